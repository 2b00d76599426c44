/*
 * Reports a non-2xx batch answer as a failure to the SendListener's response callback. The message
 * joins a decoded prefix, the status code, a decoded separator and the status text; in
 * EventManager this clears started.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class RetryRunnable extends SafeRunnable {
    private SendResponseCallback responseCallback;
    private ServerResponse response;
    private int status;
    private String message;
    RetryRunnable(SendResponseCallback responseCallback, ServerResponse response, int status, String message) {
        super();
        this.responseCallback = responseCallback;
        this.response = response;
        this.status = status;
        this.message = message;
    }

    @Override
    public void safeRun() {
        String text = decodeString(new int[26], 51).intern();
        responseCallback.sendListener.callback.onFailure(response, text + status + decodeString(new int[2], 1).intern() + message);
    }

    private static int[] cipherTable = new int[18];

    // Decrypts pairs of ints as four-char blocks with the block cipher.
    private static String decodeString(int[] data2, int length) {
        char[] temp = new char[4];
        char[] buffer2 = new char[data2.length << 1];
        int[] key2 = cipherTable.clone();
        int j = 0;
        while (j < data2.length) {
            temp[0] = (char) (data2[j] >> 16);
            temp[1] = (char) data2[j];
            temp[2] = (char) (data2[j + 1] >> 16);
            temp[3] = (char) data2[j + 1];
            BlockCipher.crypt(temp, key2, false);
            buffer2[j << 1] = temp[0];
            buffer2[(j << 1) + 1] = temp[1];
            buffer2[(j << 1) + 2] = temp[2];
            buffer2[(j << 1) + 3] = temp[3];
            j += 2;
        }
        return new String(buffer2, 0, length);
    }
}
