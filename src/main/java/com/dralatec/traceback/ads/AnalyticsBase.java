/*
 * Gathers identifiers from whichever attribution SDKs are linked into the app and forwards each
 * one as a tracking event. create picks a subclass that either references the SDK classes directly
 * or looks them up by name at run time. initTrackers probes each SDK through those class getters,
 * registers an Attributor for each SDK found plus a ReferrerProvider that is always added, and
 * asks each one to fetch. Each fetch result flows into sendTrackingEvent, which looks up a key in
 * the GestureHub store and hands an EventDedupCallback a hex hash of the data. getTrackerStates
 * reads the list that initTrackers fills, so it reports nothing until initTrackers has run.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.kochava.base.Tracker;
import com.tenjin.android.TenjinSDK;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.singular.sdk.Singular;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AnalyticsBase {
    /**
     * Packed character table read by the outer decodeString; each string is a slice of it given by
     * an offset and a length.
     */
    private static char[] stringData = new char[491];
    /**
     * Mixed into every decoded char together with that char's position, so equal table entries
     * decode differently at different positions.
     */
    private static long xorKey = -3935828925501260015L;
    GestureHub preferences;
    EventManager listener;
    /**
     * Filled only by initTrackers; the methods that read it iterate over a copy.
     */
    private List<Attributor> trackers = new ArrayList<>();

    /**
     * Opens the GestureHub store with a namespace and key decoded from the table;
     * sendTrackingEvent later reads through this store.
     */
    public AnalyticsBase(Context ctx, EventManager listener) {
        String namespace = decodeString('\0', 0, 27).intern();
        String key = decodeString('\u8121', 27, 26).intern();
        this.preferences = new GestureHub(ctx, namespace, key);
        this.listener = listener;
    }

    /**
     * SdkClassProvider returns compile-time class references, while SdkClassResolver finds classes
     * with Class.forName, so under it a missing SDK shows up as ClassNotFoundException.
     */
    public static AnalyticsBase create(Context context, EventManager manager) {
        if (Prode.isActive()) {
            return new AnalyticsBase.SdkClassProvider(context, manager);
        }
        return new AnalyticsBase.SdkClassResolver(context, manager);
    }

    /**
     * Trackers are added in a fixed order, with ReferrerProvider last. Nothing clears the list
     * first, so each call appends another set.
     */
    public final void initTrackers(Context ctx) {
        try {
            if (isAppsFlyerAvailable()) {
                this.trackers.add(new AppsFlyerTracker());
            }

            if (isAdjustAvailable()) {
                this.trackers.add(new AdjustProvider());
            }

            if (isKochavaAvailable()) {
                this.trackers.add(AttributionBridge.create());
            }

            if (isSingularAvailable()) {
                this.trackers.add(new SingularAttributor());
            }

            if (isTenjinAvailable()) {
                this.trackers.add(new AttributionReporter());
            }

            if (isYandexAvailable()) {
                this.trackers.add(new DeviceIdFetcher());
            }

            this.trackers.add(new ReferrerProvider());
            // Looping over a copy means an addition to trackers during a fetch cannot disturb this
            // iteration.
            List<Attributor> safeCopy = new ArrayList<>(this.trackers);
            for (final Attributor interceptor : safeCopy) {
                interceptor.fetch(ctx, new AttributionCallback() {
                    @Override
                    public final void onAttribution(String userId, Map<String, String> data, String sessionId) {
                        // Arguments map by position: the callback's first string becomes
                        // eventName, its map becomes eventData, its last string becomes userId,
                        // and the tracker's token, which may be null, is passed as sessionId.
                        sendTrackingEvent(AnalyticsBase.this, userId, data, sessionId, getTrackerName(interceptor));
                    }
                });
            }
        } catch (Throwable t) {
            // A Throwable from any probe or fetch stops the remaining setup and is reported once.
            // Trackers already added stay in the list.
            String LOG_TAG = decodeString('\0', 53, 18).intern();
            String LOG_MSG = decodeString('\u7f6d', 71, 30).intern();
            String TRACKER_FAIL_LOG_TAG = decodeString('\u059c', 101, 11).intern();
            ErrorReporter.logWithJson(LOG_TAG, LOG_MSG, TRACKER_FAIL_LOG_TAG, t, null, true);
        }
    }

    /**
     * Adds one entry per tracker whose token is non-empty, keyed by provider name. Tokens that are
     * null or empty, or whose getToken throws, are left out. If two trackers share a provider
     * name, put replaces the earlier entry with the later one.
     */
    public final JSONObject getTrackerStates() {
        JSONObject trackerStates = new JSONObject();

        ArrayList trackersCopy = new ArrayList<>(trackers);
        for (Iterator itr = trackersCopy.iterator(); itr.hasNext(); ) {
            Attributor interceptor = (Attributor) itr.next();
            String clientId = getTrackerName(interceptor);

            if (!TextUtils.isEmpty(clientId)) {
                JSONObject trackerState = new JSONObject();
                try {
                    // A JSONException on either put drops only this tracker's entry; the loop
                    // carries on with the rest.
                    trackerState.put(JsonKeys.decodedText26, clientId);
                    trackerStates.put(interceptor.getProviderName(), trackerState);
                } catch (JSONException ignored) {
                }
            }
        }

        return trackerStates;
    }

    /**
     * Any Throwable from getToken, errors included, becomes null, so one failing SDK cannot break
     * the loops that call this.
     */
    private static String getTrackerName(Attributor attributor) {
        try {
            return attributor.getToken();
        } catch (Throwable t) {
            /* catches errors as well as exceptions */
            return null;
        }
    }

    /**
     * Only AppsFlyer is consulted. putAppsFlyerUid writes into payload in place, and failures are
     * logged rather than thrown.
     */
    public final void trackInstall(Context ctx, JSONObject payload) {
        try {
            if (isAppsFlyerAvailable()) {
                AppsFlyerTracker.putAppsFlyerUid(ctx, payload);
            }
        } catch (Throwable t) {
            /* catches errors as well as exceptions */
            String LOG_TAG = decodeString('\0', 53, 18).intern();
            String LOG_MSG = decodeString('\u7d27', 126, 26).intern();
            String TRACKER_FAIL_LOG_TAG = decodeString('\0', 152, 9).intern();
            ErrorReporter.logWithJson(LOG_TAG, LOG_MSG, TRACKER_FAIL_LOG_TAG, t, null, true);
        }
    }

    static JSONObject buildEventJson(String eventName, Map<String, String> eventData, String userId, String sessionId) {
        return buildEventJsonInner(eventName, eventData, userId, sessionId);
    }

    /**
     * The session id is stored under the same key that getTrackerStates uses for tokens, and the
     * data map is wrapped with the JSONObject(Map) constructor.
     */
    static JSONObject buildEventJsonInner(String name, Map<String, String> data, String userId, String sessionId) {
        JSONObject event = new JSONObject();
        try {
            event.put(decodeString('\u1f7b', 161, 3).intern(), name);
            event.put(decodeString('\uddb1', 164, 3).intern(), new JSONObject(data));
            event.put(decodeString('\0', 167, 4).intern(), userId);
            event.put(JsonKeys.decodedText26, sessionId);
        } catch (JSONException e) {
            // Fields put before the failure remain, so the caller gets a partly filled object but
            // never null.
            TraceLog.errorWhenForced(decodeString('\0', 53, 18).intern(), decodeString('\0', 171, 30).intern(), e);
        }
        return event;
    }

    /**
     * Returns true as soon as the getter returns without throwing; the class value itself goes
     * unused. Both outcomes are logged under the same tag.
     */
    private boolean isAppsFlyerAvailable() {
        try {
            Class appsFlyerClass = getAppsFlyerClass();

            String LOG_TAG = decodeString('\0', 53, 18).intern();
            String LOG_MSG = decodeString('\0', 201, 23).intern();

            TraceLog.infoByLevel(LOG_TAG, LOG_MSG);
            return true;
        } catch (Throwable t) {
            String RECEIVER_LOG_TAG = decodeString('\0', 53, 18).intern();
            String RECEIVER_LOG_MSG = decodeString('\ue141', 224, 28).intern();

            TraceLog.infoByLevel(RECEIVER_LOG_TAG, RECEIVER_LOG_MSG);
            return false;
        }
    }

    /**
     * Same pattern as the AppsFlyer check: any throw from getAdjustClass means the SDK is absent.
     */
    private boolean isAdjustAvailable() {
        try {
            Class adjustClass = getAdjustClass();

            String LOG_TAG = decodeString('\0', 53, 18).intern();
            String LOG_MSG = decodeString('\0', 252, 20).intern();

            TraceLog.infoByLevel(LOG_TAG, LOG_MSG);
            return true;
        } catch (Throwable t) {
            String RECEIVER_LOG_TAG = decodeString('\0', 53, 18).intern();
            String RECEIVER_LOG_MSG = decodeString('\0', 272, 25).intern();

            TraceLog.infoByLevel(RECEIVER_LOG_TAG, RECEIVER_LOG_MSG);
            return false;
        }
    }

    /**
     * Same pattern, based on getKochavaClass.
     */
    private boolean isKochavaAvailable() {
        try {
            Class tracker = getKochavaClass();

            String RECEIVER_ON_LOG_TAG = decodeString('\0', 53, 18).intern();
            String RECEIVER_ON_MSG = decodeString('\uaa68', 297, 21).intern();

            TraceLog.infoByLevel(RECEIVER_ON_LOG_TAG, RECEIVER_ON_MSG);
            return true;
        } catch (Throwable t) {
            String LOG_TAG = decodeString('\0', 53, 18).intern();
            String LOG_MSG = decodeString('\u64f5', 318, 26).intern();
            TraceLog.infoByLevel(LOG_TAG, LOG_MSG);
            return false;
        }
    }

    /**
     * The messages are decoded before the getter runs, but a throw from the getter still reaches
     * the catch and returns false.
     */
    private boolean isSingularAvailable() {
        try {
            String LOG_TAG = decodeString('\0', 53, 18).intern();
            String LOG_MSG = decodeString('\u7ed4', 344, 22).intern();

            Class singularClass = getSingularClass();
            TraceLog.infoByLevel(LOG_TAG, LOG_MSG);
            return true;
        } catch (Throwable t) {
            String RECEIVER_LOG_TAG = decodeString('\0', 53, 18).intern();
            String RECEIVER_LOG_MSG = decodeString('\0', 366, 27).intern();
            TraceLog.infoByLevel(RECEIVER_LOG_TAG, RECEIVER_LOG_MSG);
            return false;
        }
    }

    /**
     * Same pattern, based on getTenjinClass.
     */
    private boolean isTenjinAvailable() {
        try {
            Class tenjinClass = getTenjinClass();

            String LOG_TAG = decodeString('\0', 53, 18).intern();
            String LOG_MSG = decodeString('\ucca1', 393, 20).intern();

            TraceLog.infoByLevel(LOG_TAG, LOG_MSG);
            return true;
        } catch (Throwable t) {
            String RECEIVER_LOG_TAG = decodeString('\0', 53, 18).intern();
            String RECEIVER_LOG_MSG = decodeString('\uada4', 413, 25).intern();

            TraceLog.infoByLevel(RECEIVER_LOG_TAG, RECEIVER_LOG_MSG);
            return false;
        }
    }

    /**
     * Same pattern, based on getYandexClass.
     */
    private boolean isYandexAvailable() {
        try {
            Class yandexClass = getYandexClass();

            String LOG_TAG = decodeString('\0', 53, 18).intern();
            String LOG_MSG = decodeString('\0', 438, 24).intern();

            TraceLog.infoByLevel(LOG_TAG, LOG_MSG);
            return true;
        } catch (Throwable t) {
            String EVENT_LOG_TAG = decodeString('\0', 53, 18).intern();
            String EVENT_LOG_MSG = decodeString('\0', 462, 29).intern();
            TraceLog.infoByLevel(EVENT_LOG_TAG, EVENT_LOG_MSG);
            return false;
        }
    }

    /**
     * A null eventData sends nothing. The hash becomes an unsigned hex string: hashCode 255 gives
     * "ff", and -1 gives "ffffffff". The lookup key is a decoded prefix plus eventName, and
     * EventDedupCallback receives that hash along with every field.
     */
    static void sendTrackingEvent(AnalyticsBase analytics, String eventName, Map<String, String> eventData, String userId, String sessionId) {
        if (eventData != null) {
            int dataHash = eventData.hashCode();
            final String cacheKey = Integer.toHexString(dataHash);
            analytics.preferences.getValueAsync(decodeString('\u0c8e', 112, 14).intern() + eventName, new EventDedupCallback(analytics, cacheKey, eventName, eventData, userId, sessionId));
        }
    }

    /* decodes a slice of the packed character table */
    private static String decodeString(char priKeyMask, int offset, int length) {
        // Each output char is the table char XOR (i * xorKey) XOR the mask, cut to 16 bits. At i =
        // 0 the middle term is zero. offset + length must not exceed 491, or the array read
        // throws.
        char[] decrypt = new char[length];

        for (int i = 0; i < length; i++) {
            decrypt[i] = (char) (AnalyticsBase.stringData[offset + i] ^ (i * AnalyticsBase.xorKey) ^ priKeyMask);
        }
        return new String(decrypt);
    }

    /**
     * Each getter returns the SDK's entry class or throws ClassNotFoundException; the availability
     * checks treat any throw as absence.
     */
    protected abstract Class getYandexClass() throws ClassNotFoundException;

    protected abstract Class getTenjinClass() throws ClassNotFoundException;

    protected abstract Class getSingularClass() throws ClassNotFoundException;

    protected abstract Class getKochavaClass() throws ClassNotFoundException;

    protected abstract Class getAdjustClass() throws ClassNotFoundException;

    protected abstract Class getAppsFlyerClass() throws ClassNotFoundException;

    /**
     * Looks SDK classes up by name, so the app builds and runs without any of them present.
     */
    static class SdkClassResolver
            extends AnalyticsBase {
        /**
         * Read only when byteTable is null; because byteTable is always allocated, byteTable is
         * the one used.
         */
        private static short[] shortTable;
        private static byte[] byteTable = new byte[161];
        /**
         * Added to maxLength to form table indexes; each getter passes a maxLength near its
         * negative, so the indexes stay small.
         */
        private static int cipherOffset = 2021080648;
        private static int cipherSalt = 909293840;
        private static int cipherShift = 37;

        public SdkClassResolver(Context ctx, EventManager listener) {
            super(ctx, listener);
        }

        @Override
        protected Class getTenjinClass()
                throws ClassNotFoundException {
            // Every getter passes lengthSeed -38, and -38 + cipherShift 37 = -1, so each length is
            // read from the table.
            Class tenjinClass = Class.forName(decodeString(-909293741,
                    -38,
                    (byte) -115,
                    (short) 47,
                    -2021080552).intern());
            return tenjinClass;
        }

        @Override
        protected Class getAdjustClass()
                throws ClassNotFoundException {
            Class adjustClass = Class.forName(decodeString(-909293741, -38,
                    (byte) 32,
                    (short) 126,
                    -2021080622).intern());
            return adjustClass;
        }

        @Override
        protected Class getYandexClass()
                throws ClassNotFoundException {
            Class yandexClass = Class.forName(decodeString(-909293741, -38,
                    (byte) 63, (short) -20,
                    -2021080524).intern());
            return yandexClass;
        }

        @Override
        protected Class getSingularClass()
                throws ClassNotFoundException {
            Class singularClass = Class.forName(decodeString(-909293730, -38,
                    (byte) -78, (short) -48,
                    -2021080577).intern());
            return singularClass;
        }

        @Override
        protected Class getKochavaClass()
                throws ClassNotFoundException {
            Class trackerClass = Class.forName(decodeString(-909293741,
                    -38,
                    (byte) 22,
                    (short) 124,
                    -2021080601).intern());
            return trackerClass;
        }

        @Override
        protected Class getAppsFlyerClass()
                throws ClassNotFoundException {
            Class appsFlyerClass = Class.forName(decodeString(-909293741, -38,
                    (byte) 93, (short) -93,
                    -2021080648).intern());
            return appsFlyerClass;
        }

        /**
         * Builds a string whose first char comes from xorValue + cipherSalt; each later char adds
         * a table-derived step to the one before, so one wrong entry changes every char after it.
         */
        private static String decodeString(int xorValue, int lengthSeed, byte rotateValue, short negValue, int maxLength) {
            StringBuilder stringBuilder = new StringBuilder();
            int length = lengthSeed + cipherShift;
            // a seed of -1 means the length is read from the table
            boolean fromTable = length == -1;

            if (fromTable) {
                byte[] byteArray = byteTable;
                if (byteArray != null) {
                    // For getAppsFlyerClass, cipherOffset + maxLength = 2021080648 - 2021080648 =
                    // 0, so its length sits at entry 0. The byte cast keeps the sum in byte range.
                    length = (byte) (byteArray[cipherOffset + maxLength] + cipherShift);
                } else {
                    length = (short) (shortTable[cipherOffset + maxLength] + cipherShift);
                }
            }

            if (length > 0) {
                // When fromTable is true, index starts at start + length - 1 and walks down to
                // start + 1, which leaves the length entry at start unread. For the AppsFlyer
                // slice, length L reads entries L-1 down to 1.
                int index = maxLength + length - 2 + cipherOffset + (fromTable ? 1 : 0);
                char letter = (char) (xorValue + cipherSalt);
                stringBuilder.append(letter);
                for (int k = 1; k < length; k++) {
                    short step;
                    if (byteTable == null) {
                        step = (short) (shortTable[index] + negValue);
                    } else {
                        step = (byte) (byteTable[index] + negValue);
                    }
                    index--;
                    // step XOR rotateValue is added to the previous char, and the char type wraps
                    // the result to 16 bits.
                    letter += step ^ rotateValue;
                    stringBuilder.append(letter);
                }
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Class literals mean these getters never throw, so each availability check returns true. The
     * SDKs must then be on the compile classpath.
     */
    static final class SdkClassProvider
            extends SdkClassResolver {
        public SdkClassProvider(Context ctx, EventManager listener) {
            super(ctx, listener);
        }

        @Override
        protected final Class getYandexClass() throws ClassNotFoundException {
            return YandexMetrica.class;
        }

        @Override
        protected final Class getTenjinClass() throws ClassNotFoundException {
            return TenjinSDK.class;
        }

        @Override
        protected final Class getSingularClass() throws ClassNotFoundException {
            return Singular.class;
        }

        @Override
        protected final Class getKochavaClass() throws ClassNotFoundException {
            return Tracker.class;
        }

        @Override
        protected final Class getAdjustClass() throws ClassNotFoundException {
            return Adjust.class;
        }

        @Override
        protected final Class getAppsFlyerClass() throws ClassNotFoundException {
            return AppsFlyerLib.class;
        }
    }
}
