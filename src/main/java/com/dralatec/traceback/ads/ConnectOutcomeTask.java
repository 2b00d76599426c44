/*
 * Handles the result of one agent's connection attempt. It builds a fresh state object for the
 * agent, sets a flag on it and stores it in the manager's state map under the agent's key, then
 * picks one of three outcomes. A matching status, or a connector already reported as connected,
 * posts a SUCCESS outcome event to the main thread. Otherwise it either posts a ConnectRetryTask
 * to the connector handler and records the agent as retrying, or sets the flag false, posts a
 * FAILED status and reports an error. onThrowableCaught posts an ERROR status and reports the
 * throwable with the connector id.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class ConnectOutcomeTask
        extends SafeRunnable {

    // Opaque control-flow counters.
    private static int flowCounter = 1;
    private static char keySecond = '\u66b5';
    private static char keyThird = '\ucc1c';
    private static char keyFourth = '\ue5ab';
    private static int flowState;
    private static char keyFirst = '\u6b64';
    /**
     * These three fields are final and package-visible rather than private, so ConnectRetryTask
     * reads the manager, agent and connector id through its reference to this task.
     */
    final AdManager manager;
    final EventAgent agent;
    final String connectorId;
    private String label;

    ConnectOutcomeTask(AdManager manager, EventAgent agent, String connectorId, String label) {
        super();
        this.manager = manager;
        this.agent = agent;
        this.connectorId = connectorId;
        this.label = label;
    }

    @Override
    public final void safeRun() throws Exception {
        // Each counter update adds a constant and reduces modulo 128, so counters that start
        // non-negative stay in 0..127; for example flowState 20 gives step 135 and flowCounter 7.
        int step = flowState + 115;
        flowCounter = step % 128;
        int parity = step % 2;
        JSONObject state = AdManager.createAgentState(this.agent);
        state.put(decrypt("\0\0").intern(), true);
        // The state is put into the map before any branch runs, so the later puts and the final
        // remove change the same object that the map already holds.
        AdManager.getStates(this.manager).put(this.agent.getKey(), state);
        String status = this.agent.getStatus();
        // The constant is on the left of equals, so a null status does not throw here and falls
        // through to the next check.
        if (decrypt("\0\0").intern().equals(status)) {
            TraceLog.debugByLevel(decrypt("\0\0")
                    .intern(),
                    new StringBuilder().append(this.agent.getName())
                    .append(decrypt("\0\0")
                    .intern()).toString());
            StatusTracker tracker = AdManager.getTracker(this.manager);
            String connectorId = this.connectorId;
            ConnectorItem.ItemKind kind = ConnectorItem.ItemKind.SUCCESS;
            ThreadUtils.runOnMainThread(new AdsOutcomeEvent(tracker, connectorId, kind));
        } else if (AdManager.isConnected(this.manager, this.connectorId)) {
            TraceLog.debugByLevel(decrypt("\0\0")
                    .intern(),
                    new StringBuilder().append(this.agent.getName())
                    .append(decrypt("\0\0")
                    .intern()).toString());
            StatusTracker tracker = AdManager.getTracker(this.manager);
            String connectorId = this.connectorId;
            ConnectorItem.ItemKind kind = ConnectorItem.ItemKind.SUCCESS;
            ThreadUtils.runOnMainThread(new AdsOutcomeEvent(tracker, connectorId, kind));
            state.put(decrypt("\0\0").intern(), true);
        } else {
            int next;
            // shouldRetry chooses between retrying and failing; the retry task is only posted to
            // the connector handler and runs later, and the agent is added to the retrying set
            // after the post.
            if (AdManager.shouldRetry(this.agent, status)) {
                AdManager.getAgent(this.manager).getConnectorHandler().post(new ConnectRetryTask(this));
                AdManager.getRetrying(this.manager).add(this.agent);
                next = flowCounter + 37;
            } else {
                // On the failure path the flag is written as false before the FAILED status is
                // queued and the label is reported.
                state.put(decrypt("\0\0").intern(), false);
                StatusTracker tracker = AdManager.getTracker(this.manager);
                String connectorId = this.connectorId;
                ConnectorItem.ItemStage stage = ConnectorItem.ItemStage.FAILED;
                ThreadUtils.runOnMainThread(new AdsStatusEvent(tracker, connectorId, stage));
                ErrorReporter.logWithStack(decrypt("\0\0")
                        .intern(),
                        new StringBuilder().append(this.label)
                        .append(decrypt("\0\0")
                        .intern()).toString(), null, true, true, true);
                next = flowCounter + 27;
            }
            flowState = next % 128;
            int nextParity = next % 2;
        }
        // Every branch that finishes normally reaches this remove, so one key is taken out of the
        // state once the outcome has been chosen.
        state.remove(decrypt("\0\0").intern());
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        // Runs instead of the normal outcome path and queues an ERROR stage, not FAILED, for the
        // same connector id.
        StatusTracker tracker = AdManager.getTracker(this.manager);
        String connectorId = this.connectorId;
        ConnectorItem.ItemStage stage = ConnectorItem.ItemStage.ERROR;
        ThreadUtils.runOnMainThread(new AdsStatusEvent(tracker, connectorId, stage));
        ErrorReporter.logWithStack(decrypt("\0\0")
                .intern(),
                new StringBuilder()
                .append(decrypt("\0\0")
                .intern()).append(this.connectorId).toString(), throwable, true, true, true);
        int step = flowState + 29;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string constant; the first decoded char holds the length.
    private static String decrypt(String encoded) {
        // The loop reads chars[index + 1] on every pass, so the input must be non-null and of even
        // length; each pair is decoded in place by PairCipher.crypt with the four static key
        // chars.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] decoded = new char[chars.length];
        char[] pair = new char[2];
        int index = 0;
        while (index < chars.length) {
            int step = flowCounter + 101;
            flowState = step % 128;
            int parity = step % 2;
            pair[0] = chars[index];
            int nextIndex = index + 1;
            pair[1] = chars[nextIndex];
            PairCipher.crypt(pair, keyFirst, keySecond, keyThird, keyFourth);
            decoded[index] = pair[0];
            decoded[nextIndex] = pair[1];
            index += 2;
            int loopStep = flowState + 43;
            flowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        char length = decoded[0];
        // The string is taken from index 1 for length chars, so length must not exceed
        // decoded.length - 1; for example, six decoded chars whose first char is 3 yield the chars
        // at 1 to 3.
        return new String(decoded, 1, length);
    }
}
