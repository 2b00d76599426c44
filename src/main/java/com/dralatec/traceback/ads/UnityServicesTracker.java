package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that AdapterNames.UnityServicesAdapter creates for the Unity services SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class UnityServicesTracker extends AdBridgeBase {
    UnityServicesTracker(String name, IAgent agent) {
        super(name, agent);
    }
}
