/* Stand-in for the Lifestreet SDK's interstitial slot, named by its slot tag. */
package com.lifestreet.android.lsmsdk;

public class InterstitialSlot {
    private final String slotTag;

    public InterstitialSlot(String slotTag) {
        this.slotTag = slotTag;
    }

    public String getSlotTag() {
        return slotTag;
    }
}
