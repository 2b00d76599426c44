package com.dralatec.traceback.ads;

import static com.dralatec.traceback.ads.BridgesCSupport.function;
import static com.dralatec.traceback.ads.BridgesCSupport.listener;
import static com.dralatec.traceback.ads.BridgesCSupport.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class VerizonAdRouterTest {
    private final List<List<Object>> events = new ArrayList<>();
    private final EventSink sink = (event, args) -> events.add(args);
    private final AdAdapter2 router = new VerizonAdapter().createAdapter(null);

    private InterstitialAd show(Object appListener) {
        InterstitialAd ad = new InterstitialAd("placement", new AdSession(), new CreativeInfo("creative", "demand"),
                make(router, VerizonAdRouter.InterstitialAdListenerProxy.class, sink, appListener));
        ad.show();
        ad.click();
        ad.close();
        return ad;
    }

    @Test
    public void aProxiedInterstitialListenerReportsEachCallbackAndStillHearsIt() {
        List<String> calls = new ArrayList<>();
        InterstitialAd ad = show(listener(InterstitialAd.InterstitialAdListener.class, calls));
        assertEquals(Arrays.asList("onShown", "onClicked", "onClosed"), calls);
        assertEquals(Collections.nCopies(3, Arrays.asList(ad)), events);
    }

    @Test
    public void theFunctionsReadThePlacementIdAdSessionAndCreativeInfo() {
        InterstitialAd ad = new InterstitialAd("placement", new AdSession(), new CreativeInfo("creative", "demand"), null);
        List<Object> args = Collections.singletonList(ad);
        assertEquals("placement", function(router, VerizonAdRouter.InterstitialPlacementIdFunction.class).call(args, sink));
        assertSame(ad.getAdSession(), function(router, VerizonAdRouter.InterstitialAdSessionFunction.class).call(args, sink));
        assertSame(ad.getCreativeInfo(), function(router, VerizonAdRouter.CreativeInfoFunction.class).call(args, sink));
    }

    @Test
    public void aProxiedNullListenerStillReports() {
        show(null);
        assertEquals(3, events.size());
    }
}
