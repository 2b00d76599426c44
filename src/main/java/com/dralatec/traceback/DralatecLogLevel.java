package com.dralatec.traceback;

/** How much the SDK logs, from the most to the least. */
public enum DralatecLogLevel {
    VERBOSE, DEBUG, INFO, WARNING, ERROR;

    /** Whether a message of the given level prints at this level. */
    public boolean shouldPrintLog(DralatecLogLevel level) {
        return level.ordinal() >= ordinal();
    }
}
