package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's remote config and who waits for it. load() asks the server for the user's config: a signed POST of
 * the app, user and device (DeviceInfoBuilder) through the RequestDispatcher, to the endpoint's address joined
 * with its version; the dispatcher waits for the network. The 2xx answer is the config: the models read it, and
 * then the listeners hear of it, first those of addListener, then those of addCheckListener and the check listener.
 */
public final class ConfigRegistry implements ResponseCallback {
    private static final String TAG = ConfigRegistry.class.getSimpleName();
    /** How long the fetched configs of the ad networks stay in their cache (Requester). */
    private static final long EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private static ConfigRegistry instance;

    private final List<CheckListener> readyListeners = new ArrayList<>();
    private final List<CheckListener> onceListeners = new ArrayList<>();
    private final List<CheckListener> checkListeners = new ArrayList<>();
    private CheckListener checkListener;
    private JSONObject json;
    private RemoteConfig config;
    private ObjectSettings settings;
    private ListSettings advertisers;
    private InstallIdentifier install;
    private boolean ready;
    private Context context;
    private RequestDispatcher dispatcher;
    private Label endpoint;

    private ConfigRegistry() {
        apply(new JSONObject());
    }

    public static synchronized ConfigRegistry getInstance() {
        if (instance == null) {
            instance = new ConfigRegistry();
        }
        return instance;
    }

    public synchronized void init(Context context, RequestDispatcher dispatcher, Label endpoint,
                                  SettingsState credentials) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.endpoint = endpoint;
    }

    /** Asks the server for the config of the given user. */
    public void load(Context context, SettingsState user) {
        RequestDispatcher dispatcher;
        String url;
        synchronized (this) {
            if (this.dispatcher == null) {
                return;
            }
            dispatcher = this.dispatcher;
            url = endpoint.join(endpoint.getSuffix());
        }
        try {
            JSONObject request = new DeviceInfoBuilder(context, user)
                    .buildInfo(null, dispatcher.getStore().isConnected(), true, true);
            dispatcher.load(url, request, this);
        } catch (JSONException e) {
            ErrorReporter.logSafely(TAG, "config request", e);
        }
    }

    /** The server's answer: a 2xx answer is the config. */
    @Override
    public void onSuccess(ServerResponse response) {
        int code = response.getInfo().getCode();
        List<CheckListener> listeners;
        synchronized (this) {
            try {
                if (code < 200 || code > 299) {
                    TraceLog.info(TAG, "config answer " + code + " " + response.getInfo().getMessage());
                    return;
                }
                apply(response.toJson());
            } catch (JSONException e) {
                ErrorReporter.logSafely(TAG, "config answer " + response.getJson(), e);
                return;
            }
            ready = true;
            listeners = new ArrayList<>(readyListeners);
            listeners.addAll(onceListeners);
            onceListeners.clear();
            listeners.addAll(checkListeners);
            if (checkListener != null) {
                listeners.add(checkListener);
            }
        }
        for (CheckListener listener : listeners) {
            listener.onCheck();
        }
    }

    @Override
    public void onFailure(ServerResponse response, String message) {
        TraceLog.info(TAG, "no config: " + message);
    }

    private void apply(JSONObject json) {
        SettingsStore store = new SettingsStore(json);
        this.json = json;
        config = new RemoteConfig(store);
        settings = new ObjectSettings(store);
        advertisers = new ListSettings(store);
        install = new InstallIdentifier(store);
    }

    public synchronized boolean isReady() {
        return ready;
    }

    /** Hears each config that comes in. */
    public synchronized void addListener(CheckListener listener) {
        readyListeners.add(listener);
    }

    /** Runs the listener now when a config is in, else once the next one comes in. */
    public void runWhenReady(CheckListener listener) {
        synchronized (this) {
            if (!ready) {
                onceListeners.add(listener);
                return;
            }
        }
        listener.onCheck();
    }

    public synchronized void addCheckListener(CheckListener listener) {
        checkListeners.add(listener);
    }

    public synchronized void setCheckListener(CheckListener listener) {
        checkListener = listener;
    }

    /** Forgets the listeners and the config (the SDK shuts down). */
    public synchronized void clear() {
        readyListeners.clear();
        onceListeners.clear();
        checkListeners.clear();
        checkListener = null;
        ready = false;
        apply(new JSONObject());
    }

    public synchronized RemoteConfig getConfig() {
        return config;
    }

    public synchronized ObjectSettings getSettings() {
        return settings;
    }

    /** How long the connectors' status report waits for pending items. */
    public synchronized long getReportDelay() {
        return config.getRefreshInterval();
    }

    /** The patterns that find advertisers' packages and ids in ad URLs. */
    public synchronized ListSettings getAdvertiserConfig() {
        return advertisers;
    }

    /** Whether ad events go out: once the config is ready. */
    public synchronized boolean isLoggingEnabled() {
        return ready;
    }

    /** Whether events go to the config's source endpoint instead of its version endpoint. */
    public synchronized boolean isOffline() {
        return json.optBoolean("offline");
    }

    /** Whether events that were sent already go out again. */
    public synchronized boolean isForced() {
        return json.optBoolean("forced");
    }

    /** Whether every event goes out: the config sets no sample rate. */
    public synchronized boolean isUnlimited() {
        return !json.has("sample_rate");
    }

    /** The share of events that go out, in percent. */
    public synchronized double getSampleRate() {
        return json.optDouble("sample_rate", 100);
    }

    /** Whether the config lets this event of this user out. */
    public synchronized boolean checkEvent(String eventName, String userId) {
        return !config.getBlockedHosts().contains(eventName);
    }

    /** The install's id that the server knows the events and requests by; none until a config is in. */
    public synchronized String getToken() {
        return ready ? install.getInstanceId() : null;
    }

    /** How long a cached config stays valid. */
    public synchronized long getExpiryInterval() {
        return EXPIRY_MILLIS;
    }

    /** Whether configs are fetched. */
    public synchronized boolean isEnabled() {
        return context != null;
    }

    public synchronized int getTimeout() {
        return config.getTimeoutMillis();
    }

    /** The config's section on the ad SDKs, which says which networks run. */
    public synchronized JSONObject getSdkInfo() {
        return settings.getObject();
    }

    /** Whether the SDK section turns the network on; a network it doesn't name is on. */
    public boolean isEnabled(String network, JSONObject sdkInfo) {
        return sdkInfo == null || sdkInfo.optBoolean(network, true);
    }
}
