/*
 * Checks the HyprMX mediator's web view client and skip listener wrappers: each reports every
 * callback to the sink and passes it on to the wrapped listener. The first test builds a wrapper
 * through each of the two adapters and drives a HyprMXWebViewClient through one page load. The
 * second checks that wrappers of a null listener still report.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.webkit.WebView;

import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HyprMXMediatorTest {
    private final BridgeCalls calls = new BridgeCalls();

    @Test
    public void aWebViewClientListenerWrappedByEachMediatorReportsItsPagesAndStillHearsThem() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        for (AdNetwork network : new AdNetwork[] {new HyprMxAdapters.HyprMxPlacementAdapter(),
                new HyprMxAdapters.HyprMxOfferAdapter()}) {
            // callAll runs the adapter's functions with the app listener, and one picks the single
            // WebViewClientWrapper among their results.
            HyprMXWebViewClient client = new HyprMXWebViewClient(BridgeCalls.one(calls.callAll(network.createAdapter(null),
                    calls.appListener(HyprMXWebViewClient.HyprMXWebViewClientListener.class)),
                    HyprMXMediator.WebViewClientWrapper.class));
            client.onPageStarted(view, "https://ad.example/", null);
            client.onPageFinished(view, "https://ad.example/");
        }
        // The client's page-finished callback reaches the listener as onWebViewClientPageFinished,
        // once for each adapter.
        assertEquals(Arrays.asList("onPageStarted", "onWebViewClientPageFinished", "onPageStarted",
                "onWebViewClientPageFinished"), calls.appCalls);
        // The first events carry the started page's three arguments (view, URL and a null
        // favicon), then the finished page's two.
        assertEquals(Arrays.asList(view, "https://ad.example/", null, view, "https://ad.example/"),
                calls.eventArgs.subList(0, 5));
        assertEquals(4, calls.events.size());
    }

    @Test
    public void aWrappedNullListenerStillReportsAndLeavesTheUrlToTheWebView() {
        HyprMXMediator mediator = (HyprMXMediator) new HyprMxAdapters.HyprMxPlacementAdapter().createAdapter(null);
        // With no listener to ask, the wrapper returns false, which leaves the URL to the web
        // view.
        assertFalse(new HyprMXWebViewClient(mediator.new WebViewClientWrapper(null, calls.sink))
                .shouldOverrideUrlLoading(null, "https://ad.example/"));
        new HyprMXSkipController(0, mediator.new SkipListenerWrapper(null, calls.sink)).onPlaybackProgress(0);
        // One event comes from the URL check and one from the playback progress.
        assertEquals(2, calls.events.size());
    }
}
