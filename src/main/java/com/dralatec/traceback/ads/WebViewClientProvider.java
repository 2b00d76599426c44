package com.dralatec.traceback.ads;

import android.webkit.WebViewClient;

public interface WebViewClientProvider {

	WebViewClient getWebViewClient();
}
