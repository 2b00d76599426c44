package com.dralatec.traceback.ads;

/**
 * The keys of the ad request data that a script collects. Their values stay hidden: they take table entries of
 * JsonKeys that nothing else reads.
 */
final class EventFieldNames {
    static final String CREATIVE_TYPE = JsonKeys.decodedText98;
    static final String CORRELATOR = JsonKeys.decodedText99;
    static final String CREATOR = JsonKeys.decodedText100;
    static final String CREATOR_ARRAY = JsonKeys.decodedText101;
    static final String TAXONOMY = JsonKeys.decodedText102;
    static final String TAXONOMY_ARRAY = JsonKeys.decodedText103;
    static final String URLS = JsonKeys.decodedText104;
    static final String LABELS = JsonKeys.decodedText105;
    static final String KEYWORDS = JsonKeys.decodedText106;
    static final String SOURCE_NAME = JsonKeys.decodedText107;
}
