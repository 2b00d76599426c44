package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IronSourceBridgeTest {
    private final BridgeCalls calls = new BridgeCalls();
    private final IronSourceBridge bridge = (IronSourceBridge) new IronSourceAdapter().createAdapter(null);

    @After
    public void tearDown() {
        // the SDK stand-in's state as the game finds it
        IronSource.setInterstitialListener(null);
        IronSource.init(null, null);
    }

    @Test
    public void aWrappedInterstitialListenerReportsEachCallbackAndStillHearsIt() {
        InterstitialListener app = calls.appListener(InterstitialListener.class);
        InterstitialListener wrapper = BridgeCalls.one(calls.callAll(bridge, app), InterstitialListener.class);
        assertSame(app, ((CallbackWrapper) wrapper).getDelegate());
        IronSource.setInterstitialListener(wrapper);
        IronSource.loadInterstitial();
        IronSource.showInterstitial();
        assertEquals(Arrays.asList("onInterstitialAdReady", "onInterstitialAdOpened", "onInterstitialAdShowSucceeded",
                "onInterstitialAdClosed"), calls.appCalls);
        assertEquals(4, calls.events.size());
    }

    @Test
    public void theFunctionsReadTheAppKeyAndTheAdvertiserId() {
        Context context = RuntimeEnvironment.getApplication();
        IronSource.init(null, "app-key");
        assertTrue(calls.callAll(bridge, context).containsAll(
                Arrays.asList("app-key", IronSourceObject.getInstance().getAdvertiserId(context))));
    }

    @Test
    public void aWrappedNullListenerStillReports() {
        IronSource.setInterstitialListener(IronSourceBridge.wrapInterstitialListener(bridge, null, calls.sink));
        IronSource.loadInterstitial();
        assertEquals(1, calls.events.size());
    }
}
