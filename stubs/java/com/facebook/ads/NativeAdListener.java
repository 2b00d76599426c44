/* Stand-in for Facebook Audience Network's listener of native ad events. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
