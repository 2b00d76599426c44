/*
 * Forwards web view event callbacks (impressions, hovers, scrolls, clicks, touches and view load,
 * show, hide, close and generic events) to a TracebackCore owner. Each override casts its untyped
 * web view and view arguments, decodes and interns an event name, and calls dispatch. Dispatch
 * prefixes a second decoded string and hands the owner the name, the sticky flag fixed at
 * construction, false, and a list of params, web view, extra and view.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Forwards web view events to the owning {@link TracebackCore}, tagged with a decoded event name.
 */
final class BridgeCallback extends WebViewEventAdapter {
    @Override
    public final void onImpression(JSONObject params, Object obj, Object view) {
        // A cast throws ClassCastException if the adapter passes a different type; null passes
        // through unchanged.
        WebView wv = (WebView) obj;
        View v = (View) view;
        // Overloads without a target pass null as extra, so the owner always gets a four-element
        // list with the same positions.
        dispatch(decodeString("\0").intern(), params, wv, null, v);
    }

    @Override
    public final void onHover(JSONObject params, Object obj, Object view) {
        WebView wv = (WebView) obj;
        View v = (View) view;
        dispatch(decodeString("\0").intern(), params, wv, null, v);
    }

    @Override
    public final void onScroll(JSONObject params, Object obj, Object view) {
        WebView wv = (WebView) obj;
        View v = (View) view;
        dispatch(decodeString("\0").intern(), params, wv, null, v);
    }

    @Override
    public final void onClick(JSONObject params, Object obj, Object view) {
        WebView wv = (WebView) obj;
        View v = (View) view;
        dispatch(decodeString("\0").intern(), params, wv, null, v);
    }

    @Override
    public final void onTouch(JSONObject params, Object obj, Object view) {
        WebView wv = (WebView) obj;
        View v = (View) view;
        dispatch(decodeString("\0").intern(), params, wv, null, v);
    }

    @Override
    public final void onViewLoaded(JSONObject params, WebView wv, View view) {
        dispatch(decodeString("\0").intern(), params, wv, null, view);
    }

    @Override
    public final void onViewHidden(JSONObject params, WebView wv, View view) {
        dispatch(decodeString("\0").intern(), params, wv, null, view);

    }

    @Override
    public final void onViewShown(JSONObject params, WebView wv, View view) {
        dispatch(decodeString("\0").intern(), params, wv, null, view);

    }

    @Override
    public final void onViewClosed(JSONObject params, WebView wv, View view) {
        dispatch(decodeString("\0").intern(), params, wv, null, view);
    }

    @Override
    public final void onViewEvent(JSONObject params, WebView wv, View view) {
        dispatch(decodeString("\0").intern(), params, wv, null, view);
    }

    @Override
    public final void onImpressionTarget(JSONObject params, Object obj, Object extra, Object view) {
        WebView wv = (WebView) obj;
        View v = (View) view;
        // Extra is forwarded as is, without a cast or check.
        dispatch(decodeString("\0").intern(), params, wv, extra, v);
    }

    @Override
    public final void onHoverTarget(JSONObject params, Object obj, Object extra, Object view) {
        WebView wv = (WebView) obj;
        View v = (View) view;
        dispatch(decodeString("\0").intern(), params, wv, extra, v);
    }

    @Override
    public final void onClickTarget(JSONObject params, Object obj, Object extra, Object view) {
        WebView wv = (WebView) obj;
        View v = (View) view;
        dispatch(decodeString("\0").intern(), params, wv, extra, v);
    }

    /**
     * Uses the same encoded literal as the three-argument overload, so both give the same name and
     * differ only in extra.
     */
    @Override
    public final void onViewLoaded(JSONObject params, WebView wv, Object extra, View view) {
        dispatch(decodeString("\0").intern(), params, wv, extra, view);
    }

    @Override
    public final void onViewHidden(JSONObject params, WebView wv, Object extra, View view) {
        dispatch(decodeString("\0").intern(), params, wv, extra, view);

    }

    @Override
    public final void onViewClosed(JSONObject params, WebView wv, Object extra, View view) {
        dispatch(decodeString("\0").intern(), params, wv, extra, view);
    }

    private void dispatch(String type, JSONObject params, WebView wv, Object extra, View view) {
        // Arrays.asList gives a fixed-size list that accepts nulls, so index 2 can be null. A null
        // owner throws NullPointerException here, on the first event rather than at construction.
        owner.dispatchEvent(decodeString("\0").intern() + type, sticky, false, Arrays.asList(params, wv, extra, view));
    }

    private TracebackCore owner;
    private boolean sticky;

    BridgeCallback(TracebackCore owner, boolean sticky) {
        super();

        // Owner and sticky are set only here and are not reassigned in this class.
        this.owner = owner;
        this.sticky = sticky;
    }

    /**
     * In the XOR the int term is widened to long, and the char cast keeps only the low 16 bits of
     * this key.
     */
    private static long key = 407307562609817753L;

    private static String decodeString(String source) {
        return decodeString(source.toCharArray());
    }

    // The first char is the seed; each following char is XORed with its index times the seed and the key.
    private static String decodeString(char[] source) {
        int sourceLength = source.length;
        // The source must hold at least one char; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        char key0 = source[0];
        char[] buffer = new char[sourceLength - 1];
        for (int b = 1, i = 0; b < sourceLength; i++, b++) {
            // Multiplication binds before XOR, and b is the source index, not the output index i.
            // For example, with seed 2 at b = 3, the char is XORed with 6 and the key's low 16
            // bits.
            buffer[i] = (char) (source[b] ^ b * key0 ^ key);
        }
        return new String(buffer);
    }
}
