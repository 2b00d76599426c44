/*
 * Bridges Choreographer's per-frame callback to a FrameTask, running that task once for each
 * delivered frame.
 */
package com.dralatec.traceback.ads;

import android.view.Choreographer;

final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    private FrameTask task;

    FrameCallbackAdapter(FrameTask task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        task.run();
    }
}
