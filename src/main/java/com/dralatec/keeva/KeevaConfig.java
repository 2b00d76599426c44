package com.dralatec.keeva;

public final class KeevaConfig {
    /** Makes Keeva log its writes. */
    public static boolean logDebug;
}
