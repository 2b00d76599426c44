/*
 * Supplies attribution from the Adjust SDK to an AttributionCallback, polling until Adjust has
 * one. fetch sets pendingRetry and then posts a first checkAttribution to the main looper.
 * checkAttribution asks Adjust's default instance for its attribution. If one exists, it hands an
 * AdjustAttributionTask to ThreadUtils.runOnMainThread and drops the handler and retry. Otherwise
 * it reposts pendingRetry on mainHandler every 5 seconds while retryEnabled is true. getToken
 * reads a String constant from Adjust's Constants class by reflection and extracts part of it
 * through UrlHelper.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.Constants;
import com.dralatec.traceback.SafeRunnable;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class AdjustProvider implements Attributor {
    private static boolean decodeFromChars = true;
    // Counters driving the opaque branch conditions.
    static int counterB = 1;
    static int counterA;
    private static int charOffset = 159;
    private static boolean decodeFromBytes = true;
    private static char[] alphabet = {};

    /**
     * Runnable that checkAttribution reposts on a miss; set to null once attribution has been
     * delivered.
     */
    Runnable pendingRetry;
    /**
     * Read under the AdjustProvider class lock in checkAttribution; when false, a miss schedules
     * no further retry.
     */
    boolean retryEnabled = true;
    /**
     * Handler used for the delayed retries; it is set to null after delivery, which ends the
     * polling chain.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    private FieldFinder settings = new FieldFinder();

    static Map<String, String> attributionFields(Object value) {
        int i = counterB + 15;
        counterA = i % 128;
        Map<String, String> map = toFieldMap(value);
        int i2 = counterB + 115;
        counterA = i2 % 128;
        return map;
    }

    static String loadAdid() {
        int i = counterA + 5;
        counterB = i % 128;
        String adid = getAdid();
        int i2 = counterB + 69;
        counterA = i2 % 128;
        return adid;
    }

    /**
     * Returns null after logging when Adjust.getAdid throws anything, so callers must accept a
     * missing id.
     */
    static String getAdid() {
        int i = counterB + 73;
        counterA = i % 128;
        String adid;
        try {
            adid = Adjust.getAdid();
        } catch (Throwable e) {
            TraceLog.error(decodeString(null, null, 127, "").intern(),
                    decodeString(null, null, 127, "").intern(), e);
            return null;
        }
        int i2 = counterA + 77;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            ((AdjustProvider) null).baseHashCode();
        }
        return adid;
    }

    @Override
    public void fetch(Context context, final AttributionCallback callback) {
        final AdjustProvider provider = this;
        pendingRetry = new SafeRunnable() {
            @Override
            public final void safeRun() {
                checkAttribution(provider, callback);
            }
        };

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                checkAttribution(provider, callback);
            }
        });
        int i = counterA + 79;
        counterB = i % 128;
    }

    @Override
    public String getProviderName() {
        int i = counterB + 115;
        counterA = i % 128;
        String name = decodeString(null, null, 127, "").intern();
        int i2 = counterA + 89;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 84 / 0;
        }
        return name;
    }

    @Override
    public String getToken() {
        int i = counterB + 9;
        counterA = i % 128;
        String rawToken;
        if (i % 2 != 0) {
            rawToken = FieldFinder.findStringField(Constants.class,
                    decodeString(null, null, 10, "").intern());
            if (TextUtils.isEmpty(rawToken)) {
                return null;
            }
        } else {
            rawToken = FieldFinder.findStringField(Constants.class,
                    decodeString(null, null, 127, "").intern());
            if (TextUtils.isEmpty(rawToken)) {
                return null;
            }
        }
        // The result is whatever UrlHelper.findFirstGroup yields for the raw value and a second
        // decoded constant, possibly null.
        String token = UrlHelper.findFirstGroup(rawToken,
                decodeString(null, null, 127, "").intern());
        int i1 = counterA + 19;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return token;
    }

    /**
     * Only fields declared on the runtime class are visited, not inherited ones, and value must be
     * non-null. Fields that are null or unreadable are skipped. A non-String value fails the cast
     * and is skipped by the empty catch, so {name="a", count=3, label=null} gives {name=a}.
     */
    static Map<String, String> toFieldMap(Object value) {
        Map<String, String> responseMap = new HashMap<String, String>();
        for (Field field : value.getClass().getDeclaredFields()) {
            try {
                if (field.get(value) == null) {
                    continue;
                }
            } catch (Exception ignored) {
                continue;
            }
            int step = counterB + 97;
            counterA = step % 128;
            try {
                responseMap.put(field.getName(), (String) field.get(value));
            } catch (Exception ignored) {
            }
        }
        int i = counterA + 115;
        counterB = i % 128;
        return responseMap;
    }

    // Reports the attribution once Adjust has one, otherwise retries after a delay.
    static void checkAttribution(AdjustProvider provider, AttributionCallback callback) {
        try {
            AdjustAttribution attribution = Adjust.getDefaultInstance().getAttribution();
            if (attribution != null) {
                if (attribution != null) {
                    ThreadUtils.runOnMainThread(new AdjustAttributionTask(callback, attribution));
                }
                // Dropping the handler and the retry runnable after delivery means a later miss
                // cannot reschedule; this provider instance reports once.
                provider.mainHandler = null;
                provider.pendingRetry = null;
                return;
            }
            synchronized (AdjustProvider.class) {
                if (provider.retryEnabled) {
                    // Each miss schedules the same runnable again, so the check repeats every 5000
                    // ms until attribution appears or retryEnabled is cleared.
                    provider.mainHandler.postDelayed(provider.pendingRetry, 5000L);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    // Decodes an encrypted string constant.
    private static String decodeString(String charsText, int[] codes, int offset, String bytesText) {
        // The source is picked by the static flags: bytesText when decodeFromBytes is set, else
        // charsText when decodeFromChars is set, else codes. Output char j comes from the input at
        // reversed position length-1-j. The bytes path adds offset before the table lookup, while
        // the other two paths subtract it. charOffset is then subtracted from the table entry.
        try {
            int index = 0;
            byte[] bytes = bytesText != null ? bytesText.getBytes("ISO-8859-1") : null;
            char[] chars = null;
            if (charsText != null) {
                int i = counterA + 105;
                counterB = i % 128;
                chars = charsText.toCharArray();
            }
            char[] table = alphabet;
            int shift = charOffset;
            if (decodeFromBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                for (int j = 0; j < length; j++) {
                    out[j] = (char) (table[bytes[length - 1 - j] + offset] - shift);
                }
                return new String(out);
            }
            if (decodeFromChars) {
                int i = counterA + 125;
                counterB = i % 128;
                int length = chars.length;
                char[] out = new char[length];
                while (index < length) {
                    int step = counterB + 107;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        out[index] = (char) (table[chars[length - 1 - index] - offset] / shift);
                        index += 64;
                        continue;
                    }
                    out[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                    index++;
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                out[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(out);
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown unchanged without a throws clause.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Object's identity-based hash, ignoring any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
