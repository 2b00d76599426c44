package com.dralatec.traceback.ads;

/** Hears NetworkReceiver when the network becomes available. */
public interface ConnectivityListener {
    void onReady();
}
