package com.dralatec.traceback.ads;

/** A bridge's wrapper around an app's SDK listener: it reports each callback, then forwards it to the listener. */
public interface CallbackWrapper {
    Object getDelegate();
}
