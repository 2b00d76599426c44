/* Stand-in for the MoPub SDK's base ad web view, which tells whether the person has tapped it. */
package com.mopub.mobileads;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public class BaseHtmlWebView extends WebView {
    private final ViewGestureDetector gestureDetector = new ViewGestureDetector();

    public BaseHtmlWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public boolean wasClicked() {
        return gestureDetector.isClicked();
    }
}
