package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Facebook Audience Network bridge, as its descriptor FacebookAdapter creates it. */
@RunWith(RobolectricTestRunner.class)
public class FacebookAdsBridgeTest {
    private final AdBridgeBase bridge = new FacebookAdapter().createAdapter(null);
    private final BridgeFunctions script = new BridgeFunctions();
    private final List<String> heard = new ArrayList<>();

    private <T> T app(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> heard.add(method.getName())));
    }

    @Test
    public void aBannerReportsThroughTheListenerTheFunctionsWrapAndSet() {
        AdView view = new AdView("banner");
        BridgeFunctions.results(bridge, script, view, script.wrap(bridge, app(AdListener.class)));
        view.loadAd();
        assertEquals(Arrays.asList(Arrays.asList(view), Arrays.asList(view)), script.events);
        assertEquals(Arrays.asList("onAdLoaded", "onLoggingImpression"), heard);
        assertTrue(BridgeFunctions.results(bridge, script, view).contains("banner"));
    }

    @Test
    public void anInterstitialReportsItsLoadAndShow() {
        InterstitialAd ad = new InterstitialAd("full");
        BridgeFunctions.results(bridge, script, ad, script.wrap(bridge, app(InterstitialAdListener.class)));
        ad.loadAd();
        ad.show();
        assertEquals(4, script.events.size());
        assertEquals(Arrays.asList("onAdLoaded", "onInterstitialDisplayed", "onLoggingImpression",
                "onInterstitialDismissed"), heard);
    }

    @Test
    public void theViewMapReportsEachViewPut() {
        View added = new View(RuntimeEnvironment.getApplication());
        Map<Object, Object> map = null;
        for (Object made : BridgeFunctions.results(bridge, script, new WeakHashMap<>())) {
            if (made instanceof CallbackWrapper) {
                map = (Map<Object, Object>) made;
            }
        }
        WeakReference<Object> reference = new WeakReference<>(heard);
        map.put(added, reference);
        assertEquals(Arrays.asList(added, reference), script.events.get(0));
        assertSame(reference, map.get(added));
    }

    @Test
    public void aNativeWrapperOfNoListenerStillReports() {
        for (Object made : BridgeFunctions.results(bridge, script, (Object) null)) {
            if (made instanceof NativeAdListener) {
                ((NativeAdListener) made).onMediaDownloaded(null);
            }
        }
        assertEquals(1, script.events.size());
    }
}
