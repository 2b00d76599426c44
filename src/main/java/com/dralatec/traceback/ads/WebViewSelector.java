package com.dralatec.traceback.ads;

import android.webkit.WebView;

final class WebViewSelector extends WebViewBridge2 {

    @Override
    final Object createHandler(WebView target) {
        return ViewUtils.getActivity(target);
    }
}
