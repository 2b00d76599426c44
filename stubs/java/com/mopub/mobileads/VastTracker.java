/* Stand-in for the MoPub SDK's VAST tracking url (only named as a class by the bridge). */
package com.mopub.mobileads;

public class VastTracker {
}
