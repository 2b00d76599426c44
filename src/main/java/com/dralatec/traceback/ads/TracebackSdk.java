/*
 * Acts as the SDK's single entry point: it checks each initialize call, runs startup on a
 * background thread, and then passes host calls (user ids, tags, purchases, ad and cross-promotion
 * events) to the event manager and reporters. Startup goes initialize, then an optional
 * advertising-id fetch that re-enters with the fetched id, then SdkInitRunnable, and ends when
 * notifyStartupComplete sets the completion flag. Most public calls are refused until that flag is
 * set, and again once shutdown has run. Helper classes set and read the managers through the
 * package-level accessors, and nearly all of these are synchronized on the instance. Log text is
 * built at runtime from a character table.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TracebackSdk extends DralatecTraceback {
    /**
     * Mixed into every character that decodeString produces, multiplied by the character's
     * position; set once by initCharTable.
     */
    private static long xorKey;
    /**
     * Source characters for decodeString, indexed by the offset argument; it holds 1731 entries,
     * so off + len must not exceed that.
     */
    private static char[] charTable;

    /**
     * Created lazily by getInstance and never cleared, so all callers share one instance for the
     * life of the process.
     */
    private static TracebackSdk instance;

    static {
        initCharTable();
    }

    /**
     * The check and the creation both happen while holding the class lock, so two threads racing
     * on the first call still produce exactly one instance.
     */
    public static TracebackSdk getInstance() {
        synchronized (TracebackSdk.class) {
            if (instance == null) {
                instance = new TracebackSdk();
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private TracebackSdk() {
    }

    /**
     * Read by hasActiveConnection, where it counts as an active connection even before settings
     * have loaded.
     */
    private boolean liveEventsLogEnabled;
    /**
     * Set to true only by markInitialized, once startup has finished; isInitializing() therefore
     * reports that startup is complete, and most public calls require it.
     */
    private boolean isInitializing = false;
    /**
     * Set as soon as initializeWithOptions passes its argument checks; initializeInternal reads it
     * to ignore any later initialize call.
     */
    private boolean isInitialized = false;
    /**
     * Set to true only in shutdownInternal, so a true value means the SDK has been shut down and
     * each guarded call is refused from then on.
     */
    private boolean isStarted = false;
    private boolean isReady = false;
    private boolean adsEnabled = false;
    /**
     * Defaults to true and changes only through setConsent; setUserConsent writes to the profile
     * instead.
     */
    private boolean consentGiven = true;
    private boolean loggingForced;
    private boolean logWarningPending;
    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;
    private CrossPromotionReporter crossPromotionListener = null;
    private AdEventReporter adEventReporter = null;
    EventManager eventBus;
    GestureHub keyValueCache;
    AdListener adListener;
    RequestDispatcher connectorManager;
    /**
     * Holds the user id (label), the country override (extra) and flags. Access goes through the
     * synchronized getUserProfile.
     */
    private SettingsState userProfile = new SettingsState();
    /**
     * Returned by getConfig; logEvent and clearEvent write its prefix and value.
     */
    Label eventTracker = new Label();
    Context context;
    EventReceiver eventReceiver;
    ConnectorStatusListener connectorStatusListener;
    DralatecAdsCustomData adsCustomData;
    AnalyticsBase reporter;
    AdManager identityManager;
    DralatecInitListener initListener;
    DralatecSdkConfigListener sdkConfigListener;
    Requester contentLoader;

    @Override
    public void initialize(Application app, String projectKey) {
        initializeInternal(app, null, projectKey, null);
    }

    @Override
    public void initialize(Application app, String projectKey, DralatecConfig config) {
        initializeInternal(app, null, projectKey, config);
    }

    @Override
    public void initialize(Activity activity, String projectKey) {
        initializeInternal(activity.getApplication(), activity, projectKey, null);
    }

    @Override
    public void initialize(Activity activity, String projectKey, DralatecConfig config) {
        initializeInternal(activity.getApplication(), activity, projectKey, config);
    }

    /**
     * When no config is given, a default Builder config is used, so the listeners and flags read
     * below are never read from null.
     */
    private void initializeInternal(Application app, Activity activity,
                                    String projectKey, DralatecConfig config) {
        DralatecConfig effectiveConfig;
        if (config == null) {
            effectiveConfig = new DralatecConfig.Builder().build();
        } else {
            effectiveConfig = config;
        }

        // Once an earlier call has passed validation, repeat initialize calls return here without
        // touching the listeners or starting another startup.
        if (isSessionStarted()) {
            TraceLog.debugByLevel(decodeString(9, '\ue8b6', 0).intern(), decodeString(41, '\0', 9).intern());
            return;
        }
        initListener = effectiveConfig.getInitListener();
        sdkConfigListener = effectiveConfig.getSdkConfigListener();

        // If the config never set a user id, the advertising-id path is chosen; an id that was set
        // but is empty is rejected later as an empty id.
        String userId = effectiveConfig.getUserId();
        boolean generateUserId = false;
        if (!effectiveConfig.isUserIdSet()) {
            generateUserId = true;
        }
        initializeWithOptions(app, activity, projectKey, userId,
                generateUserId,
                effectiveConfig.isTestMode(), effectiveConfig.isCollectAdvertisingId(),
                effectiveConfig.shouldValidateVersions(),
                effectiveConfig.shouldSendAttributionData(),
                effectiveConfig.shouldLoadConnectorsAfterConfig(),
                effectiveConfig.isLiveEventsLogEnabled(),
                effectiveConfig.getLogLevel());
    }

    /**
     * Each early exit posts a false result to the init listener on the main thread. No state
     * changes before setSessionStarted, so a call rejected by these checks can be retried with
     * corrected arguments.
     */
    private void initializeWithOptions(final Application app, final Activity activity,
                                       final String projectKey, final String userExternalId,
                                       boolean usesGaid,
                                       final boolean isTestMode, final boolean collectAdvertisingId,
                                       final boolean shouldValidateVersions,
                                       final boolean shouldSendAttributionData,
                                       final boolean shouldLoadConnectorsAfterConfig,
                                       final boolean isLiveEventsLogEnabled,
                                       final DralatecLogLevel logLevel) {
        String TAG = decodeString(9, '\ue8b6', 0).intern();
        liveEventsLogEnabled = isLiveEventsLogEnabled;

        // A shut-down SDK cannot be started again.
        if (isStarted()) {
            TraceLog.error(TAG, decodeString(48, '\u5186', 50).intern());
            ThreadUtils.runOnMainThread(new InitFinishedNotifier(this, false));
            return;
        }

        // Startup has already completed, so this call reports failure and leaves the running
        // session alone.
        if (isInitializing()) {
            TraceLog.debugByLevel(TAG, decodeString(39, '\uf252', 98).intern());
            ThreadUtils.runOnMainThread(new InitFinishedNotifier(this, false));
            return;
        }

        // The advertising-id path needs advertising-id collection enabled in the config.
        if (usesGaid && !collectAdvertisingId) {
            TraceLog.error(TAG, decodeString(80, '\uf753', 137).intern());
            ThreadUtils.runOnMainThread(new InitFinishedNotifier(this, false));
            return;
        }

        // Without the advertising-id path, the caller must supply a non-empty user id.
        if (TextUtils.isEmpty(userExternalId) && !usesGaid) {
            TraceLog.error(TAG, decodeString(51, '\0', 217).intern());
            ThreadUtils.runOnMainThread(new InitFinishedNotifier(this, false));
            return;
        }

        // Checked last, so an empty project key is reported only after the id checks pass.
        if (TextUtils.isEmpty(projectKey)) {
            TraceLog.error(TAG, decodeString(49, '\0', 268).intern());
            ThreadUtils.runOnMainThread(new InitFinishedNotifier(this, false));
            return;
        }

        // Marked before the asynchronous work begins, so an initialize call made during the id
        // fetch or background startup is ignored by initializeInternal.
        setSessionStarted(true);

        ActivityTracker.getInstance().initialize(app, activity);
        FrameDispatcher.getInstance().register();
        OverlayManager.getInstance().installListener();

        // The callback re-enters this method with the fetched id and usesGaid false, so the second
        // pass skips this branch and goes on to the background startup; the fetch runs on its own
        // thread, and the retry runs on that thread.
        if (usesGaid) {
            getUserProfile().setReady(usesGaid);
            // Retry the initialization with the fetched advertising id as the user id
            getGAIDWithFallbackAsync(app.getApplicationContext(), new UidReadyCallback() {
                @Override
                public final void onUidReady(String userId) {
                    initializeWithOptions(app, activity, projectKey, userId,
                            false,
                            isTestMode,
                            collectAdvertisingId,
                            shouldValidateVersions,
                            shouldSendAttributionData,
                            shouldLoadConnectorsAfterConfig,
                            isLiveEventsLogEnabled,
                            logLevel);
                }
            });
            return;
        }

        // Startup continues off the calling thread; SdkInitRunnable receives everything it needs,
        // including the resolved user id.
        ThreadUtils.postToBackground(new SdkInitRunnable(this, logLevel, projectKey, app, isTestMode,
                activity, collectAdvertisingId, shouldValidateVersions, shouldSendAttributionData,
                shouldLoadConnectorsAfterConfig, userExternalId));
    }

    /**
     * Synchronized so that the profile reference is read under the same lock as the other state.
     */
    final synchronized SettingsState getUserProfile() {
        return userProfile;
    }

    @Override
    public synchronized void shutdown() {
        shutdownInternal(false);
    }

    @Override
    public void setUserConsent(boolean z) {
        getUserProfile().setActive(z);
    }

    @Override
    public void getGAIDWithFallbackAsync(Context context, UidReadyCallback uidReadyCallback) {
        new Thread(new UidFetchRunnable(context, uidReadyCallback)).start();
    }

    /**
     * Runs only after startup has completed and only once. The shutdown event is sent before
     * eventBus.stop(), because a stopped bus could not carry it. Any exception is logged through
     * ErrorReporter instead of reaching the caller.
     */
    final synchronized void shutdownInternal(boolean restarting) {
        try {
            if (isStarted()) {
                TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(37, '\0', 317).intern());
                return;
            }
            if (!isInitializing()) {
                TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(60, '\u65d7', 354).intern());
                return;
            }
            // A restart skips the shutdown event; the flag is also appended to the debug log
            // message.
            if (!restarting) {
                eventBus.sendEvent(decodeString(11, '\0', 414).intern(), new JSONObject());
            }
            TraceLog.debugByLevel(decodeString(9, '\ue8b6', 0).intern(), decodeString(38, '\ua40b', 425).intern() + restarting);
            // Set before the managers are stopped, so every guarded call made after this point is
            // refused.
            isStarted = true;
            ConfigRegistry.getInstance().clear();
            AppStateMonitor.getInstance(context).stop();
            identityManager.shutdown();
            connectorManager.stop();
            eventBus.stop();
            if (eventReceiver != null) {
                LocalEventBus.unregister(context, eventReceiver);
                ActivityTracker.getInstance().removeListener(eventReceiver);
                eventReceiver.setActivity(ActivityTracker.getInstance().getCurrentActivity());
                eventReceiver = null;
            }
        } catch (Exception ex) {
            ErrorReporter.logWithStack(decodeString(9, '\ue8b6', 0).intern(), decodeString(19, '\0', 463).intern(), ex, true, false, true);
        }
    }

    public final synchronized boolean isStarted() {
        return isStarted;
    }

    /**
     * Refused before startup completes, after shutdown, or for an empty id. Exceptions are logged
     * together with the rejected id.
     */
    @Override
    public void changeUserId(String newId) {
        try {
            if (!isValidUserId(newId)) {
                return;
            }
            // Pending events are flushed only when the id really changes and the app is in the
            // foreground, and the flush happens before applyUserId overwrites the label.
            boolean changed = !newId.equals(getUserProfile().getLabel());
            boolean inForeground = ActivityTracker.getInstance().isAppInForeground();
            if (changed && inForeground) {
                eventBus.flush();
            }
            // Passing changed as startAnalytics restarts the identity manager only for a new id;
            // setting the same id again just reloads the config.
            applyUserId(context, newId, changed, true, inForeground);
        }
        catch (Exception ex)
        {
            ErrorReporter.logWithStack(decodeString(9, '\ue8b6', 0).intern(), decodeString(21, '\u5666', 482).intern() + newId, ex, true, false, true);
        }
    }

    /**
     * Each extra id is reported once per current user id. The cache key joins the current label, a
     * separator and the new id, and the report is sent only when the lookup finds no stored value
     * for that key.
     */
    @Override
    public void addExtraUserId(final String newId) {
        if (!isValidUserId(newId)) {
            return;
        }
        String profileId = getUserProfile().getLabel();
        final String keyToUserId = profileId + decodeString(16, '\ue13c', 1582).intern() + newId;
        keyValueCache.getValueAsync(keyToUserId, new GestureHub.StringCallback() {
            @Override
            public final void onResult(String value) {
                // Storing the key right after reporting is what keeps a later call with the same
                // pair from reporting it again.
                if (value == null) {
                    ReportSender.send(newId, eventBus);
                    keyValueCache.putAsync(keyToUserId, newId);
                }
            }
        });
    }

    /**
     * The checks run in a fixed order, and the first failure decides which error is logged: shut
     * down, then startup not complete, then an empty id.
     */
    private boolean isValidUserId(String str) {
        if (isStarted()) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(52, '\0', 503).intern());
            return false;
        }

        if (!isInitializing()) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(65, '\0', 555).intern());
            return false;
        }

        if (TextUtils.isEmpty(str)) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(34, '\0', 620).intern());
            return false;
        }

        return true;
    }

    /**
     * The label is stored before any check, so a null id or one that fails the pattern is still
     * saved; the checks only choose which message to log. The earlier label is captured first and
     * passed to InitFinishedNotifierSend.
     */
    final void applyUserId(Context ctx, String str, boolean startAnalytics, boolean sendSessionEvent,
                           boolean restoreTransactionsAndScripts) {
        String previousUserId = getUserProfile().getLabel();
        getUserProfile().setLabel(str);
        if (str == null) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(93, '\u264a', 654).intern());
        } else if (str.equals(decodeString(17, '\0', 747).intern())) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(),
                    decodeString(40, '\ubd9c', 764).intern() + str + decodeString(77, '\0', 804).intern());
        } else if (!str.matches(decodeString(17, '\ufd41', 881).intern())) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(),
                    decodeString(15, '\0', 898).intern() + str + decodeString(128, '\u443f', 913).intern());
        } else {
            TraceLog.infoByLevel(decodeString(9, '\ue8b6', 0).intern(), decodeString(24, '\udf12', 1041).intern() + str);
        }
        // Reloads the config registry for the updated profile, whether or not the id changed.
        ConfigRegistry.getInstance().load(ctx, getUserProfile());
        // With startAnalytics false, the identity manager is not restarted.
        if (startAnalytics) {
            identityManager.start(ctx,
                    new InitFinishedNotifierSend(this, sendSessionEvent, previousUserId, restoreTransactionsAndScripts));
        }
    }

    /**
     * Takes effect only before startup completes. Once startup is complete, the call just logs an
     * error, and after shutdown it logs a different error.
     */
    public final synchronized void setAdsEnabled(boolean enabled) {
        if (isStarted()) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(60, '\u0ced', 1184).intern());
            return;
        }
        if (!isInitializing()) {
            adsEnabled = enabled;
            return;
        }
        TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(48, '\0', 1244).intern());
    }

    public final synchronized boolean isAdsEnabled() {
        return adsEnabled;
    }

    synchronized void setReady(boolean flag) {
        isReady = flag;
    }

    public final synchronized DralatecLogLevel getLogLevel() {
        return logLevel;
    }

    synchronized void setLogLevel(DralatecLogLevel logLevel) {
        this.logLevel = logLevel;
    }

    final synchronized boolean isReady() {
        return isReady;
    }

    public final synchronized boolean hasConsent() {
        return consentGiven;
    }

    public final synchronized void setConsent(boolean z) {
        consentGiven = z;
    }

    public final synchronized AdManager getIdentityManager() {
        return identityManager;
    }

    /**
     * Reports startup completion, not startup in progress, because markInitialized sets this flag.
     */
    private synchronized boolean isInitializing() {
        return isInitializing;
    }

    /**
     * Called only through notifyStartupComplete, and only after background startup succeeds.
     */
    final synchronized void markInitialized() {
        isInitializing = true;
    }

    /**
     * Reads the flag that initializeWithOptions sets once its arguments pass validation.
     */
    private synchronized boolean isSessionStarted() {
        return isInitialized;
    }

    private synchronized void setSessionStarted(boolean started) {
        isInitialized = started;
    }

    @Override
    public void setAdListener(AdListener listener) {
        if (isStarted()) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(53, '\0', 1329).intern());
            return;
        }
        adListener = listener;
    }

    @Override
    public void overrideCountryCode(String isoCode) {
        getUserProfile().setExtra(isoCode);
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        // Tags are accepted only between startup completion and shutdown; a null list inside that
        // window gets its own error.
        if (!isStarted() && isInitializing()) {
            if (tags == null) {
                TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(19, '\ucff7', 1428).intern());
                return;
            }
            ListReporter.reportList(tags, eventBus);
            return;
        }
        TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(46, '\uc6e2', 1382).intern());
    }

    /**
     * The shut-down case and the not-yet-started case log the same message.
     */
    @Override
    public synchronized void removeTags(List<String> tags) {
        if (isStarted()) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(49, '\0', 1447).intern());
            return;
        }

        if (!isInitializing()) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(49, '\0', 1447).intern());
            return;
        }

        if (tags == null) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(22, '\0', 1496).intern());
            return;
        }

        ListReporter.reportNonEmptyList(tags, eventBus);
    }

    @Override
    public void onInAppPurchaseCompleted(String marketItem, double costValue, String currency) {
        // Refused, with a single message, either after shutdown or before startup completes.
        if (isStarted() || !isInitializing()) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(64, '\0', 1518).intern());
            return;
        }
        MetricsReporter.reportMetric(marketItem, costValue, currency,
                eventBus);
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object adResponse, Advertising.AdType adType,
                                            String payload) {
        CrossPromotionReporter reporter = getCrossPromotionListener();
        if (reporter != null) {
            reporter.reportAdShown(adResponse, adType, payload);
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object adResponse, Advertising.AdType adType,
                                          String payload) {
        CrossPromotionReporter reporter = getCrossPromotionListener();
        if (reporter != null) {
            reporter.reportAdClicked(adResponse, adType, payload);
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object adResponse, Advertising.AdType adType,
                                         String payload) {
        CrossPromotionReporter reporter = getCrossPromotionListener();
        if (reporter == null) {
            return;
        }

        reporter.reportAdClosed(adResponse, adType, payload);
    }

    /**
     * The reporter is built only once context has been set during startup; until then it returns
     * null, and the three cross-promotion callbacks quietly do nothing.
     */
    private synchronized CrossPromotionReporter getCrossPromotionListener() {
        if (crossPromotionListener == null) {
            if (context != null) {
                crossPromotionListener = new CrossPromotionReporter(identityManager.getAdEventSender());
            }
        }

        return crossPromotionListener;
    }

    public final void logEvent(String range) {
        eventTracker.setPrefix(range);
    }

    public final void clearEvent(String value) {
        eventTracker.setValue(value);
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener listener) {
        connectorStatusListener = listener;
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData customData) {
        adsCustomData = customData;
    }

    @Override
    public void onAdDisplayed(String adNetwork, Advertising.AdType adFormat, JSONObject adData) {
        if (isValidAd(adNetwork, adFormat)) {
            getAdEventHandler().logEvent(adNetwork, adFormat, adData);
        }
    }

    @Override
    public void onAdClicked(String adNetwork, Advertising.AdType adFormat, JSONObject str) {
        if (isValidAd(adNetwork, adFormat)) {
            getAdEventHandler().logError(adNetwork, adFormat, str);
        }
    }

    @Override
    public void onVideoCompleted(String adNetwork, Advertising.AdType adFormat, JSONObject str) {
        if (isValidAd(adNetwork, adFormat)) {
            getAdEventHandler().logImpression(adNetwork, adFormat, str);
        }
    }

    @Override
    public void onAdClosed(String adNetwork, Advertising.AdType adFormat, JSONObject str) {
        if (!isValidAd(adNetwork, adFormat)) {
            return;
        }
        getAdEventHandler().logClick(adNetwork, adFormat, str);
    }

    /**
     * Unlike the cross-promotion reporter, this one does not check context; callers reach it only
     * after isValidAd, which requires startup to be complete.
     */
    private synchronized AdEventReporter getAdEventHandler() {
        if (adEventReporter == null) {
            adEventReporter = new AdEventReporter(identityManager.getAdEventSender());
        }
        return adEventReporter;
    }

    /**
     * Before startup completes, an invalid network or an invalid format logs only at debug level,
     * whereas a call after shutdown logs an error.
     */
    private boolean isValidAd(String adNetwork, Advertising.AdType adFormat) {
        if (isStarted()) {
            TraceLog.error(decodeString(9, '\ue8b6', 0).intern(), decodeString(48, '\0', 1598).intern());
            return false;
        }

        if (!isInitializing()) {
            TraceLog.debugByLevel(decodeString(9, '\ue8b6', 0).intern(), decodeString(35, '\0', 1646).intern());
            return false;
        }

        if (TextUtils.isEmpty(adNetwork)) {
            TraceLog.debugByLevel(decodeString(9, '\ue8b6', 0).intern(), decodeString(34, '\0', 1681).intern());
            return false;
        }

        // UNKNOWN is rejected in the same way as null; the offending value is appended to the
        // message.
        if (adFormat == null || adFormat == Advertising.AdType.UNKNOWN) {
            TraceLog.debugByLevel(decodeString(9, '\ue8b6', 0).intern(), decodeString(16, '\u9534', 1715).intern() + adFormat);
            return false;
        }

        return true;
    }

    /**
     * True when live event logging is on, whatever the settings state; otherwise it follows
     * whether the current settings have loaded.
     */
    final boolean hasActiveConnection() {
        ObjectSettings settings = ConfigRegistry.getInstance().getSettings();
        if (liveEventsLogEnabled) {
            return true;
        }
        if (settings.isLoaded()) {
            return true;
        }
        else
        {
            return false;
        }
    }

    static void runMainThreadNotifier(TracebackSdk sdk) {
        ThreadUtils.runOnMainThread(new SdkConfiguredNotifier(sdk));
    }

    static void registerConfigListener(TracebackSdk sdk) {
        ConfigRegistry.getInstance().addListener(new ConfigListener(sdk));
    }

    // Moves a single stored value from the SDK cache into a separate store
    static void migrateStoredValue(TracebackSdk sdk, Context context) {
        // The same decoded key is used for the read, the write and the removal; an empty or
        // missing value means nothing is moved.
        String value = sdk.keyValueCache.getValue(decodeString(10, '\0', 1065).intern());
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // The new store is written before the cache entry is removed, so the value would not be
        // lost if the write threw.
        new GestureHub(context, decodeString(25, '\u84be', 1075).intern(), decodeString(24, '\u617f', 1100).intern())
                .put(decodeString(10, '\0', 1065).intern(), value);
        sdk.keyValueCache.remove(decodeString(10, '\0', 1065).intern());
    }

    // Moves all matching stored entries from the SDK cache into a separate store
    static void migrateStoredEntries(TracebackSdk sdk, Context context) {
        // An empty result skips creating the target store; otherwise each entry is copied to the
        // new store and then removed from the cache.
        Map entries = sdk.keyValueCache.getEntries(decodeString(1, '\u4b1e', 1124).intern());
        if (!entries.isEmpty()) {
            GestureHub target = new GestureHub(context, decodeString(30, '\0', 1125).intern(),
                    decodeString(29, '\ue7d6', 1155).intern());
            Iterator iterator = entries.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                target.put(key, (String) entries.get(key));
                sdk.keyValueCache.remove(key);
            }
        }
    }

    static void registerBroadcastReceiver(Context context) {
        // Each call registers a new receiver instance, and the code never unregisters it.
        context.registerReceiver(new SdkBroadcastReceiver(), new IntentFilter(decodeString(37, '\u20dc', 1292).intern()));
    }

    static void notifyInitFinished(TracebackSdk sdk, boolean result) {
        ThreadUtils.runOnMainThread(new InitFinishedNotifier(sdk, result));
    }

    // The members below are those that the SDK's other classes call on it.

    final synchronized boolean isLoggingForced() {
        return loggingForced;
    }

    final synchronized boolean isLogWarningPending() {
        return logWarningPending;
    }

    final synchronized void setLogWarningPending(boolean pending) {
        logWarningPending = pending;
    }

    // Test mode forces every log call to print, with a one-time warning
    final synchronized void applyDebugFlag(boolean debug) {
        loggingForced = debug;
        logWarningPending = debug;
    }

    /**
     * Reports startup completion through the same flag as isInitializing().
     */
    final boolean isInitialized() {
        return isInitializing();
    }

    // The SDK's server endpoint, secret and version
    final Label getConfig() {
        return eventTracker;
    }

    /**
     * Static form of getUserProfile, for helpers that hold the instance.
     */
    static SettingsState getSettings(TracebackSdk sdk) {
        return sdk.getUserProfile();
    }

    final SettingsState getCredentials() {
        return getUserProfile();
    }

    final synchronized RequestDispatcher getSession() {
        return connectorManager;
    }

    final synchronized void setDispatcher(RequestDispatcher dispatcher) {
        connectorManager = dispatcher;
    }

    final synchronized void setGestureHub(GestureHub hub) {
        keyValueCache = hub;
    }

    final synchronized void setContentLoader(Requester loader) {
        contentLoader = loader;
    }

    final synchronized EventManager getEventManager() {
        return eventBus;
    }

    /** The session id that the events carry, null before the SDK's start made its event manager. */
    public final synchronized String getSessionId() {
        return eventBus != null ? eventBus.getSessionId() : null;
    }

    /** The user id the SDK reports. */
    public final String getUserId() {
        return getUserProfile().getLabel();
    }

    /** The country code that the host set with overrideCountryCode, or null. */
    public final String getCountryCode() {
        return getUserProfile().getExtra();
    }

    final synchronized void setEventManager(EventManager manager) {
        eventBus = manager;
    }

    final synchronized AnalyticsBase getReporter() {
        return reporter;
    }

    final synchronized void setScope(AnalyticsBase analytics) {
        reporter = analytics;
    }

    final synchronized void setAdManager(AdManager manager) {
        identityManager = manager;
    }

    final synchronized AdListener getAdListener() {
        return adListener;
    }

    final synchronized AdManager getAdHandler() {
        return identityManager;
    }

    static DralatecInitListener getInitListener(TracebackSdk sdk) {
        return sdk.initListener;
    }

    static DralatecSdkConfigListener getConfiguredListener(TracebackSdk sdk) {
        return sdk.sdkConfigListener;
    }

    static boolean isSessionStarted(TracebackSdk sdk) {
        return sdk.isSessionStarted();
    }

    static EventReceiver getEventReceiver(TracebackSdk sdk) {
        return sdk.eventReceiver;
    }

    static void setEventReceiver(TracebackSdk sdk, EventReceiver receiver) {
        sdk.eventReceiver = receiver;
    }

    static Context getContext(TracebackSdk sdk) {
        return sdk.context;
    }

    final synchronized void initTraceContext(Context ctx) {
        context = ctx;
    }

    final void initBroadcasts(Context ctx) {
        registerBroadcastReceiver(ctx);
    }

    /**
     * Copies the stored values out of the SDK cache, so keyValueCache must already be set through
     * setGestureHub.
     */
    final void initSubsystems(Context ctx) {
        migrateStoredValue(this, ctx);
        migrateStoredEntries(this, ctx);
    }

    static void initServices(Context ctx) {
        AppStateMonitor.getInstance(ctx).start();
    }

    /**
     * startAnalytics is always true here while sendSessionEvent is false, so startup restarts the
     * identity manager without sending a session event.
     */
    final void setupUserId(Context ctx, String userId, boolean inForeground) {
        applyUserId(ctx, userId, true, false, inForeground);
    }

    final void runStartupHooks() {
        ConfigRegistry.getInstance().addCheckListener(new EventRegistrationListener(this));
    }

    // The init listener hears a failure at once, a success once the SDK takes calls
    final void setReadyState(boolean ready) {
        setReady(ready);
        if (!ready) {
            notifyInitFinished(this, false);
        }
    }

    /**
     * markInitialized runs before the listener is told, so the listener callback can already use
     * calls that require startup completion.
     */
    final void notifyStartupComplete() {
        markInitialized();
        notifyInitFinished(this, true);
    }

    final void onConfigured() {
        TraceLog.debug(decodeString(9, '\ue8b6', 0).intern(), "configured");
    }

    // Decodes a string stored in the character table
    static String decodeString(int len, char prev, int off) {
        // Each output character depends only on its own index i, the table entry at off + i, the
        // key and prev; the low 16 bits of the long result become the char.
        char[] store = new char[len];

        for (int i = 0; i < len; i++) {
            // At i = 0 the key term is zero, so the first character is just charTable[off] XOR
            // prev; from i = 1 on, i times the key is mixed in as well.
            store[i] = (char) (int) (charTable[off + i] ^ i * xorKey ^ prev);
        }

        return new String(store);
    }

    /**
     * Runs from the static initializer, so the table and key are in place before any decodeString
     * call.
     */
    static void initCharTable() {
        try {
            char[] chars = new char[1731];
            // 3462 bytes fill exactly 1731 chars, two bytes each in the buffer's default
            // big-endian order.
            ByteBuffer.wrap(new byte[3462]).asCharBuffer().get(chars, 0, 1731);
            charTable = chars;
            xorKey = -3492164345394415151L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(t) so the compiler
     * sees the path end, even though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
