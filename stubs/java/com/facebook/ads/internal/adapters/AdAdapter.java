/* Stand-in for Facebook Audience Network's ad adapter, with its placement type. */
package com.facebook.ads.internal.adapters;

import com.facebook.ads.internal.protocol.AdPlacementType;

public interface AdAdapter {
    AdPlacementType getPlacementType();
}
