/* Stand-in for the HyprMX SDK's HyprMXWebTrafficViewController (only named as a class by the bridge). */
package com.hyprmx.android.sdk.activity;

public class HyprMXWebTrafficViewController extends HyprMXBaseViewController {
}
