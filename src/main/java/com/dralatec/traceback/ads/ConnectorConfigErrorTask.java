/*
 * Records a configuration error for a connector the first time that connector's id is seen, using
 * the ConnectorStartTask it was built from. When the manager's error map has no entry for the id,
 * it posts a PENDING status to the main thread and stores a new agent state with a false flag in
 * the state map. It then copies the tracker's item value for the id into the error map and reports
 * that value. Later runs for the same id do nothing because the error map already holds it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONException;
import org.json.JSONObject;

final class ConnectorConfigErrorTask
        extends SafeRunnable {

    // Opaque control-flow counters.
    private static int flowCounter = 1;
    private static int flowState;
    private static int[] cipherKey = new int[18];
    private ConnectorStartTask outer;

    ConnectorConfigErrorTask(ConnectorStartTask outer) {
        super();
        this.outer = outer;
    }

    @Override
    public final void safeRun() {
        int step = flowState + 101;
        flowCounter = step % 128;
        int parity = step % 2;
        // The error map entry works as a once-only guard, and it is written only after the state
        // has been stored.
        if (!AdManager.getErrorMap(this.outer.manager).containsKey(this.outer.connector.getId())) {
            StatusTracker tracker = AdManager.getTracker(this.outer.manager);
            String connectorId = this.outer.connector.getId();
            ConnectorItem.ItemStage stage = ConnectorItem.ItemStage.PENDING;
            ThreadUtils.runOnMainThread(new AdsStatusEvent(tracker, connectorId, stage));
            JSONObject state = AdManager.createAgentState(this.outer.connector);
            try {
                state.put(decrypt(new int[2], 3).intern(), false);
                int next = flowCounter + 35;
                flowState = next % 128;
                int nextParity = next % 2;
            } catch (JSONException ignored) {
                // Proceed without the flag.
            }
            AdManager.getStates(this.outer.manager).put(this.outer.connector.getId(), state);
            // The tracker's current value for the id becomes both the error map entry and the
            // reported message.
            String value = AdManager.getTracker(this.outer.manager).getItemValue(this.outer.connector.getId());
            AdManager.getErrorMap(this.outer.manager).put(this.outer.connector.getId(), value);
            ErrorReporter.logWithStack(decrypt(new int[8], 16).intern(), value, null, true, true, true);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(int[] encoded, int length) {
        // Each int is split into two 16-bit chars, high half first. Four chars at a time are
        // decoded by BlockCipher.crypt, and the first length chars are kept, so encoded must have
        // an even length. For example, 8 ints yield 16 chars and the call with length 16 keeps all
        // of them, while 2 ints yield 4 chars of which 3 are kept.
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        // A clone of the static key is handed to crypt, so the shared array itself is never passed
        // in.
        int[] key = cipherKey.clone();
        int step = flowCounter + 115;
        flowState = step % 128;
        int parity = step % 2;
        for (int index = 0; index < encoded.length; index += 2) {
            int loopStep = flowState + 93;
            flowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int nextIndex = index + 1;
            block[2] = (char) (encoded[nextIndex] >> 16);
            block[3] = (char) encoded[nextIndex];
            BlockCipher.crypt(block, key, false);
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        String result = new String(decoded, 0, length);
        int exitStep = flowCounter + 67;
        flowState = exitStep % 128;
        if (exitStep % 2 != 0) {
            // Deliberately throws on this path.
            ((ConnectorConfigErrorTask) null).superHashCode();
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
