/* Stand-in for the Mintegral SDK's banner view (an ad service): load() loads and shows its banner, a click on a loaded banner and close() are reported to the listener it is given. */
package com.mintegral.msdk.out;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MTGBannerView extends FrameLayout {
    private BannerAdListener listener;
    private boolean loaded;

    public MTGBannerView(Context context) {
        super(context);
        setOnClickListener(view -> {
            if (loaded && listener != null) listener.onClick();
        });
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        loaded = true;
        if (listener != null) {
            listener.onLoadSuccess();
            listener.onShow();
        }
    }

    public void close() {
        if (!loaded) return;
        loaded = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (listener != null) listener.onClose();
    }
}
