/* Stand-in for the MoPub SDK's VAST tracking url fired at a playback time (only named as a class by the bridge). */
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker extends VastTracker {
}
