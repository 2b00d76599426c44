package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Takes over the clients of a web view: the SDK's client sees each event first, then the client that the page had
 * set handles it as before (ChromeClientProxy does the same for the chrome client).
 */
final class WebViewHook {
    private final WebView webView;
    private ClientProxy listener;

    WebViewHook(WebView webView) {
        this.webView = webView;
    }

    void setWebViewClient(WebViewClient client) {
        WebViewClient own = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? webView.getWebViewClient() : find(WebViewClient.class);
        listener = new ClientProxy(own, client);
        webView.setWebViewClient(listener);
    }

    void setWebChromeClient(WebChromeClient client) {
        WebChromeClient own = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? webView.getWebChromeClient() : find(WebChromeClient.class);
        webView.setWebChromeClient(new ChromeClientProxy(own, client));
    }

    /** Before Android 8 a web view does not give its clients out: they are looked up in its object graph. */
    private <T> T find(final Class<T> type) {
        Accessor<T> found = new ReferenceFinder().find(webView, new AccessorPredicate() {
            @Override
            public boolean test(Accessor item) {
                return type.isInstance(item.get());
            }
        }, null, null, 4, false);
        return found != null ? found.get() : null;
    }

    /** The client proxy, which gives out the page's own client. */
    WebViewClientProvider getListener() {
        return listener;
    }

    /** Whether the web view still has the proxy, that is, the page has not set another client since. */
    boolean isHooked() {
        return listener != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || webView.getWebViewClient() == listener);
    }

    WebView getWebView() {
        return webView;
    }

    static final class ClientProxy extends WebViewClient implements WebViewClientProvider {
        private final WebViewClient own;
        private final WebViewClient page;
        private final WebViewClient sdk;

        ClientProxy(WebViewClient own, WebViewClient sdk) {
            this.own = own;
            this.page = own != null ? own : new WebViewClient();
            this.sdk = sdk;
        }

        @Override
        public WebViewClient getWebViewClient() {
            return own;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            sdk.onPageStarted(view, url, favicon);
            page.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            sdk.onPageFinished(view, url);
            page.onPageFinished(view, url);
        }

        /** A URL that the SDK's client takes (a message to the SDK) is not loaded; the page decides the others. */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return sdk.shouldOverrideUrlLoading(view, url) || page.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return sdk.shouldOverrideUrlLoading(view, request) || page.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            page.onLoadResource(view, url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            page.onPageCommitVisible(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return page.shouldInterceptRequest(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return page.shouldInterceptRequest(view, request);
        }

        @Override
        public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
            page.onTooManyRedirects(view, cancelMsg, continueMsg);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            page.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            page.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
            page.onReceivedHttpError(view, request, response);
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            page.onFormResubmission(view, dontResend, resend);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            page.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            page.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            page.onReceivedClientCertRequest(view, request);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            page.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return page.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            page.onUnhandledKeyEvent(view, event);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            page.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            page.onReceivedLoginRequest(view, realm, account, args);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            return page.onRenderProcessGone(view, detail);
        }

        @Override
        public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType,
                                      SafeBrowsingResponse callback) {
            page.onSafeBrowsingHit(view, request, threatType, callback);
        }
    }
}
