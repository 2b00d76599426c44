/*
 * Climbs from the WebView through getParent while the parent is a View, returning the topmost View
 * ancestor, or the WebView itself.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

final class RootViewLookup extends WebViewPageReporter {
    @Override
    final Object createHandler(final WebView web) {
        View current;
        for(current = web; current.getParent() instanceof View; current = (View)current.getParent()) {
        }

        return current;
    }
}
