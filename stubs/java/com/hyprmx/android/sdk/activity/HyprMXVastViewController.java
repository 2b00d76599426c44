/* Stand-in for the HyprMX SDK's HyprMXVastViewController (only named as a class by the bridge). */
package com.hyprmx.android.sdk.activity;

public class HyprMXVastViewController extends HyprMXBaseViewController {
}
