/* Stand-in for the Mintegral SDK's interstitial script bridge (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
