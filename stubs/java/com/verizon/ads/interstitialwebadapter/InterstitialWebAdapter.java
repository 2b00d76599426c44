/* Stand-in for the Verizon Ads SDK's web interstitial adapter, which holds the ad content it shows. */
package com.verizon.ads.interstitialwebadapter;

import com.verizon.ads.AdContent;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;

public class InterstitialWebAdapter implements InterstitialAdAdapter {
    private final AdContent adContent;

    public InterstitialWebAdapter(AdContent adContent) {
        this.adContent = adContent;
    }

    public AdContent getAdContent() {
        return adContent;
    }
}
