package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConfig;
import com.unity3d.player.GameLauncher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The live events panel: on the game's activity when the live events log is on, its rows, filter and bar. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameLauncher.DeviceSurfaceView.class)
public class PanelTest {

    /** A new SDK and activity tracker, as a new process would have. */
    @Before
    public void newProcess() throws Exception {
        for (Class<?> type : new Class<?>[] {TracebackSdk.class, ActivityTracker.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Starts the game, lets the SDK's start run, then runs the config check that registers the event receiver. */
    private static Activity startGame() throws Exception {
        Activity game = GameLauncher.start().get();
        for (int i = 0; i < 100 && !TracebackSdk.getInstance().isInitialized(); i++) {
            Thread.sleep(50);
        }
        new EventRegistrationListener(TracebackSdk.getInstance()).onCheck();
        ShadowLooper.idleMainLooper();
        return game;
    }

    /** The panel's container (control bar, header, list), or null without a panel. */
    private static ViewGroup panel(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof TracebackPanel ? (ViewGroup) ((TracebackPanel) last).getChildAt(0) : null;
    }

    @Test
    public void liveEventsLogListsEventsOnTheGameActivity() throws Exception {
        TracebackSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "key",
                new DralatecConfig.Builder().setLiveEventsLogEnabled(true).build());
        Activity game = startGame();
        TracebackSdk.getEventReceiver(TracebackSdk.getInstance())
                .onEvent(new JSONObject().put(JsonKeys.NAME, "shown").put("network", "ironsource"));
        ShadowLooper.idleMainLooper();

        ViewGroup panel = panel(game);
        ListView list = (ListView) panel.getChildAt(2);
        int last = list.getCount() - 1; // after the rows of the SDK's own events
        View row = list.getAdapter().getView(last, null, list);
        assertEquals("shown", ((CornerLabelView) row).topRight.getText().toString());
        list.performItemClick(row, last, 0);
        ListView pairs = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("network", pairs.getItemAtPosition(1));

        ViewGroup bar = (ViewGroup) panel.getChildAt(0);
        bar.getChildAt(1).performClick();
        assertEquals(0, list.getCount());
        bar.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(80, panel.getLayoutParams().width);
        bar.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void anAdShownThroughThePublicApiIsARowOfThePanel() throws Exception {
        TracebackSdk.getInstance().initialize(RuntimeEnvironment.getApplication(), "key",
                new DralatecConfig.Builder().setLiveEventsLogEnabled(true).build());
        Activity game = startGame();
        TracebackSdk.getInstance().onAdDisplayed("network", Advertising.AdType.BANNER, new JSONObject().put("ad", 1));
        ListView list = (ListView) panel(game).getChildAt(2);
        BooleanSupplier shown = () -> IntStream.range(0, list.getCount())
                .anyMatch(i -> ((TrackingEvent) list.getItemAtPosition(i)).getContext().getKeys().contains("ad"));
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shown.getAsBoolean());
    }

    @Test
    public void theGameOwnStartKeepsTheLiveEventsLogOff() throws Exception {
        assertNull(panel(startGame()));
    }

    @Test
    public void aTaggedConfigListsOnlyEntriesWithOneOfItsTags() throws Exception {
        Method key = SourceConfig.class.getDeclaredMethod("decryptChars", char.class, int.class, int.class);
        key.setAccessible(true);
        ReportDialog dialog = new ReportDialog(new JSONObject()
                .put((String) key.invoke(null, '\0', 0, 6), new JSONArray().put("shown"))
                .put((String) key.invoke(null, '\u84c7', 6, 9), "state"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog.attach(activity);
        dialog.display(new JSONObject().put("state", "shown"));
        dialog.display(new JSONObject().put("state", "closed"));
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ListView) panel(activity).getChildAt(2)).getCount());
    }
}
