package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

final class ItemSaveTask extends SafeRunnable
{
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static int shift = 123;
    private static char[] table = {};
    private JsonEntityStore entityStore;
    private Envelope env;
    private Runnable r;

    ItemSaveTask(JsonEntityStore entityStore, Envelope env, Runnable r)
    {
        this.entityStore = entityStore;
        this.env = env;
        this.r = r;
    }

    @Override
    public final void safeRun()
    {
        int count = JsonEntityStore.getStore(entityStore).
                count(JsonEntityStore.prefixedKey(entityStore, decodeBytes(null, null, 127, "").intern())) ;

        if (count <= JsonEntityStore.getSizeLimit(entityStore)) {
            String key = JsonEntityStore.keyFor(entityStore, this.env);

            if (TextUtils.isEmpty(key)) {
                TraceLog.error(JsonEntityStore.logTag(entityStore), decodeBytes(null, null, 127, "").intern(), decodeBytes(null, null, 127, "").intern());
                return;
            } else {
                String value = null;
                try {
                    value = this.env.toJson().toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                TraceLog.logDebug(JsonEntityStore.logTag(entityStore), decodeBytes(null, null, 127, "").intern(), decodeBytes(null, null, 127, "").intern(), value, true);
                JsonEntityStore.getStore(entityStore).put(key, value);
            }
        }

        if (r != null)
            ThreadUtils.runOnMainThread(r);
    }

    // Maps each source value, read back to front, through the table and subtracts the shift.
    private static String decodeBytes(String encodedString, int[] array, int offset, String key) {
        String decodedString;
        boolean decodeMode2;
        int i;
        char[] encodedChars= encodedString != null ? encodedString.toCharArray() : null;
        byte[] keyBytes;
        try {
            keyBytes = key != null ? key.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }

        char[] constArr = table;
        int shift = ItemSaveTask.shift;
        boolean decodeMode1 = flagA;
        boolean useEncodedArray = flagB;
        if(decodeMode1) {
            decodeMode2 = true;
        } else {
            decodeMode2 = false;
        }
        if (decodeMode2) {
            int n = keyBytes.length;
            char[] decodedArray = new char[n];

            for (i = 0; i < n; i++) {
                decodedArray[i] = (char) (constArr[keyBytes[n - 1 - i] + offset] - shift);
            }
            decodedString = new String(decodedArray);
        } else {
            if (useEncodedArray) {
                int n = encodedChars.length;
                char[] decodedArray = new char[n];

                for (i = 0; i < n; i++) {
                    decodedArray[i] = (char) (constArr[encodedChars[n - 1 - i]  - offset] - shift);
                }
                decodedString = new String(decodedArray);
            } else {
                int n = array.length;
                char[] decodedArray = new char[n];
                for (i = 0; i < n; i++) {
                    decodedArray[i] = (char) (constArr[array[n - 1 - i] - offset] - shift);
                }
                decodedString = new String(decodedArray);
            }
        }
        return decodedString;
    }

    // Rethrows a checked exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
