/* Stand-in for the Mintegral SDK's bid response (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed {
}
