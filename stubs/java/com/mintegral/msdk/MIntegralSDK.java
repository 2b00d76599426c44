/* Stand-in for the Mintegral SDK's main object (an ad service): the one instance that MIntegralSDKFactory hands out. */
package com.mintegral.msdk;

public class MIntegralSDK {
}
