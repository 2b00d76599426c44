/* Stand-in for Google Mobile Ads' publisher ad request. */
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdRequest;

public class PublisherAdRequest extends AdRequest {
}
