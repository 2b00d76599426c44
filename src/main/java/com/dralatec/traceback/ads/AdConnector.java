/*
 * Connects one configured ad source to the DralatecConnector framework. It takes its data from a
 * ConnectorConfig and the sdk name and version from an AdBridgeBase. initialize() first loads web
 * view script from the config's settings, then registers one TracebackCore listener per selected
 * entry; each listener gets the event router, the sdk info, a Scope chain for its entry and the
 * config's getConfig() value. The getters forward to the config or the sdk info, and dispatchEvent
 * hands each event to the registered listeners.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.DralatecConnector;

import java.nio.charset.Charset;
import java.util.List;

/**
 * A Dralatec framework connector for a class of ads described by
 * a {@link ConnectorConfig}.
 *
 * @see DralatecConnector
 */
public final class AdConnector extends DralatecConnector {
    // Settings of the string decoder below.
    private static boolean useByteInput = true;
    /**
     * While both flags are true, decodeString takes its byte branch; the char and index branches
     * run only when these flags are false.
     */
    private static boolean useCharInput = true;
    private static int charOffset = 255;
    private static char[] charTable = new char[255];

    /**
     * The ad config with all info about the class of ads handled
     * by this connector.
     */
    private ConnectorConfig adConfig;

    /**
     * Handed to each ad listener created by this connector.
     */
    private AdConfig eventRouter;

    /**
     * The sdk info provides the default name and version data
     * of the third party sdk that this connector is for.
     */
    private AdBridgeBase sdkInfo;

    public AdConnector(Context context, ConnectorConfig adConfig, IAgent agent,
                       AdConfig eventRouter, AdBridgeBase sdkInfo) {
        // The superclass receives only the context and agent; the other three collaborators are
        // kept here for initialize() and the getters.
        super(context, agent);
        this.adConfig = adConfig;
        this.eventRouter = eventRouter;
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void initialize() {
        StringPayload settings = adConfig.getSettings();

        if (settings != null) {
            // isEmpty is true for both null and empty strings, so settings without a type fall
            // back to the three-argument overload built from their name and value.
            if (!TextUtils.isEmpty(settings.getType())) {
                loadWebViewJs(settings.getType());
            } else {
                loadWebViewJs(null, settings.getName(), settings.getValue());
            }
        }

        for (String name : adConfig.getEntries().keySet()) {
            SceneConfig adEntry = adConfig.getEntries().get(name);

            if (!adEntry.isEnabled()) {
                addAdListener(new TracebackCore(
                    this,
                    eventRouter,
                    sdkInfo,
                    wrapAdEntry(adEntry),
                    adConfig.getConfig()
                ));
            }
        }

    }

    /**
     * Builds a Scope for the entry whose parent is the Scope of the entry stored under this
     * entry's getKey(); recursion stops when the argument is null. Example: entry A with key B, B
     * with key C, and no C in the map gives Scope(A, Scope(B, null)).
     */
    private Scope wrapAdEntry(final SceneConfig adEntry) {
        if (adEntry != null) {
            SceneConfig parent = adConfig.getEntries().get(adEntry.getKey());
            return new Scope(adEntry, wrapAdEntry(parent));
        }
        return null;
    }

    @Override
    public String getName() {
        return adConfig.getName();
    }

    @Override
    public String getLabel() {
        return adConfig.getLabel();
    }

    @Override
    public String getType() {
        return adConfig.getType();
    }

    @Override
    public String getDefaultName() {
        return sdkInfo.getDefaultName();
    }

    @Override
    public String getFullSdkVersion() {
        return sdkInfo.getSdkVersion();
    }

    @Override
    public String resolveDefault() {
        String defaultField = sdkInfo.getDefaultName();

        // The adConfig lookup runs only for a default name that is non-empty and differs from both
        // strings decodeString returns for these arguments; otherwise null is returned.
        if (!TextUtils.isEmpty(defaultField)
            && !decodeString(null, null, 127, "").intern().equals(defaultField)
            && !decodeString(null, null, 127, "").intern().equals(defaultField)) {
            return adConfig.findValue(sdkInfo.getDefaultName());
        } else {
            return null;
        }
    }

    @Override
    public String getCode() {
        return adConfig.getCode();
    }

    @Override
    public String getVersion() {
        return adConfig.getVersion();
    }

    @Override
    public List<String> getAdFields() {
        return adConfig.getNames();
    }

    @Override
    public void dispatchEvent(String event, List<Object> args) {
        for (ConnectorAdListener listener : getAdListeners()) {
            listener.broadcastEvent(event, args);
        }
    }

    // Decodes an obfuscated string by looking its characters up in charTable in reverse order.
    private static String decodeString(String chars, int[] indices, int shift, String bytes) {
        // ISO-8859-1 turns each char up to U+00FF into one byte, so the array has one element per
        // input char.
        byte[] byteInput = bytes != null ? bytes.getBytes(Charset.forName("ISO-8859-1")) : null;
        char[] charInput = chars != null ? chars.toCharArray() : null;
        char[] table = charTable;
        int offset = charOffset;
        if (!useByteInput) {
            if (!useCharInput) {
                int length = indices.length;
                char[] result = new char[length];
                for (int i = 0; i < length; i++) {
                    result[i] = (char) (table[indices[length - 1 - i] - shift] - offset);
                }
                return new String(result);
            }
            int length = charInput.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[charInput[length - 1 - i] - shift] - offset);
            }
            return new String(result);
        }
        int length = byteInput.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Java bytes are signed, so chars above U+007F become negative before shift is added;
            // output position i reads from the input's end, e.g. with three bytes result[0] uses
            // byteInput[2].
            result[i] = (char) (table[byteInput[length - 1 - i] + shift] - offset);
        }
        return new String(result);
    }

}
