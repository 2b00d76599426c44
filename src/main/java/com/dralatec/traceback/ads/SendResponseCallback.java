/*
 * Reads the server answer to a posted batch and moves the outcome to the main thread. A 2xx code
 * deletes every record of the batch and reports success. A 403 notifies every retry listener, and
 * any other code is logged; all non-2xx answers keep the records and report failure through
 * RetryRunnable. Transport failures go straight to FailureNotifyRunnable.
 */
package com.dralatec.traceback.ads;

import java.net.HttpURLConnection;

final class SendResponseCallback implements ResponseCallback {

    final SendListener sendListener;

    SendResponseCallback(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void onFailure(ServerResponse response, String body) {
        ThreadUtils.runOnMainThread(new FailureNotifyRunnable(this, response, body));
    }

    @Override
    public void onSuccess(ServerResponse response) {
        int responseCode = response.getInfo().getCode();
        String statusText = response.getInfo().getMessage();
        boolean delete;
        if (responseCode >= 200 && responseCode <= 299) {
            delete = true;
            TraceLog.debug(decodeString(0, '\0', 9).intern(), decodeString(9, '\0', 37).intern(), sendListener.array);
        } else {
            if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                // Iterates under the manager's lock, which addRetryListener also holds, so the
                // list cannot change during the loop.
                synchronized (sendListener.manager) {
                    for (GestureHub.CompletionCallback listener : sendListener.manager.retryListeners) {
                        ThreadUtils.runOnMainThread(new ListenerNotifyRunnable(listener));
                    }
                }
            } else {
                TraceLog.info(decodeString(0, '\0', 9).intern(), decodeString(46, '\u76ae', 51).intern() + responseCode + decodeString(97, '\0', 1).intern() + statusText);
            }
            delete = false;
        }
        if (delete) {
            // Records are deleted only on a 2xx answer, so a failed batch stays stored and is
            // loaded again by a later send.
            for (Object item : sendListener.list) {
                sendListener.manager.eventStore.deleteItem(((EventRecord) item).getSource());
            }
            ThreadUtils.runOnMainThread(new SendCompleteRunnable(this, response));
        } else {
            ThreadUtils.runOnMainThread(new RetryRunnable(this, response, responseCode, statusText));
        }
    }

    private static long xorKeyLong = 2233381434588417231L;
    private static char[] charTable = new char[98];

    // Decodes an entry of the obfuscated string table.
    private static String decodeString(int offset, char key, int length) {
        char[] temp = new char[length];
        for (int j = 0; j < length; j++) {
            temp[j] = (char) (charTable[offset + j] ^ j * xorKeyLong ^ key);
        }
        return new String(temp);
    }
}
