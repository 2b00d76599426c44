/* Stand-in for the HyprMX SDK's offer viewer handler: a started timeout that runs out tells its listener. */
package com.hyprmx.android.sdk.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class OfferViewerHandler extends Handler {
    public interface OfferViewerHandlerListener {
        void onHandleMessageTimeOut();
    }

    private static final int TIMEOUT = 1;
    private final OfferViewerHandlerListener listener;

    public OfferViewerHandler(OfferViewerHandlerListener listener) {
        super(Looper.getMainLooper());
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == TIMEOUT) listener.onHandleMessageTimeOut();
    }
}
