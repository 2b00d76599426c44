/* Stand-in for the HyprMX SDK's web traffic offer: the urls it takes the person through. */
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {
    public static class WebTrafficURL {
        public final String url;

        public WebTrafficURL(String url) {
            this.url = url;
        }
    }

    public final List<WebTrafficURL> urls;

    public WebTrafficObject(List<WebTrafficURL> urls) {
        this.urls = urls;
    }
}
