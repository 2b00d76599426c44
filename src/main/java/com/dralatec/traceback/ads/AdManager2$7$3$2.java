package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AdManager2$7$3$2 extends SafeRunnable {
    final AdManager2$7$3 parent;

    AdManager2$7$3$2(AdManager2$7$3 parent) {
        this.parent = parent;
    }

    @Override
    public final void safeRun() {
        AdManager2.getAgentOf(this.parent.parent.owner).getConnectorHandler().post(new AdManager2$7$3$2$4(this));
    }
}
