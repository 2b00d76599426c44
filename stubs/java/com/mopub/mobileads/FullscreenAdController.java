/* Stand-in for the MoPub SDK's FullscreenAdController (only named as a class by the bridge). */
package com.mopub.mobileads;

public class FullscreenAdController {
}
