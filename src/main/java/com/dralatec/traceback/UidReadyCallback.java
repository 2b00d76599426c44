package com.dralatec.traceback;

/** Receives the user id fetched by {@link DralatecTraceback#getGAIDWithFallbackAsync}. */
public interface UidReadyCallback {
    void onUidReady(String userId);
}
