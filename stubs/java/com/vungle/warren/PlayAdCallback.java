/* Stand-in for Vungle's SDK: callback of a played ad. */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * Two onAdEnd and two onError overloads differ only in their arguments.
 */
public interface PlayAdCallback {
    void onAdStart(String placementId);

    void onAdViewed(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdEnd(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onError(String placementId, Throwable error);

    void onError(String placementId, VungleException exception);
}
