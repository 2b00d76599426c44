/*
 * Wraps a Keeva key-value store so that values can carry a write time and be checked for age.
 * putWithTimestamp stores each value together with a companion timestamp entry, and isExpired
 * compares that entry against Clock.getTimeMillis(). Each async variant posts the matching sync
 * method to one background Handler shared by all instances. Any result is then handed to
 * ThreadUtils.runOnMainThread, and the callback runs there.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

public final class GestureHub {

    /**
     * Set once in the constructor; every read, write, count and query in this class goes through
     * it with non-encrypted keys.
     */
    private Keeva store;
    /**
     * Static, so every GestureHub shares one background thread, and posted work from all instances
     * runs one at a time in posting order.
     */
    private static Handler handler;

    public GestureHub(Context context, String publicKey, String secret) {
        // The |= means that once any instance is built with ads enabled, logDebug stays true; a
        // later instance with ads disabled does not clear it.
        KeevaConfig.logDebug |= TracebackSdk.getInstance().isAdsEnabled();

        store = new Keeva(context, publicKey, secret);
    }

    /**
     * Builds the companion key by appending a fixed suffix from decryptString to the caller's key.
     * putWithTimestamp writes under this key and isExpired reads it, so the two must use the same
     * derivation.
     */
    private static String timestampKey(String key) {
        return key + decryptString("\0\0\0\0", "\0\0\0\0", -1770006534, '\0', ("")).intern();
    }

    /**
     * Synchronized so that concurrent first calls start only one HandlerThread; the thread is
     * never quit here and lives as long as the process.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread(decryptString("\0\0\0\0", "\0\0\0\0", -1349579755, '\u163a', "").intern());
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }

        return handler;
    }

    /*region REGULAR METHODS*/

    public final boolean isExpired(String key, long expiredMillis) {
        boolean bl;
        String timestamp = this.store.getForNonEncryptedKey(timestampKey(key));
        // Fresh only when a timestamp exists and less time than expiredMillis has passed. For
        // example, with the entry stored at 1000 and now at 1500, an expiredMillis of 600 gives
        // 500 < 600, which is not expired; 500 gives expired. With zero, it is expired unless the
        // clock went backwards. A stored timestamp that is not a number makes parseLong throw.
        if (timestamp != null && Clock.getTimeMillis() - Long.parseLong(timestamp) < expiredMillis) {
            bl = false;
            return bl;
        }
        bl = true;
        return bl;
    }

    public final String getValue(String key) {
        return this.store.getForNonEncryptedKey(key);
    }

    /**
     * Two separate writes, value first and then timestamp, so a reader on another thread can
     * briefly see the new value with the old timestamp.
     */
    public final void putWithTimestamp(String key, String val) {
        this.store.putForNonEncryptedKey(key, val);
        this.store.putForNonEncryptedKey(GestureHub.timestampKey(key), Long.toString(Clock.getTimeMillis()));
    }

    /**
     * Leaves any timestamp untouched, so isExpired still reflects the last putWithTimestamp for
     * this key.
     */
    public final void put(String key, String val) {
        this.store.putForNonEncryptedKey(key, val);
    }

    /**
     * Deletes only the value under key; the timestamp entry stays, and isExpired keeps answering
     * from it.
     */
    public final void remove(String key) {
        this.store.removeForNonEncryptedKey(key);
    }

    public final int count(String includesStr) {
        return this.store.countForNonEncryptedQuery(includesStr);
    }

    public final HashMap<String, String> getEntries(String includesStr) {
        return this.store.getForNonEncryptedQuery(includesStr);
    }

    /**
     * Same query as getEntries, with size passed through to the store's two-argument overload.
     */
    public final HashMap<String, String> getEntriesPage(String includesStr, int size) {
        return this.store.getForNonEncryptedQuery(includesStr, size);
    }

    /*endregion*/

    /*region ASYNC METHODS*/

    public final void isExpiredAsync(final String key, final long expiredMillis, final BooleanCallback callback) {
        // The store is read on the background thread, and the callback is then posted to the main
        // thread, so it never runs on the caller's stack.
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final boolean flag = isExpired(key, expiredMillis);
                ThreadUtils.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(flag);
                    }
                });
            }
        });
    }

    public final void putWithTimestampAsync(final String key, final String val) {
        // Gives no completion signal. Because the handler runs work in order, a getValueAsync or
        // isExpiredAsync posted afterwards sees this write.
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                putWithTimestamp(key, val);
            }
        });
    }

    public final void putAsync(final String key, final String val) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                put(key, val);
            }
        });
    }

    public final void getValueAsync(final String key, final StringCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final String value = getValue(key);
                ThreadUtils.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(value);
                    }
                });
            }
        });
    }

    public final void removeAsync(final String key) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                remove(key);
            }
        });
    }

    public final void getEntriesAsync(final String includesStr, final MapCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final HashMap<String, String> map = getEntries(includesStr);
                ThreadUtils.runOnMainThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callback.onResult(map);
                    }
                });
            }
        });
    }
    /*endregion*/

    // Decodes an obfuscated string constant.
    private static String decryptString(String baseA, String baseB, int seedA, char seedB, String encodedStr) {
        char[] encodedCharArr = encodedStr != null ? encodedStr.toCharArray() : null;
        char[] baseBCharArr = baseB != null ? baseB.toCharArray() : null;
        char[] baseACharArr = baseA != null ? baseA.toCharArray() : null;
        // Works on copies because KeyStream.advance changes the state arrays on every index. All
        // three string arguments must be non-null.
        char[] baseCM = baseBCharArr.clone();
        char[] baseACM = baseACharArr.clone();
        baseCM[0] = (char) (baseCM[0] ^ seedB);
        baseACM[2] = (char) (baseACM[2] + seedA);

        char[] decodedCharArr = new char[encodedCharArr.length];
        for (int i = 0; i < encodedCharArr.length; i++) {
            KeyStream.advance(baseCM, baseACM, i);
            // Each output char is the input char XORed with one of four state chars and the three
            // static keys. The state char is picked by (i + 3) % 4, so index 3 is used for i = 0
            // and index 0 for i = 1.
            decodedCharArr[i] = (char) (encodedCharArr[i] ^ baseCM[(i + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
        }
        return new String(decodedCharArr);
    }

    /**
     * These are folded into every decoded char, so changing any of them changes every string this
     * method produces.
     */
    private static long xorKeyLong = 0L;
    private static int xorKeyInt = 0;
    private static char xorKeyChar = '\u8e99';

    /** Marks a listener of the gestures on web views (ChromeClientProxy); it has no callbacks of its own yet. */
    public interface GestureListener {
    }

    public interface CompletionCallback {

        /**
         * Triggered when the asynchronous operation completed.
         */
        public void onComplete();
    }

    /**
     * Invoked on the main thread by getValueAsync, with null when the key has no value.
     */
    public interface StringCallback {

        /**
         * Triggered when the result value string is calculated.
         *
         * @param val
         *            The value of the method's result.
         */
        public void onResult(String val);
    }

    /**
     * Invoked on the main thread by isExpiredAsync.
     */
    public interface BooleanCallback {

        /**
         * Triggered when the result value boolean is calculated.
         *
         * @param val
         *            The value of the method's result.
         */
        public void onResult(boolean val);
    }

    /**
     * Invoked on the main thread by getEntriesAsync with the map returned by the store query.
     */
    public interface MapCallback {

        /**
         * Triggered when the result value map is calculated.
         *
         * @param map
         *            The value of the method's result.
         */
        public void onResult(HashMap<String, String> map);
    }
}
