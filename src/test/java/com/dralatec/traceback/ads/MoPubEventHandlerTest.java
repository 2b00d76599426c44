/*
 * Robolectric tests of the MoPub bridge that MoPubAdapter builds. Each test passes values to the
 * bridge through BridgeCalls.callAll and drives a real MoPubInterstitial or a map. It then checks
 * what the app listener heard in calls.appCalls and what was reported in calls.events and
 * calls.eventArgs. JUnit builds a new instance for each test method, so calls and bridge start
 * empty every time.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.mopub.mobileads.MoPubInterstitial;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoPubEventHandlerTest {
    private final BridgeCalls calls = new BridgeCalls();
    /**
     * The bridge is built with a null argument here; the version test builds its own adapter with
     * a FieldFinder instead.
     */
    private final MoPubEventHandler bridge = (MoPubEventHandler) new MoPubAdapter().createAdapter(null);

    @Test
    public void anInterstitialListenerWrappedAndSetByTheFunctionsReportsEachCallbackAndStillHearsIt() {
        MoPubInterstitial interstitial = new MoPubInterstitial(null, "unit");
        // BridgeCalls.one takes the InterstitialWrapper out of the results of wrapping the app
        // listener; the second callAll offers the interstitial and the wrapper together so the
        // wrapper gets set on it.
        Object wrapper = BridgeCalls.one(calls.callAll(bridge,
                calls.appListener(MoPubInterstitial.InterstitialAdListener.class)), MoPubEventHandler.InterstitialWrapper.class);
        calls.callAll(bridge, interstitial, wrapper);
        interstitial.load();
        interstitial.show();
        // Loading then showing gives three callbacks, the dismissal included, each forwarded to
        // the app listener in order and each reported with the interstitial as its only argument.
        assertEquals(Arrays.asList("onInterstitialLoaded", "onInterstitialShown", "onInterstitialDismissed"), calls.appCalls);
        assertEquals(Arrays.asList(interstitial, interstitial, interstitial), calls.eventArgs);
    }

    @Test
    public void theWrappedViewMapReportsEachViewPutInIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A put on the wrapped WeakHashMap is reported with the key and value as its event
        // arguments and still stores the pair, as the get below confirms.
        Map<View, Object> map = BridgeCalls.one(calls.callAll(bridge, new WeakHashMap<>()), MoPubEventHandler.ViewMapWrapper.class);
        map.put(view, "ad");
        assertEquals(Arrays.asList(view, "ad"), calls.eventArgs);
        assertSame("ad", map.get(view));
    }

    @Test
    public void theSdkVersionIsReadThroughTheAgentWhileItsFieldNameIsHidden() {
        assertEquals("5.13.1", new MoPubAdapter().createAdapter(new FieldFinder()).getDefaultName());
    }

    @Test
    public void aWrappedNullListenerStillReports() {
        MoPubInterstitial interstitial = new MoPubInterstitial(null, "unit");
        // With no app listener behind the wrapper, load still yields exactly one reported event.
        interstitial.setInterstitialAdListener(MoPubEventHandler.createInterstitialWrapper(bridge, null, calls.sink));
        interstitial.load();
        assertEquals(1, calls.events.size());
    }
}
