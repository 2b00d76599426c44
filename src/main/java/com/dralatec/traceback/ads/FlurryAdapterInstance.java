package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that FlurryAdapter creates for the Flurry ads SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class FlurryAdapterInstance extends AdBridgeBase {
    FlurryAdapterInstance(String name, IAgent agent) {
        super(name, agent);
    }
}
