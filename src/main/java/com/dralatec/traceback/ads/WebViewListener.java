package com.dralatec.traceback.ads;

import android.webkit.WebView;

public interface WebViewListener {

	/** Called when a page starts, finishes or reaches full progress. */
	void onPageChanged(WebView v);

	/** Called with the rest of a loaded URL that starts with the bridge prefix. */
	void onBridgeMessage(WebView v, String proto, String msg);

	/** Notifies the listener of a URL being loaded into the WebView. */
	void onUrlLoading(WebView v, String url, boolean isUserAction);

	/** Forwarded call to WebChromeClient.onJsPrompt. */
	void onPromptMessage(WebView v, String message);
}
