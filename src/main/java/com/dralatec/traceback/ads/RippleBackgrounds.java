package com.dralatec.traceback.ads;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;

import java.util.Arrays;

public final class RippleBackgrounds {

    /**
     * @return The pressed Drawable
     */
    public static Drawable createPressedDrawable() {
        final Drawable pressedDrawable;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ColorStateList rippleColorStateList = ColorStateList.valueOf(Color.DKGRAY);

            float[] outerRadius = new float[8];
            Arrays.fill(outerRadius, 3.0f);
            RoundRectShape r = new RoundRectShape(outerRadius, null, null);

            ShapeDrawable shapeDrawable = new ShapeDrawable(r);
            shapeDrawable.getPaint().setColor(Color.RED);

            pressedDrawable = new RippleDrawable(rippleColorStateList, null, shapeDrawable);
        } else {
            StateListDrawable res = new StateListDrawable();
            res.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(Color.DKGRAY));
            res.addState(new int[] {android.R.attr.state_focused}, new ColorDrawable(Color.DKGRAY));
            res.addState(new int[] {android.R.attr.state_activated}, new ColorDrawable(Color.DKGRAY));
            res.addState(new int[] {}, new ColorDrawable(Color.RED));
            pressedDrawable = res;
        }

        return pressedDrawable;
    }
}
