package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that FyberAdapter creates for the Fyber SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class FyberAdapterInstance extends AdBridgeBase {
    FyberAdapterInstance(String name, IAgent agent) {
        super(name, agent);
    }
}
