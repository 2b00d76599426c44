/*
 * Two Robolectric tests. The first checks that GestureHub values persist across instances opened
 * with the same name and that removal also persists. The second checks that an exception thrown
 * inside SafeRunnable reaches the listener registered with ErrorReporter.
 */
package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.dralatec.traceback.ads.ErrorReporter;
import com.dralatec.traceback.ads.EventDispatcher;
import com.dralatec.traceback.ads.GestureHub;
import com.dralatec.traceback.ads.JsonHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void theStoreKeepsItsValuesForANewInstance() {
        Context context = RuntimeEnvironment.getApplication();
        // A value written through one instance must be readable by a separate instance opened with
        // the same "store" name.
        new GestureHub(context, "store", "").put("user", "u1");
        GestureHub again = new GestureHub(context, "store", "");
        assertEquals("u1", again.getValue("user"));
        again.remove("user");
        // A third, fresh instance confirms that the removal persisted as well.
        assertNull(new GestureHub(context, "store", "").getValue("user"));
    }

    @Test
    public void aThrowInASafeRunnableGoesToTheErrorReporter() {
        final List<String> stacks = new CopyOnWriteArrayList<>();
        EventDispatcher dispatcher = new EventDispatcher(null);
        dispatcher.addListener(new JsonHandler() {
            @Override
            public JSONObject handle(String name, JSONObject json) {
                if (json.toString().contains("boom")) stacks.add(json.toString()); // other tests' threads report too
                return null;
            }
        });
        // The listener is set statically, so reports from any thread reach this dispatcher.
        ErrorReporter.setListener(dispatcher);
        new SafeRunnable() {
            @Override
            public void safeRun() {
                throw new IllegalStateException("boom");
            }
        }.run();
        // Reaching this line also shows that run did not rethrow the exception.
        assertEquals(1, stacks.size());
    }
}
