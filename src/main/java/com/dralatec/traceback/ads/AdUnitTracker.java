package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that AdapterNames.AdUnitAdapter creates for the Unity Ads (ad unit) SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class AdUnitTracker extends AdBridgeBase {
    AdUnitTracker(String name, IAgent agent) {
        super(name, agent);
    }
}
