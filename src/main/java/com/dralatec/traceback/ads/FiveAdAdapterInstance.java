package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that FiveAdAdapter creates for the FiveAd SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class FiveAdAdapterInstance extends AdBridgeBase {
    FiveAdAdapterInstance(String name, IAgent agent) {
        super(name, agent);
    }
}
