package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.sdk.InMobiSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InMobiAdapterTest {
    private final BridgeTestKit kit = new BridgeTestKit();
    private final Context context = RuntimeEnvironment.getApplication();
    private AdBridgeBase bridge;

    @Before
    public void setUp() {
        bridge = new InMobiNetwork().createAdapter(null);
        bridge.registerFunctions();
    }

    @Test
    public void aWrappedInterstitialListenerReportsTheAdAndTheAppStillHearsIt() {
        InterstitialAdEventListener app = new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
                kit.heard.add("loaded");
            }

            @Override
            public void onAdDismissed(InMobiInterstitial ad) {
                kit.heard.add("dismissed");
            }
        };
        InMobiInterstitial interstitial = new InMobiInterstitial(context, 1,
                kit.wrap(bridge, app, InterstitialAdEventListener.class));
        interstitial.load();
        interstitial.show();
        assertEquals(Arrays.asList("loaded", "dismissed"), kit.heard);
        assertEquals(4, kit.events.size());
        assertSame(interstitial, kit.events.get(3).get(0));
    }

    @Test
    public void aWrappedNativeListenerReportsTheAdAndTheAppStillHearsIt() {
        NativeAdEventListener app = new NativeAdEventListener() {
            @Override
            public void onAdClicked(InMobiNative ad) {
                kit.heard.add("clicked");
            }
        };
        InMobiNative ad = new InMobiNative(context, 1, kit.wrap(bridge, app, NativeAdEventListener.class));
        ad.load();
        ad.reportAdClick();
        assertEquals(Collections.singletonList("clicked"), kit.heard);
        assertEquals(2, kit.events.size());
        assertSame(ad, kit.events.get(1).get(0));
    }

    @Test
    public void withTheSdkLinkedInTheExtendedBridgeWrapsTheBannerListener() {
        System.setProperty("dralatec.prode", "true");
        try {
            bridge = new InMobiNetwork().createAdapter(null);
        } finally {
            System.clearProperty("dralatec.prode");
        }
        InMobiBanner banner = new InMobiBanner(context, 1);
        banner.setListener(kit.wrap(bridge, kit.app(InMobiBanner.BannerAdListener.class),
                InMobiBanner.BannerAdListener.class));
        banner.load();
        banner.performClick();
        assertEquals(Arrays.asList("onAdLoadSucceeded", "onAdInteraction"), kit.heard);
        assertEquals(Arrays.asList(banner, Collections.emptyMap()), kit.events.get(1));
    }

    @Test
    public void theFunctionsReadTheSdksAccountAndAnAdsDataModel() {
        InMobiSdk.init(context, "account");
        Object model = new Object();
        List<Object> read = new ArrayList<>();
        for (AdBridgeBase.Function function : bridge.getFunctions().values()) {
            try {
                read.add(function.call(Collections.singletonList(new AdContainer(model)), kit));
            } catch (RuntimeException otherArguments) {
                // a function that takes other arguments
            }
        }
        assertTrue(read.containsAll(Arrays.asList("account", model)));
        assertNull(bridge.lookup("com.inmobi.ads.InMobiBanner"));
    }

    @Test
    public void aWrapperOfNoListenerStillReportsTheVideoEvent() {
        kit.wrap(bridge, null, VideoEventListener.class).onVideoCompleted(null);
        assertEquals(1, kit.events.size());
    }
}
