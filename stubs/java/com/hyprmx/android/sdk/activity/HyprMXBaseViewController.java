/* Stand-in for the HyprMX SDK's HyprMXBaseViewController (only named as a class by the bridge). */
package com.hyprmx.android.sdk.activity;

public abstract class HyprMXBaseViewController {
}
