/* Stand-in for the HyprMX SDK's HyprMXMraidViewController (only named as a class by the bridge). */
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController extends HyprMXBaseViewController {
}
