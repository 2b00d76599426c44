/* Stand-in for Google Mobile Ads' native ad media view. */
package com.google.android.gms.ads.nativead;

public class MediaView {
}
