/*
 * Receives the count of stored events and reposts the one pending delayed send on the manager's
 * handler, choosing its delay from the batch size, the force flag, whether a config exists and the
 * offline state.
 */
package com.dralatec.traceback.ads;

final class DelayCallback implements JsonEntityStore.CountCallback {

    final EventManager manager;
    private boolean force;

    DelayCallback(EventManager manager, boolean force) {
        this.manager = manager;
        this.force = force;
    }

    @Override
    public void onCount(int count) {
        // Every pending callback and message on the handler is removed first, so only the newest
        // scheduled send survives. The delay is 0 when the batch is full or force is set.
        // Otherwise it is 100 ms without a config, the config's timeout when online, and 100 ms
        // when offline.
        manager.handler.removeCallbacksAndMessages(null);
        manager.handler.postDelayed(new DelayedSendRunnable(this),
                manager.isBatchReady(count) || force ? 0 : (manager.currentSession() == null ? 100 : (!(ConfigRegistry.getInstance().isOffline()) ? manager.currentSession().getTimeoutMillis() : 100)));
    }
}
