package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that MillennialAdapter creates for the Millennial Media SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class MillennialWrapper extends AdBridgeBase {
    MillennialWrapper(String name, IAgent agent) {
        super(name, agent);
    }
}
