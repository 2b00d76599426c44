/*
 * Holds the options for initialize as plain fields that a Builder writes and getters read. The
 * builder fills one instance, and build returns that same instance each time, so a setter called
 * after build still changes it. Only the listeners, the user id and the live events log have
 * setters; every other option keeps its field default.
 */
package com.dralatec.traceback;

/** Options of {@link DralatecTraceback#initialize}; made with a {@link Builder}. */
public class DralatecConfig {
    private DralatecInitListener initListener;
    private DralatecSdkConfigListener sdkConfigListener;
    private String userId;
    private boolean testMode;
    /**
     * Collecting the advertising id, validating versions and sending attribution data default to
     * on; test mode, loading connectors after the config and the live log default to off.
     */
    private boolean collectAdvertisingId = true;
    private boolean validateVersions = true;
    private boolean sendAttributionData = true;
    private boolean loadConnectorsAfterConfig;
    private boolean liveEventsLogEnabled;
    /**
     * At INFO, DralatecLogLevel.shouldPrintLog passes INFO, WARNING and ERROR messages and drops
     * VERBOSE and DEBUG ones.
     */
    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;

    public static class Builder {
        private final DralatecConfig config = new DralatecConfig();

        public Builder setInitListener(DralatecInitListener listener) {
            config.initListener = listener;
            return this;
        }

        public Builder setSdkConfigListener(DralatecSdkConfigListener listener) {
            config.sdkConfigListener = listener;
            return this;
        }

        /** Without a user id the SDK fetches one (the advertising id, or its fallback). */
        public Builder setUserId(String userId) {
            config.userId = userId;
            return this;
        }

        /** Shows the SDK's events on a panel over the activity in front. */
        public Builder setLiveEventsLogEnabled(boolean enabled) {
            config.liveEventsLogEnabled = enabled;
            return this;
        }

        public DralatecConfig build() {
            return config;
        }
    }

    public DralatecInitListener getInitListener() {
        return initListener;
    }

    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * True for any non-null id, an empty string included; only null counts as unset.
     */
    public boolean isUserIdSet() {
        return userId != null;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    public boolean isLiveEventsLogEnabled() {
        return liveEventsLogEnabled;
    }

    public DralatecLogLevel getLogLevel() {
        return logLevel;
    }
}
