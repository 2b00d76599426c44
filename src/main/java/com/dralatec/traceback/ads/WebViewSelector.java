/*
 * Uses the Activity hosting a given WebView as the page reporter's handler.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

final class WebViewSelector extends WebViewPageReporter {

    @Override
    final Object createHandler(WebView target) {
        return ViewUtils.getActivity(target);
    }
}
