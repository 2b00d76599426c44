/*
 * Describes an ad network by name, SDK class, key config, version and bridge factory.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public interface AdNetwork {
    public String getName();
    public Class getSdkClass();
    public KeyParts.DefaultKey getConfig();
    public AdBridgeBase createAdapter(IAgent agent);
    public String getVersion();
}
