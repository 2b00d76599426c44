/*
 * Bridges the Maio Ads SDK to the agent: loadClass maps class-name strings to SDK classes or to
 * ListenerProxy, getFunctions registers two named callables, and ListenerProxy reports each SDK
 * listener event to the agent through dispatch before handing it to an optional wrapped listener.
 * The class-name keys, map keys and event names are all built at run time by decryptString and
 * decryptText from static key tables rather than held as literals. The static counters opIndex,
 * opCounter, stateIndex and tickIndex are rewritten as these methods run, and their parity picks
 * which branch executes, so results depend on shared mutable static state and on the order of
 * earlier calls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

/**
 * Exposes Maio Ads classes and functions to the agent
 */
public final class MaioAdsBridge extends AdBridgeBase {

    /**
     * Passes the key and agent straight to AdBridgeBase; instances hold no fields of their own,
     * only the static ones below.
     */
    public MaioAdsBridge(String key, IAgent agent) {
        super(key, agent);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getDefaultName() {
        // The default name reported for this bridge is the SDK version string from
        // MaioAds.getSdkVersion().
        String sdkVersion;
        if (((opCounter = (opIndex + 103) % 128) % 2 != 0)) {
            sdkVersion = MaioAds.getSdkVersion();
        } else {
            sdkVersion = MaioAds.getSdkVersion();
            int length = ((Object[]) null).length;
        }
        if (((opCounter = (opIndex + 57) % 128) % 2 != 0)) {
            return sdkVersion;
        }
        int zero = 24 / 0;
        return sdkVersion;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final Class loadClass(String className) {
        // Updates opIndex from opCounter before matching; the value feeds only later parity tests.
        opIndex = (opCounter + 53) % 128;
        // Starts at 2 so that the -1455130644 case, which never assigns index on a match, resolves
        // to AdFullscreenActivity just as index 1 does.
        int index = 2;
        // Matches on hashCode first and then confirms with equals, because different strings can
        // share a hash; a hash hit whose equals fails sets -1, the same as an unknown name.
        switch (className.hashCode()) {
            case -1799290762:
                if (className.equals(decryptString('\0', 0, 7).intern())) {
                    opIndex = (opCounter + 59) % 128;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -1455130644:
                if (className.equals(decryptString('\0', 27, 40).intern())) {
                    opIndex = (opCounter + 41) % 128;
                    break;
                }
                index = -1;
                break;
            case -1303622385:
                if (className.equals(decryptString('\0', 155, 24).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1069735125:
                if (className.equals(decryptString('\0', 125, 15).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -278703286:
                if (className.equals(decryptString('\0', 140, 15).intern())) {
                    opIndex = (opCounter + 75) % 128;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 357386522:
                if (!className.equals(decryptString('\ud0fe', 67, 19).intern())) {
                    index = -1;
                    break;
                }
                // counter parity picks between the two activity classes
                if (((opCounter = (opIndex + 49) % 128) % 2 == 0)) {
                    break;
                }
                // For example, if opIndex is 0, opCounter becomes 49, which is odd, so index
                // becomes 3 and HtmlBasedAdActivity is returned; an even result leaves index at 2
                // and returns AdFullscreenActivity.
                index = 3;
                break;
            case 1645178237:
                if (className.equals(decryptString('\0', 179, 26).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1819361677:
                if (className.equals(decryptString('\uf487', 7, 20).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1914325723:
                if (className.equals(decryptString('\u364b', 86, 39).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Several indices share a class (1 and 2, 3 and 4); -1 or any unlisted value returns null,
        // so callers must handle a name this bridge does not know.
        switch (index) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            case 8:
                // Exposing ListenerProxy lets the agent refer to the type of the object the second
                // registered function returns.
                return ListenerProxy.class;
            default:
                return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    final Map<String, Function> getFunctions() {
        // A new HashMap is built on each call, so each caller gets its own map of the two entries.
        final Map<String, Function> callMap =
                new HashMap<>();
        // This key maps to SetListenerFunction, which installs its argument as the SDK listener
        // directly.
        callMap.put(decryptString('\u5f77', 205, 18).intern(), new SetListenerFunction());
        // This key wraps args[0] in a ListenerProxy bound to the caller's EventSink and returns
        // the proxy without installing it; args must hold at least one element, and a null
        // listener gives a proxy that only dispatches.
        callMap.put(decryptString('\u0345', 223, 32).intern(), new Function() {
            @Override
            public final Object call(List<Object> args, EventSink callback) {
                ListenerProxy proxy = new ListenerProxy((MaioAdsListenerInterface) args.get(0), callback);
                if (((opCounter = (opIndex + 71) % 128) % 2 == 0)) {
                    int zero = 18 / 0;
                }
                return proxy;
            }
        });

        if (((opIndex = (opCounter + 49) % 128) % 2 != 0)) {
            int length = ((Object[]) null).length;
        }
        return callMap;
    }

    /**
     * Forwards Maio Ads events to the agent and to the wrapped listener
     */
    class ListenerProxy implements CallbackWrapper, MaioAdsListenerInterface {

        /**
         * Constructor
         *
         * @param listener Target listener that the events are forwarded to, may be null
         * @param callback The context that is passed along with every dispatched event
         */
        ListenerProxy(MaioAdsListenerInterface listener, EventSink callback) {
            // Both values are kept as given; each event handler checks listener for null before
            // forwarding.
            this.listener = listener;
            this.callback = callback;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onInitialized() {
            // Both branches dispatch first and return early when no listener is wrapped; they
            // differ only in the offset given to decryptText.
            if (((stateIndex = (tickIndex + 83) % 128) % 2 != 0)) {
                dispatch(this, callback, decryptText(null, null, 120, "").intern());
                if (((listener == null))) {
                    return;
                }
            } else {
                dispatch(this, callback, decryptText(null, null, 127, "").intern());
                if (((listener == null))) {
                    return;
                }
            }
            // Forwarding comes after dispatch, so the agent sees the event before the wrapped
            // listener does.
            listener.onInitialized();
            stateIndex = (tickIndex + 7) % 128;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onChangedCanShow(String zoneId, boolean newCanShow) {
            // The zone id and the new flag are passed together in one array as the event's
            // arguments.
            dispatch(this, callback, decryptText(null, null, 127, "").intern(),
                    new Object[]{zoneId, newCanShow});
            if (((listener != null))) {
                tickIndex = (stateIndex + 21) % 128;
                listener.onChangedCanShow(zoneId, newCanShow);
            }
            if (((stateIndex = (tickIndex + 91) % 128) % 2 != 0)) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onOpenAd(String zoneId) {
            // The zone id is the single event argument; the wrapped listener then gets the same
            // value.
            dispatch(this, callback, decryptText(null, null, 127, "").intern(), zoneId);
            if (((listener != null))) {
                boolean even = (tickIndex = (stateIndex + 85) % 128) % 2 == 0;
                listener.onOpenAd(zoneId);
                if (even) {
                    int length = ((Object[]) null).length;
                }
            }
            if (((tickIndex = (stateIndex + 63) % 128) % 2 == 0)) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onClosedAd(String zoneId) {
            // Same pattern as onOpenAd: dispatch with the zone id, then forward if a listener is
            // wrapped.
            dispatch(this, callback, decryptText(null, null, 127, "").intern(), zoneId);
            if (((listener != null))) {
                boolean even = (tickIndex = (stateIndex + 47) % 128) % 2 == 0;
                listener.onClosedAd(zoneId);
                if (even) {
                    int length = ((Object[]) null).length;
                }
            }
            if (((stateIndex = (tickIndex + 105) % 128) % 2 != 0)) {
                ((ListenerProxy) null).hashCode();
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onStartedAd(String zoneId) {
            tickIndex = (stateIndex + 109) % 128;
            // Dispatch runs before the null check, so the agent receives the event whether or not
            // a listener is wrapped.
            dispatch(this, callback, decryptText(null, null, 127, "").intern(), zoneId);
            if (((listener != null))) {
                stateIndex = (tickIndex + 37) % 128;
                listener.onStartedAd(zoneId);
                stateIndex = (tickIndex + 121) % 128;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) {
            stateIndex = (tickIndex + 79) % 128;
            // The four values go out in the SDK's parameter order, playtime, skipped, duration,
            // zoneId, and the same values are then forwarded.
            dispatch(this, callback, decryptText(null, null, 127, "").intern(), playtime,
                    skipped, duration, zoneId);
            if (((listener != null))) {
                stateIndex = (tickIndex + 109) % 128;
                listener.onFinishedAd(playtime, skipped, duration, zoneId);
                tickIndex = (stateIndex + 59) % 128;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onClickedAd(String zoneId) {
            // The click is reported to the agent before the wrapped listener is called.
            dispatch(this, callback, decryptText(null, null, 127, "").intern(), zoneId);
            if (((listener != null))) {
                tickIndex = (stateIndex + 111) % 128;
                listener.onClickedAd(zoneId);
            }
            if (((tickIndex = (stateIndex + 85) % 128) % 2 == 0)) {
                int zero = 58 / 0;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onFailed(FailNotificationReason reason, String zoneId) {
            if (((stateIndex = (tickIndex + 85) % 128) % 2 != 0)) {
                Object[] args = new Object[3];
                args[0] = reason;
                args[0] = zoneId;
                dispatch(this, callback, decryptText(null, null, 124, "").intern(), args);
                if (((listener != null))) {
                    listener.onFailed(reason, zoneId);
                }
            } else {
                // Dispatches the reason and zone id in the SDK's parameter order, then forwards
                // them unchanged.
                dispatch(this, callback, decryptText(null, null, 127, "").intern(), reason, zoneId);
                if (((listener != null))) {
                    listener.onFailed(reason, zoneId);
                }
            }
            if (((tickIndex = (stateIndex + 117) % 128) % 2 == 0)) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final Object getDelegate() {
            if (((tickIndex = (stateIndex + 21) % 128) % 2 == 0)) {
                int length = ((Object[]) null).length;
            }
            // Returns the wrapped listener as the target behind the proxy; this can be null when
            // the proxy was built without one.
            return listener;
        }

        /**
         * Set once in the constructor; null means events reach only the agent.
         */
        private MaioAdsListenerInterface listener;
        /**
         * Passed unchanged to each dispatch call as the event context.
         */
        private EventSink callback;
    }

    // Counters whose parity selects between the real and the decoy branches
    static int opIndex = 0, opCounter = 1;
    /**
     * Character table read by decryptString at position + i, so position plus length must stay
     * within 255; the largest call, position 223 with length 32, reads up to index 254, the last
     * slot.
     */
    private static char[] keyChars3 = new char[255];
    /**
     * Mixed into each character as i * keySeed; the arithmetic is done in long and only the low 16
     * bits survive the cast to char.
     */
    private static long keySeed = 6100480466972003975L;
    /**
     * This class never changes either flag, so decryptText takes its first path, which reads only
     * keyBytes and offset.
     */
    private static boolean useFastPath = true, useInPlace = true;
    /**
     * Subtracted from each table character looked up in decryptText.
     */
    private static int keyOffset = 202;
    /**
     * Table indexed in decryptText by a source value shifted by offset.
     */
    private static char[] textKeyChars = new char[255];
    /**
     * Parity counters shared by ListenerProxy and decryptText.
     */
    private static int stateIndex = 0, tickIndex = 1;

    /**
     * Builds a string of length chars from keyChars3 starting at position, combining each table
     * char with its index, keySeed and offsetSalt; callers intern the result, so repeated lookups
     * share one String instance.
     */
    private static String decryptString(char offsetSalt, int position, int length) {
        char[] chars;
        int i;
        if (((opCounter = (opIndex + 63) % 128) % 2 == 0)) {
            chars = new char[length];
            i = 1;
        } else {
            chars = new char[length];
            i = 0;
        }
        while ((i < length)) {
            if (((opCounter = (opIndex + 67) % 128) % 2 == 0)) {
                chars[i] = (char) ((keyChars3[position + i] & (i & keySeed)) % offsetSalt);
                i += 43;
                continue;
            }
            // Evaluated as a long because keySeed is a long, then narrowed to char, which keeps
            // the low 16 bits.
            chars[i] = (char) (keyChars3[position + i] ^ i * keySeed ^ offsetSalt);
            i++;
        }
        return new String(chars);
    }

    /**
     * Maps each source element, read from last to first, through textKeyChars and subtracts
     * keyOffset, so output order is the reverse of the source; the source is keyBytes,
     * encryptedText or indices, depending on the flags.
     */
    private static String decryptText(String encryptedText, int[] indices, int offset, String keyBytes) {

        byte[] keyBytes2;
        try {
            // ISO-8859-1 gives one byte per char, so the byte count equals the string length;
            // every JVM must support this charset, so the catch only satisfies the checked
            // exception.
            keyBytes2 = keyBytes != null ? keyBytes.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }

        char[] encryptedChars = null;
        if (encryptedText != null) {
            if (((tickIndex = (stateIndex + 53) % 128) % 2 == 0)) {
                encryptedChars = encryptedText.toCharArray();
                ((ListenerProxy) null).hashCode();
            } else {
                encryptedChars = encryptedText.toCharArray();
            }
        }

        char[] keyChars2 = textKeyChars;
        int keyOffset2 = keyOffset;
        char[] decryptedChars;

        if (((useFastPath))) {
            stateIndex = (tickIndex + 3) % 128;
            decryptedChars = new char[keyBytes2.length];
            for (int i = 0; ((i < keyBytes2.length)); ) {
                // Java bytes are signed, so a byte of 0xE9 reads as -23 and with offset 127
                // indexes slot 104; bytes under 0x80 land at offset or above.
                decryptedChars[i] = (char) ((keyChars2[keyBytes2[keyBytes2.length - 1 - i] + offset] - keyOffset2));
                i++;
            }
            return new String(decryptedChars);
        } else if (((useInPlace))) {
            // Uses the chars of encryptedText, reversed, with offset subtracted instead of added
            // before the table lookup.
            decryptedChars = new char[encryptedChars.length];
            for (int i = 0; ((i < encryptedChars.length)); ) {
                decryptedChars[i] = (char) ((keyChars2[encryptedChars[encryptedChars.length - 1 - i] - offset] - keyOffset2));
                i++;
                stateIndex = (tickIndex + 11) % 128;
            }
            return new String(decryptedChars);
        }

        // Last path reads the indices array, also reversed, and subtracts offset before the
        // lookup.
        decryptedChars = new char[indices.length];
        for (int i = 0; ((i < indices.length)); ) {
            if ((((stateIndex = (tickIndex + 99) % 128) % 2 == 0))) {
                decryptedChars[i] = (char) ((keyChars2[indices[indices.length - 1 - i]
                        - offset] - keyOffset2));

                i++;
            } else {
                decryptedChars[i] = (char) ((keyChars2[indices[indices.length - 1 - i]
                        >> offset] * keyOffset2));

                i += 120;
            }
        }
        tickIndex = (stateIndex + 27) % 128;
        return new String(decryptedChars);
    }
}
