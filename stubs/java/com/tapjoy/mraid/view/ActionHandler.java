/* Stand-in for the Tapjoy SDK's MRAID action handler (an ad service): only its name is used, the bridge maps a class name to it. */
package com.tapjoy.mraid.view;

public class ActionHandler {
}
