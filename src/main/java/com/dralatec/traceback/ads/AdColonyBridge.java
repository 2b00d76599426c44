package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that AdColonyNetwork creates for the AdColony SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class AdColonyBridge extends AdBridgeBase {
    AdColonyBridge(String name, IAgent agent) {
        super(name, agent);
    }
}
