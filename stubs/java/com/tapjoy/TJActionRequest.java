/* Stand-in for the Tapjoy SDK's action request (an ad service): a purchase or reward request that a placement hands its listener. */
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}
