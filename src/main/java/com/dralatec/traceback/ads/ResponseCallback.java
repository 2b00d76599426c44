/*
 * Reports a server response as success, or as failure with a message.
 */
package com.dralatec.traceback.ads;

public interface ResponseCallback {
    void onSuccess(ServerResponse response);
    void onFailure(ServerResponse response, String message);
}
