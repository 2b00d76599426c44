package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad manager: holds the AdEventProcessor that the ad reporting goes through and the listeners of the ads it
 * sees, and starts the ad networks. On start (AdsStartTask) it takes the config's SDK section, probes which ad SDKs
 * are in the app (ProbeRegistry) and registers a status item for each in the StatusTracker; per network
 * (NetworkLoadTask, NetworkStartTask) it checks the config turns it on, creates the bridges of its descriptors and builds an
 * AdConnector from each descriptor's remote config, cached (CachedConfigStartTask) and fetched (FetchedConfigCallback); each connector starts on the
 * connector thread (ConnectorStartTask, ConnectorConfigErrorTask) and connects with retry (ConnectOutcomeTask, ConnectRetryTask).
 */
public final class AdManager {
    private final AdEventProcessor adEventSender;
    private final StatusTracker statusTracker;
    private final boolean loadAfterConfig;
    private EventSender.EventListener impressionListener;
    /** The agent handed to the bridges and connectors; its connector thread runs them. */
    private final IAgent agent = new FieldFinder();
    private JSONObject sdkInfo;
    private final Map<String, JSONObject> states = new HashMap<>();
    private final Map<String, String> errors = new HashMap<>();
    private final List<EventAgent> retrying = Collections.synchronizedList(new ArrayList<EventAgent>());
    private final Set<AdNetwork> started = Collections.synchronizedSet(new HashSet<AdNetwork>());

    public AdManager(Context context, AdListener adListener, EventManager eventManager, String versionName,
                      boolean loadAfterConfig, StatusTracker statusTracker, AnalyticsBase reporter) {
        this.adEventSender = new AdEventProcessor(context, ThreadUtils.getMainHandler(), eventManager);
        this.adEventSender.setAdListener(adListener);
        // the SDK's errors go out as events through the same dispatcher
        ErrorReporter.setListener(adEventSender);
        this.statusTracker = statusTracker;
        this.loadAfterConfig = loadAfterConfig;
    }

    public final AdEventProcessor getAdEventSender() {
        return adEventSender;
    }

    public final void addAdListener(AdListener listener) {
        adEventSender.setAdListener(listener);
    }

    public final void setConnectorListener(ConnectorStatusListener listener) {
        statusTracker.setListener(listener);
    }

    public final synchronized void setImpressionListener(EventSender.EventListener listener) {
        impressionListener = listener;
    }

    /** Starts the ads for the current user; the callback runs once they are started. */
    public final void start(Context context, Runnable callback) {
        ThreadUtils.postToBackground(new AdsStartTask(this, context, new StartCallbackTask(callback)));
    }

    public final void shutdown() {
        setImpressionListener(null);
        ThreadUtils.runOnMainThread(new ResetRunnable(statusTracker));
        synchronized (retrying) {
            for (EventAgent retry : retrying) {
                ThreadUtils.postToBackground(new AgentShutdownTask(retry));
            }
            retrying.clear();
        }
    }

    static synchronized void setSdkInfo(AdManager manager, JSONObject sdkInfo) {
        manager.sdkInfo = sdkInfo;
    }

    static synchronized JSONObject getAds(AdManager manager) {
        return manager.sdkInfo;
    }

    /** Whether the networks wait for the config before they start. */
    static boolean isInitialized(AdManager manager) {
        return manager.loadAfterConfig;
    }

