package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HooksTest {
    private final List<String> heard = new CopyOnWriteArrayList<>();
    // the agent as the SDK creates it for its connectors, and a bridge that runs on it
    private final IAgent agent = new FieldFinder();
    private final AbstractAdsBridge bridge = new AbstractAdsBridge() {
        @Override
        public IAgent getAgent() {
            return agent;
        }

        @Override
        public void sendEvent(String eventName, List<Object> args) {
        }
    };

    /** Notes a report, and whether it came on the connector thread. */
    private boolean sdk(String what) {
        boolean onConnector = Looper.myLooper() == agent.getConnectorHandler().getLooper();
        return heard.add(onConnector ? what : what + " off the connector thread");
    }

    /** Once the connector thread is idle, the reports and the app's own listeners were heard, in any order. */
    private void assertHeard(String... expected) {
        shadowOf(agent.getConnectorHandler().getLooper()).idle();
        List<String> sorted = new ArrayList<>(heard);
        sorted.sort(null);
        List<String> wanted = new ArrayList<>(Arrays.asList(expected));
        wanted.sort(null);
        assertEquals(wanted, sorted);
    }

    @Test
    public void viewListenersReportOnTheConnectorThreadAndTheViewsOwnStillRun() {
        View view = new View(Robolectric.buildActivity(Activity.class).setup().get());
        view.setOnClickListener(v -> heard.add("app click"));
        view.setOnTouchListener((v, e) -> heard.add("app touch"));
        bridge.replaceOnClickListener(view, v -> sdk("sdk click"));
        bridge.replaceOnTouchListener(view, (v, e) -> sdk("sdk touch"));

        view.performClick();
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertHeard("app click", "app touch", "sdk click", "sdk touch");
    }

    @Test
    public void mediaPlayerListenersReportOnTheConnectorThreadAndThePlayersOwnStillRun() {
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(mp -> heard.add("app prepared"));
        player.setOnCompletionListener(mp -> heard.add("app completion"));
        player.setOnInfoListener((mp, what, extra) -> heard.add("app info " + what));
        bridge.replaceOnMediaPreparedListener(player, mp -> sdk("sdk prepared"));
        bridge.replaceOnMediaCompletionListener(player, mp -> sdk("sdk completion"));
        bridge.replaceOnMediaInfoListener(player, (mp, what, extra) -> sdk("sdk info " + what));
        PlayerView view = new PlayerView();
        bridge.replaceOnMediaCompletionListener(view, mp -> sdk("sdk view completion"));

        shadowOf(player).invokePreparedListener();
        shadowOf(player).invokeInfoListener(3, 0);
        shadowOf(player).invokeCompletionListener();
        view.listener.onCompletion(player);
        assertHeard("app prepared", "app info 3", "app completion", "app view completion",
                "sdk prepared", "sdk info 3", "sdk completion", "sdk view completion");
    }

    /** A player view of an ad SDK: it keeps its completion listener in a field of its own. */
    final class PlayerView extends View {
        MediaPlayer.OnCompletionListener listener = mp -> heard.add("app view completion");

        PlayerView() {
            super(Robolectric.buildActivity(Activity.class).setup().get());
        }
    }

    @Test
    public void aTrackedWebViewsClientsAreTakenOverAndThePagesOwnStillRun() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                heard.add("page finished " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                heard.add("page loads " + url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String value, JsPromptResult r) {
                heard.add("page prompt " + message);
                return true;
            }
        });
        // the SDK's start tracks the activities
        Field tracker = ActivityTracker.class.getDeclaredField("instance");
        tracker.setAccessible(true);
        tracker.set(null, null);
        ActivityTracker.getInstance().initialize(activity.getApplication(), activity);
        bridge.setupActivityAdHandler(new JSONObject(), new PageEvents(true), new PageEvents(false));

        webView.getWebViewClient().onPageFinished(webView, "a");
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "bridge:hi"));
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "b"));
        assertTrue(webView.getWebChromeClient().onJsPrompt(webView, "a", "q", "", null));
        assertHeard("page finished a", "page loads b", "page prompt q", "shown", "sdk shown", "message hi",
                "sdk message hi", "url b", "sdk url b", "message q", "sdk message q");
        bridge.clearActivityAdHandlers();
    }

    /** The page events of a tracked web view, on the calling thread or, as an sdk report, on the connector thread. */
    final class PageEvents extends WebViewCallbackAdapter {
        private final boolean onConnector;

        PageEvents(boolean onConnector) {
            this.onConnector = onConnector;
        }

        private void add(String what, WebView view, Activity activity) {
            assertTrue(view != null && activity != null);
            if (onConnector) {
                sdk("sdk " + what);
            } else {
                heard.add(what);
            }
        }

        @Override
        public void onUrlLoading(JSONObject json, WebView view, Activity activity) {
            add("shown", view, activity);
        }

        @Override
        public void onLoadResourceWithData(JSONObject json, WebView view, Object url, Activity activity) {
            add("url " + url, view, activity);
        }

        @Override
        public void onReceivedErrorWithData(JSONObject json, WebView view, Object message, Activity activity) {
            add("message " + message, view, activity);
        }
    }

    static class Holder {
        public static String version = "v12";
        public static String name = "holder";
        public static CharSequence label = "v13";
        public String instanceValue = "v14";
        private View view;
        private Object next;
        private Map<String, Object> extras = new HashMap<>();
    }

    @Test
    public void theFieldSearchFollowsTypePrefixModifiersAndValuePatterns() throws Exception {
        FieldFinder finder = (FieldFinder) agent;
        assertEquals("view", finder.findField(Holder.class, "ANDROID.view").getName());
        ClassSpec spec = agent.createFieldDefBuilder().type(String.class).publicOnly().staticOnly().build();
        List<String> names = new ArrayList<>();
        for (Field field : agent.getFields(Holder.class, spec)) {
            names.add(field.getName());
        }
        assertEquals(Arrays.asList("version", "name"), names);
        assertEquals("holder", agent.getFirstString(Holder.class, "h.*"));
        assertNull(agent.getFirstString(Holder.class, "v14"));
    }

    private static final List<String> PACKAGES = Arrays.asList("com.dralatec");

    @Test
    public void theObjectGraphSearchEndsOnCyclesAndFindsValuesInCollections() {
        Holder first = new Holder();
        Holder second = new Holder();
        first.next = second;
        second.next = first;
        second.extras.put("key", Arrays.asList("found"));
        SearchConfig config = new SearchConfig.Builder().setModifierLevelUnlimited(true).setVisitLevelUnlimited(true)
                .build(item -> "found".equals(item.get()), PACKAGES, 6);
        Accessor<String> accessor = agent.findAccessor(first, config);
        assertEquals("found", accessor.get());
        assertEquals("extras", accessor.getField().getName());
        assertTrue(new ReferenceFinder().findPaths(first, PACKAGES, 6).containsAll(Arrays.asList("v14", "key", "found")));
    }

    /** An activity under the name that the tracker leaves out of its foreground reports (a hidden string). */
    public static class ExcludedActivity extends Activity {
        @Override
        public String getLocalClassName() {
            try {
                Method name = ActivityTracker.CallbackTracker.class.getDeclaredMethod("decodeChars", char.class,
                        int.class, int.class);
                name.setAccessible(true);
                return (String) name.invoke(null, '\u72FA', 178, 43);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void theGameGoesToBackgroundAfterAnExcludedActivityCameAndWentAndItsFrameLoopRunsOnceAFrame()
            throws Exception {
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        for (Class<?> type : new Class<?>[] {ActivityTracker.class, FrameDispatcher.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        ActivityTracker.getInstance().initialize(game.get().getApplication(), game.get());
        ActivityTracker.getInstance().addListener(new ActivityLifecycleAdapter() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                heard.add("background");
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                heard.add("foreground");
            }
        });
        int[] frames = new int[1];
        ShadowChoreographer.setPaused(true); // frames come as the clock moves
        FrameDispatcher.getInstance().register();
        FrameDispatcher.getInstance().addTask(() -> frames[0]++);
        ShadowLooper.idleMainLooper();
        Robolectric.buildActivity(ExcludedActivity.class).setup().pause().stop();
        frames[0] = 0;
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        int framesBefore = frames[0];
        // back before the next frame: one loop goes on
        game.pause().stop();
        game.start();
        assertEquals(Arrays.asList("background", "foreground"), heard);
        ShadowLooper.idleMainLooper();
        frames[0] = 0;
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(framesBefore, frames[0]);
    }
}
