/* Stand-in for the Mintegral SDK's interactive ad script bridge (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive {
}
