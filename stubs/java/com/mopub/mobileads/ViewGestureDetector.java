/* Stand-in for the MoPub SDK's gesture detector of an ad view: a finished tap counts as a click. */
package com.mopub.mobileads;

import android.view.MotionEvent;

public class ViewGestureDetector {
    private boolean clicked;

    public void onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) clicked = true;
    }

    public boolean isClicked() {
        return clicked;
    }
}
