/* Stand-in for Google Mobile Ads' native ad view holder. */
package com.google.android.gms.ads.formats;

public class NativeAdViewHolder {
}
