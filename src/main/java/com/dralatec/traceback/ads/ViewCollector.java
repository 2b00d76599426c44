/*
 * Reads a View's click or touch listener by reflection, through the View's private listener-info
 * object; the result is null when there is no info object, a field is missing, or access fails.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.lang.reflect.Field;

/** Reads the listeners a View holds, from its listener info. */
public final class ViewCollector {

    public static View.OnClickListener getOnClickListener(View view) {
        return (View.OnClickListener) listener(view, "mOnClickListener");
    }

    public static View.OnTouchListener getOnTouchListener(View view) {
        return (View.OnTouchListener) listener(view, "mOnTouchListener");
    }

    /**
     * Works in two steps: first it reads the info object from View, then the named field from that
     * object's own class. getDeclaredField searches that class alone, not its superclasses.
     */
    private static Object listener(View view, String name) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            // With no info object there is no listener of either kind to read.
            if (info == null) {
                return null;
            }
            Field field = info.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(info);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
