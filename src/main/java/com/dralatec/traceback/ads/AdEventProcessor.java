/*
 * Turns ad lifecycle callbacks, each carrying a JSONObject, into named events, adds derived
 * fields, and posts each event to the shared handler, which calls the inherited dispatch. Per-ad
 * state is kept in maps keyed by the ad key. An open resets the counters, loads and skips/closes
 * update them, and onAdStatusChanged ends a pending show. Every event goes through dispatchEvent,
 * which first calls maybeRefreshCache. That method replays the entries in the ExpiringStore at
 * most once per ten seconds, and app background and foreground changes also trigger it. Event
 * names and log texts are decoded at run time from a static character table.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * AdEventProcessor is an extension of EventDispatcher.
 * It keeps per-ad state (pending shows, load and impression counts)
 * and posts the resulting Ad events to its handler.
 * <p>
 * AdEventProcessor also listens to whether the current application is
 * sent to the background or returns to the foreground so
 * it can re-send the entries kept by its store.
 *
 */
public class AdEventProcessor extends EventDispatcher {

    // Encoded string table and its key
    private static char[] encodedChars;
    /**
     * Multiplied by the character index and XORed into each table character by decode; it is set
     * only by initStrings.
     */
    private static long decodeKey;

    static {
        // Must run before the static fields below, because allowedKeys calls decode while the
        // class initialises.
        initStrings();
    }

    /**
     * Minimum gap between two store replays in maybeRefreshCache: 10 seconds, or 10000 ms.
     */
    private final static long timeoutMs = TimeUnit.SECONDS.toMillis(10);

    /**
     * Event names eligible for logging: the names dispatched by onAdOpened, by onAdReceived for a
     * fresh load, and by onAdStatusChanged. Interning lets them match the interned names that
     * dispatchEvent receives.
     */
    private final static List<String> allowedKeys = Arrays.asList(
            decode(4, '\0', 12).intern(),
            decode(200, '\0', 10).intern(),
            decode(528, '\ubf1d', 9).intern()
    );

    /**
     * May stay null, and every use checks for that, so events still dispatch with no listener set.
     */
    private AdListener listener;

    /**
     * Receives every dispatch, so delivery to the inherited dispatch is asynchronous and runs on
     * this handler's thread.
     */
    private Handler handler;

    /**
     * The host app's own package, which is never recorded as the advertiser or target package.
     */
    private String packageName;

    /**
     * Base for the elapsed-time field of interstitial-type events: elapsed = event timestamp -
     * sessionStart. For example, a start of 5000 and a timestamp of 8000 give 3000.
     */
    private long sessionStart = System.currentTimeMillis();
    /**
     * Timestamp of the last onAdStatusChanged, used to suppress an auto-open that follows within
     * 2000 ms.
     */
    private long lastClosedTime = 0;

    /**
     * Remembers target packages already seen, and its entries are re-dispatched by
     * maybeRefreshCache.
     */
    private ExpiringStore adStore;
    /**
     * Starts at 0, so the first maybeRefreshCache call always loads the store.
     */
    private long lastCheckTime;

    /**
     * Ad key to the time of its last open; an entry marks a show in progress until
     * onAdStatusChanged removes it.
     */
    private Map<String, Long> pendingShows = new HashMap<String, Long>();
    /**
     * Ad key to the number of non-refresh loads since the last open; onAdOpened resets it to 0.
     */
    private Map<String, Integer> displayCounts = new HashMap<String, Integer>();
    /**
     * Ad key to the creation time of the last touch seen when that ad loaded, used to spot
     * repeated loads from one touch.
     */
    private Map<String, Long> lastRequestTimes = new HashMap<String, Long>();
    /**
     * Ad key to the count of closes/skips since the last interstitial open.
     */
    private Map<String, Integer> impressionCounts = new HashMap<String, Integer>();
    /**
     * Ad key set to true by onAdClosed, so that a later onAdSkipped for the same ad does not count
     * a second time.
     */
    private Map<String, Boolean> clickedFlags = new HashMap<String, Boolean>();

