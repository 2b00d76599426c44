package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class MainThreadCallbackRelay extends SafeRunnable {
    final BackgroundCallbackRelay parent;

    MainThreadCallbackRelay(BackgroundCallbackRelay parent) {
        this.parent = parent;
    }

    @Override
    public final void safeRun() {
        AdManager.getAgentOf(this.parent.parent.owner).getConnectorHandler().post(new ConnectorCallbackRelay(this));
    }
}
