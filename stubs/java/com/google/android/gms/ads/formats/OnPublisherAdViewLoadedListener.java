/* Stand-in for Google Mobile Ads' listener of loaded publisher ad views. */
package com.google.android.gms.ads.formats;

public interface OnPublisherAdViewLoadedListener {
}
