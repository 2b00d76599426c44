package com.dralatec.traceback;

/** Custom data the host hands to the ad connectors. */
public class DralatecAdsCustomData {
}
