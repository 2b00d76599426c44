package com.dralatec.traceback.ads;

public interface ResponseCallback {
    void onSuccess(EventRecord2 response);
    void onFailure(EventRecord2 response, String message);
}
