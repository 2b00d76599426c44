/* Stand-in for the Fyber Inneractive SDK's banner video content controller (only named as a class by the bridge). */
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewVideoContentController extends InneractiveContentController {
}
