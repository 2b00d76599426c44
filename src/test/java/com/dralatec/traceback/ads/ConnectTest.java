package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private final List<JSONObject> reports = new ArrayList<>();
    private StatusTracker tracker;
    private AdManager2 manager;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        tracker = new StatusTracker(reports::add);
        tracker.register("net");
        manager = new AdManager2(context, null, null, "1", false, tracker, null);
    }

    @Test
    public void theSlotsOfHiddenNetworksAreFoundNeitherByNameNorDirectly() {
        assertFalse(ProbeRegistry.keys().isEmpty());
        for (String direct : new String[] {"false", "true"}) {
            System.setProperty("dralatec.prode", direct);
            for (String network : ProbeRegistry.keys()) {
                assertFalse(ProbeRegistry.isProbed(network));
            }
        }
        System.clearProperty("dralatec.prode");
    }

    @Test
    public void aNetworkTheConfigTurnsOffIsDoneAndTheReportGoesOutAtOnce() throws Exception {
        AdManager2.setSdkInfo(manager, new JSONObject().put("net", false));
        new AdManager2$8(manager, "net", context, "net", new ArrayList<>()).run();
        ShadowLooper.idleMainLooper();
        assertEquals(1, reports.size());
        assertEquals(1, reports.get(0).length());
        assertTrue(AdManager2.getJsonCache(manager).containsKey("net"));
    }

    @Test
    public void withTheConfigReadyAPendingNetworkIsReportedAfterTheDelay() {
        AdManager2.onConfigLoaded(manager);
        ShadowLooper.idleMainLooper();
        assertTrue(reports.isEmpty());
        ShadowLooper.idleMainLooper(ConfigRegistry.getInstance().getReportDelay(), TimeUnit.MILLISECONDS);
        assertEquals(1, reports.size());
        // the items, and the flag that the delay ran out
        assertEquals(2, reports.get(0).length());
    }
}
