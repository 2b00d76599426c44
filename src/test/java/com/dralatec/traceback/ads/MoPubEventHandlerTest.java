package com.dralatec.traceback.ads;

import static com.dralatec.traceback.ads.BridgesCSupport.function;
import static com.dralatec.traceback.ads.BridgesCSupport.listener;
import static com.dralatec.traceback.ads.BridgesCSupport.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.mopub.mobileads.MoPubInterstitial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoPubEventHandlerTest {
    private final List<List<Object>> events = new ArrayList<>();
    private final EventSink sink = (event, args) -> events.add(args);
    private final AdAdapter2 bridge = new MoPubAdapter().createAdapter(null);

    @Test
    public void anInterstitialListenerWrappedAndSetByTheFunctionsReportsEachCallbackAndStillHearsIt() {
        List<String> calls = new ArrayList<>();
        MoPubInterstitial interstitial = new MoPubInterstitial(null, "unit");
        MoPubEventHandler.InterstitialWrapper wrapper = make(bridge, MoPubEventHandler.InterstitialWrapper.class, sink,
                listener(MoPubInterstitial.InterstitialAdListener.class, calls));
        function(bridge, MoPubEventHandler.Handler29.class).call(Arrays.asList(interstitial, wrapper), sink);
        interstitial.load();
        interstitial.show();
        assertEquals(Arrays.asList("onInterstitialLoaded", "onInterstitialShown", "onInterstitialDismissed"), calls);
        assertEquals(Arrays.asList(Arrays.asList(interstitial), Arrays.asList(interstitial), Arrays.asList(interstitial)),
                events);
    }

    @Test
    public void theWrappedViewMapReportsEachViewPutInIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        WeakHashMap<View, Object> map = make(bridge, MoPubEventHandler.ViewMapWrapper.class, sink, new WeakHashMap<>());
        map.put(view, "ad");
        assertEquals(Arrays.asList(Arrays.asList(view, "ad")), events);
        assertSame("ad", map.get(view));
    }

    @Test
    public void aWrappedNullListenerStillReports() {
        MoPubInterstitial interstitial = new MoPubInterstitial(null, "unit");
        interstitial.setInterstitialAdListener(make(bridge, MoPubEventHandler.InterstitialWrapper.class, sink, (Object) null));
        interstitial.load();
        assertEquals(1, events.size());
    }
}
