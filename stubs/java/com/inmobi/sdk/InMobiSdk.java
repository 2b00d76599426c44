/* Stand-in for the InMobi SDK's entry class: its version, and start with an account id. */
package com.inmobi.sdk;

import android.content.Context;

import com.inmobi.commons.a.a;

public class InMobiSdk {
    private static final String VERSION = "9.1.1";

    public static void init(Context context, String accountId) {
        a.setAccountId(accountId);
    }

    public static String getVersion() {
        return VERSION;
    }
}