    /** Probes the SDKs of the networks and starts each one that is there; then the callback runs. */
    static void initAds(AdManager manager, Context context, List<String> networks, Runnable callback) {
        for (String network : networks) {
            if (ProbeRegistry.isProbed(network)) {
                ThreadUtils.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        manager.statusTracker.register(network);
                    }
                });
                ThreadUtils.postToBackground(new NetworkLoadTask(manager, network, context, network,
                        ProbeRegistry.probesFor(network)));
            }
        }
        new InitCallbackRelay(manager, callback).run();
    }

    /** With the config ready, the status report goes out at the latest after the config's report delay. */
    static void onConfigLoaded(AdManager manager) {
        ThreadUtils.runOnMainThreadDelayed(new ReportRunnable(manager.statusTracker),
                ConfigRegistry.getInstance().getReportDelay());
    }

    static void loadAd(AdManager manager, Context context, String name, String network, List descriptors) {
        ThreadUtils.postToBackground(new NetworkStartTask(manager, network, context, name, descriptors));
    }

    /**
     * Per descriptor of the network: its bridge, with the manager's agent, and its remote config; a cached config
     * makes a connector at once (CachedConfigStartTask), the fetched one when it comes (FetchedConfigCallback).
     */
    static void showAd(AdManager manager, Context context, String name, String network, List descriptors) {
        for (Object item : descriptors) {
            AdNetwork descriptor = (AdNetwork) item;
            AdBridgeBase bridge = descriptor.createAdapter(manager.agent);
            String cached = TracebackSdk.getInstance().contentLoader.load(descriptor.getConfig(),
                    new FetchedConfigCallback(manager, context, bridge, network, name, descriptor));
            if (cached != null) {
                ThreadUtils.postToBackground(new CachedConfigStartTask(manager, context, cached, bridge, network, name, descriptor));
            }
        }
    }

    /** A connector of the config's ads, with the bridge of its SDK and the manager's agent. */
    static AdConnector createConnector(AdManager manager, Context context, String config, AdBridgeBase bridge) {
        return new AdConnector(context, new ConnectorConfig(config, null), manager.agent, new AdConfig(), bridge);
    }

    static AdConnector buildConnector(AdManager manager, Context context, String config, AdBridgeBase bridge) {
        return createConnector(manager, context, config, bridge);
    }

    /** Starts the connector on the connector thread (ConnectorStartTask); fromCache: its config came from the cache. */
    static void startConnector(AdManager manager, String key, String name, AdNetwork network, AdConnector connector,
                               boolean fromCache, AdBridgeBase bridge) {
        manager.agent.getConnectorHandler().post(
                new ConnectorStartTask(manager, connector, network, key, fromCache, name, bridge));
    }

    static void scheduleConnector(AdManager manager, String key, String name, AdNetwork network, AdConnector connector,
                            boolean fromCache, AdBridgeBase bridge) {
        startConnector(manager, key, name, network, connector, fromCache, bridge);
    }

    /** Connects the connector; ConnectOutcomeTask then reads how it went. */
    static void connectAndReport(AdManager manager, AdConnector connector, String name) {
        connector.connect();
        manager.agent.getConnectorHandler().post(new ConnectOutcomeTask(manager, connector, connector.getId(), name));
    }

    /** Whether the connector's config could be read. */
    static boolean hasConfig(AdConnector connector) {
        return connector.getName() != null;
    }

    /** The networks whose connector started. */
    static Set<AdNetwork> getStartedNetworks(AdManager manager) {
        return manager.started;
    }

    /** The custom data that the host set on the SDK, for the connectors. */
    static DralatecAdsCustomData getAdsCustomData(AdManager manager) {
        return TracebackSdk.getInstance().adsCustomData;
    }

    /** A network the config turns off is done (its empty state is kept by NetworkStartTask). */
    static void reportAdEvent(AdManager manager, String network, JSONObject state) {
        ThreadUtils.runOnMainThread(new AdsStatusEvent(manager.statusTracker, network, ConnectorItem.ItemStage.DONE));
    }

    static StatusTracker getStatusTracker(AdManager manager) {
        return manager.statusTracker;
    }

    static StatusTracker getTracker(AdManager manager) {
        return manager.statusTracker;
    }

    static synchronized Map<String, String> getErrors(AdManager manager) {
        return manager.errors;
    }

    static synchronized Map<String, String> getErrorMap(AdManager manager) {
        return manager.errors;
    }

    static Map<String, JSONObject> getJsonCache(AdManager manager) {
        return manager.states;
    }

    static Map<String, JSONObject> getStates(AdManager manager) {
        return manager.states;
    }

    /** The agent, whose connector handler runs the connectors' work. */
    static IAgent getAgentOf(AdManager manager) {
        return manager.agent;
    }

    static IAgent getAgent(AdManager manager) {
        return manager.agent;
    }

    static List<EventAgent> getRetrying(AdManager manager) {
        return manager.retrying;
    }

    /** The agent's state: its name and version. */
    static JSONObject createAgentState(EventAgent agent) {
        JSONObject state = new JSONObject();
        try {
            state.put(JsonKeys.networkKey, agent.getName()).put(JsonKeys.levelKey, agent.getVersion());
        } catch (JSONException e) {
            // its keys are never null
        }
        return state;
    }

    /** Whether the network's status item says it connected already. */
    static boolean isConnected(AdManager manager, String network) {
        ConnectorItem item = manager.statusTracker.items.get(network);
        return item != null && item.getKind() == ConnectorItem.ItemKind.SUCCESS;
    }

    /** Whether an agent that didn't connect gets another try: when it reports a status at all. */
    static boolean shouldRetry(EventAgent agent, String status) {
        return !TextUtils.isEmpty(status);
    }
}
