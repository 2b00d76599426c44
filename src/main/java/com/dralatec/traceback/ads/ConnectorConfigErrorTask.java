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
    private ConnectorStartTask val$outer;

    ConnectorConfigErrorTask(ConnectorStartTask outer) {
        super();
        this.val$outer = outer;
    }

    @Override
    public final void safeRun() {
        int step = flowState + 101;
        flowCounter = step % 128;
        int parity = step % 2;
        if (!AdManager2.access$6700(this.val$outer.val$manager).containsKey(this.val$outer.val$connector.getId())) {
            StatusTracker tracker = AdManager2.access$6400(this.val$outer.val$manager);
            String connectorId = this.val$outer.val$connector.getId();
            ConnectorItem.ItemStage stage = ConnectorItem.ItemStage.PENDING;
            ThreadUtils.runOnMainThread(new AdsStatusEvent(tracker, connectorId, stage));
            JSONObject state = AdManager2.access$7000(this.val$outer.val$connector);
            try {
                state.put(decrypt(new int[2], 3).intern(), false);
                int next = flowCounter + 35;
                flowState = next % 128;
                int nextParity = next % 2;
            } catch (JSONException ignored) {
                // Proceed without the flag.
            }
            AdManager2.access$6600(this.val$outer.val$manager).put(this.val$outer.val$connector.getId(), state);
            String value = AdManager2.access$6400(this.val$outer.val$manager).getItemValue(this.val$outer.val$connector.getId());
            AdManager2.access$6700(this.val$outer.val$manager).put(this.val$outer.val$connector.getId(), value);
            ErrorReporter.logWithStack(decrypt(new int[8], 16).intern(), value, null, true, true, true);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(int[] encoded, int length) {
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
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
            ((ConnectorConfigErrorTask) null).super$hashCode();
        }
        return result;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
