/* Stand-in for Facebook Audience Network's ad, known by its placement id. */
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
