/* Stand-in for Google Mobile Ads' banner size. */
package com.google.android.gms.ads;

public class AdSize {
}
