/*
 * Robolectric tests of DralatecTraceback. Before each test, the SDK singleton is reset through
 * reflection and a fresh activity is created. The tests cover rejection of an empty key, a second
 * initialize call made while the first is still running, and a user id that stays the same across
 * calls when no advertising id is available.
 */
package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dralatec.traceback.ads.TracebackSdk;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DralatecTracebackTest {
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // each test starts from a new SDK, as a new process would
        Field instance = TracebackSdk.class.getDeclaredField("instance");
        // The static field is private, so it is made writable before being cleared to null.
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static DralatecConfig config(final List<Boolean> heard) {
        return new DralatecConfig.Builder().setInitListener(new DralatecInitListener() {
            @Override
            public void onInitFinished(boolean success) {
                heard.add(success);
            }
        }).build();
    }

    /**
     * Polls up to 100 times at 50 ms, which is about 5 seconds. Each pass idles the main looper so
     * callbacks posted to it get delivered.
     */
    private static void waitFor(List<?> list) throws InterruptedException {
        for (int i = 0; i < 100 && list.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void anEmptyKeyIsRefused() {
        List<Boolean> heard = new CopyOnWriteArrayList<>();
        DralatecTraceback.getInstance().initialize(activity, "", config(heard));
        // This is asserted without waiting, so the refusal must be reported synchronously.
        assertEquals(List.of(false), heard);
    }

    @Test
    public void initializeRunsTheStartAndIgnoresASecondOneUnderWay() throws Exception {
        List<Boolean> first = new CopyOnWriteArrayList<>();
        List<Boolean> second = new CopyOnWriteArrayList<>();
        DralatecTraceback.getInstance().initialize(activity, "key", config(first));
        // This second call happens while the first start is still running.
        DralatecTraceback.getInstance().initialize(activity, "key", config(second));
        waitFor(first);
        assertEquals(List.of(true), first);
        // Once the first listener has heard true, the second listener must not have been called at
        // all.
        assertTrue(second.isEmpty());
    }

    @Test
    public void withoutAnAdvertisingIdTheUserIdIsKeptForTheInstall() throws Exception {
        final List<String> ids = new CopyOnWriteArrayList<>();
        UidReadyCallback callback = new UidReadyCallback() {
            @Override
            public void onUidReady(String userId) {
                ids.add(userId);
            }
        };
        DralatecTraceback.getInstance().getGAIDWithFallbackAsync(activity, callback);
        waitFor(ids);
        DralatecTraceback.getInstance().getGAIDWithFallbackAsync(activity, callback);
        // This second wait polls for up to about 5 seconds but, unlike waitFor, does not idle the
        // main looper.
        for (int i = 0; i < 100 && ids.size() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, ids.size());
        assertFalse(ids.get(0).isEmpty());
        // Both calls must give the same non-empty id.
        assertEquals(ids.get(0), ids.get(1));
    }
}
