package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Hooks the clients of a WebView and forwards page, URL, bridge and prompt events
 * to the registered listeners.
 */
public final class WebViewBridge implements WebViewListener {

	private static Map<WebView, WebViewBridge> instances = new WeakHashMap<>();

	private Set<WebViewListener> listeners = new HashSet<>();
	private String bridgePrefix;
	private WebViewHook viewWrapper;
	private boolean bridgeEnabled;

	public static WebViewBridge getInstance(WebView wv, String prefix, boolean allowBridging) {
		WebViewBridge instance = instances.get(wv);
		if (instance == null) {
			instance = new WebViewBridge(wv, prefix, allowBridging);
			instances.put(wv, instance);
		}
		return instance;
	}

	private WebViewBridge(WebView webView, String bridgeProtocol, boolean bridgeMessages) {
		final WebViewBridge self = this;

		bridgePrefix = bridgeProtocol;
		viewWrapper = new WebViewHook(webView);
		bridgeEnabled = bridgeMessages;

		viewWrapper.setWebViewClient(new WebViewClient() {

			private boolean pageStarted = false;
			private boolean pageFinished = false;
			private String originalUrl = null;

			@Override
			public final void onPageStarted(WebView v, String u, Bitmap f) {
				self.onPageChanged(v);
				pageStarted = true;
			}

			@Override
			public final void onPageFinished(WebView v, String u) {
				self.onPageChanged(v);
				pageStarted = false;
				pageFinished = true;

				originalUrl = (originalUrl == null) ? v.getOriginalUrl() : originalUrl;
			}

			@Override
			public final boolean shouldOverrideUrlLoading(WebView v, String url) {
				if (handleBridgeUrl(v, url)) {
					return true;
				}

				originalUrl = (originalUrl == null) ? v.getOriginalUrl() : originalUrl;

				self.onUrlLoading(v, url, shouldNotifyNavigation(v));

				pageFinished = true;
				pageStarted = false;
				return (!hasCustomClient() && self.bridgeEnabled)
						&& WebViewHelper.openIntent(v, url);
			}

			@Override
			public final boolean shouldOverrideUrlLoading(WebView v, WebResourceRequest request) {
				return shouldOverrideUrlLoading(v, request.getUrl().toString());
			}

			private boolean hasCustomClient() {
				WebViewClientProvider provider = self.viewWrapper.getListener();
				return (provider.getWebViewClient() != null)
						&& !provider.getWebViewClient().getClass().equals(WebViewClient.class);
			}

			private boolean shouldNotifyNavigation(WebView v) {
				return (pageStarted && pageFinished)
						|| ((v.getOriginalUrl() != null) && (originalUrl != null)
						&& (!v.getOriginalUrl().equals(originalUrl)));
			}

			private boolean handleBridgeUrl(WebView v, String url) {
				if (!url.startsWith(self.bridgePrefix)) {
					return false;
				}

				originalUrl = v.getOriginalUrl();

				String jsonString = url.substring(self.bridgePrefix.length());

				self.onBridgeMessage(v, self.bridgePrefix, jsonString);

				return true;
			}
		});

		viewWrapper.setWebChromeClient(new WebChromeClient() {

			private boolean progressDone = false;

			@Override
			public final boolean onJsPrompt(WebView v, String u, String m, String d,
			                                JsPromptResult r) {
				self.onPromptMessage(v, m);
				return false;
			}

			@Override
			public final void onProgressChanged(WebView v, int progress) {
				if ((progress == 100) && !progressDone) {
					progressDone = true;
					self.onPageChanged(v);
				}
			}
		});
	}

	public final void addListener(WebViewListener listener) {
		listeners.add(listener);
	}

	public final void removeListener(WebViewListener listener) {
		listeners.remove(listener);
	}

	public final boolean isPageLoaded() {
		return viewWrapper.isHooked();
	}

	public final WebView getWebView() {
		return this.viewWrapper.getWebView();
	}

	public final WebViewClientProvider getClientProvider() {
		return viewWrapper.getListener();
	}

	@Override
	public final void onPageChanged(WebView v) {
		Set<WebViewListener> invocationSet = new HashSet<WebViewListener>(listeners);
		for (WebViewListener listener : invocationSet) {
			if (listener != null) {
				listener.onPageChanged(v);
			}
		}
	}

	@Override
	public final void onBridgeMessage(WebView v, String proto, String msg) {
		Set<WebViewListener> invocationSet = new HashSet<WebViewListener>(listeners);
		for (WebViewListener listener : invocationSet) {
			if (listener != null) {
				listener.onBridgeMessage(v, proto, msg);
			}
		}
	}

	@Override
	public final void onUrlLoading(WebView v, String url, boolean isUserAction) {
		Set<WebViewListener> invocationSet = new HashSet<WebViewListener>(listeners);
		for (WebViewListener listener : invocationSet) {
			if (listener != null) {
				listener.onUrlLoading(v, url, isUserAction);
			}
		}
	}

	@Override
	public final void onPromptMessage(WebView v, String msg) {
		Set<WebViewListener> invocationSet = new HashSet<WebViewListener>(listeners);
		for (WebViewListener listener : invocationSet) {
			if (listener != null) {
				listener.onPromptMessage(v, msg);
			}
		}
	}
}
