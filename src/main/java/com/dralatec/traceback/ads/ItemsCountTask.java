package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class ItemsCountTask extends SafeRunnable
{
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static int shift = 136;
    private static char[] table = {'\u00b2'};
    private JsonEntityStore entityStore;
    final JsonEntityStore.CountCallback callback;

    ItemsCountTask(JsonEntityStore entityStore, JsonEntityStore.CountCallback callback)
    {
        this.entityStore = entityStore;
        this.callback = callback;
    }

    @Override
    public final void safeRun()
    {
        final int count = JsonEntityStore.getStore(this.entityStore).count(JsonEntityStore.prefixedKey(this.entityStore, decodeChars(null, null, 127, "").intern())) ;

        ThreadUtils.runOnMainThread(new CountDeliverTask(this, count));
    }

    // Maps each source value, read back to front, through the table and subtracts the shift.
    private static String decodeChars(String encodedString, int[] array, int offset, String key) {
        String decodedString;
        boolean decodeMode2;
        int i;
        byte[] keyBytes;
        try {
            keyBytes = key != null ? key.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
        char[] encodedChars = encodedString != null ? encodedString.toCharArray() : null;

        char[] constArr = table;
        int shift = ItemsCountTask.shift;
        boolean decodeMode1 = flagA;
        boolean useEncodedArray = flagB;
        int j = 1;
        if(decodeMode1) {
            decodeMode2 = true;
        } else {
            decodeMode2 = false;
        }
        if (decodeMode2) {
            int n = keyBytes.length;
            char[] decodedArray = new char[n];

            for (i = 0; i < n; i+=j) {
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
