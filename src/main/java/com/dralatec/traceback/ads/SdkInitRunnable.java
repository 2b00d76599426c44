/*
 * Runs the SDK start-up sequence in one pass, using only the values captured by the constructor.
 * Steps follow a fixed order because later steps read objects that earlier ones stored on the
 * owner. For example, the scope, the ad manager and the event listeners all use the event manager
 * set before them. The ready flag becomes true only after startup hooks have run. Any throwable
 * stops the sequence, is reported, and sets the flag false.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

/**
 * Main SDK initialization logic.
 */
final class SdkInitRunnable extends SafeRunnable {

    private static long stringKey = -1519976849323031806L;

    /**
     * The SDK instance that every step configures; unlike the captured arguments it is final and
     * package-visible.
     */
    final TracebackSdk owner;

    private DralatecLogLevel logLevel;
    private String apiKey;
    private Application application;
    private boolean debugMode;
    private Activity activity;
    private boolean verbose;
    private boolean sandbox;
    private boolean autoTrack;
    private boolean adManagerFlag;
    private String userId;

    SdkInitRunnable(TracebackSdk owner, DralatecLogLevel logLevel, String apiKey,
                   Application application, boolean debugMode, Activity activity,
                   boolean verbose, boolean sandbox, boolean autoTrack,
                   boolean adManagerFlag, String userId) {
        this.owner = owner;
        this.logLevel = logLevel;
        this.apiKey = apiKey;
        this.application = application;
        this.debugMode = debugMode;
        this.activity = activity;
        this.verbose = verbose;
        this.sandbox = sandbox;
        this.autoTrack = autoTrack;
        this.adManagerFlag = adManagerFlag;
        this.userId = userId;
    }

