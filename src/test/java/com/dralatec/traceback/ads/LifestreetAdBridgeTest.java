package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifestreetAdBridgeTest {
    private final BridgeTestKit kit = new BridgeTestKit();
    private AdBridgeBase bridge;

    @Before
    public void setUp() {
        bridge = new SlotControllerAdapter().createAdapter(null);
        bridge.registerFunctions();
    }

    @Test
    public void wrappedSlotAndInterstitialListenersReportTheCallbacksAndTheAppStillHearsThem() {
        SlotView view = new SlotView(RuntimeEnvironment.getApplication());
        kit.wrap(bridge, kit.app(SlotListener.class), SlotListener.class).onFailedToLoadSlotView(view);
        kit.wrap(bridge, kit.app(InterstitialAdapterListener.class), InterstitialAdapterListener.class)
                .onClickInterstitialAd(view);
        assertEquals(Arrays.asList("onFailedToLoadSlotView", "onClickInterstitialAd"), kit.heard);
        assertEquals(Collections.nCopies(2, Collections.singletonList(view)), kit.events);
    }

    @Test
    public void theFunctionsReadTheSlotContext() {
        Map<String, String> query = Collections.singletonMap("k", "v");
        List<Object> read = new ArrayList<>();
        for (AdBridgeBase.Function function : bridge.getFunctions().values()) {
            try {
                read.add(function.call(Collections.singletonList(
                        new SlotContext("tag", SlotType.NORMAL, "url", query)), kit));
            } catch (RuntimeException otherArguments) {
                // a function that takes other arguments
            }
        }
        assertTrue(read.containsAll(Arrays.asList("tag", SlotType.NORMAL, "url", query)));
        assertNull(bridge.lookup("com.lifestreet.android.lsmsdk.VideoPlayerActivity"));
    }

    @Test
    public void aWrapperOfNoListenerStillReportsTheVideoEvent() {
        kit.wrap(bridge, null, VASTVideoViewController.VASTVideoViewControllerListener.class).onFinish();
        assertEquals(1, kit.events.size());
    }
}
