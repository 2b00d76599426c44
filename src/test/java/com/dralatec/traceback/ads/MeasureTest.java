package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;
import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising.AdType;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import net.singular.sdk.Singular;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The reporting calls of DralatecTraceback, the per-ad rules and the attribution providers, on a started SDK. */
@RunWith(RobolectricTestRunner.class)
public class MeasureTest {
    private static final JSONObject NONE = new JSONObject();
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private final List<JSONObject> queued = new CopyOnWriteArrayList<>();
    private DralatecTraceback sdk;

    @Before
    public void setUp() throws Exception {
        Field instance = TracebackSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = DralatecTraceback.getInstance();
        sdk.setAdListener(new AdListener() {
            @Override
            public void adDisplayed(String network, AdType type) {
                heard.add("displayed " + network + " " + type);
            }

            @Override
            public void adClosed(String network, AdType type) {
                heard.add("closed " + network + " " + type);
            }
        });
        List<Boolean> ready = new CopyOnWriteArrayList<>();
        sdk.initialize(activity, "key", new DralatecConfig.Builder().setInitListener(ready::add).build());
        for (int i = 0; i < 500 && ready.isEmpty(); i++) {
            pump();
        }
        assertEquals(List.of(true), ready);
        TracebackSdk.getInstance().getEventManager().addEventListener(queued::add);
    }

    private static void pump() throws InterruptedException {
        Thread.sleep(20);
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
    }

    /** Waits until no event came for a while. */
    private void settle() throws InterruptedException {
        for (int quiet = 0, size = -1; quiet < 20; quiet = size == queued.size() ? quiet + 1 : 0) {
            size = queued.size();
            pump();
        }
    }

    /** The queued events with the value, once the queue is quiet. */
    private int queued(String value) throws InterruptedException {
        settle();
        int n = 0;
        for (JSONObject event : queued) {
            n += event.toString().contains("\"" + value + "\"") ? 1 : 0;
        }
        return n;
    }

    private int queuedAfter(Runnable call) throws InterruptedException {
        settle();
        int before = queued.size();
        call.run();
        settle();
        return queued.size() - before;
    }

    @Test
    public void onAdDisplayedTellsTheHostAndQueues() throws Exception {
        sdk.onAdDisplayed("net", AdType.BANNER, NONE);
        assertEquals(1, queued("net"));
        assertEquals(List.of("displayed net BANNER"), heard);
    }

    @Test
    public void onAdClickedQueues() throws Exception {
        sdk.onAdClicked("net", AdType.NATIVE, NONE);
        assertEquals(1, queued("net"));
    }

    @Test
    public void onVideoCompletedTellsTheHostTheAdClosedAndQueues() throws Exception {
        sdk.onVideoCompleted("net", AdType.BANNER, NONE);
        assertEquals(1, queued("net"));
        assertEquals(List.of("closed net BANNER"), heard);
    }

    @Test
    public void onAdClosedQueues() throws Exception {
        sdk.onAdClosed("net", AdType.BANNER, NONE);
        assertEquals(1, queued("net"));
    }

    @Test
    public void aCrossPromotionShownTellsTheHostAndQueuesOpenAndImpression() throws Exception {
        sdk.onCrossPromotionAdDisplayed("promo", AdType.NATIVE, "net");
        assertEquals(2, queued(Integer.toHexString("promo".hashCode())));
        assertEquals(1, heard.size());
    }

    @Test
    public void aCrossPromotionClickQueues() throws Exception {
        sdk.onCrossPromotionAdClicked("promo", AdType.NATIVE, "net");
        assertEquals(1, queued("net"));
    }

    @Test
    public void aCrossPromotionCloseQueues() throws Exception {
        sdk.onCrossPromotionAdClosed("promo", AdType.NATIVE, "net");
        assertEquals(1, queued("net"));
    }

    @Test
    public void aPurchaseQueuesItsItemAndCurrency() throws Exception {
        sdk.onInAppPurchaseCompleted("sword", 2.5, "EUR");
        assertEquals(1, queued("sword"));
        assertEquals(1, queued("EUR"));
    }

