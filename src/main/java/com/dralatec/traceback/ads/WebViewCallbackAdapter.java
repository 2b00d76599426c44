package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewCallbackAdapter implements JsonWriter {
    public void onPageStarted(JSONObject json, WebView view, Activity activity) {
    }

    public void onPageFinished(JSONObject json, WebView view, Activity activity) {
    }

    public void onPageFinishedWithData(JSONObject json, WebView view, Object data, Activity activity) {
    }

    public void onReceivedError(JSONObject json, WebView view, Activity activity) {
    }

    public void onReceivedErrorWithData(JSONObject json, WebView view, Object data, Activity activity) {
    }

    @Override
    public void handleLoadResourceWithData(JSONObject json, Object view, Object data, Object activity) {
        onLoadResourceWithData(json, (WebView) view, data, (Activity) activity);
    }

    public void onLoadResource(JSONObject json, WebView view, Activity activity) {
    }

    public void onLoadResourceWithData(JSONObject json, WebView view, Object data, Activity activity) {
    }

    public void onUrlLoading(JSONObject json, WebView view, Activity activity) {
    }

    @Override
    public void handleUrlLoading(JSONObject json, Object view, Object activity) {
        onUrlLoading(json, (WebView) view, (Activity) activity);
    }

    @Override
    public void handlePageFinishedWithData(JSONObject json, Object view, Object data, Object activity) {
        onPageFinishedWithData(json, (WebView) view, data, (Activity) activity);
    }

    @Override
    public void handleLoadResource(JSONObject json, Object view, Object activity) {
        onLoadResource(json, (WebView) view, (Activity) activity);
    }

    @Override
    public void handleReceivedErrorWithData(JSONObject json, Object view, Object data, Object activity) {
        onReceivedErrorWithData(json, (WebView) view, data, (Activity) activity);
    }

    @Override
    public void handlePageFinished(JSONObject json, Object view, Object activity) {
        onPageFinished(json, (WebView) view, (Activity) activity);
    }

    @Override
    public void handlePageStarted(JSONObject json, Object view, Object activity) {
        onPageStarted(json, (WebView) view, (Activity) activity);
    }

    @Override
    public void handleReceivedError(JSONObject json, Object view, Object activity) {
        onReceivedError(json, (WebView) view, (Activity) activity);
    }
}
