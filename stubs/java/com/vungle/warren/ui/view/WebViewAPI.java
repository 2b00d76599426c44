/* Stand-in for Vungle's SDK: web view API, with the delegate of MRAID commands. */
package com.vungle.warren.ui.view;

import com.google.gson.JsonObject;

public interface WebViewAPI {
    interface MRAIDDelegate {
        boolean processCommand(String command, JsonObject arguments);
    }
}
