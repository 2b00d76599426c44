package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that ChartboostNetwork creates for the Chartboost SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class ChartboostAdapter extends AdBridgeBase {
    ChartboostAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
