package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that AerServNetwork creates for the AerServ SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class AerServAdapter extends AdBridgeBase {
    AerServAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
