/*
 * Provides a visibility check that takes a View from the first parameter through requireArg and
 * asks the core's agent whether that view is visible.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.List;

/**
 * Checks if the view is visible
 */
public final class ViewVisibility extends FunctionBase {

    public static boolean isViewVisible2(TracebackCore core, List<Object> parameters) {
        View view = requireArg(parameters, 0, View.class);
        return core.getAgent().isViewVisible(view);
    }
}
