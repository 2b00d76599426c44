package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class JsonEntityStore$4$1 extends SafeRunnable
{
    private JsonEntityStore$4 task;
    private int finalCount;

    JsonEntityStore$4$1(JsonEntityStore$4 task, int finalCount) {
        this.task = task;
        this.finalCount = finalCount;
    }

    @Override
    public final void safeRun()
    {
        task.callback.onCount(this.finalCount);
    }
}
