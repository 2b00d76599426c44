/* Stand-in for the Lifestreet SDK's interstitial adapter type (only named by the bridge and its slot listener). */
package com.lifestreet.android.lsmsdk;

public interface InterstitialAdapter<T> {
}
