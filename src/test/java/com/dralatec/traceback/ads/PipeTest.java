package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PipeTest {
    private Context context;
    private final List<String> heard = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ConfigRegistry.getInstance().clear();
        ConfigRegistry.getInstance().init(context, new RequestDispatcher(context), new Label(), new SettingsState());
    }

    private EventManager manager(Label address) {
        return new EventManager(context, new SettingsState(), address, true, "1.0");
    }

    private static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static int stored(JsonEntityStore store) {
        return store.store.count(store.keyPrefix);
    }

    private static void answer(int code, String body) {
        ConfigRegistry.getInstance().onSuccess(new ServerResponse(body, code, "", 0));
    }

    /** The receiver's broadcast action and service name are hidden: the test says the device is online. */
    private static void online(NetworkReceiver receiver) throws Exception {
        Field connected = NetworkReceiver.class.getDeclaredField("connected");
        connected.setAccessible(true);
        connected.set(receiver, true);
    }

    private static int waiting(NetworkReceiver receiver) {
        try {
            Field listeners = NetworkReceiver.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            return ((Set<?>) listeners.get(receiver)).size();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private ResponseCallback recorder() {
        return new ResponseCallback() {
            @Override
            public void onSuccess(ServerResponse response) {
                heard.add("sent");
            }

            @Override
            public void onFailure(ServerResponse response, String message) {
                heard.add("kept " + message);
            }
        };
    }

    @Test
    public void queuedEventsStayStoredForTheNextManager() throws Exception {
        final EventManager first = manager(new Label());
        first.sendEvent("level", new JSONObject().put("n", 1));
        await(() -> stored(first.eventStore) == 1);
        assertEquals(1, stored(manager(new Label()).eventStore));
    }

    @Test
    public void theStoreTakesNoMoreOnceItHoldsItsLimit() {
        JsonEntityStore store = new JsonEntityStore("c", "limit-", new GestureHub(context, "limit", ""));
        store.sizeLimit = 2;
        for (int i = 0; i < 5; i++) {
            store.saveItem(new Envelope(new JSONObject()), null);
        }
        shadowOf(GestureHub.getHandler().getLooper()).idle();
        // it saves while the count is at most the limit
        assertEquals(3, stored(store));
    }

    @Test
    public void aRepeatGoesOutOnlyWhenForcedAndTheSampleRateDropsEvents() {
        EventDispatcher dispatcher = new EventDispatcher(manager(new Label()));
        dispatcher.addListener((name, json) -> {
            heard.add(json.toString());
            return null;
        });
        dispatcher.sendEventOnce("ad", "s1", "b", "r", null, false);
        dispatcher.sendEventOnce("ad", "s1", "b", "r", null, false);
        assertEquals(1, heard.size());
        dispatcher.sendEventOnce("ad", "s1", "b", "r", null, true);
        assertEquals(2, heard.size());
        answer(200, "{\"sample_rate\":0}");
        dispatcher.sendEventOnce("ad", "s2", "b", "r", null, false);
        assertEquals(2, heard.size());
    }

    @Test
    public void aConfigAnswerReadiesTheListenersTheTokenAndTheServerTime() throws Exception {
        ConfigRegistry registry = ConfigRegistry.getInstance();
        registry.addListener(() -> heard.add("ready"));
        registry.addCheckListener(() -> heard.add("check"));
        EventManager manager = manager(new Label());
        JSONObject event = new JSONObject();
        assertFalse(manager.sessionStats.mergeRecord(event));
        answer(500, "{}");
        assertFalse(registry.isReady());
        assertNull(registry.getToken());
        answer(200, "{}");
        assertEquals(List.of("ready", "check"), heard);
        assertFalse(registry.getToken().isEmpty());
        assertTrue(manager.sessionStats.mergeRecord(event));
        assertTrue(event.has(JsonKeys.adjustedTime));
    }

    @Test
    public void aBatchIsKeptUntilA2xxAnswer() throws Exception {
        final List<String> requests = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            Label address = new Label();
            address.setPrefix("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            EventManager manager = manager(address);
            online(manager.connectivityMonitor.getStore());
            Envelope envelope = JsonEntityStore.createEnvelope(new JSONObject());
            manager.eventStore.saveItem(envelope, null);
            SendListener batch = new SendListener(manager, new JSONArray(), List.of(new EventRecord(envelope)),
                    recorder());
            batch.onEventGenerated(new JSONObject());
            await(() -> !heard.isEmpty());
            // the hidden request method stops HttpClient before it connects
            assertTrue(requests.isEmpty());
            assertTrue(heard.get(0).startsWith("kept"));
            new SendResponseCallback(batch).onSuccess(new ServerResponse("", 500, "busy", 0));
            ShadowLooper.idleMainLooper();
            shadowOf(GestureHub.getHandler().getLooper()).idle();
            assertTrue(heard.get(1).contains("500") && heard.get(1).endsWith("busy"));
            assertEquals(1, stored(manager.eventStore));
            new SendResponseCallback(batch).onSuccess(new ServerResponse("", 200, "OK", 0));
            shadowOf(GestureHub.getHandler().getLooper()).idle();
            ShadowLooper.idleMainLooper();
            assertEquals(0, stored(manager.eventStore));
            assertEquals("sent", heard.get(2));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void a403AnswerToABatchShutsTheSdkDown() throws Exception {
        Field instance = TracebackSdk.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        TracebackSdk sdk = TracebackSdk.getInstance();
        sdk.initialize(RuntimeEnvironment.getApplication(), "key");
        await(sdk::isInitialized);
        SendListener batch = new SendListener(sdk.getEventManager(), new JSONArray(), List.of(), recorder());
        new SendResponseCallback(batch).onSuccess(new ServerResponse("", 403, "Forbidden", 0));
        // isStarted: shut down
        await(sdk::isStarted);
    }

    @Test
    public void theNetworkConfigIsFetchedOnlyOnceItsCacheExpired() throws Exception {
        answer(200, "{}");
        final RequestDispatcher session = new RequestDispatcher(context);
        Requester requester = new Requester(context, session, "http://127.0.0.1:1/");
        KeyParts parts = new KeyParts.DefaultKey("net", "1");
        Method timestampKey = GestureHub.class.getDeclaredMethod("timestampKey", String.class);
        timestampKey.setAccessible(true);
        String stamp = (String) timestampKey.invoke(null, parts.normalize());
        requester.client.put(stamp, Long.toString(System.currentTimeMillis()));
        requester.load(parts, heard::add);
        shadowOf(GestureHub.getHandler().getLooper()).idle();
        ShadowLooper.idleMainLooper();
        Thread.sleep(100);
        assertEquals(0, waiting(session.getStore()));
        long old = System.currentTimeMillis() - ConfigRegistry.getInstance().getExpiryInterval() - 1;
        requester.client.put(stamp, Long.toString(old));
        requester.load(parts, heard::add);
        // offline, the fetch waits for the network
        await(() -> waiting(session.getStore()) == 1);
    }
}
