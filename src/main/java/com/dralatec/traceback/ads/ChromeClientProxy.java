/*
 * Wraps two other WebChromeClient objects and forwards each browser callback it overrides to both
 * of them. Each callback first hands its arguments to the secondary client inside a try block,
 * where any Throwable is passed to ErrorReporter.logSafely and swallowed, so a failing secondary
 * never stops the call. Then the same arguments go to the primary client, or to the
 * WebChromeClient default through super when the primary is null. Methods that return a value drop
 * the secondary's result and return the primary's or the default's. The dispatch method lets
 * EventTarget callers fetch a wrapped client by a string key. Static counters and a shared
 * character table supply the strings used for error reports and lookup keys.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * The class is final, so no subclass can change the forwarding order set in each callback:
 * secondary first, then primary or default.
 */
public final class ChromeClientProxy extends WebChromeClient implements EventTarget, GestureHub.GestureListener {
    /**
     * Static, so every instance and every thread that runs a callback shares it. Each update has
     * the form (other counter + constant) % 128, which keeps both counters in 0..127. For example,
     * with stateTick at 0, onProgressChanged sets stateIndex to 85.
     */
    private static int stateIndex = 1;
    /**
     * Starts at 0, while stateIndex starts at 1. The two counters are written from each other's
     * values with no synchronization, so concurrent callers may see interleaved values.
     */
    private static int stateTick = 0;
    /**
     * The static initializer fills this once with 1051 chars, and decodeString reads slices of it
     * by offset and length. The slices used here run back to back from 0 to 1051: 0..24 for the
     * tag shared by every error report, up to 1031..1051 for the last dispatch key. The table is
     * therefore used exactly to its end.
     */
    private static char[] decodeTable;
    /**
     * Multiplied by each character's position in decodeString, so the same table char decodes
     * differently at different positions within a slice.
     */
    private static long decodeKey;
    /**
     * Client whose results are returned to WebView; when it is null, every callback falls back to
     * the WebChromeClient default through super.
     */
    private WebChromeClient primaryClient;
    /**
     * Notified first on every callback. Any Throwable it raises is logged and swallowed, including
     * the NullPointerException from a null reference, and its return values are discarded.
     */
    private WebChromeClient secondaryClient;

    /**
     * Stores both references as given, with no null checks. The first argument becomes the primary
     * client, whose answers WebView sees; the second becomes the secondary, which is only
     * notified.
     */
    public ChromeClientProxy(WebChromeClient webChromeClient1, WebChromeClient webChromeClient2) {
        this.primaryClient = webChromeClient1;
        this.secondaryClient = webChromeClient2;
    }

