/*
 * Adapts the Singular SDK to the Attributor contract. fetch posts to the main looper, where
 * requestAttribution reads a boolean static field of Singular through FieldFinder and, when it is
 * true, asks Singular for attribution data. The SDK handler turns the JSON into a string map, and
 * dispatchAttribution hands it to the callback on the main thread, then sets sent. A main-thread
 * retry task re-requests every 5 seconds while attempted is set and sent is not, stopping once the
 * retry count read back reaches 20. Almost every method also steps the static counters modulo 128,
 * and these are shared by all instances.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.AttributionDataHandler;
import net.singular.sdk.Singular;

import org.json.JSONObject;

import com.dralatec.traceback.SafeRunnable;

public final class SingularAttributor implements Attributor {
    /**
     * Static key table, offset and mode flags read by decodeString; reverseDecode selects the byte
     * path and forwardDecode selects the char path.
     */
    private static boolean forwardDecode = true;
    private static int keyOffset = 137;
    private static char[] keyTable = {};
    private static boolean reverseDecode = true;

    /**
     * Set once the readiness field has been read, even when it reads false; while it stays false
     * the retry task does nothing and never reposts.
     */
    boolean attempted = false;
    /**
     * Locates the Singular static field that requestAttribution reads.
     */
    FieldFinder reflector = new FieldFinder();
    /**
     * Compared with 20 after each retry to decide whether the retry task reposts itself.
     */
    int retryCount = 0;
    /**
     * Set by markSent after the callback has returned; the retry task stops at its next check once
     * this is true.
     */
    boolean sent = false;

    private static int handlerSequenceIndex = 1;
    /**
     * Step counters kept in 0..127 and advanced by nearly every instance method; being static,
     * they are shared across instances and threads without synchronization.
     */
    static int sequenceCounter = 0;
    static int sequenceIndex = 1;

    /**
     * State for decodeChars, stepped inside the SDK handler; the 48-char table covers the two
     * windows that handler reads, 0..16 and 17..47.
     */
    private static int handlerSequenceCounter = 0;
    private static char[] handlerKeyTable = new char[48];
    private static long handlerSeed = -3342032517383658791L;

    /**
     * Mask, seed and shift XORed into every character produced by decodeText.
     */
    private static int textSequenceIndex = 1;
    private static int textSequenceCounter = 0;
    private static char textMask = '\u18fd';
    private static long textSeed = 0;
    private static int textShift = 0;

    private int getRetryCount() {
        int step = sequenceIndex + 45;
        int next = step % 128;
        sequenceCounter = next;
        int parity = step % 2 != 0 ? 0 : 1;
        int count = retryCount;
        if (parity != 1) {
            try {
                int unused = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        next += 61;
        sequenceIndex = next % 128;
        int nextParity = next % 2;
        return count;
    }

    /**
     * Sets sent and returns true on its normal path; it is called only after the callback has
     * returned.
     */
    private boolean markSent() {
        int step = sequenceCounter + 73;
        int next = sequenceIndex = step % 128;
        int parity = step % 2;
        sent = true;
        int step2 = next + 43;
        sequenceCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 16 : 22) != 16) {
            return true;
        }
        try {
            ((SingularAttributor) null).superHashCode();
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    private boolean isAttempted() {
        int step = sequenceIndex + 43;
        sequenceCounter = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        boolean wasAttempted = attempted;
        if (parity == 1) {
            try {
                int unused = 77 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return wasAttempted;
    }

    private boolean isSent() {
        int step = sequenceCounter + 77;
        int next = sequenceIndex = step % 128;
        int parity = step % 2;
        boolean wasSent = sent;
        int step2 = next + 119;
        sequenceCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return wasSent;
        }
        try {
            int unused = 82 / 0;
            return wasSent;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the value from before the update, like a post-increment; getRetryCount reads the
     * stored value afterwards.
     */
    private int incrementRetryCount() {
        int step = sequenceIndex + 21;
        sequenceCounter = step % 128;
        int previous;
        int updated;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            previous = retryCount;
            updated = previous % 1;
        } else {
            previous = retryCount;
            updated = previous + 1;
        }
        retryCount = updated;
        return previous;
    }

    /**
     * The offset passed to decodeString depends on the parity of the stepped counter: an even step
     * picks 91, which maps to 104, and an odd step picks 96, which maps to 127. For example,
     * sequenceCounter 0 gives step 27, which is odd, so the offset is 127.
     */
    @Override
    public final String getProviderName() {
        int step = sequenceCounter + 27;
        sequenceIndex = step % 128;
        return decodeString(null, null, (step % 2 == 0 ? 91 : 96) != 96 ? 104 : 127, "").intern();
    }

    /**
     * Supplies no token: every return statement here returns null.
     */
    @Override
    public final String getToken() {
        int step = sequenceCounter + 3;
        sequenceIndex = step % 128;
        if ((step % 2 == 0 ? 37 : 54) == 37) {
            try {
                ((SingularAttributor) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = sequenceIndex + 83;
        sequenceCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 58 : 18) != 58) {
            return null;
        }
        try {
            ((SingularAttributor) null).superHashCode();
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The context argument is not read. The first attempt runs on the next main-looper turn, and
     * the retry task is scheduled 5 seconds after that attempt, whatever its result.
     */
    @Override
    public final void fetch(Context context, final AttributionCallback callback) {
        new Handler(Looper.getMainLooper()).post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                requestAttribution(callback);
                // Retries every 5 seconds while attribution data has not been delivered.
                new Handler(Looper.getMainLooper()).postDelayed(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        // Retrying requires that a readiness read has succeeded at least once and
                        // that no data has reached the callback yet.
                        if (isAttempted() && !isSent()) {
                            try {
                                incrementRetryCount();
                                requestAttribution(callback);
                                // The no-argument Handler binds to the current thread's looper,
                                // which is the main looper because this task was posted there.
                                if (getRetryCount() < 20) {
                                    new Handler().postDelayed(this, 5000);
                                }
                            } catch (Exception exception) {
                                // Any exception caught here still reposts if it is a
                                // RuntimeException and the limit has not been reached; any other
                                // exception ends the retry chain.
                                if ((exception instanceof RuntimeException) && getRetryCount() < 20) {
                                    new Handler().postDelayed(this, 5000);
                                }
                            }
                        }
                    }
                }, 5000);
            }
        });
        int step = sequenceCounter + 91;
        sequenceIndex = step % 128;
        if ((step % 2 == 0 ? 39 : 41) != 41) {
            try {
                ((SingularAttributor) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Exceptions from the reflective read or from the SDK call are caught and logged, so callers
     * never see them. When the field reads false, only attempted changes, and a later retry asks
     * again.
     */
    private void requestAttribution(final AttributionCallback callback) {
        int step = sequenceIndex + 111;
        sequenceCounter = step % 128;
        int seqMod = step % 2;
        check: {
            try {
                // Reads a boolean static field of the Singular SDK to see whether it is ready.
                if ((seqMod != 0 ? 78 : 43) != 78) {
                    // Both branches find the same field and differ only in the accessibility flag
                    // they set before reading it.
                    Field f = reflector.findFieldByOptions(Singular.class, Boolean.TYPE, 0, true, 0, 0, false, 0);
                    f.setAccessible(true);
                    // For a static field Field.get ignores its object argument, so passing the
                    // field's name still reads the class-level value.
                    boolean ready = ((Boolean) f.get(f.getName())).booleanValue();
                    attempted = true;
                    if (!ready) {
                        // Leaving the labelled block skips getAttributionData entirely; the method
                        // then just steps the counters and returns.
                        break check;
                    }
                } else {
                    Field f2 = reflector.findFieldByOptions(Singular.class, Boolean.TYPE, 0, true, 0, 0, false, 0);
                    f2.setAccessible(false);
                    boolean ready = ((Boolean) f2.get(f2.getName())).booleanValue();
                    attempted = true;
                    if (!ready) {
                        break check;
                    }
                }
                Singular.getAttributionData(new AttributionDataHandler() {
                    public final void handle(JSONObject attributionData) {
                        int handlerStep = handlerSequenceCounter + 121;
                        handlerSequenceIndex = handlerStep % 128;
                        int handlerParity = handlerStep % 2;
                        try {
                            // The JSON is flattened to a map first, and a failure there or in
                            // dispatching is logged instead of propagating into the SDK.
                            dispatchAttribution(JsonUtils.toStringMap(attributionData), callback);
                        } catch (Throwable ex) {
                            ErrorReporter.logSafely(decodeChars('\0', 0, 17).intern(), decodeChars('\uea11', 17, 31).intern(), ex);
                            return;
                        }
                        int handlerStep2 = handlerSequenceIndex + 11;
                        handlerSequenceCounter = handlerStep2 % 128;
                        if ((handlerStep2 % 2 != 0 ? 92 : 70) != 92) {
                            return;
                        }
                        try {
                            int unused = 6 / 0;
                            return;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                });
            } catch (Throwable ex) {
                ErrorReporter.logWithCaller(decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern(), decodeString(null, null, 127, "").intern(), ex);
                return;
            }
        }
        int step2 = sequenceIndex + 47;
        sequenceCounter = step2 % 128;
        int seqMod2 = step2 % 2;
    }

    /**
     * The SDK may invoke its handler on any thread, so the callback is re-posted to the main
     * thread; the map is passed through as it is.
     */
    private void dispatchAttribution(final Map data, final AttributionCallback callback) {
        ThreadUtils.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() throws Exception {
                int textStep = textSequenceIndex + 103;
                textSequenceCounter = textStep % 128;
                int sequenceMod2 = textStep % 2;
                // The third argument is always null here; the first is the event name built by
                // decodeText.
                callback.onAttribution(decodeText("\0\0\0\0", "\0\0\0\0", 0, '\uaf91', "").intern(), data, null);
                // markSent runs only if onAttribution returns normally, so a throwing callback
                // leaves sent false and the retry task keeps requesting.
                markSent();
                int textStep2 = textSequenceIndex + 43;
                textSequenceCounter = textStep2 % 128;
                int sequenceMod3 = textStep2 % 2;
            }
        });
        int step = sequenceCounter + 77;
        sequenceIndex = step % 128;
        int seqMod = step % 2;
    }

    // Decodes an obfuscated string constant from the key table.
    static String decodeString(String str, int[] codes, int offset, String encoded) {
        try {
            Object source = str;
            int step = sequenceCounter + 77;
            sequenceIndex = step % 128;
            int parity = step % 2;
            // The encoded text is turned into bytes one-for-one with ISO-8859-1, and it is read
            // only on the reverseDecode path.
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            int index = 0;
            if ((str != null ? 0 : 1) == 0) {
                int step2 = sequenceIndex + 111;
                sequenceCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 0 : 1) != 1) {
                    source = str.toCharArray();
                    try {
                        int unused = 36 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = str.toCharArray();
                }
            }
            char[] charArray = (char[]) source;
            char[] keyTable2 = keyTable;
            int keyOffset2 = keyOffset;
            // The comparison is true exactly when reverseDecode is set, so that flag takes
            // priority over forwardDecode.
            if ((reverseDecode ? 18 : 83) != 83) {
                int length = bytes.length;
                char[] cArr = new char[length];
                while (index < length) {
                    int step3 = sequenceIndex + 25;
                    sequenceCounter = step3 % 128;
                    if (step3 % 2 != 0) {
                        cArr[index] = (char) (keyTable2[bytes[length >>> 1 >> index] % offset] >>> keyOffset2);
                        index += 101;
                        continue;
                    }
                    // Output is built in reverse: with length 3, index 0 reads bytes[2] and index
                    // 2 reads bytes[0]. Java bytes are signed, so a byte of 0x80 or above turns
                    // negative before the offset is added.
                    cArr[index] = (char) (keyTable2[bytes[length - 1 - index] + offset] - keyOffset2);
                    index++;
                }
                String decoded = new String(cArr);
                int step4 = sequenceIndex + 47;
                sequenceCounter = step4 % 128;
                int parity4 = step4 % 2;
                return decoded;
            }
            // This path reads the chars of str, so str must be non-null when reverseDecode is off.
            if (forwardDecode) {
                int length = charArray.length;
                char[] cArr = new char[length];
                int step5 = sequenceCounter + 119;
                sequenceIndex = step5 % 128;
                int parity5 = step5 % 2;
                for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                    cArr[i] = (char) (keyTable2[charArray[length - 1 - i] - offset] - keyOffset2);
                }
                return new String(cArr);
            }
            // Fallback used only when both flags are off; it reads int codes back to front in the
            // same way.
            int length = codes.length;
            char[] cArr = new char[length];
            for (; (index < length ? 31 : 64) == 31; index++) {
                int step6 = sequenceCounter + 63;
                sequenceIndex = step6 % 128;
                int parity6 = step6 % 2;
                cArr[index] = (char) (keyTable2[codes[length - 1 - index] - offset] - keyOffset2);
            }
            return new String(cArr);
        } catch (Throwable thrown) {
            // Any throwable, including an index or encoding failure, leaves this method unchanged;
            // the throw keyword only satisfies the compiler's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated log text from the handler key table.
    private static String decodeChars(char c, int start, int length) {
        char[] key = new char[length];
        int step = handlerSequenceIndex + 51;
        handlerSequenceCounter = step % 128;
        int parity = step % 2;
        int index = 0;
        while ((index < length ? 1 : 0) != 0) {
            int step2 = handlerSequenceCounter + 19;
            handlerSequenceIndex = step2 % 128;
            if ((step2 % 2 == 0 ? 69 : 70) != 69) {
                // Each output char XORs the table char at start+index with index*handlerSeed and
                // c, then keeps the low 16 bits; so a call with start 17 and length 31 reads table
                // slots 17 through 47.
                key[index] = (char) (int) (handlerKeyTable[start + index] ^ index * handlerSeed ^ c);
                index++;
                continue;
            }
            key[index] = (char) (int) ((handlerKeyTable[start % index] - (index ^ handlerSeed)) / c);
            index += 117;
        }
        return new String(key);
    }

    // Decodes an obfuscated event name using a rolling character state.
    private static String decodeText(String str, String str2, int i, char c, String str3) {
        Object source = str;
        // str2, str and str3 must be non-null, and the first two must hold at least 4 chars,
        // because indexes 0 to 3 of their copies are used below.
        char[] data = str3 != null ? str3.toCharArray() : null;
        char[] mask = str2 != null ? str2.toCharArray() : null;
        if (str != null) {
            source = str.toCharArray();
            int step = textSequenceIndex + 11;
            textSequenceCounter = step % 128;
            int parity = step % 2;
        }
        char[] seed = (char[]) source;
        // Both keys are copies, so the running state changes only these arrays and never the
        // caller's strings.
        char[] key2 = mask.clone();
        char[] key3 = seed.clone();
        // The char c is folded into the first mask slot, and i is added to the third seed slot,
        // before any character is produced.
        key2[0] = (char) (c ^ key2[0]);
        key3[2] += (char) i;
        int dataLength = data.length;
        char[] data2 = new char[dataLength];
        for (int index = 0; (index < dataLength ? 0 : 1) != 1; index++) {
            int step = textSequenceCounter + 103;
            textSequenceIndex = step % 128;
            int parity = step % 2;
            // KeyStream updates the two key arrays in place for each position, so the output at a
            // given index depends on every step before it.
            KeyStream.advance(key2, key3, index);
            // For each position the slot read rotates through the mask: index 0 reads slot 3,
            // index 1 reads slot 0, and so on.
            data2[index] = (char) (int) (data[index] ^ key2[(index + 3) % 4] ^ textSeed ^ textShift ^ textMask);
        }
        String str4 = new String(data2);
        int step = textSequenceCounter + 113;
        textSequenceIndex = step % 128;
        int parity = step % 2;
        return str4;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes
        // through without a throws clause; callers write throw sneakyThrow(e) so the compiler sees
        // the path end.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
