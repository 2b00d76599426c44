/* Stand-in for the IronSource SDK's base of its network adapters; a created adapter is the existing one for its name. */
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
    protected AbstractAdapter(String providerName) {
        IronSourceObject.getInstance().addAdapter(providerName, this);
    }
}
