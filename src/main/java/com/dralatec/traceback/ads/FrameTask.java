/*
 * Runs one iteration of FrameDispatcher's loop under the dispatcher's lock. If scheduled is still
 * set, it calls onComplete on each registered callback and re-posts itself, through Choreographer
 * on API 16 and later or through a 50 ms handler delay on older versions. If scheduled was
 * cleared, it drops the frame callback and the loop ends.
 */
package com.dralatec.traceback.ads;

import android.os.Build;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

final class FrameTask extends SafeRunnable {
    private FrameDispatcher outer;

    FrameTask(FrameDispatcher outer) {
        this.outer = outer;
    }

    @Override
    public final void safeRun() {
        synchronized (outer) {
            if (outer.scheduled) {
                for (GestureHub.CompletionCallback callback : outer.tasks) {
                    callback.onComplete();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // One adapter is created and then reused for every later frame.
                    if (outer.frameCallback == null) {
                        outer.frameCallback = new FrameCallbackAdapter(this);
                    }
                    Choreographer.getInstance().postFrameCallback(outer.frameCallback);
                } else {
                    outer.handler.postDelayed(this, 50);
                }
            } else {
                outer.frameCallback = null;
            }
        }
    }
}
