/* Stand-in for the Lifestreet SDK's ad types. */
package com.lifestreet.android.lsmsdk;

public enum AdType {
    BANNER, INTERSTITIAL, VIDEO, AUDIO
}
