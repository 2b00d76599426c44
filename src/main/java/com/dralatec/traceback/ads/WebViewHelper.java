package com.dralatec.traceback.ads;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/** Opens the links of web views that are not web pages (store, phone, intent links) in the app that handles them. */
final class WebViewHelper {

    private WebViewHelper() {
    }

    /** Whether the URL was opened as an intent; web page URLs are left to the web view. */
    static boolean openIntent(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            return false;
        }
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
