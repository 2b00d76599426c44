/* Stand-in for the Mintegral SDK's common bidding handler (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.out;

public class MtgBidCommonHandler {
}
