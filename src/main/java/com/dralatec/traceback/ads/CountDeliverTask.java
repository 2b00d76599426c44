package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class CountDeliverTask extends SafeRunnable
{
    private ItemsCountTask task;
    private int finalCount;

    CountDeliverTask(ItemsCountTask task, int finalCount) {
        this.task = task;
        this.finalCount = finalCount;
    }

    @Override
    public final void safeRun()
    {
        task.callback.onCount(this.finalCount);
    }
}
