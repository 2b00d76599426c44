/*
 * Checks that the Verizon router, made through VerizonAdapter, wraps an app's interstitial
 * listener in a proxy that reports each callback and still passes it on. It also checks that the
 * router's functions read an ad's placement id, session and creative info. BridgeCalls records
 * both sides: what the app listener heard and what was reported.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.interstitialplacement.InterstitialAd;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class VerizonAdRouterTest {
    private final BridgeCalls calls = new BridgeCalls();
    private final VerizonAdRouter router = (VerizonAdRouter) new VerizonAdapter().createAdapter(null);

    /**
     * Drives one ad through shown, clicked and closed in that order; the tests below expect the
     * callbacks back in that same order.
     */
    private InterstitialAd show(InterstitialAd.InterstitialAdListener proxy) {
        InterstitialAd ad = new InterstitialAd("placement", new AdSession(), new CreativeInfo("creative", "demand"), proxy);
        ad.show();
        ad.click();
        ad.close();
        return ad;
    }

    @Test
    public void aProxiedInterstitialListenerReportsEachCallbackAndStillHearsIt() {
        InterstitialAd.InterstitialAdListener app = calls.appListener(InterstitialAd.InterstitialAdListener.class);
        InterstitialAd.InterstitialAdListener proxy = BridgeCalls.one(calls.callAll(router, app),
                InterstitialAd.InterstitialAdListener.class);
        // The proxy must expose the app's own listener object as its delegate.
        assertSame(app, ((CallbackWrapper) proxy).getDelegate());
        InterstitialAd ad = show(proxy);
        assertEquals(Arrays.asList("onShown", "onClicked", "onClosed"), calls.appCalls);
        // Each of the three reports carries the same ad as its argument.
        assertEquals(Collections.nCopies(3, ad), calls.eventArgs);
    }

    @Test
    public void theFunctionsReadThePlacementIdAdSessionAndCreativeInfo() {
        InterstitialAd ad = new InterstitialAd("placement", new AdSession(), new CreativeInfo("creative", "demand"), null);
        assertTrue(calls.callAll(router, ad).containsAll(Arrays.asList("placement", ad.getAdSession(), ad.getCreativeInfo())));
    }

    @Test
    public void aProxiedNullListenerStillReports() {
        // Even with no app listener behind the proxy, all three callbacks are reported.
        show(VerizonAdRouter.newInterstitialAdProxy(router, null, calls.sink));
        assertEquals(3, calls.events.size());
    }
}
