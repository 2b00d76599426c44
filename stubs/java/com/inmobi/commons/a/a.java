/* Stand-in for an obfuscated internal class of the InMobi SDK (com.inmobi.commons.a.a) that holds the account id the SDK was started with. */
package com.inmobi.commons.a;

public class a {
    private static String accountId;

    public static void setAccountId(String id) {
        accountId = id;
    }

    public static String d() {
        return accountId;
    }

    public static String e() {
        return accountId;
    }
}
