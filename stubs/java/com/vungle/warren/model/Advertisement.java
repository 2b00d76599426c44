/* Stand-in for Vungle's SDK: advertisement, holding the values it is made with. */
package com.vungle.warren.model;

import java.util.Map;

/**
 * Getters return the constructor's values as given, unchecked and uncopied.
 */
public class Advertisement {
    private final String adMarketId;
    private final String campaign;
    private final Map<String, String> downloadableUrls;

    public Advertisement(String adMarketId, String campaign, Map<String, String> downloadableUrls) {
        this.adMarketId = adMarketId;
        this.campaign = campaign;
        this.downloadableUrls = downloadableUrls;
    }

    public String getAdMarketId() {
        return adMarketId;
    }

    public String getCampaign() {
        return campaign;
    }

    public Map<String, String> getDownloadableUrls() {
        return downloadableUrls;
    }
}
