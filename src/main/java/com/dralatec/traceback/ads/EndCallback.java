/*
 * Forms the end event: it takes the installed-app JSON from InstalledCountCallback and passes it
 * to EventManager.sendEvent under a decoded endpoint name. EventManager creates it in sendEndEvent
 * and on the first return to the foreground while tracking is enabled.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

final class EndCallback implements EventManager.JsonCallback {

    private EventManager manager;

    EndCallback(EventManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(JSONObject buildingEventJson) {
        manager.sendEvent(decodeString(609223315, "", "\0\0\0\0", '\u4a54', "\0\0\0\0").intern(), buildingEventJson);
    }
    private static int xorKeyInt;
    private static long xorKeyLong;
    private static char xorChar = '\u80f2';

    // Decodes a string with a key stream mixed per character.
    private static String decodeString(int keyRaw2, String s0, String s1, char keyRaw1, String s3) {

        char[] data2 = s3 != null ? s3.toCharArray() : null;
        char[] key2 = s1 != null ? s1.toCharArray() : null;
        char[] buffer = s0 != null ? s0.toCharArray() : null;
        char[] key = key2.clone();
        char[] tmp = data2.clone();
        key[0] = (char) (keyRaw1 ^ key[0]);
        tmp[2] = (char) (tmp[2] + keyRaw2);
        int len = buffer.length;
        char[] tmpBuffer = new char[len];
        for (int i = 0; i < len; i++) {
            KeyStream.advance(key, tmp, i);
            tmpBuffer[i] = (char) (buffer[i] ^ key[(i + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorChar);
        }
        String decoded = new String(tmpBuffer);
        return decoded;
    }
}
