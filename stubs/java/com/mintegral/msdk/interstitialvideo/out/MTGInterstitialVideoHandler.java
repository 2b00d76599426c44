/* Stand-in for the Mintegral SDK's interstitial video handler (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.interstitialvideo.out;

public class MTGInterstitialVideoHandler {
}
