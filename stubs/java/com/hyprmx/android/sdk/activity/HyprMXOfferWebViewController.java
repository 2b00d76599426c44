/* Stand-in for the HyprMX SDK's HyprMXOfferWebViewController (only named as a class by the bridge). */
package com.hyprmx.android.sdk.activity;

public class HyprMXOfferWebViewController extends HyprMXBaseViewController {
}
