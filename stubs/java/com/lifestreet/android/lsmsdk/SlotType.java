/* Stand-in for the Lifestreet SDK's slot types. */
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL, INTERSTITIAL
}
