package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.presage.Presage;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.Arrays;

import org.junit.Test;

public class PresageWrapperTest {
    private final BridgeCalls calls = new BridgeCalls();
    private final AdBridgeBase bridge = new PresageAdapter().createAdapter(null);

    @Test
    public void aWrappedInterstitialCallbackSetThroughTheBridgeReportsAndForwards() {
        PresageInterstitialCallback app = calls.appListener(PresageInterstitialCallback.class);
        PresageInterstitialCallback wrapper = BridgeCalls.one(calls.callAll(bridge, app), PresageInterstitialCallback.class);
        assertSame(app, ((CallbackWrapper) wrapper).getDelegate());
        PresageInterstitial interstitial = new PresageInterstitial();
        calls.callAll(bridge, interstitial, wrapper);

        interstitial.load();
        interstitial.show();

        assertEquals(Arrays.asList("onAdAvailable", "onAdLoaded", "onAdDisplayed", "onAdClosed"), calls.appCalls);
        assertEquals(4, calls.events.size());
    }

    @Test
    public void theBridgeGivesTheSdksInstanceAndItsVersion() {
        assertTrue(calls.callAll(bridge).contains(Presage.getInstance()));
        assertEquals("1.0.0", bridge.getSdkVersion());
    }
}
