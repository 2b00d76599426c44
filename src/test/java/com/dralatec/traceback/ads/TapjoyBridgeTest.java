package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TapjoyBridgeTest {
    private final BridgeCalls calls = new BridgeCalls();
    private final AdBridgeBase bridge = new TapjoyAdapterSource().createAdapter(null);

    @Test
    public void aWrappedPlacementListenerReportsEachCallbackAndForwardsIt() {
        TJPlacementListener app = calls.appListener(TJPlacementListener.class);
        TJPlacementListener wrapper = BridgeCalls.one(calls.callAll(bridge, app), TJPlacementListener.class);
        assertSame(app, ((CallbackWrapper) wrapper).getDelegate());
        TJPlacement placement = new TJPlacement("level-end", wrapper);

        placement.requestContent();
        placement.showContent();

        List<String> expected = Arrays.asList("onRequestSuccess", "onContentReady", "onContentShow", "onContentDismiss");
        assertEquals(expected, calls.appCalls);
        assertEquals(4, calls.events.size());
        assertEquals(Arrays.asList(placement, placement, placement, placement), calls.eventArgs);
    }

    @Test
    public void theFunctionsReadThePlacementAndSetItsVideoListener() {
        TJPlacementListener listener = calls.appListener(TJPlacementListener.class);
        TJPlacement placement = new TJPlacement("level-end", listener);
        TJPlacementVideoListener video = BridgeCalls.one(
                calls.callAll(bridge, calls.appListener(TJPlacementVideoListener.class)), TJPlacementVideoListener.class);

        calls.callAll(bridge, placement, video);

        assertSame(video, placement.getVideoListener());
        assertTrue(calls.callAll(bridge, placement).containsAll(Arrays.asList("level-end", listener, video)));
        placement.requestContent();
        placement.showContent();
        assertEquals(2, calls.events.size());
        assertTrue(calls.appCalls.containsAll(Arrays.asList("onVideoStart", "onVideoComplete")));
    }

    @Test
    public void aListenerWrappedTwiceIsReportedTwiceAndCalledOnce() {
        TJPlacementListener app = calls.appListener(TJPlacementListener.class);
        TJPlacementListener once = BridgeCalls.one(calls.callAll(bridge, app), TJPlacementListener.class);
        TJPlacementListener twice = BridgeCalls.one(calls.callAll(bridge, once), TJPlacementListener.class);
        assertSame(once, ((CallbackWrapper) twice).getDelegate());

        twice.onClick(null);

        assertEquals(2, calls.events.size());
        assertEquals(Arrays.asList("onClick"), calls.appCalls);
    }

    @Test
    public void classNamesAreNotFoundWhileTheBridgesNamesAreHidden() {
        assertNull(bridge.lookup(TJPlacement.class.getName()));
        assertNull(bridge.findClassSafely(TJPlacementListener.class.getName()));
    }
}
