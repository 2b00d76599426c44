/* Stand-in for Google Mobile Ads' publisher ad view options. */
package com.google.android.gms.ads.formats;

public class PublisherAdViewOptions {
}