    @Test
    public void tagsOver50CharactersAreLeftOut() throws Exception {
        assertEquals(1, queuedAfter(() -> sdk.addTags(List.of("level-3"))));
        assertEquals(0, queuedAfter(() -> sdk.addTags(List.of(new String(new char[51])))));
    }

    @Test
    public void removeTagsQueuesOnlyANonEmptyList() throws Exception {
        assertEquals(1, queuedAfter(() -> sdk.removeTags(List.of("level-3"))));
        assertEquals(0, queuedAfter(() -> sdk.removeTags(Collections.emptyList())));
    }

    @Test
    public void anExtraUserIdIsQueuedOnce() throws Exception {
        assertEquals(1, queuedAfter(() -> sdk.addExtraUserId("second-id")));
        assertEquals(0, queuedAfter(() -> sdk.addExtraUserId("second-id")));
    }

    @Test
    public void aBannerShownAgainAtOnceCountsOnce() throws Exception {
        sdk.onAdDisplayed("net", AdType.BANNER, NONE);
        sdk.onAdDisplayed("net", AdType.BANNER, NONE);
        assertEquals(1, queued("net"));
        assertEquals(1, heard.size());
    }

    @Test
    public void aSecondClickCountsOnlyAfterANewTouch() throws Exception {
        sdk.onAdClicked("net", AdType.BANNER, NONE);
        sdk.onAdClicked("net", AdType.BANNER, NONE);
        assertEquals(1, queued("net"));
        OverlayManager.getInstance().onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        sdk.onAdClicked("net", AdType.BANNER, NONE);
        assertEquals(2, queued("net"));
    }

    @Test
    public void attributionSdksArePolledAndTheirAttributionSentOnce() throws Exception {
        Adjust.setAttribution(null, null);
        Singular.setAttributionData(null);
        AppsFlyerLib.setAttribution(null, null);
        Tracker.setAttribution(null, null);
        TenjinSDK.setAttribution(null, null);
        YandexMetrica.setAttribution(null, null);
        new AnalyticsBase.SdkClassProvider(RuntimeEnvironment.getApplication(),
                TracebackSdk.getInstance().getEventManager()).initTrackers(RuntimeEnvironment.getApplication());
        assertEquals(0, queued("adjust-net"));
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = "adjust-net";
        Adjust.setAttribution("adid", attribution);
        Singular.setAttributionData(new JSONObject().put("network", "singular-net"));
        AppsFlyerLib.setAttribution("af-id", Map.of("network", "appsflyer-net"));
        Tracker.setAttribution("kochava-id", Map.of("network", "kochava-net"));
        TenjinSDK.setAttribution("tenjin-id", Map.of("network", "tenjin-net"));
        YandexMetrica.setAttribution("yandex-id", Map.of("network", "yandex-net"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        for (String network : List.of("adjust-net", "singular-net", "appsflyer-net", "kochava-net", "tenjin-net",
                "yandex-net")) {
            assertEquals(network, 1, queued(network));
        }
    }

    @Test
    public void singularIsAskedAgainEveryFiveSecondsUntilItsAttributionComes() throws Exception {
        Singular.setAttributionData(null);
        new AnalyticsBase.SdkClassProvider(RuntimeEnvironment.getApplication(),
                TracebackSdk.getInstance().getEventManager()).initTrackers(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        Singular.setAttributionData(new JSONObject().put("network", "late-net"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, queued("late-net"));
    }

    @Test
    public void attributionIsSentOnlyWhenItsHashChanged() throws Exception {
        AnalyticsBase analytics = AnalyticsBase.create(RuntimeEnvironment.getApplication(),
                TracebackSdk.getInstance().getEventManager());
        Map<String, String> data = Map.of("network", "some-net");
        new EventDedupCallback(analytics, "h1", "source", data, "user", null).onResult("h1");
        assertEquals(0, queued("some-net"));
        new EventDedupCallback(analytics, "h2", "source", data, "user", null).onResult("h1");
        assertEquals(1, queued("some-net"));
    }
}
