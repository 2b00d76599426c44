/* Stand-in for the Fyber Inneractive SDK's InneractiveRichMediaVideoPlayerActivityCore (only named as a class by the bridge). */
package com.fyber.inneractive.sdk.activities;

public class InneractiveRichMediaVideoPlayerActivityCore {
}
