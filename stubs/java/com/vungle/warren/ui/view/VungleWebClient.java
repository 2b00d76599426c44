/* Stand-in for Vungle's SDK: web client of ad web views. */
package com.vungle.warren.ui.view;

import android.webkit.WebViewClient;

public class VungleWebClient extends WebViewClient {
}
