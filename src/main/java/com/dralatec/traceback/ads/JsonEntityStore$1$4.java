package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class JsonEntityStore$1$4 extends SafeRunnable
{
    private JsonEntityStore$1 task;
    private List finalItems;

    JsonEntityStore$1$4(JsonEntityStore$1 task, List finalItems) {
        this.task = task;
        this.finalItems = finalItems;
    }

    @Override
    public final void safeRun()
    {
        task.callback.onItems(this.finalItems);
    }
}