    @Override
    public final void safeRun() {
        try {
            // 1. Apply log level
            owner.setLogLevel(logLevel);
            // Consent is set to true unconditionally on every run, before any subsystem is
            // created.
            owner.setConsent(true);

            TraceLog.infoByLevel(decode("\0\0\0\0").intern(), decode("\0\0\0\0").intern() + apiKey);

            // The shared broadcast dispatcher for the application context is resumed before device
            // info and settings are applied.
            BroadcastDispatcher.getInstance(application.getApplicationContext()).resume();

            // 4. Set debug config
            owner.applyDebugFlag(debugMode);

            if (debugMode) {
                TraceLog.error(decode("\0\0\0\0").intern(), decode("\0\0\0\0").intern());
            }

            try {
                Class.forName(decode("\0\0\0\0").intern());
            } catch (Throwable ignored) {
                // optional class probe; a failure is ignored
            }

            // 6. Init device info
            if (activity != null) {
                // An activity passed by the caller is preferred as the device-info source; the
                // application is the fallback.
                DeviceInfo.initFromActivity(activity);
            } else {
                DeviceInfo.initFromApplication(application);
            }

            // 7. Configure settings
            TracebackSdk.getSettings(owner).setText(apiKey);
            // The flags are copied as verbose to enabled, sandbox to visible and autoTrack to
            // flagged, right after the API key is stored as text.
            TracebackSdk.getSettings(owner).setEnabled(verbose);
            TracebackSdk.getSettings(owner).setVisible(sandbox);
            TracebackSdk.getSettings(owner).setFlagged(autoTrack);

            // 8. Initialize trace context
            Context appContext = application.getApplicationContext();
            // Every later subsystem is built from this same application context rather than from
            // the activity.
            owner.initTraceContext(appContext);

            // 9. Create RequestDispatcher
            RequestDispatcher dispatcher = new RequestDispatcher(appContext);
            owner.setDispatcher(dispatcher);

            GestureHub gestureHub = new GestureHub(appContext, owner.getConfig().getValue(),
                    new String(new char[]{}));
            owner.setGestureHub(gestureHub);

            // The registry gets the owner's session, config and credentials before its check and
            // ready listeners are attached below.
            ConfigRegistry.getInstance().init(appContext, owner.getSession(), owner.getConfig(), owner.getCredentials());
            owner.setContentLoader(new Requester(appContext, owner.getSession(), owner.getConfig().getPrefix()));
            // The version name is read once and shared as basePayload by the session check
            // listener, the event manager and the ad manager.
            String basePayload = PackageDetails.getVersionName(appContext);

            // 10. Set up ConfigRegistry listeners
            ConfigRegistry.getInstance().setCheckListener(new SessionCheckListener(this, basePayload));
            ConfigRegistry.getInstance().addListener(new ReadyForwarder(this));
            TracebackSdk.registerConfigListener(owner);

            owner.initBroadcasts(appContext);

            // 13. Create EventManager
            owner.setEventManager(new EventManager(appContext, TracebackSdk.getSettings(owner),
                    owner.getConfig(), activity != null, basePayload));

            // 14. Add local event listener
            if (owner.isAdsEnabled() || TracebackSdk.isSessionStarted(owner)) {
                // The local event forwarder is attached only when ads are enabled or a session has
                // already started.
                owner.getEventManager().addEventListener(new LocalEventForwarder(this));
            }

            // The retry listener, unlike the local forwarder, is added on every run.
            owner.getEventManager().addRetryListener(new StartupCallback(this));

            // 16. Set up scope
            owner.setScope(AnalyticsBase.create(appContext, owner.getEventManager()));

            // 17. Initialize subsystems
            owner.initSubsystems(appContext);

            // 18. Create AdManager
            StatusTracker statusTracker = new StatusTracker(new JsonEventForwarder(this));
            // The ad manager must come after setEventManager, since it takes the event manager,
            // the shared basePayload, adManagerFlag and a status tracker that forwards to a JSON
            // forwarder.
            owner.setAdManager(new AdManager(appContext, owner.getAdListener(), owner.getEventManager(),
                    basePayload, adManagerFlag, statusTracker, owner.getReporter()));

            // 19. Wire listeners onto the ad handler
            owner.getAdHandler().addAdListener(new AdListenerForwarder(this));
            owner.getAdHandler().setConnectorListener(new ConnectorStatusForwarder(this));
            owner.getAdHandler().setImpressionListener(new ImpressionDataForwarder(this));

            TraceLog.debugByLevel(decode("\0\0\0\0").intern(), decode("\0\0\0\0").intern() + owner.getConfig().getSuffix());

            // 20. Set up user ID
            owner.setupUserId(activity != null ? activity : appContext, this.userId, activity != null);

            // Trackers start only when autoTrack was requested, and only after the user id has
            // been set up.
            if (autoTrack) {
                owner.getReporter().initTrackers(appContext);
            }

            TracebackSdk.initServices(appContext);

            // 23. Process queued startup hooks
            owner.runStartupHooks();

            // 24. Mark SDK as ready
            owner.setReadyState(true);

            // If this notification throws, the catch block still runs and sets the ready state
            // back to false.
            owner.notifyStartupComplete();

        } catch (Throwable e) {
            ErrorReporter.logWithStack(decode("\0\0\0\0").intern(),
                    decode("\0\0\0\0").intern(), e, true, false, true);
            // The remaining steps are skipped, so a partly built SDK is left marked not ready.
            owner.setReadyState(false);
        }
    }

    private static String decode(String s) {
        char[] chars = s != null ? s.toCharArray() : null;
        // The chars are permuted with the key first. The first four permuted chars then serve as a
        // block: each later char is XORed with block char i mod 4 and with (i-4) times the key.
        // Only chars from index 4 onward are returned, so a 10-char input gives 6 chars.
        char[] out = CharPermuter.permute(stringKey, chars);
        for (int i = 4; i < out.length; i++) {
            out[i] = (char) (out[i] ^ out[i % 4] ^ (i - 4) * stringKey);
        }
        return new String(out, 4, out.length - 4);
    }
}
