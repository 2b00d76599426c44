/* Stand-in for the Heyzap SDK's VideoAd (only named as a class by the bridge). */
package com.heyzap.sdk.ads;

public class VideoAd {
}
