package com.dralatec.traceback;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * TEMPORARY (branch connect): the connector base as shared/map/api-types.md §2.16 gives it. SCRIPT owns it;
 * this file goes when script merges.
 */
public abstract class DralatecConnector {
    private final Context context;
    private final IAgent agent;
    private final List<ConnectorAdListener> adListeners = new ArrayList<>();
    private DralatecAdsCustomData adsCustomData;
    private String webViewJs;

    protected DralatecConnector(Context context, IAgent agent) {
        this.context = context;
        this.agent = agent;
    }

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

    public abstract void dispatchEvent(String event, List<Object> args);

    protected void loadWebViewJs(String js) {
        webViewJs = js;
    }

    protected void loadWebViewJs(String js, String name, String value) {
        webViewJs = value;
    }

    protected void addAdListener(ConnectorAdListener listener) {
        adListeners.add(listener);
    }

    protected List<ConnectorAdListener> getAdListeners() {
        return adListeners;
    }

    public String getId() {
        return getName();
    }

    public void setAdsCustomData(DralatecAdsCustomData data) {
        adsCustomData = data;
    }

    public String getLogTag() {
        return getName();
    }
}
