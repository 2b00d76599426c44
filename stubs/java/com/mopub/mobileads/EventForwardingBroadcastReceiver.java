/* Stand-in for the MoPub SDK's EventForwardingBroadcastReceiver (only named as a class by the bridge). */
package com.mopub.mobileads;

public class EventForwardingBroadcastReceiver {
}
