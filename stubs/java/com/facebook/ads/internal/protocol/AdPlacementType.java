/* Stand-in for Facebook Audience Network's placement type of an ad. */
package com.facebook.ads.internal.protocol;

public class AdPlacementType {
}
