package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ItemsDeliverTask extends SafeRunnable
{
    private ItemsLoadTask task;
    private List finalItems;

    ItemsDeliverTask(ItemsLoadTask task, List finalItems) {
        this.task = task;
        this.finalItems = finalItems;
    }

    @Override
    public final void safeRun()
    {
        task.callback.onItems(this.finalItems);
    }
}
