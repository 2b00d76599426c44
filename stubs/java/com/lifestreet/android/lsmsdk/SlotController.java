/* Stand-in for the Lifestreet SDK's slot controller; the bridge reads its SDK version constant. */
package com.lifestreet.android.lsmsdk;

public class SlotController {
    public static final String SDK_VERSION = "4.5.0";
}
