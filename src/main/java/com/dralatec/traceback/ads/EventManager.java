/*
 * Sets up event tracking and runs the pipeline that stores and delivers events in batches. The
 * constructor chains a crash handler, counts sessions, keeps a persistent generated user id and
 * starts a background handler thread. It also registers connectivity, activity, app-state and
 * config listeners. Each event passes through sendEvent to EventSender, then to FlushListener,
 * which stores it and calls scheduleSend. DelayCallback then posts sendQueuedEvents, which loads a
 * batch, filters it and posts it through SendListener; SendResponseCallback deletes the batch on a
 * 2xx answer. The paused, started and listener-list state is guarded by this instance's monitor.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queues analytics events, schedules their delivery and reacts to app state changes.
 */
public final class EventManager {

    private EventSender eventSender;
    /**
     * Holds each event persistently until a 2xx answer deletes it, so unsent events survive
     * between sends.
     */
    JsonEntityStore eventStore;
    RequestDispatcher connectivityMonitor;
    TimeRecord sessionStats;
    List<EventSender.EventListener> eventListeners = new ArrayList<EventSender.EventListener>();
    Label settings;
    private InstalledPackageReader taskRunner;
    private ActivityAdHandle periodicSender;
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;
    private String userId;
    /**
     * Runs on the background HandlerThread made in the constructor. Every delayed send is posted
     * here, and clearing it cancels all of them.
     */
    Handler handler;
    /**
     * Set only by pause(), which the config check listener calls; cleared by the constructor and
     * stop(). sendQueuedEvents starts a batch only while it is true.
     */
    private boolean paused;
    /**
     * Starts as !noCollect. The first return to the foreground while true sends one end event and
     * clears it, and restart sets it again.
     */
    private boolean trackingEnabled;
    /**
     * True while a batch is loading or in flight. It blocks overlapping batches and is cleared on
     * empty loads, errors and every server answer.
     */
    private boolean started;
    List<GestureHub.CompletionCallback> retryListeners = new ArrayList<GestureHub.CompletionCallback>();

    private ConnectivityListener connectionListener;

