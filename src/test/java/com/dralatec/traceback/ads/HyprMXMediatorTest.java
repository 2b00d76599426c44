package com.dralatec.traceback.ads;

import static com.dralatec.traceback.ads.BridgesCSupport.listener;
import static com.dralatec.traceback.ads.BridgesCSupport.make;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.webkit.WebView;

import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HyprMXMediatorTest {
    private final List<List<Object>> events = new ArrayList<>();
    private final EventSink sink = (event, args) -> events.add(args);

    @Test
    public void aWebViewClientListenerWrappedByEachMediatorReportsItsPagesAndStillHearsThem() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        for (AdNetwork network : new AdNetwork[] {new HyprMxAdapters.HyprMxPlacementAdapter(),
                new HyprMxAdapters.HyprMxOfferAdapter()}) {
            List<String> calls = new ArrayList<>();
            events.clear();
            HyprMXWebViewClient client = new HyprMXWebViewClient(make(network.createAdapter(null),
                    HyprMXMediator.WebViewClientWrapper.class, sink,
                    listener(HyprMXWebViewClient.HyprMXWebViewClientListener.class, calls)));
            client.onPageStarted(view, "https://ad.example/", null);
            client.onPageFinished(view, "https://ad.example/");
            assertEquals(Arrays.asList("onPageStarted", "onWebViewClientPageFinished"), calls);
            assertEquals(Arrays.asList(Arrays.asList(view, "https://ad.example/", null),
                    Arrays.asList(view, "https://ad.example/")), events);
        }
    }

    @Test
    public void aWrappedNullListenerStillReportsAndLeavesTheUrlToTheWebView() {
        AdAdapter2 mediator = new HyprMxAdapters.HyprMxPlacementAdapter().createAdapter(null);
        assertFalse(new HyprMXWebViewClient(make(mediator, HyprMXMediator.WebViewClientWrapper.class, sink, (Object) null))
                .shouldOverrideUrlLoading(null, "https://ad.example/"));
        new HyprMXSkipController(0, make(mediator, HyprMXMediator.SkipListenerWrapper.class, sink, (Object) null))
                .onPlaybackProgress(0);
        assertEquals(2, events.size());
    }
}
