/* Stand-in for the Mintegral SDK's interactive campaign tag (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.base.entity;

public class InteractiveAdsCamPaignTag {
}
