/* Stand-in for the Mintegral SDK's interactive ad handler (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
