/* Stand-in for Facebook Audience Network's factory that keeps the SDK's one loader. */
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    private static DynamicLoader dynamicLoader;

    public static synchronized DynamicLoader getDynamicLoader() {
        if (dynamicLoader == null) dynamicLoader = new DynamicLoader();
        return dynamicLoader;
    }
}