    /**
     * Registers with the process-wide ActivityTracker, so a background or foreground switch can
     * replay stored entries without waiting for the next event.
     */
    public AdEventProcessor(Context context, Handler handler, EventManager manager) {
        super(manager);
        this.packageName = context.getPackageName();
        this.handler = handler;
        this.adStore = new ExpiringStore(context);
        final AdEventProcessor self = this;
        ActivityTracker.getInstance().addListener(new ActivityLifecycleAdapter() {
            @Override
            public final void onAppSentToBackground(Activity ctx) {
                self.maybeRefreshCache();
            }

            @Override
            public final void onAppReturnedToForeground(Activity ctx) {
                self.maybeRefreshCache();
            }
        });
    }

    /**
     * <p>
     * Sets the AdListener to be used for Ad events.
     *
     * @param listener the AdListener to use for Ad events.
     */
    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Restarts the elapsed-time base. onAdOpened also moves it for interstitial types.
     */
    public final void resetSessionStart() {
        this.sessionStart = System.currentTimeMillis();
    }

    /**
     * <p>
     * When an Ad is displayed, call this method with the corresponding Ad event and data.
     *
     * @param foundAd the JSONObject corresponding to this Ad event.
     */
    public final void onAdOpened(JSONObject foundAd) {
        // A missing key becomes the empty string, so ads without a key share one state entry.
        String key = foundAd.optString(EventKeys.AD_KEY, "");
        boolean isRefresh = foundAd.optBoolean(EventKeys.IS_REFRESH);
        // The refresh and elapsed-time markers are consumed here and are not sent with the open
        // event.
        foundAd.remove(EventKeys.IS_REFRESH);
        foundAd.remove(EventKeys.ELAPSED_TIME);
        int adType = foundAd.optInt(EventKeys.AD_TYPE);
        if (Advertising.AdType.fromInt(adType) == Advertising.AdType.EXTERNAL) {
            // External ads get a fixed suffix on their key so their state is kept apart from other
            // ads, and the changed key is written back to the event.
            key += decode(0, '\0', 4).intern();
            try {
                foundAd.put(EventKeys.AD_KEY, key);
            } catch (JSONException ignored) {}
        }
        Number nowTime = Utils.currentTime();
        if (!isRefresh) {
            // A repeat open of a pending ad is swallowed and only its time is updated. This always
            // happens for interstitial types; other types are swallowed only within 250 ms of the
            // last open. For example, opens at 1000 and 1200 are merged, while an open at 1300 is
            // dispatched again.
            if (pendingShows.containsKey(key) && (isInterstitialType(Advertising.AdType.fromInt(adType)) || !isShowStale(key, nowTime.longValue()))) {
                ((Map) pendingShows).put(key, nowTime);
                return;
            }
        }
        // A real open starts a new show: load counters are cleared, and interstitial types also
        // restart their session clock, impression count and clicked flag.
        displayCounts.put(key, 0);
        lastRequestTimes.put(key, 0L);
        if (isInterstitialType(Advertising.AdType.fromInt(adType))) {
            sessionStart = foundAd.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis());
            impressionCounts.put(key, 0);
            clickedFlags.put(key, Boolean.FALSE);
        }
        // With the no-callback marker present, the state above is still reset but neither the
        // listener nor the handler is told.
        if (!foundAd.has(EventKeys.NO_CALLBACK)) {
            if (listener != null) {
                listener.adDisplayed(foundAd.optString(EventKeys.AD_NETWORK), Advertising.AdType.fromInt(adType));
            }
            resolveAdvertiserId(foundAd);
            dispatchEvent(decode(4, '\0', 12).intern(), foundAd);
        }

