/*
 * Forwards view interaction callbacks (impressions, touches, clicks, hovers and scrolls, some with
 * an extra target) from the adapter base class to a core bridge as named events. The Object-typed
 * callbacks cast their payload and host to View and Activity, while the onView* callbacks receive
 * them already typed. Every callback builds an event name with decode and hands it to track, which
 * prefixes a second decoded string and calls dispatchEvent. Two static counters, flowCounter and
 * flowParity, are advanced on each call. Their parity chooses the shift passed to decode, so every
 * instance and thread shares and changes the same state.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventTracker extends ViewEventAdapter {
    // Decoding configuration for the encoded event names.
    private static boolean decodeFromBytes = true;
    /**
     * Consulted only when decodeFromBytes is false, to choose between the char-array and int-array
     * inputs of decode.
     */
    private static boolean decodeFromChars = true;
    /**
     * Subtracted from each table entry in the char and int paths of decode.
     */
    private static int charOffset = 133;
    /**
     * Lookup table indexed by shifted input codes; a computed index outside 0..254 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] charTable = new char[255];

    // Counters whose parity selects the branch taken in each call.
    private static int flowParity;
    /**
     * Each update reduces the counter modulo 128, which keeps both counters in 0..127; flowCounter
     * starts at 1 and flowParity at 0.
     */
    private static int flowCounter = 1;

    /**
     * Receives every tracked event; it is set once in the constructor.
     */
    private final TracebackCore busBridge;
    /**
     * Passed unchanged as the second argument of each dispatchEvent call.
     */
    private final boolean trackingFlag;

    ViewEventTracker(TracebackCore bridge, boolean isTracking) {
        this.busBridge = bridge;
        this.trackingFlag = isTracking;
    }

    @Override
    public void onImpression(JSONObject metadata, Object payload, Object host) {
        // With the initial flowCounter of 1, step is 94, which is even, so decode gets shift 127
        // and flowParity becomes 94; an odd step would select 95.
        int step = flowCounter + 93;
        flowParity = step % 128;
        // The casts are unchecked, so a non-View payload or non-Activity host throws
        // ClassCastException, while null passes through.
        View view = (View) payload;
        Activity activity = (Activity) host;
        track(decode(null, null, step % 2 != 0 ? 95 : 127, "").intern(), metadata, view, null, activity);
    }

    @Override
    public void onTouch(JSONObject metadata, Object payload, Object host) {
        // This callback always decodes with shift 127, so the counter update only affects later
        // calls.
        int step = flowParity + 21;
        flowCounter = step % 128;
        View view = (View) payload;
        Activity activity = (Activity) host;
        track(decode(null, null, 127, "").intern(), metadata, view, null, activity);
        // This overwrites the earlier update, so only flowParity + 67 remains in flowCounter.
        step = flowParity + 67;
        flowCounter = step % 128;
    }

    @Override
    public void onClick(JSONObject metadata, Object payload, Object host) {
        int step = flowParity + 61;
        flowCounter = step % 128;
        View view = (View) payload;
        Activity activity = (Activity) host;
        track(decode(null, null, 127, "").intern(), metadata, view, null, activity);
        step = flowParity + 117;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trapLength = ((Object[]) null).length;
        }
    }

    @Override
    public void onHover(JSONObject metadata, Object payload, Object host) {
        int step = flowCounter + 61;
        flowParity = step % 128;
        View view = (View) payload;
        Activity activity = (Activity) host;
        // An odd step picks shift 32 and an even step picks 127; with flowCounter 1, step is 62,
        // so the shift is 127.
        track(decode(null, null, step % 2 != 0 ? 32 : 127, "").intern(), metadata, view, null, activity);
    }

    @Override
    public void onScroll(JSONObject metadata, Object payload, Object host) {
        int step = flowParity + 111;
        flowCounter = step % 128;
        View view = (View) payload;
        Activity activity = (Activity) host;
        track(decode(null, null, 127, "").intern(), metadata, view, null, activity);
        step = flowParity + 37;
        flowCounter = step % 128;
    }

    @Override
    public void onViewTouch(JSONObject metadata, View view, Activity activity) {
        int step = flowParity + 81;
        flowCounter = step % 128;
        // The target slot is null here because the non-target callbacks carry none.
        track(decode(null, null, 127, "").intern(), metadata, view, null, activity);
        // Unlike most of its siblings, this second update reads the flowCounter value just written
        // and then writes flowParity.
        step = flowCounter + 47;
        flowParity = step % 128;
    }

    @Override
    public void onViewClick(JSONObject metadata, View view, Activity activity) {
        int step = flowParity + 27;
        flowCounter = step % 128;
        // The test is inverted here: an even step picks 60 and an odd step picks 127. With
        // flowParity 0, step is 27, so the shift is 127.
        track(decode(null, null, step % 2 == 0 ? 60 : 127, "").intern(), metadata, view, null, activity);
        step = flowParity + 125;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trapLength = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewHover(JSONObject metadata, View view, Activity activity) {
        int step = flowCounter + 83;
        flowParity = step % 128;
        track(decode(null, null, step % 2 != 0 ? 47 : 127, "").intern(), metadata, view, null, activity);
        step = flowParity + 65;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trapLength = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewScroll(JSONObject metadata, View view, Activity activity) {
        int step = flowParity + 97;
        flowCounter = step % 128;
        track(decode(null, null, 127, "").intern(), metadata, view, null, activity);
        step = flowParity + 5;
        flowCounter = step % 128;
    }

    @Override
    public void onViewImpression(JSONObject metadata, View view, Activity activity) {
        int step = flowCounter + 113;
        flowParity = step % 128;
        track(decode(null, null, step % 2 != 0 ? 69 : 127, "").intern(), metadata, view, null, activity);
    }

    @Override
    public void onViewImpressionTarget(JSONObject metadata, View view, Object target, Activity activity) {
        int step = flowCounter + 59;
        flowParity = step % 128;
        // The target variants pass the extra target object as the third list element instead of
        // null.
        track(decode(null, null, 127, "").intern(), metadata, view, target, activity);
        step = flowCounter + 27;
        flowParity = step % 128;
    }

    @Override
    public void onViewScrollTarget(JSONObject metadata, View view, Object target, Activity activity) {
        int step = flowParity + 85;
        flowCounter = step % 128;
        track(decode(null, null, 127, "").intern(), metadata, view, target, activity);
        step = flowParity + 57;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            ((ViewEventTracker) null).hashCode();
        }
    }

    @Override
    public void onViewHoverTarget(JSONObject metadata, View view, Object target, Activity activity) {
        int step = flowParity + 55;
        flowCounter = step % 128;
        track(decode(null, null, step % 2 == 0 ? 53 : 127, "").intern(), metadata, view, target, activity);
    }

    @Override
    public void onClickTarget(JSONObject metadata, Object payload, Object target, Object host) {
        int step = flowParity + 3;
        flowCounter = step % 128;
        View view = (View) payload;
        Activity activity = (Activity) host;
        // Here an odd step keeps 127 and an even step picks 4; with flowParity 0, step is 3, which
        // is odd, so the shift is 127.
        track(decode(null, null, step % 2 != 0 ? 127 : 4, "").intern(), metadata, view, target, activity);
    }

    @Override
    public void onHoverTarget(JSONObject metadata, Object payload, Object target, Object host) {
        int step = flowParity + 33;
        flowCounter = step % 128;
        View view = (View) payload;
        Activity activity = (Activity) host;
        track(decode(null, null, step % 2 == 0 ? 55 : 127, "").intern(), metadata, view, target, activity);
    }

    @Override
    public void onImpressionTarget(JSONObject metadata, Object payload, Object target, Object host) {
        int step = flowParity + 73;
        flowCounter = step % 128;
        View view = (View) payload;
        Activity activity = (Activity) host;
        track(decode(null, null, 127, "").intern(), metadata, view, target, activity);
        step = flowCounter + 93;
        flowParity = step % 128;
        if (step % 2 != 0) {
            int trap = 51 / 0;
        }
    }

    /**
     * Joins a decoded prefix to the given name and dispatches the result with trackingFlag and a
     * fixed false. Metadata, view, target and activity go, in that order, into a fixed-size list
     * from Arrays.asList.
     */
    private void track(String event, JSONObject metadata, View view, Object target, Activity activity) {
        busBridge.dispatchEvent(decode(null, null, 127, "").intern() + event, trackingFlag, false,
                Arrays.asList(metadata, view, target, activity));
        // The update happens after the dispatch, so each tracked event changes the parity that the
        // next callback sees.
        int step = flowParity + 39;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trapLength = ((Object[]) null).length;
        }
    }

    // Decodes an encoded string by reversed lookup in the character table.
    private static String decode(String chars, int[] codes, int shift, String bytes) {
        // The static flags select the input: bytes when decodeFromBytes is true, otherwise chars
        // when decodeFromChars is true, otherwise codes. Each path reads its input from last to
        // first, so the output order is reversed. Each path maps every element through table and
        // adjusts it by shift and charOffset.
        try {
            // ISO-8859-1 gives one byte per char, and any char above 255 becomes '?'.
            byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            // The char path uses charData without a null check, so chars must be non-null whenever
            // that path is selected.
            char[] charData = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int offset = charOffset;
            int index = 0;
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    flowParity = (flowCounter + 63) % 128;
                    int length = charData.length;
                    char[] result = new char[length];
                    for (; index < length; index++) {
                        // The table index is the input code minus shift; for example, code 200
                        // with shift 127 reads table[73].
                        result[index] = (char) (table[charData[length - 1 - index] - shift] - offset);
                    }
                    return new String(result);
                }
                // Reached only when both flags are false, so codes must then be non-null.
                int length = codes.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - shift] - offset);
                }
                String decoded = new String(result);
                int step = flowParity + 77;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    int trap = 69 / 0;
                }
                return decoded;
            }
            flowCounter = (flowParity + 121) % 128;
            int length = byteData.length;
            char[] result = new char[length];
            while (index < length) {
                int step = flowCounter + 117;
                flowParity = step % 128;
                if (step % 2 != 0) {
                    result[index] = (char) (table[byteData[length - index] >>> shift] >> offset);
                    index += 58;
                    continue;
                }
                // This adds shift to the signed byte value, so bytes from 0x80 to 0xFF give
                // negative bases; for example, byte -10 with shift 127 reads table[117].
                result[index] = (char) (table[byteData[length - 1 - index] + shift] - offset);
                index++;
            }
            String decoded = new String(result);
            int step = flowCounter + 89;
            flowParity = step % 128;
            if (step % 2 != 0) {
                int trapLength = ((Object[]) null).length;
            }
            return decoded;
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch is not expected to run.
            // sneakyThrow rethrows the checked exception unwrapped, and the throw keyword only
            // satisfies the return requirement.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to the inferred type parameter erases to Throwable, so a checked exception escapes
     * without being declared. The method always throws, and its RuntimeException return type
     * exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
