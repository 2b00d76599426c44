/* Stand-in for an obfuscated internal class of another InMobi SDK version (com.inmobi.hw): the same account id accessor. */
package com.inmobi;

public class hw {
    public static String e() {
        return com.inmobi.commons.a.a.d();
    }
}
