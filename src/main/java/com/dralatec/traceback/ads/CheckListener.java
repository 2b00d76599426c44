package com.dralatec.traceback.ads;

/** Hears ConfigRegistry: when the remote config is ready, or when its check is done. */
public interface CheckListener {
    void onCheck();
}
