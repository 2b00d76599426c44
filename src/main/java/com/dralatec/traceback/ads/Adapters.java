package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridges that AdapterConfigs' descriptors create for the Smaato SDKs; the tree has no bridge code for them, so they
 * add nothing to the base.
 */
final class Adapters {
    static final class BannerAdapter2 extends AdAdapter2 {
        BannerAdapter2(String name, IAgent agent) {
            super(name, agent);
        }
    }

    static final class SmaatoAdapter extends AdAdapter2 {
        SmaatoAdapter(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
