package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.InterstitialAd;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Amazon Mobile Ads bridge, as its descriptor AmazonAdNetwork creates it. */
@RunWith(RobolectricTestRunner.class)
public class AmazonAdsBridgeTest {
    private final AdBridgeBase bridge = new AmazonAdNetwork().createAdapter(null);
    private final BridgeFunctions script = new BridgeFunctions();
    private final List<String> heard = new ArrayList<>();

    private <T> T app(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> heard.add(method.getName())));
    }

    @Test
    public void anInterstitialReportsThroughTheListenerTheFunctionsWrapAndSet() {
        InterstitialAd ad = new InterstitialAd();
        BridgeFunctions.results(bridge, script, ad, script.wrap(bridge, app(AdListener.class)));
        ad.loadAd();
        ad.showAd();
        assertEquals(2, script.events.size());
        assertTrue(script.events.get(0).get(1) instanceof AdProperties);
        assertEquals(Arrays.asList(ad), script.events.get(1));
        assertEquals(Arrays.asList("onAdLoaded", "onAdDismissed"), heard);
    }

    @Test
    public void theAdActivitysLifecycleIsReportedAndForwarded() {
        AdActivity.AdActivityAdapter wrapper = script.wrap(bridge, app(AdActivity.AdActivityAdapter.class));
        wrapper.setActivity(null);
        wrapper.onCreate();
        wrapper.onPause();
        assertTrue(wrapper.onBackPressed());
        assertEquals(4, script.events.size());
        assertEquals(Arrays.asList("setActivity", "onCreate", "onPause", "onBackPressed"), heard);
    }

    @Test
    public void anAdActivityWrapperOfNoAdapterStillReports() {
        for (Object made : BridgeFunctions.results(bridge, script, (Object) null)) {
            if (made instanceof AdActivity.AdActivityAdapter) {
                assertFalse(((AdActivity.AdActivityAdapter) made).onBackPressed());
            }
        }
        assertEquals(1, script.events.size());
    }
}
