/* Stand-in for the Mintegral SDK's native ad frame (an ad service): a loaded frame of campaigns, as onAdFramesLoaded carries them. */
package com.mintegral.msdk.out;

public class Frame {
}
