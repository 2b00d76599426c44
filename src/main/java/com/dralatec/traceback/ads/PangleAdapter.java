package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that PangleNetwork creates for the Pangle (TTAdSdk) SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class PangleAdapter extends AdBridgeBase {
    PangleAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
