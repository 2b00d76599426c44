/* Stand-in for the Mintegral SDK's constants (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk;

public class MIntegralConstans {
}
