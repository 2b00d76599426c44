/* Stand-in for the MoPub SDK's report of a served ad, taken from its ad response. */
package com.mopub.common;

import com.mopub.network.AdResponse;

public class AdReport {
    private final String responseString;
    private final String dspCreativeId;

    public AdReport(AdResponse response) {
        responseString = response.getStringBody();
        dspCreativeId = response.getDspCreativeId();
    }

    public String getResponseString() {
        return responseString;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }
}
