package com.dralatec.traceback;

import android.content.Context;

import com.dralatec.traceback.ads.ConfigRegistry;
import com.dralatec.traceback.ads.EventAgent;
import com.dralatec.traceback.ads.PackageDetails;
import com.dralatec.traceback.ads.TracebackSdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A connector for one class of ads: it keeps the ad listeners it creates when it is initialized, starts and
 * stops them, and hands them the events of its ads. It is the agent that AdManager connects, with retry, and
 * shuts down.
 */
public abstract class DralatecConnector implements EventAgent {
    private final Context context;
    private final IAgent agent;
    private final List<ConnectorAdListener> adListeners = new CopyOnWriteArrayList<>();
    private String webViewJs;
    private DralatecAdsCustomData adsCustomData;
    private boolean initialized;
    private String status;

    protected DralatecConnector(Context context, IAgent agent) {
        this.context = context;
        this.agent = agent;
    }

    /** Reads the connector's settings and adds its ad listeners. */
    public abstract void initialize();

    public abstract String getName();

    public abstract String getLabel();

    public abstract String getType();

    public abstract String getDefaultName();

    public abstract String getFullSdkVersion();

    public abstract String resolveDefault();

    public abstract String getCode();

    public abstract String getVersion();

    public abstract List<String> getAdFields();

    /** An event of the connector's ads, for its listeners. */
    public abstract void dispatchEvent(String event, List<Object> args);

    public final Context getContext() {
        return context;
    }

    public final IAgent getAgent() {
        return agent;
    }

    public String getId() {
        return getName();
    }

    /** AdManager keeps the connectors' states by it. */
    @Override
    public final String getKey() {
        return getId();
    }

    /** How its last connect went: what stopped it, or null. */
    @Override
    public final synchronized String getStatus() {
        return status;
    }

    /** The platform the app runs on, as the SDK detects it. */
    @Override
    public final String getPlatform() {
        return PackageDetails.detectPlatform();
    }

    /** The install's token that the server knows the events by; null until the config is in. */
    @Override
    public final String getToken() {
        return ConfigRegistry.getInstance().getToken();
    }

    /** The SDK keeps no device id. */
    @Override
    public final String getDeviceId() {
        return null;
    }

    @Override
    public final String getUserId() {
        return TracebackSdk.getInstance().getUserId();
    }

    @Override
    public final String getSessionId() {
        return TracebackSdk.getInstance().getSessionId();
    }

    /** The country code that the host set, or null. */
    @Override
    public final String getRegion() {
        return TracebackSdk.getInstance().getCountryCode();
    }

    /** Hands the event to the connector's listeners. */
    @Override
    public final void sendEvent(String key, List<Object> arguments) {
        dispatchEvent(key, arguments);
    }

    public String getLogTag() {
        return getName();
    }

    public final DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    public void setAdsCustomData(DralatecAdsCustomData data) {
        adsCustomData = data;
    }

    /** Initializes the connector once, on its first start or on the first call that needs it. */
    public final synchronized void ensureInitialized() {
        if (!initialized) {
            initialized = true;
            initialize();
        }
    }

    /** Initializes the connector if it isn't yet, then starts its ad listeners; what stops it is its status. */
    @Override
    public final synchronized void connect() {
        try {
            ensureInitialized();
            for (ConnectorAdListener listener : adListeners) {
                listener.onConnectorStart();
            }
            status = null;
        } catch (RuntimeException e) {
            status = String.valueOf(e);
        }
    }

    @Override
    public final void shutdown() {
        for (ConnectorAdListener listener : adListeners) {
            listener.onConnectorStop();
        }
    }

    /** The script that the ad handlers inject into the web views they watch. */
    protected final void loadWebViewJs(String js) {
        webViewJs = js;
    }

    /** The script from a setting: its value, unless a script is given. */
    protected final void loadWebViewJs(String js, String name, String value) {
        loadWebViewJs(js != null ? js : value);
    }

    final String getWebViewJs() {
        return webViewJs;
    }

    protected final void addAdListener(ConnectorAdListener listener) {
        adListeners.add(listener);
    }

    protected final List<ConnectorAdListener> getAdListeners() {
        return adListeners;
    }
}
