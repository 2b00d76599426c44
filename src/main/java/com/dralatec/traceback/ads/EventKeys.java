package com.dralatec.traceback.ads;

/**
 * The keys of the ad events that AdEventProcessor reads. Those that the reporters write under a JsonKeys name
 * are that key; the others take table entries of JsonKeys that nothing else reads. Their values stay hidden.
 */
final class EventKeys {
    static final String AD_KEY = JsonKeys.adHashKey;
    static final String AD_NETWORK = JsonKeys.networkKey;
    static final String AD_TYPE = JsonKeys.adTypeKey;
    static final String ADVERTISER_ID_TYPE = JsonKeys.idTypeKey;
    static final String TIMESTAMP = JsonKeys.TIMESTAMP;
    static final String ADVERTISER_ID = JsonKeys.decodedText15;
    static final String AUTO_OPEN = JsonKeys.decodedText16;
    static final String CLICK_URL = JsonKeys.decodedText17;
    static final String ELAPSED_TIME = JsonKeys.decodedText18;
    static final String IS_DUPLICATE = JsonKeys.decodedText19;
    static final String IS_REFRESH = JsonKeys.decodedText20;
    static final String NO_CALLBACK = JsonKeys.decodedText21;
    static final String PRIMARY_URL = JsonKeys.decodedText22;
    static final String SECONDARY_URL = JsonKeys.decodedText23;
    static final String SKIP_TOUCH_CHECK = JsonKeys.decodedText27;
    static final String STORED = JsonKeys.decodedText28;
    static final String TARGET_PACKAGE = JsonKeys.decodedText30;
}
