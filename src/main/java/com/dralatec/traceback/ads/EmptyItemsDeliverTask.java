package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

final class EmptyItemsDeliverTask extends SafeRunnable
{
    private ItemsLoadTask task;

    EmptyItemsDeliverTask(ItemsLoadTask task) {
        this.task = task;
    }

    @Override
    public final void safeRun()
    {
        task.callback.onItems(new ArrayList());
    }
}
