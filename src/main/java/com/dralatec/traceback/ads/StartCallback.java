/*
 * Forms the start event: it takes the installed-app JSON from InstalledCountCallback and passes it
 * to EventManager.sendEvent under a decoded endpoint name. EventManager creates it in
 * sendStartEvent and restart.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class StartCallback implements EventManager.JsonCallback {

    private EventManager manager;

    StartCallback(EventManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(JSONObject buildingEventJson) {
        manager.sendEvent(decodeString((byte) 0, 1382055343, -41, (short) 0, -936697694).intern(), buildingEventJson);
    }
    private static byte[] data = new byte[10];
    private static short[] dataShort;
    private static int offset = -1382055343;
    private static int offset2 = 936697810;
    private static int shift = 52;

    // Decodes a string from the byte (or short) table.
    private static String decodeString(byte a, int index, int lengthSeed, short b, int d) {

        StringBuilder sb = new StringBuilder();
        int key = shift;
        int val = lengthSeed + key;
        boolean lengthFromTable = val == -1;
        if (lengthFromTable) {
            byte[] bytes = data;
            if (bytes != null) {
                val = (byte) (bytes[offset + index] + key);
            } else {
                val = (short) (dataShort[offset + index] + key);
            }
        }
        if (val > 0) {
            int i = index + val - 2 + offset + (lengthFromTable ? 1 : 0);
            char current = (char) (d + offset2);
            sb.append(current);
            for (int j = 1; j < val; j++) {
                byte[] bytes = data;
                short key2;
                if (bytes != null) {
                    key2 = (byte) (bytes[i] + b);
                } else {
                    key2 = (short) (dataShort[i] + b);
                }
                i--;

                current += key2 ^ a;
                sb.append(current);
            }
        }
        return sb.toString();
    }
}
