package com.dralatec.traceback.ads;

/** Where an entry's pairs come from: the whole entry (LOCAL) or only the config's named keys (REMOTE). */
public enum SourceType {
    LOCAL,
    REMOTE
}
