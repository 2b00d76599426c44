package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that AdColonyNetwork2 creates for the AdColony SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class AdColonyNetwork extends AdAdapter2 {
    AdColonyNetwork(String name, IAgent agent) {
        super(name, agent);
    }
}
