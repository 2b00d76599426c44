/* Stand-in for the Verizon Ads SDK's VAST interstitial adapter, which holds the ad content it shows. */
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.AdContent;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;

public class InterstitialVASTAdapter implements InterstitialAdAdapter {
    private final AdContent adContent;

    public InterstitialVASTAdapter(AdContent adContent) {
        this.adContent = adContent;
    }

    public AdContent getAdContent() {
        return adContent;
    }
}
