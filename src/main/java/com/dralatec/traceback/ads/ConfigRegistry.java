package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's remote config and who waits for it. (Fetching the config from the server is not written yet: until
 * then the config is the models' defaults and the listeners wait.)
 */
public final class ConfigRegistry {
    private static ConfigRegistry instance;

    private final List<CheckListener> readyListeners = new ArrayList<>();
    private final List<CheckListener> checkListeners = new ArrayList<>();
    private CheckListener checkListener;
    private RemoteConfig config = new RemoteConfig(new SettingsStore(new JSONObject()));
    private ObjectSettings settings = new ObjectSettings(new SettingsStore(new JSONObject()));
    private ListSettings advertisers = new ListSettings(new SettingsStore(new JSONObject()));
    private boolean ready;
    private boolean offline;
    private boolean forced;
    private boolean unlimited = true;
    private double sampleRate = 100;
    private String token;
    private Context context;

    public static synchronized ConfigRegistry getInstance() {
        if (instance == null) {
            instance = new ConfigRegistry();
        }
        return instance;
    }

    public synchronized void init(Context context, RequestDispatcher dispatcher, Label endpoint,
                                  SettingsState credentials) {
        this.context = context;
    }

    /** Loads the config of the given user. */
    public synchronized void load(Context context, SettingsState user) {
        this.context = context;
    }

    public synchronized boolean isReady() {
        return ready;
    }

    public synchronized void addListener(CheckListener listener) {
        readyListeners.add(listener);
    }

    public synchronized void addCheckListener(CheckListener listener) {
        checkListeners.add(listener);
    }

    public synchronized void setCheckListener(CheckListener listener) {
        checkListener = listener;
    }

    public synchronized void clear() {
        readyListeners.clear();
        checkListeners.clear();
        checkListener = null;
        ready = false;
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
        return offline;
    }

    /** Whether events that were sent already go out again. */
    public synchronized boolean isForced() {
        return forced;
    }

    /** Whether every event goes out, whatever the sample rate. */
    public synchronized boolean isUnlimited() {
        return unlimited;
    }

    /** The share of events that go out, in percent. */
    public synchronized double getSampleRate() {
        return sampleRate;
    }

    /** Whether the config lets this event of this user out. */
    public synchronized boolean checkEvent(String eventName, String userId) {
        return !config.getBlockedHosts().contains(eventName);
    }

    public synchronized String getToken() {
        return token;
    }

    /** How long a cached config stays valid. */
    public synchronized long getExpiryInterval() {
        return config.getExpiry();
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

    /** Runs the listener now if the config is ready, else once it is. */
    public void runWhenReady(CheckListener listener) {
        synchronized (this) {
            if (!ready) {
                readyListeners.add(listener);
                return;
            }
        }
        listener.onCheck();
    }

    /** Whether the SDK section turns the network on; a network it doesn't name is on. */
    public boolean isEnabled(String network, JSONObject sdkInfo) {
        return sdkInfo == null || sdkInfo.optBoolean(network, true);
    }
}
