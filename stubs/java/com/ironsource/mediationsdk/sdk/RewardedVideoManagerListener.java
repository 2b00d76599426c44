/* Stand-in for the IronSource SDK's rewarded video manager listener (only named as a class by the bridge). */
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoManagerListener {
}
