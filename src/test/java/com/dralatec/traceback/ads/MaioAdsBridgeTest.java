package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

import org.junit.After;
import org.junit.Test;

public class MaioAdsBridgeTest {
    private final BridgeCalls calls = new BridgeCalls();
    private final AdBridgeBase bridge = new MaioAdapter().createAdapter(null);

    @After
    public void tearDown() {
        MaioAds.setMaioAdsListener(null);
    }

    @Test
    public void aWrappedListenerSetThroughTheBridgeReportsTheAdAndForwardsIt() {
        MaioAdsListenerInterface app = calls.appListener(MaioAdsListenerInterface.class);
        MaioAdsListenerInterface wrapper = BridgeCalls.one(calls.callAll(bridge, app), MaioAdsListenerInterface.class);
        calls.callAll(bridge, wrapper);

        MaioAds.initialize();
        MaioAds.show("zone");

        assertEquals(Arrays.asList("onInitialized", "onOpenAd", "onStartedAd", "onFinishedAd", "onClosedAd"), calls.appCalls);
        assertEquals(5, calls.events.size());
        assertEquals(Arrays.asList("zone", "zone", 15, false, 15, "zone", "zone"), calls.eventArgs);
    }

    @Test
    public void aNullListenerIsWrappedAndTheAdIsStillReported() {
        List<Object> wrappers = calls.callAll(bridge, (Object) null);
        MaioAdsListenerInterface wrapper = BridgeCalls.one(wrappers, MaioAdsListenerInterface.class);
        assertNull(((CallbackWrapper) wrapper).getDelegate());
        calls.callAll(bridge, wrapper);

        MaioAds.show("zone");

        assertEquals(4, calls.events.size());
    }
}
