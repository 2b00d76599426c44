/* Stand-in for the MoPub SDK's interface of a view whose impression is tracked. */
package com.mopub.nativeads;

public interface ImpressionInterface {
    int getImpressionMinTimeViewed();
}
