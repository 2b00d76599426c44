package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * Bridges that AdapterConfigs' descriptors create for the Smaato SDKs; the tree has no bridge code for them, so they
 * add nothing to the base.
 */
final class Adapters {
    static final class SmaatoBannerAdapter extends AdBridgeBase {
        SmaatoBannerAdapter(String name, IAgent agent) {
            super(name, agent);
        }
    }

    static final class SmaatoAdapter extends AdBridgeBase {
        SmaatoAdapter(String name, IAgent agent) {
            super(name, agent);
        }
    }
}
