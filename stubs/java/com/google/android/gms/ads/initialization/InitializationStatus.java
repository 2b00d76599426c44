/* Stand-in for Google Mobile Ads' status of a finished initialization. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
