package com.dralatec.traceback.ads;

/**
 * The keys of the ad events that AdEventProcessor reads. Those that the reporters write under a JsonKeys name
 * are that key; the others take table entries of JsonKeys that nothing else reads, no two of them alike while
 * the table holds zeros. Their values stay hidden.
 */
final class EventKeys {
    static final String AD_KEY = JsonKeys.KEY_EVENT_ID;
    static final String AD_NETWORK = JsonKeys.KEY_DEV_EVENT_ID;
    static final String AD_TYPE = JsonKeys.KEY_AD_TYPE;
    static final String ADVERTISER_ID_TYPE = JsonKeys.idTypeKey;
    static final String TIMESTAMP = JsonKeys.TIMESTAMP;
    static final String ADVERTISER_ID = JsonKeys.decodedText15;
    static final String AUTO_OPEN = JsonKeys.decodedText16;
    static final String CLICK_URL = JsonKeys.decodedText17;
    static final String ELAPSED_TIME = JsonKeys.decodedText18;
    static final String IS_DUPLICATE = JsonKeys.decodedText34;
    static final String IS_REFRESH = JsonKeys.decodedText20;
    static final String NO_CALLBACK = JsonKeys.decodedText65;
    static final String PRIMARY_URL = JsonKeys.decodedText57;
    static final String SECONDARY_URL = JsonKeys.decodedText23;
    static final String SKIP_TOUCH_CHECK = JsonKeys.decodedText27;
    static final String STORED = JsonKeys.decodedText28;
    static final String TARGET_PACKAGE = JsonKeys.decodedText30;
}
