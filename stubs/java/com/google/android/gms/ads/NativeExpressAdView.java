/* Stand-in for Google Mobile Ads' native express ad view. */
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
