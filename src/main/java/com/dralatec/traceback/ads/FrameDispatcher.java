/*
 * Runs a set of CompletionCallbacks on the main thread about once per display frame while any are
 * registered and the app is in the foreground. addTask and removeTask post their set changes to a
 * main-looper handler. schedule posts a FrameTask when none is pending and the set is non-empty,
 * and FrameTask re-posts itself while scheduled stays true. register hooks ActivityTracker so that
 * going to the background clears scheduled and removes the frame callback, and returning schedules
 * again. The dispatcher's own lock guards tasks, scheduled and frameCallback.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.dralatec.traceback.SafeRunnable;

import java.util.HashSet;
import java.util.Set;

public final class FrameDispatcher {
    private static FrameDispatcher instance;

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public synchronized static FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }
        return instance;
    }

    /**
     * Package-private so FrameTask can read and update these fields directly, always under the
     * dispatcher's lock.
     */
    Set<GestureHub.CompletionCallback> tasks = new HashSet<GestureHub.CompletionCallback>();
    Handler handler;
    /**
     * True while a FrameTask loop is pending; it keeps schedule from starting a second loop.
     */
    boolean scheduled;
    Choreographer.FrameCallback frameCallback;
    private ActivityLifecycleAdapter appListener;

    private FrameDispatcher() {
        handler = new Handler(Looper.getMainLooper());
    }

    public synchronized void register() {
        // The null check makes register idempotent, so the lifecycle listener is added only once.
        if (appListener == null) {
            final FrameDispatcher outer = this;
            appListener = new ActivityLifecycleAdapter() {
                @Override
                public void onAppSentToBackground(Activity activity) {
                    outer.cancelScheduled();
                }

                @Override
                public void onAppReturnedToForeground(Activity activity) {
                    outer.schedule();
                }
            };
            ActivityTracker.getInstance().addListener(appListener);
            schedule();
        }
    }

    public void addTask(final GestureHub.CompletionCallback task) {
        final FrameDispatcher outer = this;
        // Posting to the main handler makes every set change happen on the main thread, between
        // FrameTask runs rather than during its iteration.
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (outer) {
                    outer.tasks.add(task);
                    outer.schedule();
                }
            }
        });
    }

    public void removeTask(final GestureHub.CompletionCallback task) {
        final FrameDispatcher outer = this;
        handler.post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                synchronized (outer) {
                    outer.tasks.remove(task);
                }
            }
        });
    }

    private synchronized void schedule() {
        if (!scheduled && !tasks.isEmpty()) {
            scheduled = true;
            handler.post(new FrameTask(this));
        }
    }

    /**
     * Clearing scheduled stops a FrameTask already queued on the handler, because that task checks
     * the flag before it does anything.
     */
    private synchronized void cancelScheduled() {
        scheduled = false;
        if (frameCallback != null) {
            Choreographer.getInstance().removeFrameCallback(frameCallback);
            frameCallback = null;
        }
    }
}
