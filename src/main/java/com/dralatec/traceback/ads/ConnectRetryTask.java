/*
 * Runs one retry of an agent's connection, using the ConnectOutcomeTask it was built from for the
 * manager, agent and connector id. safeRun calls connect on the agent, posts a RETRY outcome event
 * to the main thread and writes a debug log built from the agent's name. If a throwable reaches
 * onThrowableCaught, it sets a flag to false on the agent's entry in the manager's state map,
 * posts a DONE status, and reports and logs the error. Both methods and the string decoder update
 * the same static counters.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

final class ConnectRetryTask
        extends SafeRunnable {

    // Opaque control-flow counters.
    private static int flowCounter = 1;
    private static int flowState;
    private static int xorMask;
    private static long xorKey = 3927214567524818088L;
    private static char xorChar;
    /**
     * All shared data is read through this reference when the task runs, so the retry acts on the
     * same agent object that the outcome task stored.
     */
    private ConnectOutcomeTask outer;

    ConnectRetryTask(ConnectOutcomeTask outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void safeRun() {
        // connect is called first, so the RETRY event is queued only after connect returns
        // normally.
        this.outer.agent.connect();
        StatusTracker tracker = AdManager.getTracker(this.outer.manager);
        String connectorId = this.outer.connectorId;
        ConnectorItem.ItemKind kind = ConnectorItem.ItemKind.RETRY;
        ThreadUtils.runOnMainThread(new AdsOutcomeEvent(tracker, connectorId, kind));
        TraceLog.debugByLevel(decrypt("",
                "\0\0\0\0", '\ue79f', 0, "\0\0\0\0").intern(),
                new StringBuilder().append(this.outer.agent.getName())
                .append(decrypt("",
                "\0\0\0\0", '\0', -1384083352, "\0\0\0\0").intern()).toString());
        int step = flowCounter + 49;
        flowState = step % 128;
        if (step % 2 == 0) {
            return;
        }
        // Deliberately throws on this path.
        ((ConnectRetryTask) null).superHashCode();
    }

    @Override
    public final void onThrowableCaught(Throwable throwable) {
        int step = flowState + 71;
        flowCounter = step % 128;
        int parity = step % 2;
        // The map value under the agent's key is cast to JSONObject; ConnectOutcomeTask stores a
        // JSONObject under that key before it posts this task.
        try {
            ((JSONObject) AdManager.getStates(this.outer.manager).get(this.outer.agent.getKey()))
                    .put(decrypt("", "\0\0\0\0", '\uaafc', 0,
                    "\0\0\0\0").intern(), false);
        } catch (JSONException e) {
            // A JSONException while setting the flag is only logged, so the DONE status and the
            // error reports below still run.
            TraceLog.errorWhenForced(decrypt("",
                    "\0\0\0\0", '\ue79f', 0, "\0\0\0\0").intern(),
                    decrypt("",
                    "\0\0\0\0", '\ua9e5', 0, "\0\0\0\0").intern(), e);
        }
        StatusTracker tracker = AdManager.getTracker(this.outer.manager);
        String connectorId = this.outer.connectorId;
        ConnectorItem.ItemStage stage = ConnectorItem.ItemStage.DONE;
        ThreadUtils.runOnMainThread(new AdsStatusEvent(tracker, connectorId, stage));
        ErrorReporter.logWithStack(decrypt("",
                "\0\0\0\0", '\ue79f', 0, "\0\0\0\0").intern(),
                new StringBuilder()
                .append(decrypt("",
                "\0\0\0\0", '\u13dc', 974442604, "\0\0\0\0").intern())
                .append(this.outer.agent.getName())
                .append(decrypt("", "\0\0\0\0",
                '\0', 0, "\0\0\0\0").intern()).toString(), throwable, true, true, true);
        TraceLog.error(decrypt("", "\0\0\0\0", '\0', 123343939,
                "\0\0\0\0").intern(),
                new StringBuilder()
                .append(decrypt("",
                "\0\0\0\0", '\u51dc', 0, "\0\0\0\0").intern())
                .append(this.outer.agent.getName())
                .append(decrypt("",
                "\0\0\0\0", '\0', 1064204036, "\0\0\0\0").intern()).toString());
        int exitStep = flowState + 115;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String encoded, String state, char stateMask, int keyOffset, String key) {
        // The state and key strings are copied into new arrays. stateMask is XORed into the first
        // state char and keyOffset is added to the third key char, so the key needs at least three
        // chars. Each output char then comes from KeyStream.advance and an XOR with the state char
        // at (index + 3) % 4 and the three static masks. The output has the same length as the
        // input.
        int step = flowCounter + 75;
        flowState = step % 128;
        int parity = step % 2;
        char[] keyChars = key != null ? key.toCharArray() : null;
        int index = 0;
        char[] stateChars = null;
        if (state != null) {
            int stateStep = flowState + 115;
            flowCounter = stateStep % 128;
            if (stateStep % 2 == 0) {
                stateChars = state.toCharArray();
                // Deliberately throws on this path.
                int trap = ((Object[]) null).length;
            } else {
                stateChars = state.toCharArray();
            }
        }
        char[] data = encoded != null ? encoded.toCharArray() : null;
        char[] stateCopy = stateChars.clone();
        char[] keyCopy = keyChars.clone();
        stateCopy[0] = (char) (stateMask ^ stateCopy[0]);
        keyCopy[2] += (char) keyOffset;
        int length = data.length;
        char[] decoded = new char[length];
        for (; index < length; index++) {
            KeyStream.advance(stateCopy, keyCopy, index);
            // xorKey is a long, so this XOR is done in long arithmetic and the char cast keeps
            // only the low 16 bits.
            decoded[index] = (char) (data[index] ^ stateCopy[(index + 3) % 4] ^ xorKey ^ xorMask ^ xorChar);
        }
        return new String(decoded);
    }

    /**
     * Calls Object's hashCode through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
