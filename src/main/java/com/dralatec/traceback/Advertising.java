package com.dralatec.traceback;

public final class Advertising {

    public enum AdType {
        UNKNOWN, BANNER, NATIVE, NATIVE_HTML, EXTERNAL;

        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public int getValue() {
            return ordinal();
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME, AMAZON_ID, DOMAIN;

        public int getValue() {
            return ordinal();
        }
    }

    /** The creative type of an ad request; no constant of it is named in the tree. */
    public enum CreativeType {
        ;

        public int getValue() {
            return ordinal();
        }
    }
}
