/* Stand-in for an obfuscated internal class of another InMobi SDK version (com.inmobi.hx): the same account id accessor. */
package com.inmobi;

public class hx {
    public static String f() {
        return com.inmobi.commons.a.a.d();
    }
}