        ((Map) pendingShows).put(key, nowTime);
    }

    /**
     * <p>
     * Call this method whenever an Ad is clicked with the corresponding Ad event and data.
     *
     * @param ctx the JSONObject corresponding to this Ad event.
     */
    public final void onAdClicked(JSONObject ctx) {
        dispatchEvent(decode(16, '\0', 19).intern(), ctx);
    }

    /**
     * <p>
     * Call this method whenever an Ad grants a reward, with the corresponding
     * Ad event and data.
     *
     * @param rewardContext the JSONObject corresponding to this Ad event.
     */
    public final void onAdRewarded(JSONObject rewardContext) {
        // The elapsed time and advertiser ID are added before dispatch so the reward event carries
        // the same derived fields as a completion.
        updateElapsedTime(rewardContext);
        resolveAdvertiserId(rewardContext);
        dispatchEvent(decode(35, '\u5ea9', 12).intern(), rewardContext);
    }

    /**
     * <p>
     * Call this method whenever an Ad is completed with the corresponding
     * Ad event and data. The event is dispatched after a short delay.
     *
     * @param ctx the JSONObject corresponding to this Ad event.
     */
    public final void onAdCompleted(JSONObject ctx) {
        updateElapsedTime(ctx);
        resolveAdvertiserId(ctx);
        try {
            if (ctx.has(EventKeys.TIMESTAMP)) {
                // Adds 5 ms to the timestamp, matching the 5 ms posting delay below.
                ctx.put(EventKeys.TIMESTAMP, ctx.optLong(EventKeys.TIMESTAMP) + 5L);
            }
        } catch (JSONException e) {
            TraceLog.error(decode(69, '\udeab', 13).intern(), decode(734, '\u6115', 23).intern(), e);
        }
        final JSONObject object = ctx;
        // new Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one. The event then still goes through dispatchEvent and the shared
        // handler.
        new Handler().postDelayed(new SafeRunnable() {
            private static final long KEY = 6396732959829335184L;

            @Override
            public final void safeRun() {
                // By this time the timestamp has been raised by 5 ms, so this event sorts after
                // anything dispatched at the original time.
                dispatchEvent(decodeEventName("\0").intern(), object);
            }

            // The first char of the encoded string seeds the key
            private String decodeEventName(String s) {
                char[] chars = s.toCharArray();
                // The first character is the seed and is not part of the result, so a string of n
                // characters decodes to n - 1.
                char seed = chars[0];
                char[] result = new char[chars.length - 1];
                for (int i = 1; i < chars.length; i++) {
                    result[i - 1] = (char) (chars[i] ^ i * seed ^ KEY);
                }
                return new String(result);
            }
        }, 5L);

    }

    /**
     * <p>
     * Call this method whenever an Ad event is refreshed with the corresponding
     * Ad event and data.
     *
     * @param context the JSONObject corresponding to this Ad event.
     */
    public final void onAdRefreshed(JSONObject context) {
        dispatchEvent(decode(47, '\ub3e0', 11).intern(), context);
    }

    /**
     * <p>
     * Call this method whenever an Ad fails to load with the corresponding
     * Ad event and data.
     *
     * @param context the JSONObject corresponding to this Ad event.
     */
    public final void onAdLoadFailed(JSONObject context) {
        updateElapsedTime(context);
        dispatchEvent(decode(58, '\udc8e', 11).intern(), context);
    }

    /**
     * <p>
     * Call this method whenever an Ad has an ad impression with the corresponding
     * Ad event and data.
     *
     * @param impressionCtx the JSONObject corresponding to this Ad event.
     */
    public final void onAdImpression(JSONObject impressionCtx) {
        // This may record the click target in the ExpiringStore, or mark it as seen before.
        resolveAdvertiserPackage(impressionCtx);
        try {
            // getInt throws when the ad type is missing; only a log line follows, and the event is
            // still dispatched without an elapsed time.
            int adTypeInt = impressionCtx.getInt(EventKeys.AD_TYPE);
            if (!impressionCtx.has(EventKeys.ELAPSED_TIME) && isInterstitialType(Advertising.AdType.fromInt(adTypeInt))) {
                impressionCtx.put(EventKeys.ELAPSED_TIME, impressionCtx.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart);
            }
        } catch (JSONException e) {
            TraceLog.info(decode(69, '\udeab', 13).intern(), decode(82, '\u1c40', 50).intern());
        }
        dispatchEvent(decode(132, '\0', 11).intern(), impressionCtx);
    }

    /**
     * <p>
     * Whenever an Ad is loaded with the corresponding Ad event and data,
     * call this method.
     *
     * @param context the JSONObject corresponding to this Ad event.
     */
    public final void onAdReceived(JSONObject context) {
        // Taken before any field is changed or added below, so an auto-open gets the event as it
        // arrived.
        JSONObject systemData = JsonUtils.copyObject(context, true);

        boolean isRefresh = context.optBoolean(EventKeys.IS_DUPLICATE);
        String key = context.optString(EventKeys.AD_KEY, "");

        if (!isRefresh) {
            Number storedRequestTime = lastRequestTimes.get(key);
            long lastTouchTime = OverlayManager.getInstance().getLastTouch().getCreatedAt();
            // Two loads of one ad tied to the same touch count as a refresh unless the event asks
            // to skip this check. For example, if the stored time and the latest touch time are
            // both 42000, the second load is a refresh.
            if (!context.optBoolean(EventKeys.SKIP_TOUCH_CHECK) && storedRequestTime != null && lastTouchTime == storedRequestTime.longValue()) {
                isRefresh = true;
            }
            // Updated on every non-duplicate load, including one just marked as a refresh.
            lastRequestTimes.put(key, lastTouchTime);
        }

        if (!isRefresh) {
            Integer currentCount = displayCounts.get(key);
            int newCount = currentCount != null ? currentCount : 0;
            displayCounts.put(key, newCount + 1);
        }

        resolveAdvertiserId(context);
        resolveAdvertiserPackage(context);
        boolean isInterstitial = false;
        try {
            Advertising.AdType adType = Advertising.AdType.fromInt(context.getInt(EventKeys.AD_TYPE));
            isInterstitial = isInterstitialType(adType);
            if (!context.has(EventKeys.ELAPSED_TIME) && isInterstitial) {
                context.put(EventKeys.ELAPSED_TIME, context.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart);
            }

            // The extra count field is added from the second fresh load onwards. For example,
            // counts of 1, 2 and 3 add the field with 2 and then 3.
            if (!isRefresh && displayCounts.get(key) > 1) {
                context.put(decode(143, '\ucd80', 8).intern(), displayCounts.get(key));
            }
        } catch (JSONException ignored) {
            TraceLog.info(decode(69, '\udeab', 13).intern(), decode(151, '\u6cb9', 49).intern());
        }

        // AUTO_OPEN must be read here, before dispatchEvent strips it. onAdOpened gets the copy,
        // so its stripping does not touch this event.
        if (context.optBoolean(EventKeys.AUTO_OPEN)) {
            if (isInterstitial && !pendingShows.containsKey(key)) {
                onAdOpened(systemData);
            }
        }

        // A fresh load is sent as a load event. A refresh with a click URL is sent under the name
        // onAdImpression uses, and any other refresh is dropped.
        if (!isRefresh) {
            dispatchEvent(decode(200, '\0', 10).intern(), context);
        } else if (context.has(EventKeys.CLICK_URL)) {
            dispatchEvent(decode(132, '\0', 11).intern(), context);
        }
    }

    /**
     * <p>
     * When an Ad is dismissed with the corresponding Ad event and data,
     * call this method.
     *
     * @param context the JSONObject corresponding to this Ad event.
     */
    public final void onAdDismissed(JSONObject context) {
        // One field is removed before the dismiss event is dispatched.
        context.remove(decode(210, '\0', 9).intern());
        dispatchEvent(decode(219, '\0', 13).intern(), context);
    }

    /**
     * <p>
     * When an Ad failed to be shown with the corresponding Ad event and data,
     * call this method.
     *
     * @param ctx the JSONObject corresponding to this Ad event.
     */
    public final void onAdFailedToShow(JSONObject ctx) {
        try {
            // Same elapsed-time rule as updateElapsedTime. A missing ad type only logs a message,
            // and the event is still dispatched.
            int adTypeInt = ctx.getInt(EventKeys.AD_TYPE);
            if (!ctx.has(EventKeys.ELAPSED_TIME) && isInterstitialType(Advertising.AdType.fromInt(adTypeInt))) {
                ctx.put(EventKeys.ELAPSED_TIME, ctx.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart);
            }
        } catch (JSONException ignored) {
            TraceLog.info(decode(69, '\udeab', 13).intern(), decode(232, '\0', 51).intern());
        }
        dispatchEvent(decode(283, '\u459a', 12).intern(), ctx);
    }

    /**
     * <p>
     * Whenever Ads are in the process of being loaded, with the corresponding
     * Ad event and data, call this method.
     *
     * @param context the JSONObject corresponding to this Ad event.
     */
    public final void onAdLoading(JSONObject context) {
        try {
            // Same elapsed-time rule as updateElapsedTime, with its own log text when the ad type
            // is missing.
            int adTypeInt = context.getInt(EventKeys.AD_TYPE);
            if (!context.has(EventKeys.ELAPSED_TIME) && isInterstitialType(Advertising.AdType.fromInt(adTypeInt))) {
                context.put(EventKeys.ELAPSED_TIME, context.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart);
            }
        } catch (JSONException ignored) {
            TraceLog.info(decode(69, '\udeab', 13).intern(), decode(295, '\0', 50).intern());
        }
        dispatchEvent(decode(345, '\0', 11).intern(), context);
    }

    /**
     * <p>
     * Any Ads that have expired pass through here with
     * the corresponding Ad event and data.
     *
     * @param expiredCtx the JSONObject corresponding to this Ad event.
     */
    public final void onAdExpired(JSONObject expiredCtx) {
        try {
            // Same elapsed-time rule as updateElapsedTime, with its own log text when the ad type
            // is missing.
            int adTypeInt = expiredCtx.getInt(EventKeys.AD_TYPE);
            if (!expiredCtx.has(EventKeys.ELAPSED_TIME) && isInterstitialType(Advertising.AdType.fromInt(adTypeInt))) {
                expiredCtx.put(EventKeys.ELAPSED_TIME, expiredCtx.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart);
            }
        } catch (JSONException ignored) {
            TraceLog.info(decode(69, '\udeab', 13).intern(), decode(356, '\ue113', 48).intern());
        }
        dispatchEvent(decode(404, '\0', 9).intern(), expiredCtx);
    }

    private void resolveAdvertiserPackage(JSONObject context) {
        // The target package is taken from the click URL only when none was given, and the host
        // app's own package is never recorded.
        if (context.has(EventKeys.CLICK_URL) && !context.has(EventKeys.TARGET_PACKAGE)) {
            try {
                String fixedTarget = Utils.findPackage(
                        context.optString(EventKeys.CLICK_URL),
                        ConfigRegistry.getInstance().getAdvertiserConfig().getItems()
                );
                if (!packageName.equals(fixedTarget)) {
                    context.put(EventKeys.TARGET_PACKAGE, fixedTarget);
                }
            } catch (JSONException e) {
                TraceLog.info(decode(69, '\udeab', 13).intern(), decode(413, '\0', 35).intern() + e.getLocalizedMessage());
            }
        }

        // If there is no target package, an advertiser ID of the package-name type stands in for
        // it.
        String key = context.optString(EventKeys.TARGET_PACKAGE);
        if (TextUtils.isEmpty(key)) {
            if (context.optInt(EventKeys.ADVERTISER_ID_TYPE, -1) == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
                key = context.optString(EventKeys.ADVERTISER_ID);
            }
        }

        if (!TextUtils.isEmpty(key)) {
            // The first sighting of a package is stored and marked with STORED; later sightings
            // still in the store get a different flag instead. If both keys are empty, the store
            // is not touched.
            if (adStore.getLocalStore().contains(key)) {
                try {
                    context.put(decode(448, '\u05a3', 9).intern(), true);
                } catch (JSONException e) {
                    TraceLog.info(decode(69, '\udeab', 13).intern(), decode(457, '\uf07f', 38).intern() + e.getLocalizedMessage());
                }
            } else {
                adStore.storeEntry(key, context.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()), context);
                try {
                    context.put(EventKeys.STORED, true);
                } catch (JSONException ignored) {}
            }
        }
    }

    private void resolveAdvertiserId(JSONObject context) {
        // An advertiser ID that is already present is left as it is, so repeated calls on one
        // event do nothing.
        if (context.has(EventKeys.ADVERTISER_ID)) {
            return;
        }

        String candidate;
        try {
            candidate = context.optString(EventKeys.PRIMARY_URL);
            if (TextUtils.isEmpty(candidate)) {
                candidate = context.optString(EventKeys.SECONDARY_URL);
            }

            // The checks run in order and the first match wins. A package name from the configured
            // items comes first, unless it is the host app; then a match from the configured tags,
            // typed as AMAZON_ID; then the URL's domain.
            String pkgName = Utils.findPackage(candidate, ConfigRegistry.getInstance().getAdvertiserConfig().getItems());
            if (!TextUtils.isEmpty(pkgName) && !packageName.equals(pkgName)) {
                context.put(EventKeys.ADVERTISER_ID, pkgName);
                context.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());

                return;
            }

            String amazonId = Utils.findPackage(candidate, ConfigRegistry.getInstance().getAdvertiserConfig().getTags());
            if (!TextUtils.isEmpty(amazonId)) {
                context.put(EventKeys.ADVERTISER_ID, amazonId);
                context.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());

                return;
            }

            String domain = Utils.extractDomain(candidate);
            if (!TextUtils.isEmpty(domain)) {
                context.put(EventKeys.ADVERTISER_ID, domain);
                context.put(EventKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
            }
        } catch (JSONException e) {
            TraceLog.error(decode(69, '\udeab', 13).intern(), decode(495, '\u2ea3', 33).intern(), e);
        }
    }

    public final void onAdStatusChanged(JSONObject context) {
        String key = context.optString(EventKeys.AD_KEY, "");

        // An auto-open for an ad with no pending show is synthesised first, unless the last close
        // was under 2000 ms ago. For example, a close at 10000 blocks an event at 11500 (a 1500 ms
        // gap), but not one at 12500.
        if (context.optBoolean(EventKeys.AUTO_OPEN) && !pendingShows.containsKey(key)) {
            if (context.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - lastClosedTime > 2000) {
                final JSONObject ctx = JsonUtils.copyObject(context, true);
                onAdOpened(ctx);
            }
        }

        updateElapsedTime(context);
        resolveAdvertiserId(context);

        if (listener != null) {
            listener.adClosed(context.optString(EventKeys.AD_NETWORK), Advertising.AdType.fromInt(context.optInt(EventKeys.AD_TYPE)));
        }

        // Dispatched before the pending entry is cleared, and lastClosedTime is set last from this
        // event's timestamp.
        dispatchEvent(decode(528, '\ubf1d', 9).intern(), context);
        pendingShows.remove(key);
        lastClosedTime = context.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis());
    }

    public final void onAdClosed(JSONObject context) {
        String key = context.optString(EventKeys.AD_KEY, "");
        // Marks the ad so that a following onAdSkipped does not count it again.
        clickedFlags.put(key, Boolean.TRUE);

        Integer count = impressionCounts.get(key);
        count = count != null ? count : 0;
        impressionCounts.put(key, count + 1);

        // The count field is attached from the second close or skip onwards.
        count = impressionCounts.get(key);
        count = count != null ? count : 0;
        if (count > 1) {
            copyImpressionCount(context);
        }

        updateElapsedTime(context);
        dispatchEvent(decode(537, '\ub6de', 13).intern(), context);
    }

    public final void onAdDisplayed(JSONObject context) {
        String key = context.optString(EventKeys.AD_KEY, "");
        // Reads the count without changing it; the field appears only once two or more
        // closes/skips have been counted.
        Integer count = impressionCounts.get(key);
        count = count != null ? count : 0;
        if (count > 1) {
            copyImpressionCount(context);
        }

        updateElapsedTime(context);
        dispatchEvent(decode(550, '\0', 13).intern(), context);
    }


    public final void onAdSkipped(JSONObject context) {
        String key = context.optString(EventKeys.AD_KEY, "");
        // Counts a skip only if onAdClosed has not already marked this ad. For example, a close
        // then a skip gives a count of 1, not 2.
        Boolean clicked = clickedFlags.get(key);
        if (clicked == null || !clickedFlags.get(key)) {
            Integer count = impressionCounts.get(key);
            count = count != null ? count : 0;
            impressionCounts.put(key, count + 1);
        }

        Integer count = impressionCounts.get(key);
        count = count != null ? count : 0;

        if (count > 1) {
            copyImpressionCount(context);
        }

        updateElapsedTime(context);
        resolveAdvertiserId(context);

        dispatchEvent(decode(563, '\0', 15).intern(), context);
    }

    public final void viewedAd(JSONObject context) {
        // Only these few handlers add derived fields; the plain forwarders below dispatch their
        // event unchanged.
        updateElapsedTime(context);
        dispatchEvent(decode(578, '\uf397', 11).intern(), context);
    }

    public final void hiddenAd(JSONObject context) {
        dispatchEvent(decode(589, '\u5d84', 12).intern(), context);
    }

    public final void onAdSkippedTimeout(JSONObject context) {
        dispatchEvent(decode(601, '\u7bd0', 9).intern(), context);
    }

    public final void seekedAd(JSONObject context) {
        dispatchEvent(decode(610, '\0', 13).intern(), context);
    }

    public final void onAdUnmuted(JSONObject context) {
        // Runs the same package recording as an impression, so the event may be stored or flagged
        // as seen.
        resolveAdvertiserPackage(context);
        dispatchEvent(decode(623, '\u344b', 11).intern(), context);
    }

    public final void onAdPaused(JSONObject context) {
        dispatchEvent(decode(634, '\u0cad', 10).intern(), context);
    }

    public final void onAdResumed(JSONObject context) {
        dispatchEvent(decode(644, '\uf0a3', 11).intern(), context);
    }

    public final void onAdBuffered(JSONObject context) {
        dispatchEvent(decode(655, '\0', 11).intern(), context);
    }

    public final void onAdStalled(JSONObject context) {
        dispatchEvent(decode(666, '\0', 11).intern(), context);
    }

    public final void onAdEnded(JSONObject context) {
        dispatchEvent(decode(677, '\0', 10).intern(), context);
    }

    public final void onAdTimedOut(JSONObject context) {
        dispatchEvent(decode(687, '\0', 11).intern(), context);
    }

    public final void onAdCancelled(JSONObject context) {
        dispatchEvent(decode(698, '\u71d2', 15).intern(), context);
    }

    public final void onAdRetried(JSONObject context) {
        dispatchEvent(decode(713, '\u918f', 13).intern(), context);
    }

    public final void onAdReplaced(JSONObject context) {
        dispatchEvent(decode(726, '\uab0a', 8).intern(), context);
    }

    private void copyImpressionCount(JSONObject data) {
        // Writes the current count, or 0 when none is recorded, into a fixed field of the event.
        String key = data.optString(EventKeys.AD_KEY, "");
        Integer count = impressionCounts.get(key);
        int value = 0;

        if (count != null) {
            value = count;
        }

        try {
            data.put(decode(757, '\0', 7).intern(), value);
        } catch (JSONException jsonEx) {
            TraceLog.info(decode(69, '\udeab', 13).intern(), decode(764, '\ufc57', 30).intern() + jsonEx.getLocalizedMessage());
        }
    }

    private static boolean consumeFlag(JSONObject context) {
        // Reads and removes the auto-open marker in one step; dispatchEvent uses it to strip the
        // marker before posting.
        boolean value = context.optBoolean(EventKeys.AUTO_OPEN, false);
        context.remove(EventKeys.AUTO_OPEN);
        return value;
    }

    private static boolean isInterstitialType(Advertising.AdType adType) {
        // Any type other than the four listed counts as interstitial-like and gets elapsed time
        // and session tracking.
        return adType != Advertising.AdType.BANNER &&
                adType != Advertising.AdType.NATIVE &&
                adType != Advertising.AdType.NATIVE_HTML &&
                adType != Advertising.AdType.EXTERNAL;
    }

    private void updateElapsedTime(JSONObject context) {
        try {
            // An elapsed time already present is kept. It is computed only when the ad type can be
            // read and is interstitial-like.
            if (!context.has(EventKeys.ELAPSED_TIME)) {
                int adTypeInt = context.getInt(EventKeys.AD_TYPE);
                if (isInterstitialType(Advertising.AdType.fromInt(adTypeInt))) {
                    context.put(EventKeys.ELAPSED_TIME, context.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStart);
                }
            }
        } catch (JSONException e) {
            TraceLog.info(decode(69, '\udeab', 13).intern(), decode(794, '\0', 13).intern() + EventKeys.ELAPSED_TIME + decode(807, '\0', 10).intern() + e.getLocalizedMessage());
        }
    }

    public final void dispatchEvent(String eventName, JSONObject context) {
        // Every event first gives the store a chance to replay; the throttle keeps this cheap.
        maybeRefreshCache();
        // An empty ad key is removed rather than sent.
        if (context.optString(EventKeys.AD_KEY, "").equals("")) {
            context.remove(EventKeys.AD_KEY);
        }

        consumeFlag(context);

        // Logs only the three allowed names, and only while logging is enabled in the config
        // registry.
        if (isAllowedAd(eventName)) {
            logAdEvent(eventName, context);
        }

        final String key = eventName;
        final JSONObject object = context;
        final AdEventProcessor self = this;
        // Posted rather than called directly, so dispatch runs later on the handler's thread,
        // after this method returns.
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                self.dispatch(key, object);
            }
        });
    }

    private static boolean isAllowedAd(String key) {
        if (!ConfigRegistry.getInstance().isLoggingEnabled()) {
            return false;
        }

        if (!allowedKeys.contains(key)) {
            return false;
        }

        return true;
    }

    private static void logAdEvent(String eventName, JSONObject context) {
        String name = context.optString(EventKeys.AD_NETWORK);
        // A missing ad type is passed on as -1.
        Advertising.AdType type = Advertising.AdType.fromInt(context.optInt(EventKeys.AD_TYPE, -1));

        if (isLoggable(context)) {
            // The template gets network, lower-cased type name and event name in that order; one
            // character is then swapped before the warning is logged.
            String msg = String.format(decode(817, '\0', 8).intern(), name, type.name().toLowerCase(), eventName);
            msg = msg.replace(decode(834, '\0', 1).intern(), decode(835, '\u77f1', 1).intern());
            TraceLog.warn(decode(825, '\u3027', 9).intern(), msg);
        }
    }

    private static boolean isLoggable(JSONObject context) {
        // Events without the field are logged. A value equal, ignoring case, to one fixed string
        // suppresses the log.
        String value = context.optString(decode(836, '\u57a9', 3).intern());
        if (TextUtils.isEmpty(value)) {
            return true;
        }

        String excluded = decode(839, '\0', 1).intern();
        if (value.equalsIgnoreCase(excluded)) {
            return false;
        }

        return true;
    }

    private void maybeRefreshCache() {
        long now = System.currentTimeMillis();
        // lastCheckTime is set before loading, so a dispatchEvent made from the callback re-enters
        // here and returns at once instead of reloading.
        if (now - lastCheckTime > timeoutMs) {
            lastCheckTime = now;
            final AdEventProcessor self = this;
            adStore.loadEntries(new ExpiringStore.ResultCallback() {
                private static final long KEY = -5686616331819876151L;
                private final char[] encoded = new char[13];

                @Override
                public final void onEntriesLoaded(Map<String, JSONObject> entries) {
                    // Each loaded entry is dispatched again under one name decoded inside this
                    // callback.
                    for (JSONObject object : entries.values()) {
                        self.dispatchEvent(decodeEventName(0, '\0', 13).intern(), object);
                    }
                }

                private String decodeEventName(int offset, char key, int length) {
                    char[] chars = new char[length];
                    for (int i = 0; i < length; i++) {
                        chars[i] = (char) (encoded[offset + i] ^ i * KEY ^ key);
                    }
                    return new String(chars);
                }
            });
        }
    }

    private boolean isShowStale(String adId, long now) {
        // Stale once more than 250 ms have passed since the recorded open; callers check first
        // that the key exists.
        return now - pendingShows.get(adId) > 250;
    }

    // Decodes a slice of the encoded string table
    private static String decode(int offset, char key, int length) {
        // Each output character is table[offset + i] XOR (i * decodeKey) XOR key, cut to 16 bits,
        // so the same arguments always give the same string.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }

    static void initStrings() {
        try {
            // 1680 bytes read as big-endian 16-bit characters give exactly 840 table entries.
            char[] chars = new char[840];
            ByteBuffer.wrap(new byte[1680]).asCharBuffer().get(chars, 0, 840);
            encodedChars = chars;
            decodeKey = 2140350774045113333L;
        } catch (Throwable t) {
            // Any failure is rethrown unchanged and stops class initialisation.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast at run time, so the original throwable propagates, while
        // callers see an unchecked return type and need no throws clause.
        throw (T) thrown;
    }
}
