package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Runs once the ad manager has started for a user id: the session's start event goes out when one was asked for.
 */
final class InitFinishedNotifierSend extends SafeRunnable {
    private final TracebackSdk owner;
    private final boolean sendSessionEvent;

    InitFinishedNotifierSend(TracebackSdk owner, boolean sendSessionEvent, String previousUserId,
                             boolean inForeground) {
        this.owner = owner;
        this.sendSessionEvent = sendSessionEvent;
    }

    @Override
    public final void safeRun() {
        if (sendSessionEvent) {
            owner.getEventManager().sendStartEvent();
        }
    }
}
