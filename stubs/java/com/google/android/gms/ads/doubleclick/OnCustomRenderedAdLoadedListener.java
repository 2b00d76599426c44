/* Stand-in for Google Mobile Ads' listener of custom rendered ads. */
package com.google.android.gms.ads.doubleclick;

public interface OnCustomRenderedAdLoadedListener {
}