    public EventManager(Context context, SettingsState eventStats, Label settings, boolean noCollect, String userId) {
        // The previous default handler is saved so the new one can pass every uncaught throwable
        // on after restart has sent a start event and forced a send.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                ErrorReporter.logWithLine(decodeHandlerString(5, "\0\0\0\0\0\0\0\0\0", 110, 9, false).intern(),
                        decodeHandlerString(13, new String(new char[18]), 108, 18, true).intern(),
                        decodeHandlerString(9, "\0\0\0\0\0\0\0\0\0", 105, 9, false).intern(), throwable);
                restart();
                defaultExceptionHandler.uncaughtException(thread, throwable);
            }
        });

        this.settings = settings;
        taskRunner = new InstalledPackageReader(context);

        GestureHub prefsHelper = new GestureHub(context, decodeString(0, '\0', 25).intern(), decodeString(25, '\u27dd', 24).intern());
        eventStore = new JsonEntityStore(decodeString(49, '\0', 8).intern(), decodeString(57, '\0', 6).intern(), prefsHelper);
        // The session count persists across launches: a stored "4" becomes 5 and is written back,
        // and no stored value gives 1.
        String countValue = prefsHelper.getValue(decodeString(298, '\u53d4', 10).intern());
        int sessionCount = 1;
        if (!TextUtils.isEmpty(countValue)) {
            sessionCount = Integer.parseInt(countValue);
            sessionCount += 1;
        }
        prefsHelper.put(decodeString(298, '\u53d4', 10).intern(), sessionCount + "");
        String savedUserId = prefsHelper.getValue(decodeString(308, '\ub14d', 16).intern());
        // The generated id is created only once and then reused. It is distinct from the userId
        // argument, which is used only by checkEvent.
        if (TextUtils.isEmpty(savedUserId)) {
            savedUserId = UUID.randomUUID().toString();
            prefsHelper.put(decodeString(308, '\ub14d', 16).intern(), savedUserId);
        }
        eventSender = new EventSender(context, eventStats, sessionCount, savedUserId);
        connectivityMonitor = new RequestDispatcher(context);
        paused = false;
        String name = decodeString(63, '\0', 14).intern();
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        Looper looper = thread.getLooper();
        handler = new Handler(looper);
        sessionStats = new TimeRecord(context, sessionCount);
        trackingEnabled = !noCollect;
        this.userId = userId;
        // Forced, so any events left from an earlier run are scheduled with zero delay.
        scheduleSend(true);
        connectionListener = new ConnectivityListener() {
            @Override
            public void onReady() {
                // Not forced, so when connectivity returns the delay follows the batch size and
                // the timeout.
                scheduleSend(false);
            }
        };
        connectivityMonitor.getStore().addListener(connectionListener);
        // Activity start and stop events carry only the activity class name.
        ActivityListener activityListener = new ActivityListener() {
            @Override
            public void onActivityStarted(Activity activity) {
                sendEvent(decodeActivityString((byte) 49, -710807114, -86, (short) -123, -1459646140).intern(),
                        buildActivityInfo(activity));
            }

            @Override
            public void onActivityStopped(Activity activity) {
                sendEvent(decodeActivityString((byte) -107, -710807105, -82, (short) -81, -1459646140).intern(),
                        buildActivityInfo(activity));
            }
        };
        periodicSender = new ActivityAdHandle(activityListener);
        ActivityLifecycleAdapter exitListener = new ActivityLifecycleAdapter() {
            @Override
            public void onAppReturnedToForeground(Activity activity) {
                if (trackingEnabled) {
                    JsonCallback callback = new EndCallback(EventManager.this);
                    InstalledCountCallback appCallback = new InstalledCountCallback(callback);
                    taskRunner.loadInstalledApps(appCallback);
                }
                // Cleared even when it was already false, so only one end event is sent between
                // restarts.
                trackingEnabled = false;
            }

            @Override
            public void onAppSentToBackground(Activity activity) {
                restart();
            }
        };
        ActivityTracker.getInstance().addListener(exitListener);
        ConfigRegistry.getInstance().addCheckListener(new CheckListener() {
            @Override
            public void onCheck() {
                // pause sets paused, the flag sendQueuedEvents requires, and forces a send.
                pause();
            }
        });
        final EventManager self = this;
        ActivityTracker.getInstance().setObserver(new AppStateListener() {
            @Override
            public void onAppEntered() {
                self.sendEvent(decodeStateString("\0").intern(), new JSONObject());
            }

            @Override
            public void onAppLeft() {
                self.sendEvent(decodeStateString("\0").intern(), new JSONObject());
            }
        });
    }

    /**
     * Cancels pending sends, detaches the connectivity listener and releases the activity handle.
     * Clearing paused keeps sendQueuedEvents idle until pause() runs again.
     */
    public synchronized void stop() {
        paused = false;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        connectivityMonitor.stop();
        if (connectionListener != null) {
            connectivityMonitor.getStore().removeListener(connectionListener);
        }
        periodicSender.release();
        periodicSender = null;
    }

    /** Sends the queued events now. */
    public void flush() {
        scheduleSend(true);
    }

    private synchronized void pause() {
        paused = true;
        scheduleSend(true);
    }

    public synchronized void addEventListener(EventSender.EventListener listener) {
        this.eventListeners.add(listener);
    }

    public synchronized void addRetryListener(GestureHub.CompletionCallback listener) {
        this.retryListeners.add(listener);
    }

    /**
     * The installed-app list is loaded first; InstalledCountCallback turns its size into JSON, and
     * StartCallback sends that JSON as the event.
     */
    public void sendStartEvent() {
        JsonCallback callback = new StartCallback(this);
        InstalledCountCallback appCallback = new InstalledCountCallback(callback);
        taskRunner.loadInstalledApps(appCallback);
    }

    public void sendEndEvent() {
        JsonCallback callback = new EndCallback(this);
        InstalledCountCallback appCallback = new InstalledCountCallback(callback);
        taskRunner.loadInstalledApps(appCallback);
    }

    /**
     * Sends a start event, then cancels pending sends and forces a fresh one under the lock.
     * Setting trackingEnabled lets the next return to the foreground send an end event. Any
     * exception is logged and not rethrown, because the crash handler calls this method.
     */
    public void restart() {
        try {
            trackingEnabled = true;
            JsonCallback callback = new StartCallback(this);
            InstalledCountCallback appCallback = new InstalledCountCallback(callback);
            taskRunner.loadInstalledApps(appCallback);
            synchronized (this) {
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                scheduleSend(true);
            }
        } catch (Exception e) {
            ErrorReporter.logSafely(decodeString(77, '\0', 9).intern(),
                    decodeString(86, '\ub333', 26).intern(), e);
        }
    }

    /**
     * Puts the three fields, adds the token only when it is non-empty, and merges the payload
     * last. A JSONException is logged and the partly filled object is returned.
     */
    public static JSONObject buildPayload(String connectionLabel, String connectionUrl, String notifyUrl,
                                          String token, JSONObject payload) {
        JSONObject evt = new JSONObject();
        try {
            evt.put(decodeString(112, '\0', 5).intern(), connectionLabel);
            evt.put(decodeString(117, '\u757a', 5).intern(), connectionUrl);
            evt.put(decodeString(122, '\ua237', 6).intern(), notifyUrl);
            if (!TextUtils.isEmpty(token)) {
                evt.put(decodeString(128, '\u8283', 5).intern(), token);
            }
            if (payload != null) {
                JsonUtils.mergeInto(evt, payload);
            }
        } catch (JSONException e) {
            TraceLog.error(decodeString(77, '\0', 9).intern(), decodeString(133, '\u0824', 26).intern(), e);
        }
        return evt;
    }

    public void sendEvent(String endpoint, JSONObject payload) {
        sendEventWithParams(endpoint, payload, null);
    }

    /**
     * Endpoints in the config's blocked list are dropped before anything is sent. Any exception,
     * including one from a missing config, is logged and the event is not sent.
     */
    public void sendEventWithParams(final String endpoint, JSONObject payload, JSONObject manifest) {
        TraceLog.debug(decodeString(77, '\0', 9).intern(),
                decodeString(159, '\0', 22).intern() + endpoint + decodeString(181, '\0', 17).intern(),
                payload);
        try {
            if (currentSession().getBlockedHosts().contains(endpoint)) {
                TraceLog.info(
                        decodeString(77, '\0', 9).intern(),
                        decodeString(198, '\0', 29).intern() + endpoint + decodeString(227, '\0', 21).intern());
                return;
            } else {
                TraceLog.info(
                        decodeString(77, '\0', 9).intern(),
                        decodeString(248, '\u196a', 32).intern() + endpoint);
            }
            // The current connectivity state is passed along, and FlushListener receives the built
            // event to store it and schedule a send.
            eventSender.sendEvent(endpoint, payload, manifest, connectivityMonitor.getStore().isConnected(), new FlushListener(this));
        } catch (Exception e) {
            ErrorReporter.logWithStack(decodeString(77, '\0', 9).intern(),
                    decodeString(280, '\0', 18).intern(), e, false, false, true);
        }
    }

    private synchronized boolean getStarted() {
        return started;
    }

    synchronized void setStarted(boolean started) {
        this.started = started;
    }

    /** The session id that its events carry. */
    final String getSessionId() {
        return eventSender.getSessionId();
    }

    /**
     * Reads the config from ConfigRegistry on each call; DelayCallback treats null as having no
     * config.
     */
    final synchronized RemoteConfig currentSession() {
        return ConfigRegistry.getInstance().getConfig();
    }

    private synchronized boolean getPaused() {
        return this.paused;
    }

    /**
     * Counting is asynchronous; DelayCallback receives the count and picks the delay. With
     * immediate true, the delay is always 0.
     */
    final synchronized void scheduleSend(boolean immediate) {
        eventStore.countItems(new DelayCallback(this, immediate));
    }

    /**
     * With a retry count of 10, a store holding 12 items is ready and is sent without delay; 9
     * items would wait.
     */
    boolean isBatchReady(int batchSize) {
        return batchSize >= currentSession().getRetryCount();
    }

    final synchronized void sendQueuedEvents() {
        // A batch starts only while paused is set, a token exists and no other batch is running.
        // started is set at once, so later calls do nothing until a callback clears it.
        if (getPaused() && !TextUtils.isEmpty(eventSender.getState().getToken()) && !getStarted()) {
            setStarted(true);
            TraceLog.info(decodeString(77, '\0', 9).intern(),
                    decodeString(324, '\0', 25).intern());

            // Serves as both the store's load callback and the server response callback, so one
            // object carries a batch from loading to its answer.
            final class LoadCallback implements ResponseCallback, JsonEntityStore.ItemsCallback {

                private EventManager manager;

                LoadCallback(EventManager owner) {
                    manager = owner;
                }

                @Override
                public void onItems(List<Envelope> envelopes) {
                    try {
                        if (envelopes != null && !envelopes.isEmpty()) {
                            // The PriorityQueue hands records out in EventRecord's own ordering,
                            // not in load order.
                            Queue<EventRecord> records = new PriorityQueue<EventRecord>();
                            for (Envelope envelope : envelopes) {
                                records.add(new EventRecord(envelope));
                            }
                            List<EventRecord> queuedRecords = new ArrayList<EventRecord>();
                            for (EventRecord record = records.poll();
                                 record != null;
                                 record = records.poll()) {
                                // Records rejected by the registry are deleted from the store, not
                                // just skipped, so they are never retried.
                                if (!manager.checkEvent(record)) {
                                    manager.eventStore.deleteItem(record.getSource());
                                    continue;
                                }

                                // Records without a label take the current token, which the start
                                // condition guarantees is non-empty.
                                if (TextUtils.isEmpty(record.getLabel())) {
                                    record.setLabel(manager.eventSender.getState().getToken());
                                }

                                queuedRecords.add(record);
                            }
                            if (!queuedRecords.isEmpty()) {
                                JSONArray array = new JSONArray();
                                for (EventRecord record : queuedRecords) {
                                    JSONObject json = record.getJson();
                                    if (!json.has(decodeString(349, '\u549c', 3).intern())) {
                                        try {
                                            // optLong returns 0 when the source key is absent, so
                                            // the copied value is then 0.
                                            json.put(decodeString(349, '\u549c', 3).intern(), json.optLong(JsonKeys.longValueKey));
                                        } catch (JSONException e) {
                                            // the record is sent without the copied value
                                        }
                                    }
                                    // When the stats merge reports true, the record is saved again
                                    // with no completion callback.
                                    if (manager.sessionStats.mergeRecord(json)) {
                                        manager.eventStore.saveItem(record.getSource(), null);
                                    }
                                    array.put(json);
                                }
                                // Passing this object as the response callback routes the server's
                                // answer back to onSuccess or onFailure below.
                                manager.eventSender.sendEvents(array, manager.connectivityMonitor.getStore().isConnected(), new SendListener(manager, array, queuedRecords, this));
                            }
                        } else {
                            // Nothing to send, so started is cleared to let a later schedule try
                            // again.
                            manager.setStarted(false);
                        }
                    } catch (Exception e) {
                        manager.setStarted(false);
                    }
                }

                @Override
                public void onFailure(ServerResponse response, String message) {
                    manager.setStarted(false);
                }

                @Override
                public void onSuccess(ServerResponse response) {
                    manager.setStarted(false);
                    // Scheduling again after success drains the store one batch at a time until a
                    // load comes back empty.
                    manager.scheduleSend(false);
                }
            }
            // Each batch holds at most the retry count, the same number isBatchReady uses as its
            // threshold.
            eventStore.loadItems(currentSession().getRetryCount(), new LoadCallback(this));
        }
    }

    private boolean checkEvent(EventRecord record) {
        // Uses the userId given to the constructor, not the generated id stored in preferences.
        return ConfigRegistry.getInstance().checkEvent(record.getTitle(), userId);
    }

    interface JsonCallback {
        void onResult(JSONObject result);
    }

    private static char[] stringTable = new char[352];
    private static long xorKey = 6098916454836221336L;
    private static int handlerShift = 6;
    private static short[] activityTableShorts;
    private static int activityBase = 96;
    private static byte[] activityTableBytes = new byte[61];
    private static int activityIndexOffset = 710807114;
    private static int activityCharOffset = 1459646242;
    private static long appStateKey = 2190302035940770388L;

    // Decodes an entry of the obfuscated string table.
    private static String decodeString(int offset, char key, int length) {
        char[] buffer2 = new char[length];
        for (int j = 0; j < length; j++) {
            buffer2[j] = (char) (stringTable[offset + j] ^ j * xorKey ^ key);
        }
        return new String(buffer2);
    }

    // Decodes the strings used by the uncaught exception handler: shift, rotate, optionally reverse.
    private static String decodeHandlerString(int offset, String s1, int initialKey, int i2, boolean reverse) {
        char[] source = s1 != null ? s1.toCharArray() : null;
        char[] buffer2 = new char[i2];
        for (int j = 0; j < i2; j++) {
            buffer2[j] = (char) (source[j] + initialKey);
            buffer2[j] -= handlerShift;
        }
        if (offset > 0) {
            char[] rotated = new char[i2];
            System.arraycopy(buffer2, 0, rotated, 0, i2);
            System.arraycopy(rotated, 0, buffer2, i2 - offset, offset);
            System.arraycopy(rotated, offset, buffer2, 0, i2 - offset);
        }
        if (reverse) {
            char[] flipped = new char[i2];
            for (int j = 0; j < i2; j++) {
                flipped[j] = buffer2[i2 - j - 1];
            }
            buffer2 = flipped;
        }
        return new String(buffer2);
    }

    // Decodes the strings used for activity events from the byte (or short) table.
    private static String decodeActivityString(byte mask, int index, int lengthSeed, short delta, int firstChar) {
        StringBuilder builder = new StringBuilder();
        int base = activityBase;
        int length = lengthSeed + base;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            byte[] bytes = activityTableBytes;
            if (bytes != null) {
                length = (byte) (bytes[activityIndexOffset + index] + base);
            } else {
                length = (short) (activityTableShorts[activityIndexOffset + index] + base);
            }
        }
        if (length > 0) {
            int position = index + length - 2 + activityIndexOffset + (lengthFromTable ? 1 : 0);
            char current = (char) (firstChar + activityCharOffset);
            builder.append(current);
            for (int i = 1; i < length; i++) {
                byte[] bytes = activityTableBytes;
                short step;
                if (bytes != null) {
                    step = (byte) (bytes[position] + delta);
                } else {
                    step = (short) (activityTableShorts[position] + delta);
                }
                position--;
                current += step ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    /**
     * A failed put is logged as a warning and the empty object is still returned.
     */
    private static JSONObject buildActivityInfo(Activity activity) {
        JSONObject info = new JSONObject();
        try {
            info.put(decodeActivityString((byte) -40, -710807092, -89, (short) -96, -1459646145).intern(),
                    activity.getClass().getName());
        } catch (JSONException e) {
            TraceLog.warn(decodeActivityString((byte) -40, -710807086, -87, (short) -61, -1459646177).intern(),
                    decodeActivityString((byte) -16, -710807078, -70, (short) -78, -1459646173).intern());
        }
        return info;
    }

    // First char is the key; each following char is XORed with its index times the key.
    private static String decodeStateString(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        char key = chars[0];
        char[] buffer = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            buffer[i - 1] = (char) (chars[i] ^ i * key ^ appStateKey);
        }
        return new String(buffer);
    }
}
