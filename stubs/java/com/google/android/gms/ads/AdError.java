/* Stand-in for Google Mobile Ads' error value for an ad that could not be shown. */
package com.google.android.gms.ads;

public class AdError {
}
