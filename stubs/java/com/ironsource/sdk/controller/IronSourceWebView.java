/* Stand-in for the IronSource SDK's ad web view (IronSourceWebView): its page's video status goes to a video events listener. */
package com.ironsource.sdk.controller;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class IronSourceWebView extends WebView {
    private VideoEventsListener videoEventsListener;

    public IronSourceWebView(Context context) {
        super(context);
    }

    public void setVideoEventsListener(VideoEventsListener listener) {
        videoEventsListener = listener;
    }

    /** Called by the ad page with "started", "paused", "resumed", "ended" or "stopped". */
    @JavascriptInterface
    public void onVideoStatusChanged(String status) {
        VideoEventsListener listener = videoEventsListener;
        if (listener == null) return;
        switch (status) {
            case "started": listener.onVideoStarted(); break;
            case "paused": listener.onVideoPaused(); break;
            case "resumed": listener.onVideoResumed(); break;
            case "ended": listener.onVideoEnded(); break;
            case "stopped": listener.onVideoStopped(); break;
            default: break;
        }
    }
}
