package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dralatec.traceback.DralatecConnector;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import com.unity3d.player.GameLauncher;
import java.lang.reflect.Field;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private final List<JSONObject> reports = new ArrayList<>();
    private StatusTracker tracker;
    private AdManager manager;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        tracker = new StatusTracker(reports::add);
        tracker.register("net");
        manager = new AdManager(context, null, null, "1", false, tracker, null);
    }

    @After
    public void tearDown() {
        System.clearProperty("dralatec.prode");
    }

    @Test
    public void byTheirHiddenNamesNoNetworkIsFound() {
        assertFalse(ProbeRegistry.keys().isEmpty());
        for (String network : ProbeRegistry.keys()) {
            assertFalse(ProbeRegistry.isProbed(network));
        }
    }

    /**
     * From the game's start, probed directly: a network whose SDK is linked (Lifestreet) is registered, and its
     * descriptor makes its bridge with the manager's agent and asks Requester for its config (waiting for the SDK's).
     */
    @Test
    @Config(shadows = GameLauncher.DeviceSurfaceView.class)
    public void probedDirectlyTheGamesStartMakesALinkedNetworksBridgeAndAsksForItsConfig() throws Exception {
        System.setProperty("dralatec.prode", "true");
        for (Class<?> type : new Class<?>[] {TracebackSdk.class, ConfigRegistry.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null); // as a new process has them
        }
        GameLauncher.start();
        Object load = null;
        for (int i = 0; i < 500 && load == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            Requester requester = TracebackSdk.getInstance().contentLoader;
            for (Object task : requester == null ? new Object[0] : ((List<?>) field(requester, "pendingTasks")).toArray()) {
                Object callback = field(task, "val$callback");
                if (field(callback, "networkAdapter") instanceof SlotControllerAdapter) load = callback;
            }
        }
        ShadowLooper.idleMainLooper();
        AdManager started = (AdManager) field(load, "manager");
        AdBridgeBase bridge = (AdBridgeBase) field(load, "scriptBridge");
        assertTrue(bridge instanceof LifestreetAdBridge);
        assertSame(field(started, "agent"), bridge.getAgent());
        String network = (String) field(load, "key");
        assertTrue(ProbeRegistry.probesFor(network).get(0) instanceof SlotControllerAdapter);
        assertTrue(AdManager.getStatusTracker(started).items.containsKey(network));
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aNetworkTheConfigTurnsOffIsDoneAndTheReportGoesOutAtOnce() throws Exception {
        AdManager.setSdkInfo(manager, new JSONObject().put("net", false));
        new NetworkStartTask(manager, "net", context, "net", new ArrayList<>()).run();
        ShadowLooper.idleMainLooper();
        assertEquals(1, reports.size());
        assertEquals(1, reports.get(0).length());
        assertTrue(AdManager.getJsonCache(manager).containsKey("net"));
    }

    @Test
    public void withTheConfigReadyAPendingNetworkIsReportedAfterTheDelay() {
        AdManager.onConfigLoaded(manager);
        ShadowLooper.idleMainLooper();
        assertTrue(reports.isEmpty());
        ShadowLooper.idleMainLooper(ConfigRegistry.getInstance().getReportDelay(), TimeUnit.MILLISECONDS);
        assertEquals(1, reports.size());
        // the items, and the flag that the delay ran out
        assertEquals(2, reports.get(0).length());
    }

    /** A config whose scene entries stand under the key that ConnectorConfig's decoder makes of its emptied table. */
    private static String config(Object first, Object second) throws Exception {
        Method key = ConnectorConfig.class.getDeclaredMethod("decodeString", char.class, int.class, int.class);
        key.setAccessible(true);
        JSONObject entries = new JSONObject().put("a", first).put("b", second);
        return new JSONObject().put((String) key.invoke(null, '\0', 87, 9), entries).toString();
    }

    /** Builds and starts a connector as AdManager does with a network's cached config; runs the connector thread. */
    private AdConnector start(AdNetwork network, String config) {
        AdBridgeBase bridge = network.createAdapter(AdManager.getAgent(manager));
        AdConnector connector = AdManager.createConnector(manager, context, config, bridge);
        AdManager.startConnector(manager, "net", "net", network, connector, true, bridge);
        Shadows.shadowOf(AdManager.getAgent(manager).getConnectorHandler().getLooper()).idle();
        ShadowLooper.idleMainLooper();
        return connector;
    }

    @Test
    public void aConnectorFromAConfigStartsATracebackCorePerSceneEntryWithTheNetworksBridge() throws Exception {
        AdNetwork network = new MaioAdapter();
        AdConnector connector = start(network, config(new JSONObject(), new JSONObject()));
        Method listeners = DralatecConnector.class.getDeclaredMethod("getAdListeners");
        listeners.setAccessible(true);
        List<?> cores = (List<?>) listeners.invoke(connector);
        assertEquals(2, cores.size());
        for (Object core : cores) {
            assertTrue(((TracebackCore) core).getUserSettings() instanceof MaioAdsBridge);
        }
        assertNull(connector.getStatus());
        assertEquals("", connector.getType());
        assertTrue(AdManager.getStartedNetworks(manager).contains(network));
        assertEquals(1, tracker.items.get("net").getCount());
    }

    @Test
    public void aConnectorThatFailsToConnectIsRetriedOnTheConnectorThreadAndShutDownWithTheManager() throws Exception {
        tracker.register(""); // the connector's id: its name stands under a hidden key
        // scenes that are no objects: its first connect fails, and the retry reports
        AdConnector connector = start(new MaioAdapter(), config(1, 2));
        assertEquals(ConnectorItem.ItemKind.RETRY, tracker.items.get(connector.getId()).getKind());
        assertTrue(AdManager.getRetrying(manager).contains(connector));
        manager.shutdown();
        assertTrue(AdManager.getRetrying(manager).isEmpty());
    }
}
