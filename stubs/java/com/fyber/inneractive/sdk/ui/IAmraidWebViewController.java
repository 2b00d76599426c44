/* Stand-in for the Fyber Inneractive SDK's IAmraidWebViewController (only named as a class by the bridge). */
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
