package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that HyBidAdapterSource creates for the HyBid SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class HyBidAdapter extends AdBridgeBase {
    HyBidAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
