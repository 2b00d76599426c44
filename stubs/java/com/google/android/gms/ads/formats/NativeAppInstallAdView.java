/* Stand-in for Google Mobile Ads' native app-install ad view. */
package com.google.android.gms.ads.formats;

public class NativeAppInstallAdView {
}
