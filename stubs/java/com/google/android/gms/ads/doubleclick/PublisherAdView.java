/* Stand-in for Google Mobile Ads' publisher banner view, with its app event listener. */
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdView;

public class PublisherAdView extends AdView {
    private AppEventListener appEventListener;

    public void setAppEventListener(AppEventListener listener) {
        appEventListener = listener;
    }

    public AppEventListener getAppEventListener() {
        return appEventListener;
    }
}
