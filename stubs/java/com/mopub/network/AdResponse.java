/* Stand-in for the MoPub SDK's ad server response: a value object filled by whoever reads the response. */
package com.mopub.network;

import java.util.ArrayList;
import java.util.List;

public class AdResponse {
    private String adUnitId;
    private String dspCreativeId;
    private String networkType;
    private String adType;
    private String stringBody;
    private final List<String> clickTrackingUrls = new ArrayList<>();
    private final List<String> impressionTrackingUrls = new ArrayList<>();
    private ImpressionData impressionData;

    public AdResponse(String adUnitId, String adType, String networkType, String stringBody) {
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.networkType = networkType;
        this.stringBody = stringBody;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdType() {
        return adType;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getStringBody() {
        return stringBody;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    /** The first click tracking url, or null. */
    public String getClickTrackingUrl() {
        return clickTrackingUrls.isEmpty() ? null : clickTrackingUrls.get(0);
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    /** The first impression tracking url, or null. */
    public String getImpressionTrackingUrl() {
        return impressionTrackingUrls.isEmpty() ? null : impressionTrackingUrls.get(0);
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public ImpressionData getImpressionData() {
        return impressionData;
    }
}
