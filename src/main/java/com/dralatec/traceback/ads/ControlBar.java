/*
 * A bar of three image buttons that passes its gestures on to listeners set by the host view.
 * Touches on the left button go to the stored touch listener, and clicks on the centre button go
 * to the erase listener. Each click on the right button flips the minimized flag, calls onMinimize
 * or onMaximize on the MinimizeListener, and turns the button by 180 degrees. During resizing, the
 * host calls updateVisibility to hide the left and centre buttons once a horizontal offset reaches
 * their position.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public final class ControlBar extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    private ImageButton cropButton;
    private ImageButton toggleButton;
    private ImageButton deleteButton;
    private boolean minimized = false;
    private MinimizeListener minimizeListener;
    private OnTouchListener touchListener;
    private OnClickListener eraseListener;

    public ControlBar(Context context) {
        super(context);

        // Converts 8dp to pixels, rounding to nearest: at density 2.0 this is 16 + 0.5 = 16.5,
        // truncated to 16.
        int padding = (int) (context.getResources().getDisplayMetrics().density * 8f + 0.5f);
        int horizontalMargin = (int) (context.getResources().getDisplayMetrics().density * 16f + 0.5f);

        // The first argument picks a drawable from DrawableDecoder; the platform icon is used only
        // when that lookup returns null.
        cropButton = createButton(0, android.R.drawable.ic_menu_crop,
                padding, horizontalMargin,
                RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.CENTER_VERTICAL);
        // Only this button feeds onTouch, so the touch listener receives touches from the left
        // button alone, not from the whole bar.
        cropButton.setOnTouchListener(this);

        deleteButton = createButton(1, android.R.drawable.ic_menu_delete,
                padding, horizontalMargin,
                RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.CENTER_VERTICAL);
        // Only the centre button registers this bar as click listener, so onClick always receives
        // the delete button.
        deleteButton.setOnClickListener(this);

        toggleButton = createButton(2, android.R.drawable.ic_media_next,
                padding, horizontalMargin,
                RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_VERTICAL);
        final ControlBar host = this;
        // The minimized flag changes only when a listener is set, but the rotation is applied on
        // every click.
        toggleButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (host.minimizeListener != null) {
                    if (host.minimized) {
                        host.minimizeListener.onMaximize();
                        host.minimized = false;
                    } else {
                        host.minimizeListener.onMinimize();
                        host.minimized = true;
                    }
                }
                v.setRotation(v.getRotation() + 180);
            }
        });

        addView(cropButton);
        addView(deleteButton);
        addView(toggleButton);

        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The listener receives the toggle button's clicks, alternating onMinimize and onMaximize,
     * starting with onMinimize.
     */
    public void setOnMinimizeListener(MinimizeListener minimizeListener) {
        this.minimizeListener = minimizeListener;
    }

    /**
     * This replaces View.setOnTouchListener: the listener is stored rather than attached to the
     * bar, and onTouch forwards to it only the left button's events.
     */
    public void setOnTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setOnEraseButtonClicked(OnClickListener eraseListener) {
        this.eraseListener = eraseListener;
    }

    /**
     * Returning false when no listener is set leaves the event to the button's own handling.
     */
    public boolean onTouch(View v, MotionEvent event) {
        if (touchListener != null) {
            return touchListener.onTouch(v, event);
        }
        return false;
    }

    /**
     * Compares the offset with each button's x inside this bar: an offset of 120 hides a button at
     * x 100 but leaves one at x 200 visible. The right button is never hidden.
     */
    public void updateVisibility(float offset) {
        if (offset >= cropButton.getX())
            cropButton.setVisibility(GONE);
        else
            cropButton.setVisibility(VISIBLE);

        if (offset >= deleteButton.getX())
            deleteButton.setVisibility(GONE);
        else
            deleteButton.setVisibility(VISIBLE);
    }

    public void onClick(View v) {
        if (eraseListener != null) {
            eraseListener.onClick(v);
        }
    }

    /**
     * Builds one button with a fresh view id, equal left and right margins and two RelativeLayout
     * rules, such as a parent edge plus vertical centring.
     */
    private ImageButton createButton(
            int buttonCode, int defaultDrawable, int padding, int horizontalMargin,
            int anchor, int align) {
        ImageButton button = new ImageButton(getContext());

        // View.generateViewId exists only from API 17; older devices fall back to the object's
        // hash code.
        button.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
                View.generateViewId() : button.hashCode());

        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = horizontalMargin;
        layoutParams.rightMargin = horizontalMargin;
        layoutParams.addRule(anchor);
        layoutParams.addRule(align);
        button.setLayoutParams(layoutParams);
        button.setPadding(padding, padding, padding, padding);

        Drawable toggleButtonDrawable = DrawableDecoder.getDrawable(buttonCode);
        if (toggleButtonDrawable != null) {
            button.setImageDrawable(toggleButtonDrawable);
        } else {
            button.setImageResource(defaultDrawable);
        }

        Drawable backgroundDrawable = RippleBackgrounds.createPressedDrawable();
        // setBackground exists only from API 16, so older devices use the deprecated setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            button.setBackground(backgroundDrawable);
        } else {
            //noinspection deprecation
            button.setBackgroundDrawable(backgroundDrawable);
        }

        return button;
    }
}
