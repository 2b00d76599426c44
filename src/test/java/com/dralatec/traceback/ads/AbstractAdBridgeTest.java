package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mintegral bridge (AbstractAdBridge.AdListenerBridge and InteractiveAdsBridge). */
@RunWith(RobolectricTestRunner.class)
public class AbstractAdBridgeTest {
    private final BridgeCalls calls = new BridgeCalls();

    @After
    public void tearDown() {
        System.clearProperty("dralatec.prode");
    }

    @Test
    public void aWrappedBannerListenerSetThroughTheBridgeReportsAndForwards() {
        AdBridgeBase bridge = new MintegralAdapter().createAdapter(null);
        BannerAdListener app = calls.appListener(BannerAdListener.class);
        BannerAdListener wrapper = BridgeCalls.one(calls.callAll(bridge, app), BannerAdListener.class);
        assertSame(app, ((CallbackWrapper) wrapper).getDelegate());
        MTGBannerView banner = new MTGBannerView(RuntimeEnvironment.getApplication());
        calls.callAll(bridge, banner, wrapper);

        banner.load();
        banner.performClick();
        banner.close();

        assertEquals(Arrays.asList("onLoadSuccess", "onShow", "onClick", "onClose"), calls.appCalls);
        assertEquals(4, calls.events.size());
    }

    @Test
    public void theFunctionsReadTheCampaign() {
        CampaignEx campaign = new CampaignEx();
        campaign.setId("c1");
        campaign.setPackageName("com.example.game");
        campaign.setClickURL("https://example.com/click");
        campaign.setLinkType(7);

        assertTrue(calls.callAll(new MintegralAdapter().createAdapter(null), campaign)
                .containsAll(Arrays.asList("c1", "com.example.game", "https://example.com/click", 7)));
    }

    @Test
    public void probedDirectlyTheInteractiveBridgeWrapsItsListenerAndKeepsTheParentsFunctions() {
        System.setProperty("dralatec.prode", "true");
        AdBridgeBase bridge = new MintegralAdapter().createAdapter(null);
        assertTrue(bridge instanceof AbstractAdBridge.InteractiveAdsBridge);
        InteractiveAdsListener app = calls.appListener(InteractiveAdsListener.class);
        InteractiveAdsListener wrapper = BridgeCalls.one(calls.callAll(bridge, app), InteractiveAdsListener.class);
        BridgeCalls.one(calls.callAll(bridge, calls.appListener(BannerAdListener.class)), BannerAdListener.class);

        wrapper.onInteractiveAdClick();

        assertEquals(Arrays.asList("onInteractiveAdClick"), calls.appCalls);
        assertEquals(1, calls.events.size());
        assertNull(bridge.findClassSafely(InteractiveAdsListener.class.getName()));
    }
}