    /**
     * WebView reports loading progress as a value from 0 to 100. This value reaches the secondary
     * first, then the primary or the default, unchanged.
     */
    @Override
    public final void onProgressChanged(WebView webView, int i) {
        stateIndex = (stateTick + 85) % 128;
        int i2 = (stateTick + 85) % 2;
        try {
            if (i2 == 0) {
                this.secondaryClient.onProgressChanged(webView, i);
                int i3 = 94 / 0;
            } else {
                this.secondaryClient.onProgressChanged(webView, i);
            }
        } catch (Throwable th) {
            // The first decoded string, slice 0..24, is the same in every handler, so all reports
            // share one tag. The second slice differs per callback (24..62 here), so each report
            // carries a callback-specific message. Logging instead of rethrowing keeps a secondary
            // failure from skipping the primary call below.
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\uf9d2', 24, 38).intern(), th);
        }
        // Read once into a local, so the null test and the call below use the same reference.
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            stateTick = (stateIndex + 49) % 128;
            int i4 = (stateIndex + 49) % 2;
            webChromeClient.onProgressChanged(webView, i);
            stateIndex = (stateTick + 27) % 128;
            if ((stateTick + 27) % 2 == 0) {
                try {
                    int i5 = 80 / 0;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        } else {
            // Reached only when there is no primary client, so WebView still gets the
            // WebChromeClient default behaviour.
            super.onProgressChanged(webView, i);
        }
    }

    /**
     * Same order as onProgressChanged. The title string goes unchanged to both clients, so a null
     * title reaches both.
     */
    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        try {
            this.secondaryClient.onReceivedTitle(webView, str);
            stateTick = (stateIndex + 37) % 128;
            int i = (stateIndex + 37) % 2;
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\0', 62, 36).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // True exactly when the primary is non-null: only the non-null case yields the tab char,
        // which differs from '?'.
        if ((webChromeClient != null ? '\t' : '?') != '?') {
            stateTick = (stateIndex + 119) % 128;
            int i2 = (stateIndex + 119) % 2;
            webChromeClient.onReceivedTitle(webView, str);
            stateTick = (stateIndex + 45) % 128;
            if ((stateIndex + 45) % 2 != 0) {
                try {
                    ((ChromeClientProxy) null).superHashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        } else {
            super.onReceivedTitle(webView, str);
        }
    }

    /**
     * The same Bitmap reference is handed to the secondary and then to the primary client.
     */
    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        stateTick = (stateIndex + 11) % 128;
        int i = (stateIndex + 11) % 2;
        try {
            if (i != 0) {
                this.secondaryClient.onReceivedIcon(webView, bitmap);
                int length = ((Object[]) null).length;
            } else {
                this.secondaryClient.onReceivedIcon(webView, bitmap);
            }
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u87e4', 98, 35).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // Returns right after the primary call, so the counter update below runs only on the
        // default path.
        if (webChromeClient != null) {
            webChromeClient.onReceivedIcon(webView, bitmap);
            return;
        }
        super.onReceivedIcon(webView, bitmap);
        stateTick = (stateIndex + 33) % 128;
        if ((stateIndex + 33) % 2 != 0) {
            try {
                ((ChromeClientProxy) null).superHashCode();
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * Forwards the touch-icon URL and its boolean flag unchanged to both clients; the flag is not
     * inspected here.
     */
    @Override
    public final void onReceivedTouchIconUrl(WebView webView, String str, boolean z) {
        stateTick = (stateIndex + 65) % 128;
        boolean z2 = (stateIndex + 65) % 2 == 0;
        try {
            if (z2) {
                this.secondaryClient.onReceivedTouchIconUrl(webView, str, z);
            } else {
                this.secondaryClient.onReceivedTouchIconUrl(webView, str, z);
                ((ChromeClientProxy) null).superHashCode();
            }
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\0', 133, 43).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            stateTick = (stateIndex + 1) % 128;
            int i = (stateIndex + 1) % 2;
            webChromeClient.onReceivedTouchIconUrl(webView, str, z);
            return;
        }
        super.onReceivedTouchIconUrl(webView, str, z);
        stateTick = (stateIndex + 7) % 128;
        if ((stateIndex + 7) % 2 != 0) {
            try {
                int i2 = 78 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * Both clients get the same View and the same CustomViewCallback, so either one can end the
     * custom view through that callback.
     */
    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            this.secondaryClient.onShowCustomView(view, customViewCallback);
            stateIndex = (stateTick + 105) % 128;
            int i = (stateTick + 105) % 2;
        } catch (Throwable th) {
            // Uses slice 176..213, which the deprecated overload below also uses, so reports from
            // either overload carry the same message.
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\ue143', 176, 37).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            stateIndex = (stateTick + 33) % 128;
            boolean z = (stateTick + 33) % 2 == 0;
            webChromeClient.onShowCustomView(view, customViewCallback);
            if (z) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        } else {
            super.onShowCustomView(view, customViewCallback);
        }
    }

    /**
     * Deprecated overload that also carries a requested orientation value. It follows the same
     * order and reuses the onShowCustomView error message.
     */
    @Override
    @Deprecated
    public final void onShowCustomView(View view, int i, WebChromeClient.CustomViewCallback customViewCallback) {
        try {
            this.secondaryClient.onShowCustomView(view, i, customViewCallback);
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\ue143', 176, 37).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // Negated non-null test: the default path runs only when there is no primary client, and
        // the method returns from there.
        if (!(webChromeClient != null)) {
            super.onShowCustomView(view, i, customViewCallback);
            stateTick = (stateIndex + 49) % 128;
            int i2 = (stateIndex + 49) % 2;
            return;
        }
        stateIndex = (stateTick + 95) % 128;
        boolean z = (stateTick + 95) % 2 != 0;
        webChromeClient.onShowCustomView(view, i, customViewCallback);
        if (z) {
            return;
        }
        try {
            ((ChromeClientProxy) null).superHashCode();
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Tells both clients to hide the custom view. With no arguments, only the call order and the
     * null fallback matter.
     */
    @Override
    public final void onHideCustomView() {
        try {
            this.secondaryClient.onHideCustomView();
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\ua295', 213, 37).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // ']' is produced only for a null primary, so this branch is the default path and the code
        // after it calls the primary.
        if ((webChromeClient == null ? ']' : '\\') == ']') {
            super.onHideCustomView();
            stateIndex = (stateTick + 111) % 128;
            int i2 = (stateTick + 111) % 2;
            return;
        }
        stateIndex = (stateTick + 19) % 128;
        int i = (stateTick + 19) % 2;
        webChromeClient.onHideCustomView();
    }

    /**
     * The secondary's boolean is discarded. Only the primary's answer, or the default's when there
     * is no primary, tells WebView whether a new window is created. The same Message object
     * reaches both clients.
     */
    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        boolean result;
        try {
            this.secondaryClient.onCreateWindow(webView, z, z2, message);
            stateTick = (stateIndex + 99) % 128;
            int i = (stateIndex + 99) % 2;
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\0', 250, 35).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            stateTick = (stateIndex + 45) % 128;
            boolean z4 = (stateIndex + 45) % 2 != 0;
            result = webChromeClient.onCreateWindow(webView, z, z2, message);
            if (z4) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            stateIndex = (stateTick + 119) % 128;
            if ((stateTick + 119) % 2 == 0) {
                try {
                    int i2 = 54 / 0;
                    return result;
                } catch (Throwable th3) {
                    throw th3;
                }
            }
        } else {
            result = super.onCreateWindow(webView, z, z2, message);
        }
        return result;
    }

    /**
     * Forwards the focus request for the given WebView in the usual order; nothing is returned.
     */
    @Override
    public final void onRequestFocus(WebView webView) {
        boolean z;
        stateIndex = (stateTick + 93) % 128;
        if ((stateTick + 93) % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        try {
            if (z) {
                this.secondaryClient.onRequestFocus(webView);
                int i = 94 / 0;
            } else {
                this.secondaryClient.onRequestFocus(webView);
            }
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u5141', 285, 35).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // Yields char 1 only for a non-null primary, so comparing with 1 is a plain non-null test.
        if ((webChromeClient != null ? (char) 1 : 0) == 1) {
            stateIndex = (stateTick + 23) % 128;
            int i2 = (stateTick + 23) % 2;
            webChromeClient.onRequestFocus(webView);
        } else {
            super.onRequestFocus(webView);
            stateIndex = (stateTick + 9) % 128;
            if ((stateTick + 9) % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        }
    }

    /**
     * Both clients see the close request for the same WebView. The wrapper itself neither closes
     * nor detaches the view.
     */
    @Override
    public final void onCloseWindow(WebView webView) {
        boolean z;
        stateIndex = (stateTick + 53) % 128;
        if ((stateTick + 53) % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        try {
            if (z) {
                this.secondaryClient.onCloseWindow(webView);
                int length = ((Object[]) null).length;
            } else {
                this.secondaryClient.onCloseWindow(webView);
            }
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\0', 320, 34).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            stateTick = (stateIndex + 111) % 128;
            if ((stateIndex + 111) % 2 == 0) {
                webChromeClient.onCloseWindow(webView);
            } else {
                webChromeClient.onCloseWindow(webView);
                try {
                    int i2 = ((Object[]) null).length;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            stateTick = (stateIndex + 61) % 128;
            if ((stateIndex + 61) % 2 != 0) {
                try {
                    int length2 = ((Object[]) null).length;
                } catch (Throwable th3) {
                    throw th3;
                }
            }
        } else {
            super.onCloseWindow(webView);
        }
    }

    /**
     * Returns the primary's answer; under the WebChromeClient contract, true means a client
     * handles the dialog and completes the JsResult. The secondary gets the same JsResult, so its
     * answer is ignored but anything it does to that result still takes effect.
     */
    @Override
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        stateTick = (stateIndex + 39) % 128;
        boolean z = (stateIndex + 39) % 2 != 0;
        try {
            if (z) {
                this.secondaryClient.onJsAlert(webView, str, str2, jsResult);
                ((ChromeClientProxy) null).superHashCode();
            } else {
                this.secondaryClient.onJsAlert(webView, str, str2, jsResult);
            }
            stateTick = (stateIndex + 55) % 128;
            int i3 = (stateIndex + 55) % 2;
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\0', 354, 30).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            stateTick = (stateIndex + 121) % 128;
            boolean z2 = (stateIndex + 121) % 2 != 0;
            boolean onJsAlert = webChromeClient.onJsAlert(webView, str, str2, jsResult);
            if (z2) {
                try {
                    int i2 = ((Object[]) null).length;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return onJsAlert;
        }
        return super.onJsAlert(webView, str, str2, jsResult);
    }

    /**
     * Works like onJsAlert: the secondary's return is dropped, and the primary's or the default's
     * decides how WebView handles the confirm dialog.
     */
    @Override
    public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        stateTick = (stateIndex + 3) % 128;
        boolean z = (stateIndex + 3) % 2 != 0;
        try {
            if (z) {
                this.secondaryClient.onJsConfirm(webView, str, str2, jsResult);
                ((ChromeClientProxy) null).superHashCode();
            } else {
                this.secondaryClient.onJsConfirm(webView, str, str2, jsResult);
            }
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u240d', 384, 32).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            // Returns the primary's answer at once, so the code after this runs only when there is
            // no primary.
            return webChromeClient.onJsConfirm(webView, str, str2, jsResult);
        }
        boolean onJsConfirm = super.onJsConfirm(webView, str, str2, jsResult);
        stateIndex = (stateTick + 5) % 128;
        if (((stateTick + 5) % 2 != 0 ? '4' : 'Y') != 'Y') {
            return onJsConfirm;
        }
        try {
            int i = ((Object[]) null).length;
            return onJsConfirm;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Passes the message, default text and JsPromptResult to both clients. The boolean returned
     * comes from the primary when there is one, otherwise from the default.
     */
    @Override
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        try {
            this.secondaryClient.onJsPrompt(webView, str, str2, str3, jsPromptResult);
            stateIndex = (stateTick + 49) % 128;
            int i = (stateTick + 49) % 2;
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u4554', 416, 31).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            // Held in a local so the counter update can run before the value is returned.
            boolean onJsPrompt = webChromeClient.onJsPrompt(webView, str, str2, str3, jsPromptResult);
            stateTick = (stateIndex + 69) % 128;
            int i2 = (stateIndex + 69) % 2;
            return onJsPrompt;
        }
        return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
    }

    /**
     * Same shape as the other dialog callbacks, but the null test below is inverted: the default
     * path comes first and the primary call is the fall-through.
     */
    @Override
    public final boolean onJsBeforeUnload(WebView webView, String str, String str2, JsResult jsResult) {
        stateIndex = (stateTick + 41) % 128;
        int i = (stateTick + 41) % 2;
        try {
            this.secondaryClient.onJsBeforeUnload(webView, str, str2, jsResult);
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u30cc', 447, 37).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // 74 comes out only for a non-null primary. Any other value ('U', which is 85) means null,
        // so this branch is the default path.
        if ((webChromeClient != null ? 74 : 'U') != 74) {
            boolean onJsBeforeUnload = super.onJsBeforeUnload(webView, str, str2, jsResult);
            stateTick = (stateIndex + 39) % 128;
            int i2 = (stateIndex + 39) % 2;
            return onJsBeforeUnload;
        }
        return webChromeClient.onJsBeforeUnload(webView, str, str2, jsResult);
    }

    /**
     * Deprecated quota callback. The URL, database identifier, three size values and the same
     * QuotaUpdater go to both clients unchanged.
     */
    @Override
    @Deprecated
    public final void onExceededDatabaseQuota(String str, String str2, long j, long j2, long j3, WebStorage.QuotaUpdater quotaUpdater) {
        boolean z;
        stateIndex = (stateTick + 25) % 128;
        if ((stateTick + 25) % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        try {
            if (z) {
                this.secondaryClient.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
                int i = 5 / 0;
            } else {
                this.secondaryClient.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
            }
            stateTick = (stateIndex + 59) % 128;
            int i3 = (stateIndex + 59) % 2;
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\0', 484, 44).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // 30 is produced only for a non-null primary; 'D' (68) means null, which sends the call to
        // the default and returns.
        if ((webChromeClient != null ? 30 : 'D') != 30) {
            super.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
            return;
        }
        stateIndex = (stateTick + 113) % 128;
        boolean z2 = (stateTick + 113) % 2 == 0;
        webChromeClient.onExceededDatabaseQuota(str, str2, j, j2, j3, quotaUpdater);
        if (z2) {
            try {
                int i2 = 32 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * Deprecated app-cache callback. Both long values and the QuotaUpdater go untouched to the
     * secondary, then to the primary or the default.
     */
    @Override
    @Deprecated
    public final void onReachedMaxAppCacheSize(long j, long j2, WebStorage.QuotaUpdater quotaUpdater) {
        stateIndex = (stateTick + 119) % 128;
        int i = (stateTick + 119) % 2;
        try {
            this.secondaryClient.onReachedMaxAppCacheSize(j, j2, quotaUpdater);
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\ud2c9', 528, 45).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            stateIndex = (stateTick + 105) % 128;
            int i2 = (stateTick + 105) % 2;
            webChromeClient.onReachedMaxAppCacheSize(j, j2, quotaUpdater);
            return;
        }
        super.onReachedMaxAppCacheSize(j, j2, quotaUpdater);
        stateIndex = (stateTick + 21) % 128;
        if ((stateTick + 21) % 2 == 0) {
            try {
                ((ChromeClientProxy) null).superHashCode();
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * The origin string and the same GeolocationPermissions.Callback reach both clients, so either
     * may answer the prompt through that callback.
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        try {
            this.secondaryClient.onGeolocationPermissionsShowPrompt(str, callback);
            stateIndex = (stateTick + 95) % 128;
            int i2 = (stateTick + 95) % 2;
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u98cb', 573, 55).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // 'I' appears only for a null primary; then the default runs and the method returns before
        // any primary code.
        if ((webChromeClient != null ? 'L' : 'I') == 'I') {
            super.onGeolocationPermissionsShowPrompt(str, callback);
            return;
        }
        stateIndex = (stateTick + 7) % 128;
        boolean z = (stateTick + 7) % 2 == 0;
        webChromeClient.onGeolocationPermissionsShowPrompt(str, callback);
        if (z) {
            try {
                int i = 9 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * No-argument counterpart of the show prompt. Its message slice, 628..683, directly follows
     * the show prompt's slice, 573..628.
     */
    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        try {
            this.secondaryClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\0', 628, 55).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            stateTick = (stateIndex + 45) % 128;
            int i = (stateIndex + 45) % 2;
            webChromeClient.onGeolocationPermissionsHidePrompt();
            stateIndex = (stateTick + 111) % 128;
            int i2 = (stateTick + 111) % 2;
            return;
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    /**
     * Both clients receive the same PermissionRequest object, so a grant or deny by either acts on
     * that one shared request.
     */
    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        stateTick = (stateIndex + 79) % 128;
        int i = (stateIndex + 79) % 2;
        try {
            this.secondaryClient.onPermissionRequest(permissionRequest);
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u2e45', 683, 40).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // Non-zero only when the primary is null, so the first branch is the default path and the
        // else branch calls the primary.
        if ((webChromeClient == null ? (char) 1 : 0) != 0) {
            super.onPermissionRequest(permissionRequest);
            stateTick = (stateIndex + 117) % 128;
            if ((stateIndex + 117) % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        } else {
            webChromeClient.onPermissionRequest(permissionRequest);
        }
    }

    /**
     * Tells both clients that a request earlier passed through onPermissionRequest was cancelled,
     * in the same secondary-then-primary order.
     */
    @Override
    public final void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        boolean z;
        stateTick = (stateIndex + 41) % 128;
        if ((stateIndex + 41) % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        try {
            if (z) {
                this.secondaryClient.onPermissionRequestCanceled(permissionRequest);
                ((ChromeClientProxy) null).superHashCode();
            } else {
                this.secondaryClient.onPermissionRequestCanceled(permissionRequest);
            }
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\0', 723, 48).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            stateIndex = (stateTick + 15) % 128;
            boolean z2 = (stateTick + 15) % 2 == 0;
            webChromeClient.onPermissionRequestCanceled(permissionRequest);
            if (z2) {
                try {
                    ((ChromeClientProxy) null).superHashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        } else {
            super.onPermissionRequestCanceled(permissionRequest);
        }
    }

    /**
     * Deprecated. The secondary's boolean is discarded; the primary's, or the default's when there
     * is no primary, is what WebView receives.
     */
    @Override
    @Deprecated
    public final boolean onJsTimeout() {
        try {
            this.secondaryClient.onJsTimeout();
            stateIndex = (stateTick + 91) % 128;
            int i = (stateTick + 91) % 2;
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u3c71', 771, 32).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // '#' is produced only for a non-null primary, so any other value sends a missing primary
        // to the default.
        if ((webChromeClient != null ? '#' : '*') != '#') {
            return super.onJsTimeout();
        }
        stateIndex = (stateTick + 93) % 128;
        boolean onJsTimeout;
        if ((stateTick + 93) % 2 != 0) {
            onJsTimeout = webChromeClient.onJsTimeout();
        } else {
            onJsTimeout = webChromeClient.onJsTimeout();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return onJsTimeout;
    }

    /**
     * Deprecated string form of the console callback (message, line number, source id). It shares
     * message slice 803..840 with the ConsoleMessage overload.
     */
    @Override
    @Deprecated
    public final void onConsoleMessage(String str, int i, String str2) {
        try {
            this.secondaryClient.onConsoleMessage(str, i, str2);
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u22d4', 803, 37).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // Yields 1 only for a null primary, so the non-zero case is the default path, which
        // returns before the primary code.
        if ((webChromeClient != null ? 0 : (char) 1) != 0) {
            super.onConsoleMessage(str, i, str2);
            stateIndex = (stateTick + 1) % 128;
            int i2 = (stateTick + 1) % 2;
            return;
        }
        stateTick = (stateIndex + 59) % 128;
        boolean z = (stateIndex + 59) % 2 != 0;
        webChromeClient.onConsoleMessage(str, i, str2);
        if (z) {
            try {
                int i3 = 84 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * The ConsoleMessage object goes to both clients; the boolean returned comes only from the
     * primary or the default.
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        stateIndex = (stateTick + 29) % 128;
        int i = (stateTick + 29) % 2;
        try {
            this.secondaryClient.onConsoleMessage(consoleMessage);
            stateIndex = (stateTick + 29) % 128;
            int i2 = (stateTick + 29) % 2;
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u22d4', 803, 37).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // Kept as a boolean and then mapped to a tab or 'd' below; the comparison is true exactly
        // when the primary exists.
        boolean z = webChromeClient != null;
        if ((z ? '\t' : 'd') != 'd') {
            stateIndex = (stateTick + 67) % 128;
            int i3 = (stateTick + 67) % 2;
            return webChromeClient.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * The secondary is asked for a poster only for its side effects, since its Bitmap is dropped.
     * The Bitmap returned comes from the primary or the default, and is null if that source
     * returns null.
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        try {
            this.secondaryClient.getDefaultVideoPoster();
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u1191', 840, 42).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            stateTick = (stateIndex + 97) % 128;
            Bitmap defaultVideoPoster = webChromeClient.getDefaultVideoPoster();
            stateIndex = (stateTick + 85) % 128;
            int i = (stateTick + 85) % 2;
            return defaultVideoPoster;
        }
        Bitmap defaultVideoPoster = super.getDefaultVideoPoster();
        stateIndex = (stateTick + 77) % 128;
        if ((stateTick + 77) % 2 == 0) {
            try {
                int i2 = 87 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return defaultVideoPoster;
    }

    /**
     * As with the poster, the secondary's View is discarded; the primary's View, or the default's,
     * is what WebView receives.
     */
    @Override
    public final View getVideoLoadingProgressView() {
        stateTick = (stateIndex + 15) % 128;
        int i = (stateIndex + 15) % 2;
        try {
            this.secondaryClient.getVideoLoadingProgressView();
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u9b26', 882, 48).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // 'H' is produced only for a non-null primary; any other value returns the default
        // immediately.
        if ((webChromeClient != null ? 'H' : ',') != 'H') {
            return super.getVideoLoadingProgressView();
        }
        stateTick = (stateIndex + 99) % 128;
        if ((stateIndex + 99) % 2 == 0) {
            return webChromeClient.getVideoLoadingProgressView();
        }
        View videoLoadingProgressView = webChromeClient.getVideoLoadingProgressView();
        try {
            ((ChromeClientProxy) null).superHashCode();
            return videoLoadingProgressView;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * One ValueCallback is passed to both clients, so each of them may deliver history through it.
     */
    @Override
    public final void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        stateTick = (stateIndex + 91) % 128;
        int i = (stateIndex + 91) % 2;
        try {
            this.secondaryClient.getVisitedHistory(valueCallback);
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\u6b3f', 930, 38).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            stateIndex = (stateTick + 99) % 128;
            boolean z2 = (stateTick + 99) % 2 == 0;
            webChromeClient.getVisitedHistory(valueCallback);
            if (z2) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        } else {
            super.getVisitedHistory(valueCallback);
        }
    }

    /**
     * The secondary receives the same ValueCallback and FileChooserParams. The primary's boolean,
     * or the default's, tells WebView whether a client took over the file chooser.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        stateTick = (stateIndex + 19) % 128;
        boolean z = (stateIndex + 19) % 2 != 0;
        try {
            if (z) {
                this.secondaryClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
                ((ChromeClientProxy) null).superHashCode();
            } else {
                this.secondaryClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
            }
        } catch (Throwable th) {
            ErrorReporter.logSafely(decodeString('\ueca2', 0, 24).intern(), decodeString('\ued76', 968, 38).intern(), th);
        }
        WebChromeClient webChromeClient = this.primaryClient;
        // 'E' is produced only for a non-null primary, so this is a non-null test, and the
        // primary's answer is returned at once.
        if ((webChromeClient != null ? 'E' : '\\') != '\\') {
            return webChromeClient.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
        boolean onShowFileChooser = super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        stateIndex = (stateTick + 39) % 128;
        if ((stateTick + 39) % 2 == 0) {
            try {
                ((ChromeClientProxy) null).superHashCode();
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return onShowFileChooser;
    }

    /**
     * Looks up a wrapped client by name for EventTarget callers. A null name throws
     * NullPointerException at hashCode before any comparison.
     */
    @Override
    public final Object dispatch(String str, List<Object> list, EventSink eventSink, JsonStore jsonStore) {
        int c = -1;
        // The hash is checked first and then confirmed with equals, so a name that only collides
        // on the hash still has to equal the decoded key to match.
        int hashCode = str.hashCode();
        if (hashCode != 1395849045) {
            // The key in slice 1006..1031 (25 chars) is compared only when the hash is 1442029578.
            if (hashCode == 1442029578 && str.equals(decodeString('\ue010', 1006, 25).intern())) {
                stateTick = (stateIndex + 45) % 128;
                if ((stateIndex + 45) % 2 == 0) {
                    c = 0;
                } else {
                    c = 1;
                }
            }
        } else {
            // The key in slice 1031..1051 (20 chars), the last slice in the table, sets c to 1
            // when it matches.
            if ((str.equals(decodeString('\u3a1c', 1031, 20).intern()) ? 'L' : '8') == 'L') {
                stateIndex = (stateTick + 45) % 128;
                int i = (stateTick + 45) % 2;
                c = 1;
            }
        }
        // c stays -1 for any name that matches neither key, and such names return null; c of 1
        // returns the secondary client.
        if (c == 0) {
            return this.primaryClient;
        }
        if (c != 1) {
            return null;
        }
        return this.secondaryClient;
    }

    // Decodes a string from the character table, starting at the given offset.
    private static String decodeString(char c, int i, int i2) {
        // Every call reads and writes the shared counters, so decoding also advances them, but the
        // decoded text does not depend on them.
        int base = stateIndex;
        stateTick = (base + 125) % 128;
        int i3 = (base + 125) % 2;
        // The output holds exactly i2 chars. Precondition: i + i2 must not exceed 1051, the table
        // length, or the read below throws ArrayIndexOutOfBoundsException.
        char[] cArr = new char[i2];
        stateTick = (base + 71) % 128;
        int i5 = (base + 71) % 2;
        int i4 = 0;
        while (true) {
            // The ':' and 23 values only encode whether i4 < i2; 23 means every position has been
            // filled and the string is returned.
            if ((i4 < i2 ? ':' : 23) == 23) {
                return new String(cArr);
            }
            stateIndex = (stateTick + 111) % 128;
            int i6 = (stateTick + 111) % 2;
            // Each char is table[i + k] XORed with (k * decodeKey) XOR c, then cut to its low 16
            // bits by the char cast. At k = 0 the product is 0, so the first char is just table[i]
            // XOR c.
            cArr[i4] = (char) (decodeTable[i + i4] ^ ((((long) i4) * decodeKey) ^ ((long) c)));
            i4++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked Throwable passes out of
        // the static initializer without a throws clause. The RuntimeException return type only
        // lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

    /**
     * Returns the hash code inherited through WebChromeClient; this class declares no hashCode of
     * its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Runs once when the class loads, before any decodeString call, so decodeTable is set
        // before any instance method reads it.
        try {
            char[] cArr = new char[1051];
            // asCharBuffer views the 2102 bytes as 1051 two-byte chars in ByteBuffer's default
            // big-endian order, and get copies all 1051 of them into cArr.
            ByteBuffer.wrap(new byte[2102]).asCharBuffer().get(cArr, 0, 1051);
            decodeTable = cArr;
            decodeKey = 6821840630815143482L;
        } catch (Throwable th) {
            // Any failure is rethrown, so class initialization fails instead of leaving
            // decodeTable unset.
            throw sneakyThrow(th);
        }
    }
}
