package com.dralatec.traceback.ads;

import static com.dralatec.traceback.ads.BridgesCSupport.function;
import static com.dralatec.traceback.ads.BridgesCSupport.listener;
import static com.dralatec.traceback.ads.BridgesCSupport.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IronSourceBridgeTest {
    private final List<List<Object>> events = new ArrayList<>();
    private final EventSink sink = (event, args) -> events.add(args);
    private final AdAdapter2 bridge = new IronSourceAdapter().createAdapter(null);

    @After
    public void tearDown() {
        // the SDK stand-in's state as the game finds it
        IronSource.setInterstitialListener(null);
        IronSource.init(null, null);
    }

    @Test
    public void aWrappedInterstitialListenerReportsEachCallbackAndStillHearsIt() {
        List<String> calls = new ArrayList<>();
        InterstitialListener app = listener(InterstitialListener.class, calls);
        IronSourceBridge.InterstitialWrapper wrapper = make(bridge, IronSourceBridge.InterstitialWrapper.class, sink, app);
        IronSource.setInterstitialListener(wrapper);
        IronSource.loadInterstitial();
        IronSource.showInterstitial();
        assertEquals(Arrays.asList("onInterstitialAdReady", "onInterstitialAdOpened", "onInterstitialAdShowSucceeded",
                "onInterstitialAdClosed"), calls);
        assertEquals(4, events.size());
        assertSame(app, wrapper.getDelegate());
    }

    @Test
    public void theFunctionsReadTheAppKeyAndTheAdvertiserId() {
        Context context = RuntimeEnvironment.getApplication();
        IronSource.init(null, "app-key");
        assertEquals("app-key", function(bridge, IronSourceBridge$2.class).call(Collections.emptyList(), sink));
        assertEquals(IronSourceObject.getInstance().getAdvertiserId(context),
                function(bridge, IronSourceBridge$14.class).call(Collections.singletonList(context), sink));
    }

    @Test
    public void aWrappedNullListenerStillReports() {
        IronSource.setInterstitialListener(make(bridge, IronSourceBridge.InterstitialWrapper.class, sink, (Object) null));
        IronSource.loadInterstitial();
        assertEquals(Collections.singletonList(Collections.emptyList()), events);
    }
}
