package com.dralatec.traceback;

/** Hears whether {@link DralatecTraceback#initialize} succeeded. */
public interface DralatecInitListener {
    void onInitFinished(boolean success);
}
