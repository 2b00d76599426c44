/* Stand-in for the Tapjoy SDK's MRAID browser (an ad service): only its name is used, the bridge maps a class name to it. */
package com.tapjoy.mraid.view;

public class Browser {
}
