/* Stand-in for the Mintegral SDK's click redirect loader (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
