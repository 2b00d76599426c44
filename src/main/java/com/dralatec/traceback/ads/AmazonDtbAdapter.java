package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The bridge that AmazonDtbNetwork creates for the Amazon DTB SDK; the tree has no bridge code for it, so it adds nothing to the base. */
final class AmazonDtbAdapter extends AdBridgeBase {
    AmazonDtbAdapter(String name, IAgent agent) {
        super(name, agent);
    }
}
