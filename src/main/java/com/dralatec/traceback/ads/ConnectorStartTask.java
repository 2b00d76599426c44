/*
 * Starts one ad network connector unless its network adapter is already in the manager's started
 * set. It posts a show event for the connector. If the connector has a config, it logs a debug
 * line, registers the script bridge functions, passes the manager's custom ad data to the
 * connector and, while the SDK instance is not started, connects and reports. A connector without
 * a config goes to ConnectorConfigErrorTask on the main thread, which reads this task's manager
 * and connector fields.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class ConnectorStartTask extends SafeRunnable {

    private static long xorKey = -2253598506306793284L;
    // Opaque control-flow counters.
    private static int flowState;
    private static int flowCounter = 1;
    final AdManager manager;
    final AdConnector connector;
    private AdNetwork networkAdapter;
    private String key;
    private boolean flag;
    private String name;
    private AdBridgeBase scriptBridge;

    ConnectorStartTask(AdManager manager, AdConnector connector, AdNetwork networkAdapter, String key, boolean flag, String name, AdBridgeBase scriptBridge) {
        super();
        this.manager = manager;
        this.connector = connector;
        this.networkAdapter = networkAdapter;
        this.key = key;
        this.flag = flag;
        this.name = name;
        this.scriptBridge = scriptBridge;
    }

    @Override
    public final void safeRun() {
        // A null connector, or an adapter already in the started set, makes the whole run do
        // nothing.
        if (this.connector != null && !AdManager.getStartedNetworks(this.manager).contains(this.networkAdapter)) {
            StatusTracker tracker = AdManager.getTracker(this.manager);
            ThreadUtils.runOnMainThread(new AdsShowEvent(tracker, this.key, this.connector, this.flag));
            if (AdManager.hasConfig(this.connector)) {
                String tag = decrypt("\0")
                        .intern();
                StringBuilder builder = new StringBuilder()
                        .append(decrypt("\0")
                        .intern()).append(this.name)
                        .append(decrypt("\0")
                        .intern());
                String suffix;
                // flag picks which suffix ends the debug message; the same flag was passed to the
                // show event above.
                if (!this.flag) {
                    suffix = decrypt("\0").intern();
                    int step = flowState + 23;
                    flowCounter = step % 128;
                    int parity = step % 2;
                } else {
                    suffix = decrypt("\0").intern();
                }
                LogHelper.logDebug(tag, builder.append(suffix).toString());
                // The bridge functions and custom data are set before connectAndReport, so the
                // connector already has them when it connects.
                this.scriptBridge.registerFunctions();
                this.connector.setAdsCustomData(AdManager.getAdsCustomData(this.manager));
                // When the SDK instance reports itself started, the connect step is skipped and
                // the started set is left unchanged.
                if (!TracebackSdk.getInstance().isStarted()) {
                    AdManager.connectAndReport(this.manager, this.connector, this.name);
                    // Only an adapter whose connector is still not connected after
                    // connectAndReport is added to the started set here; a connected one is not
                    // added.
                    if (!AdManager.isConnected(this.manager, this.connector.getId())) {
                        int step = flowCounter + 41;
                        flowState = step % 128;
                        if (step % 2 != 0) {
                            AdManager.getStartedNetworks(this.manager).add(this.networkAdapter);
                            // Deliberately throws on this path.
                            int trap = 83 / 0;
                            return;
                        }
                        AdManager.getStartedNetworks(this.manager).add(this.networkAdapter);
                        return;
                    }
                }
            } else {
                ThreadUtils.runOnMainThread(new ConnectorConfigErrorTask(this));
            }
        }
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String encoded) {
        // The first char is a seed, and each later char at position i is XORed with i * seed and
        // the low 16 bits of xorKey, so the output is one char shorter than the input; for
        // example, a five-char input yields four chars.
        Object source = encoded;
        int state = flowState;
        int step = state + 93;
        flowCounter = step % 128;
        int parity = step % 2;
        if (encoded != null) {
            state += 43;
            flowCounter = state % 128;
            int stateParity = state % 2;
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int index = 1; index < chars.length; index++) {
            decoded[index - 1] = (char) (chars[index] ^ index * seed ^ xorKey);
        }
        return new String(decoded);
    }
}
