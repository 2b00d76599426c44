package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.c.f;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InneractiveSdkBridgeTest {
    private final BridgeTestKit kit = new BridgeTestKit();
    private final InneractiveAdSpot spot = new InneractiveAdSpot();
    private final InneractiveAdRequest request = new InneractiveAdRequest("spot");
    private final InneractiveFullscreenUnitController unit = new InneractiveFullscreenUnitController();
    private AdBridgeBase bridge;

    @Before
    public void setUp() {
        bridge = new FyberAdapters.FyberAdapter().createAdapter(null);
        bridge.registerFunctions();
        spot.requestAd(request, new f(false, true, "click"));
        spot.addUnitController(unit);
    }

    @Test
    public void aWrappedFullscreenListenerReportsTheAdAndTheAppStillHearsIt() {
        unit.setEventsListener(kit.wrap(bridge, kit.app(InneractiveFullscreenAdEventsListener.class),
                InneractiveFullscreenAdEventsListener.class));
        unit.show();
        unit.click();
        unit.dismiss();
        assertEquals(Arrays.asList("onAdImpression", "onAdClicked", "onAdDismissed"), kit.heard);
        assertEquals(Collections.nCopies(3, Collections.singletonList(spot)), kit.events);
    }

    @Test
    public void theFunctionsReadTheSpotAndSetAWrappedVideoListenerThatReportsThePlayback() {
        assertSame(request, BridgeTestKit.call(bridge, InneractiveGetCurrentRequestFunction.class, spot));
        assertEquals("spot", BridgeTestKit.call(bridge, InneractiveGetSpotIdFunction.class, request));
        assertEquals(true, BridgeTestKit.call(bridge, InneractiveIsFullscreenAdSpotFunction.class, spot));
        assertSame(unit, BridgeTestKit.call(bridge, InneractiveGetSelectedUnitControllerFunction.class, spot));
        InneractiveFullscreenVideoContentController controller = new InneractiveFullscreenVideoContentController();
        VideoContentListener wrapper = kit.wrap(bridge, kit.app(VideoContentListener.class), VideoContentListener.class);
        BridgeTestKit.call(bridge, InneractiveSetEventsListenerFunction.class, controller, wrapper);
        assertSame(wrapper, BridgeTestKit.call(bridge, InneractiveGetEventsListenerFunction.class, controller));
        controller.onPlaybackError();
        assertEquals(Collections.singletonList("onPlayerError"), kit.heard);
        assertEquals(1, kit.events.size());
        assertNull(bridge.lookup("com.fyber.inneractive.sdk.external.InneractiveAdSpot"));
    }

    @Test
    public void withTheSdkLinkedInTheVideoViewBridgeWrapsItsListener() {
        System.setProperty("dralatec.prode", "true");
        try {
            bridge = new FyberAdapters.FyberAdapter().createAdapter(null);
        } finally {
            System.clearProperty("dralatec.prode");
        }
        assertTrue(bridge instanceof InneractiveSdkBridge.RichMediaVideoViewBridge);
        kit.wrap(bridge, kit.app(IArichMediaVideoView.BaseVideoViewListener.class),
                IArichMediaVideoView.BaseVideoViewListener.class).onVideoCompleted(true);
        assertEquals(Collections.singletonList("onVideoCompleted"), kit.heard);
        assertEquals(Collections.singletonList(Collections.singletonList(true)), kit.events);
    }

    @Test
    public void aWrapperOfNoListenerStillReportsTheBrowserEvent() {
        kit.wrap(bridge, null, InneractiveInternalBrowserActivity.InternalBrowserListener.class)
                .onInternalBrowserDismissed();
        assertEquals(1, kit.events.size());
    }
}
