/* Stand-in for the MoPub SDK's MraidController (only named as a class by the bridge). */
package com.mopub.mraid;

public class MraidController {
}
