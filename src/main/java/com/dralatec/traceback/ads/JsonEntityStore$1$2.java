package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;

final class JsonEntityStore$1$2 extends SafeRunnable
{
    private JsonEntityStore$1 task;

    JsonEntityStore$1$2(JsonEntityStore$1 task) {
        this.task = task;
    }

    @Override
    public final void safeRun()
    {
        task.callback.onItems(new ArrayList());
    }
}
