/*
 * Runs the manager's queued-event send on the handler thread that DelayCallback posts it to. If
 * the send throws, it logs the error and clears the manager's started flag, so a later scheduled
 * send can start a new batch.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class DelayedSendRunnable extends SafeRunnable {
    private DelayCallback listener;
    DelayedSendRunnable(DelayCallback listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        try {
            listener.manager.sendQueuedEvents();
        } catch (Throwable t) {
            TraceLog.error(decodeString((byte) 0, 1373254057, -33, (short) -64, 39563097).intern(),
                    decodeString((byte) 0, 1373254066, -33, (short) -30, 39563101).intern(), t);
            // sendQueuedEvents only begins a batch while started is false, so without this reset a
            // throw would block all later sends.
            listener.manager.setStarted(false);
        }
    }
    private static int shiftKey = 32;
    /**
     * byteTable is read whenever it is non-null; shortTable is read only when byteTable is null.
     */
    private static byte[] byteTable = new byte[41];
    private static short[] shortTable;
    private static int seedA = -1373254057;
    private static int seedB = -39563032;

    // Decodes a string from the byte (or short) table.
    private static String decodeString(byte keyRaw1, int idx, int lengthSeed, short keyRaw2, int seed) {
        StringBuilder sb = new StringBuilder();
        int key = shiftKey;
        int val = lengthSeed + key;
        boolean lengthFromTable = val == -1;
        if (lengthFromTable) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                val = (byte) (bytes[seedA + idx] + key);
            } else {
                val = (short) (shortTable[seedA + idx] + key);
            }
        }
        if (val > 0) {
            // With the length read from the table, the +1 skips that entry. For example, if seedA
            // + idx is 0 and the entry gives length 3, the chars use entries 2 and then 1.
            int i = idx + val - 2 + seedA + (lengthFromTable ? 1 : 0);
            char c = (char) (seed + seedB);
            sb.append(c);
            for (int j = 1; j < val; j++) {
                byte[] bytes = byteTable;
                short key2;
                if (bytes != null) {
                    key2 = (byte) (bytes[i] + keyRaw2);
                } else {
                    key2 = (short) (shortTable[i] + keyRaw2);
                }
                i--;
                c += key2 ^ keyRaw1;
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
