package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The AppLovin and MAX bridge, which no descriptor in the tree creates. */
@RunWith(RobolectricTestRunner.class)
public class AppLovinBridgeTest {
    private final AppLovinBridge bridge = new AppLovinBridge("applovin", null);
    private final BridgeFunctions script = new BridgeFunctions();
    private final List<String> heard = new ArrayList<>();
    private final AppLovinAd ad = new AppLovinAdBase(7, "zone", AppLovinAdSize.BANNER, AppLovinAdType.INCENTIVIZED, true);

    private <T> T app(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> heard.add(method.getName())));
    }

    @Test
    public void theDialogReportsPlaybackAndClickThroughTheListenersTheFunctionsSet() {
        AppLovinInterstitialAdDialog dialog = new AppLovinInterstitialAdDialog();
        BridgeFunctions.results(bridge, script, dialog, script.wrap(bridge, app(AppLovinAdClickListener.class)));
        BridgeFunctions.results(bridge, script, dialog, script.wrap(bridge, app(AppLovinAdVideoPlaybackListener.class)));
        System.setProperty("applovin.clickAd", "true");
        dialog.showAndRender(ad);
        System.clearProperty("applovin.clickAd");
        assertEquals(Arrays.asList(ad, 100.0, true), script.events.get(2));
        assertEquals(Arrays.asList("videoPlaybackBegan", "adClicked", "videoPlaybackEnded"), heard);
    }

    @Test
    public void aBannerControllerReportsToTheDisplayWrapperOfNoListener() {
        AppLovinAdView view = new AppLovinAdView();
        for (Object made : BridgeFunctions.results(bridge, script, (Object) null)) {
            if (made instanceof AppLovinAdDisplayListener) {
                BridgeFunctions.results(bridge, script, view.getAdViewController(), made);
            }
        }
        view.getAdViewController().renderAd(ad);
        view.getAdViewController().renderAd(ad);
        assertEquals(3, script.events.size());
    }

    @Test
    public void aMaxListenerReportsWhatTheSdkCallsWithItsArguments() {
        MaxRewardedAdListener wrapper = script.wrap(bridge, app(MaxRewardedAdListener.class));
        MaxReward reward = new MaxReward() {
        };
        wrapper.onUserRewarded(null, reward);
        wrapper.onAdLoadFailed("unit", 204);
        assertEquals(Arrays.asList(null, reward), script.events.get(0));
        assertEquals(Arrays.asList("unit", 204), script.events.get(1));
        assertEquals(Arrays.asList("onUserRewarded", "onAdLoadFailed"), heard);
    }

    @Test
    public void theFunctionsReadTheAdsValues() {
        List<Object> values = BridgeFunctions.results(bridge, script, ad);
        // the size's function shares its hidden name with the type's, which the map keeps
        assertTrue(values.containsAll(Arrays.asList(7L, "zone", AppLovinAdType.INCENTIVIZED)));
        // banner or MREC size, incentivized, video
        assertEquals(3, Collections.frequency(values, true));
    }
}
