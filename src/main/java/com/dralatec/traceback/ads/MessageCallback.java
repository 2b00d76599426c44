/*
 * Callback interface that receives one string message per call.
 */
package com.dralatec.traceback.ads;

public interface MessageCallback {
    void onMessage(String message);
}
