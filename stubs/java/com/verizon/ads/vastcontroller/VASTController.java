/* Stand-in for the Verizon Ads SDK's VAST video controller: clicks, the video's end and closing go to its listener. */
package com.verizon.ads.vastcontroller;

public class VASTController {
    public interface VASTControllerListener {
        void onClicked();
        void onAdLeftApplication();
        void onVideoComplete();
        void close();
    }

    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    public void onVideoCompleted() {
        if (listener != null) listener.onVideoComplete();
    }

    public void onClick() {
        if (listener != null) listener.onClicked();
    }

    public void close() {
        if (listener != null) listener.close();
    }
}
