/* Stand-in for the Verizon Ads SDK's entry class: it keeps the site id it was initialized with. */
package com.verizon.ads;

import android.app.Application;

public class VASAds {
    private static String siteId;

    public static boolean initialize(Application application, String siteId) {
        VASAds.siteId = siteId;
        return siteId != null;
    }

    public static String getSiteId() {
        return siteId;
    }
}
