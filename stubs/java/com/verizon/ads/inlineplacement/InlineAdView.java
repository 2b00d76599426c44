/* Stand-in for the Verizon Ads SDK's inline (banner) ad view: a click on it tells its listener. */
package com.verizon.ads.inlineplacement;

import android.content.Context;
import android.widget.FrameLayout;

import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.support.VASPlacement;

import java.util.Map;

public class InlineAdView extends FrameLayout implements VASPlacement {
    public interface InlineAdListener {
        void onError(InlineAdView inlineAdView, ErrorInfo errorInfo);
        void onResized(InlineAdView inlineAdView);
        void onExpanded(InlineAdView inlineAdView);
        void onCollapsed(InlineAdView inlineAdView);
        void onClicked(InlineAdView inlineAdView);
        void onAdLeftApplication(InlineAdView inlineAdView);
        void onAdRefreshed(InlineAdView inlineAdView);
        void onEvent(InlineAdView inlineAdView, String source, String eventId, Map<String, Object> arguments);
    }

    private final String placementId;
    private final AdSession adSession;
    private final CreativeInfo creativeInfo;

    public InlineAdView(Context context, String placementId, AdSession adSession, CreativeInfo creativeInfo,
            InlineAdListener listener) {
        super(context);
        this.placementId = placementId;
        this.adSession = adSession;
        this.creativeInfo = creativeInfo;
        // Any tap on this view reports a click straight to the listener, whereas in the SDK clicks
        // come from the ad's creative through its adapter.
        setOnClickListener(v -> listener.onClicked(this));
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    @Override
    public CreativeInfo getCreativeInfo() {
        return creativeInfo;
    }
}
