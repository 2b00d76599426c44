/* Stand-in for Google Mobile Ads' native media view. */
package com.google.android.gms.ads.formats;

public class MediaView {
}
