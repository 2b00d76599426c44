/*
 * Runs one remote fetch for a Requester off the main thread, caches a usable response body, and
 * posts it to the caller's callback on the main thread. Whenever the session store reports no
 * connection, the task registers a RetryCallback instead, and that callback later calls
 * requestRemote again. A successful body may come as a JSON object whose payload field is
 * decrypted with UrlHelper.decrypt. Bodies the chosen charset cannot encode are logged and
 * dropped. Forbidden or not-found replies for URLs containing a set fragment mark the key parts
 * invalid and start a fresh load.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import org.json.JSONObject;

final class FetchTask
        extends AsyncTask<Object, Object, Object> {

    private static int stateIndex = 1;
    private static int secondCounter;
    private static char[] charTable = new char[140];
    private static long key = 7349715328250805309L;

    /**
     * The callback that created this task; through it the task reaches the Requester's session
     * store, its cache client and load.
     */
    final ExpiryCheckCallback owner;

    FetchTask(ExpiryCheckCallback owner) {
        super();
        this.owner = owner;
        return;
    }

    @Override
    protected final Object doInBackground(Object... args) {
        try {
            String url = (String) args[0];
            KeyParts parts = (KeyParts) args[1];
            String cacheKey = (String) args[2];
            MessageCallback callback = (MessageCallback) args[3];
            // Connectivity is checked before any network call; while offline, the request is
            // parked until the store's listener fires, and nothing is logged.
            if (!this.owner.requester.session.getStore().isConnected()) {
                this.owner.requester.session.getStore().addListener(new RetryCallback(this, parts, callback));
                return null;
            }
            Exception error;
            try {
                ServerResponse response = HttpClient.get(url);
                // Only a non-null response with HTTP 200 takes the success path.
                if (response != null && response.getInfo().getCode() == HttpURLConnection.HTTP_OK) {
                    String body = HttpClient.getBody(response);
                    JSONObject jsonBody = new JSONObject(body);
                    String encryptedPayload = jsonBody.optString(decodeString('\ua465', 131, 3).intern());
                    // If the payload field is missing or empty, the raw body is used as it is;
                    // otherwise the body is replaced by the decrypted payload, using the vector
                    // and salt fields from the same JSON object.
                    if (!TextUtils.isEmpty(encryptedPayload)) {
                        String vector = jsonBody.optString(decodeString('\uc4dc', 134, 2).intern());
                        String salted = jsonBody.optString(decodeString('\uf942', 136, 4).intern());
                        body = UrlHelper.decrypt(encryptedPayload, Requester.emptyValue, vector, salted);
                    }
                    // A body with characters this charset cannot encode is rejected before
                    // anything is cached or delivered.
                    boolean decodable = Charset.forName(decodeString('\0', 41, 8).intern()).newEncoder().canEncode(body);
                    if (!decodable) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(decodeString('\u7b60', 49, 22).intern());
                        sb.append(url);
                        sb.append(decodeString('\0', 71, 23).intern());
                        ErrorReporter.logSafely(decodeString('\0', 0, 8).intern(), sb.toString(), null);
                        return null;
                    }
                    // An empty body is neither cached nor delivered, and the task still ends
                    // without logging.
                    if (!TextUtils.isEmpty(body)) {
                        // The body is cached under the normalized key that load reads with
                        // getValue, so later load calls return it directly.
                        this.owner.requester.client.putWithTimestamp(cacheKey, body);
                        ThreadUtils.postToMainThread(new DeliverMessageTask(callback, body));
                    }
                    return null;
                }
                // A non-200 reply is first treated as a possible connectivity loss and parked for
                // retry while offline.
                if (!this.owner.requester.session.getStore().isConnected()) {
                    this.owner.requester.session.getStore().addListener(new RetryCallback(this, parts, callback));
                    return null;
                }
                // Any status other than 403 or 404 ends the task silently.
                if (response.getInfo().getCode() != HttpURLConnection.HTTP_FORBIDDEN && response.getInfo().getCode() != HttpURLConnection.HTTP_NOT_FOUND) {
                    return null;
                }
                if (!url.contains(decodeString('\0', 94, 4).intern())) {
                    return null;
                }
                // markInvalid runs before the reload, so the new request is built from the updated
                // parts; the value that load returns is ignored here.
                parts.markInvalid();
                this.owner.requester.load(parts, callback);
                return null;
            } catch (Exception requestException) {
                error = requestException;
            }
            // Exceptions from the request, parsing or decryption are also retried while offline;
            // when online they are logged together with the URL.
            if (!this.owner.requester.session.getStore().isConnected()) {
                this.owner.requester.session.getStore().addListener(new RetryCallback(this, parts, callback));
                return null;
            }
            ErrorReporter.logSafely(decodeString('\0', 0, 8).intern(),
                    decodeString('\0', 98, 33).intern() + url, error);
            return null;
        } catch (Exception localException) {
            ErrorReporter.logSafely(decodeString('\0', 0, 8).intern(),
                    decodeString('\ua417', 8, 33).intern(), localException);
            return null;
        }
    }

    // Decodes an obfuscated string constant through the lookup table.
    private static String decodeString(char salt, int offset, int length) {
        int counter = FetchTask.secondCounter + 17;
        FetchTask.stateIndex = counter % 128;
        char[] buffer = new char[length];
        int i = 0;
        while ((i < length)) {
            int step = FetchTask.secondCounter + 117;
            FetchTask.stateIndex = step % 128;
            if (step % 2 != 0) {
                buffer[i] = (char) (int) (FetchTask.charTable[offset + i] ^ i * FetchTask.key ^ salt);
                i++;
                continue;
            }
            buffer[i] = (char) (int) (FetchTask.charTable[offset << i] ^ i / FetchTask.key | salt);
            i += 107;
        }
        return new String(buffer);
    }
}
