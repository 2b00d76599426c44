package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fyber.inneractive.sdk.c.f;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.heyzap.house.abstr.AbstractActivity;
import com.heyzap.house.model.AdModel;
import com.heyzap.internal.Constants;
import com.heyzap.sdk.ads.BannerAdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialAd;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeyzapAdapterTest {
    private final BridgeTestKit kit = new BridgeTestKit();
    private AdBridgeBase bridge;

    @Before
    public void setUp() {
        bridge = new HeyzapNetwork().createAdapter(null);
        bridge.registerFunctions();
        HeyzapAds.start("publisher", null);
    }

    @Test
    public void aWrappedStatusListenerReportsTheInterstitialAndTheAppStillHearsIt() {
        HeyzapAds.OnStatusListener app = kit.app(HeyzapAds.OnStatusListener.class);
        InterstitialAd.setOnStatusListener(kit.wrap(bridge, app, HeyzapAds.OnStatusListener.class));
        InterstitialAd.fetch();
        InterstitialAd.display(null);
        assertEquals(Arrays.asList("onAvailable", "onShow", "onHide"), kit.heard);
        assertEquals(Collections.nCopies(3, Collections.singletonList("default")), kit.events);
    }

    @Test
    public void aWrappedBannerListenerReportsTheBannerAndTheAppStillHearsIt() {
        BannerAdView banner = new BannerAdView(RuntimeEnvironment.getApplication());
        HeyzapAds.BannerListener app = kit.app(HeyzapAds.BannerListener.class);
        banner.setBannerListener(kit.wrap(bridge, app, HeyzapAds.BannerListener.class));
        banner.load();
        banner.performClick();
        assertEquals(Arrays.asList("onAdLoaded", "onAdClicked"), kit.heard);
        assertEquals(Collections.nCopies(2, Collections.singletonList(banner)), kit.events);
    }

    @Test
    public void theInneractiveFunctionsSetAWrappedVideoListenerOnTheControllerThatReportsThePlayback() {
        InneractiveFullscreenVideoContentController controller = new InneractiveFullscreenVideoContentController();
        VideoContentListener wrapper = kit.wrap(bridge, kit.app(VideoContentListener.class), VideoContentListener.class);
        BridgeTestKit.call(bridge, HeyzapInneractiveSetEventsListenerFunction.class, controller, wrapper);
        assertSame(wrapper, BridgeTestKit.call(bridge, HeyzapInneractiveGetVideoContentListenerFunction.class, controller));
        controller.onPlaybackProgress(30, 30);
        assertEquals(Arrays.asList("onProgress", "onCompleted"), kit.heard);
        assertEquals(Arrays.asList(Arrays.asList(30, 30), Collections.emptyList()), kit.events);
    }

    @Test
    public void theFunctionsReadTheSdkObjects() {
        AdModel model = new AdModel("video", "tag", Constants.AdUnit.VIDEO, "game", "url");
        assertEquals(Constants.AdUnit.VIDEO, BridgeTestKit.call(bridge, HeyzapGetAdUnitFunction.class, model));
        assertEquals("url", BridgeTestKit.call(bridge, HeyzapGetActionUrlFunction.class, model));
        InneractiveAdSpot spot = new InneractiveAdSpot();
        f content = new f(true, false, "click");
        spot.requestAd(new InneractiveAdRequest("spot"), content);
        assertSame(content, BridgeTestKit.call(bridge, HeyzapInneractiveGetAdContentFunction.class, spot));
        assertEquals("click", BridgeTestKit.call(bridge, HeyzapInneractiveGetClickThroughUrlFunction.class, spot));
        // the names are hidden: a name the bridge doesn't know maps to no class, through the parent's lookup too
        assertNull(bridge.lookup("com.heyzap.sdk.ads.HeyzapAds"));
    }

    @Test
    public void aWrapperOfNoListenerStillReportsTheAdAction() {
        // its map entry shares its hidden name with the status listener's, so it is made by its helper
        ((AbstractActivity.AdActionListener) HeyzapAdapter.wrapActionListener((HeyzapAdapter) bridge, null, kit))
                .clickUrl("url", "other");
        assertEquals(Collections.singletonList(Arrays.asList("url", "other")), kit.events);
    }
}
