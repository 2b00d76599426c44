package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class PageLoadCallback extends WebViewCallbackAdapter {
    private static int sCounter;
    private static int sSlot = 1;
    private static long sKey = -4340763605617868902L;
    private TracebackCore owner;
    private boolean enabled;
    PageLoadCallback(TracebackCore owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void onImpression(JSONObject json, Object webViewObj, Object activityObj) {
        int i = sCounter + 37;
        sSlot = i % 128;
        WebView webView = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        if (i % 2 == 0) {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
            int i2 = 88 / 0;
        } else {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
        }
        i = sSlot + 77;
        sCounter = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void onImpressionTarget(JSONObject json, Object webViewObj, Object data, Object activityObj) {
        int i = sSlot + 95;
        sCounter = i % 128;
        int i2 = i % 2;
        WebView webView = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        sendEvent(decode("\0\0\0\0").intern(), json, webView, data, activity);
        i = sSlot + 87;
        sCounter = i % 128;
        if (!(i % 2 != 0)) {
            return;
        }
        int i3 = 91 / 0;
    }

    @Override
    public final void onClick(JSONObject json, Object webViewObj, Object activityObj) {
        int i = sCounter + 89;
        sSlot = i % 128;
        WebView webView = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        if ((i % 2 == 0 ? 61 : 11) != 61) {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
        } else {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
            int i2 = 59 / 0;
        }
        i = sCounter + 119;
        sSlot = i % 128;
        if ((i % 2 == 0 ? '.' : '-') != '-') {
            ((PageLoadCallback) null).superHashCode();
        }
    }

    @Override
    public final void onClickTarget(JSONObject json, Object webViewObj, Object data, Object activityObj) {
        int i = sSlot + 103;
        sCounter = i % 128;
        int i2 = i % 2;
        WebView webView = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        sendEvent(decode("\0\0\0\0").intern(), json, webView, data, activity);
        int i3 = sSlot + 31;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final void onTouch(JSONObject json, Object webViewObj, Object activityObj) {
        int i = sSlot + 73;
        sCounter = i % 128;
        WebView webView = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        if ((i % 2 != 0 ? 'X' : '\\') != '\\') {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
            ((PageLoadCallback) null).superHashCode();
            return;
        }
        sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
    }

    @Override
    public final void onHover(JSONObject json, Object webViewObj, Object activityObj) {
        int i = sSlot + 119;
        sCounter = i % 128;
        WebView webView = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        if ((i % 2 != 0 ? 'U' : '?') != '?') {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
        }
        i = sCounter + 93;
        sSlot = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void onHoverTarget(JSONObject json, Object webViewObj, Object data, Object activityObj) {
        int i = sCounter + 21;
        sSlot = i % 128;
        int i2 = i % 2;
        WebView webView = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        sendEvent(decode("\0\0\0\0").intern(), json, webView, data, activity);
        i = sCounter + 5;
        sSlot = i % 128;
        if ((i % 2 == 0 ? '<' : 'K') != '<') {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public final void onScroll(JSONObject json, Object webViewObj, Object activityObj) {
        int i = sSlot + 109;
        sCounter = i % 128;
        boolean z = i % 2 != 0;
        WebView webView = (WebView) webViewObj;
        Activity activity = (Activity) activityObj;
        if (z) {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
            ((PageLoadCallback) null).superHashCode();
            return;
        }
        sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
    }

    @Override
    public final void onUrlLoading(JSONObject json, WebView webView, Activity activity) {
        int i = sSlot + 21;
        sCounter = i % 128;
        int i2 = i % 2;
        sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
        i = sCounter + 113;
        sSlot = i % 128;
        int i3 = i % 2;
    }

    @Override
    public final void onReceivedError(JSONObject json, WebView webView, Activity activity) {
        int i = sCounter + 123;
        sSlot = i % 128;
        if ((i % 2 == 0 ? '\u000b' : 'D') != '\u000b') {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
            return;
        }
        sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
        int i2 = 48 / 0;
    }

    @Override
    public final void onReceivedErrorWithData(JSONObject json, WebView webView, Object data, Activity activity) {
        int i = sCounter + 67;
        sSlot = i % 128;
        boolean z = i % 2 == 0;
        if (z) {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, data, activity);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, data, activity);
        }
        i = sCounter + 45;
        sSlot = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void onLoadResourceWithData(JSONObject json, WebView webView, Object data, Activity activity) {
        int i = sSlot + 57;
        sCounter = i % 128;
        if ((i % 2 != 0 ? 64 : 73) != 73) {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, data, activity);
            ((PageLoadCallback) null).superHashCode();
        } else {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, data, activity);
        }
        i = sSlot + 69;
        sCounter = i % 128;
        boolean z = i % 2 != 0;
    }

    @Override
    public final void onPageFinished(JSONObject json, WebView webView, Activity activity) {
        int i = sSlot + 121;
        sCounter = i % 128;
        int i2 = i % 2;
        sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
        i = sSlot + 63;
        sCounter = i % 128;
        if (i % 2 != 0) {
            ((PageLoadCallback) null).superHashCode();
        }
    }

    @Override
    public final void onPageStarted(JSONObject json, WebView webView, Activity activity) {
        int i = sCounter + 5;
        sSlot = i % 128;
        int i2 = i % 2;
        sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
        i = sCounter + 37;
        sSlot = i % 128;
        if ((i % 2 == 0 ? '7' : ')') != ')') {
            ((PageLoadCallback) null).superHashCode();
        }
    }

    @Override
    public final void onPageFinishedWithData(JSONObject json, WebView webView, Object data, Activity activity) {
        int i = sCounter + 5;
        sSlot = i % 128;
        int i2 = i % 2;
        sendEvent(decode("\0\0\0\0").intern(), json, webView, data, activity);
        i = sCounter + 37;
        sSlot = i % 128;
        int i3 = i % 2 == 0 ? '&' : '\u0002';
        if (i3 != '&') {
            return;
        }
        int i4 = 43 / 0;
    }

    @Override
    public final void onLoadResource(JSONObject json, WebView webView, Activity activity) {
        int i = sCounter + 45;
        sSlot = i % 128;
        if ((i % 2 == 0 ? 'O' : 'a') != 'O') {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
        } else {
            sendEvent(decode("\0\0\0\0").intern(), json, webView, null, activity);
            Object[] objArr = null;
            int length = objArr.length;
        }
        i = sCounter + 21;
        sSlot = i % 128;
        int i2 = i % 2;
    }

    // Forwards the event, with its prefixed name and arguments, to the owning bridge.
    private void sendEvent(String str, JSONObject json, WebView webView, Object data, Activity activity) {
        StringBuilder stringBuilder = new StringBuilder(decode("\0\0\0\0").intern());
        stringBuilder.append(str);
        this.owner.dispatchEvent(stringBuilder.toString(), this.enabled, false, Arrays.asList(new Object[]{json, webView, data, activity}));
        int i = sSlot + 51;
        sCounter = i % 128;
        if (i % 2 != 0) {
            ((PageLoadCallback) null).superHashCode();
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(String str) {
        int i = sCounter + 9;
        sSlot = i % 128;
        char[] charArray = null;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (str != null) {
            i = sCounter + 65;
            sSlot = i % 128;
            int i3 = i % 2;
            charArray = str.toCharArray();
        }
        charArray = CharPermuter.permute(sKey, charArray);
        int i2 = 4;
        while (i2 < charArray.length) {
            charArray[i2] = (char) (int) ((charArray[i2] ^ charArray[i2 % 4]) ^ ((i2 - 4) * sKey));
            i2++;
            int i4 = sSlot + 1;
            sCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        return new String(charArray, 4, charArray.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
