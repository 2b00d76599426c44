package com.dralatec.traceback.ads;

/** Hears when the app's own task comes to the front and when it leaves. */
public interface AppStateListener {
    void onAppEntered();

    void onAppLeft();
}
