package com.dralatec.traceback;

/** Hears when the SDK has its configuration. */
public interface DralatecSdkConfigListener {
    void onSdkConfigured();
}
