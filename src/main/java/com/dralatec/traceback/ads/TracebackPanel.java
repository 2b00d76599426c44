/*
 * Floating panel that shows a header, a list of TrackingEvent items and a ControlBar stacked in
 * one container at the bottom end of a FrameLayout parent. addItem and clearItems change the list
 * given to the HistoryListAdapter, and tapping a row passes that item to the ResultCallback. The
 * bar's toggle animates the container's width between 80dp and the panel's measured width. Each
 * animation frame re-lays out the container and lets the bar hide buttons the container's x has
 * passed. Touches on the bar's left button drag the panel vertically through DragTouchListener.
 */
package com.dralatec.traceback.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class TracebackPanel extends RelativeLayout implements Animator.AnimatorListener,
        ValueAnimator.AnimatorUpdateListener, MinimizeListener {
    /**
     * Source characters that decodeString copies from, by offset and length.
     */
    private static char[] charTable = {};
    private HistoryListAdapter adapter;
    private RelativeLayout container;
    private ListView listView;
    private TextView headerText;
    private ControlBar controlBar;
    private List<TrackingEvent> items;
    private int minimizedWidth;
    /**
     * Last width reported by onSizeChanged and the target width for expanding; it stays 0 until
     * the first size change.
     */
    private int width;
    /**
     * Set at the start of onMinimize or onMaximize, before the animation runs; onAnimationEnd
     * reads it to pick visibilities.
     */
    private boolean minimized;

    public TracebackPanel(Context context, final ResultCallback callback) {
        super(context);

        // Setup this panel
        setTag(decodeString("", new int[4], true).intern());
        setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? View.generateViewId() : this.hashCode());
        setClickable(true);
        // DragTouchListener casts this panel's layout params to FrameLayout.LayoutParams, so the
        // panel must be added to a FrameLayout.
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM));

        // List of tracking events.
        items = new ArrayList<>(20);

        // Minimized panel width is 80dp converted to pixels.
        minimizedWidth = (int) (getContext().getResources().getDisplayMetrics().density * 80f + 0.5f);

        // Header
        RelativeLayout.LayoutParams headerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        headerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        int padding = (int) (getContext().getResources().getDisplayMetrics().density * 4f + 0.5f);
        headerText = new TextView(getContext());
        headerText.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? View.generateViewId() : headerText.hashCode());
        headerText.setLayoutParams(headerLayoutParams);
        headerText.setGravity(Gravity.CENTER);
        headerText.setPadding(padding, padding, padding, padding);
        headerText.setBackgroundColor(0xAA656565);
        headerText.setTextColor(Color.WHITE);
        headerText.setShadowLayer(1.f, 0f, 0f, Color.BLACK);
        headerText.setText(decodeString("", new int[4], false).intern());
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // List
        listView = new ListView(getContext());
        listView.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? View.generateViewId() : listView.hashCode());

        // Uses the whole display's height from the system resources: on a 1920-pixel-high screen
        // the list is 576 pixels high.
        LayoutParams listViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3));
        // BELOW refers to the header by id, which is why every child gets an id before the rules
        // are added.
        listViewLayoutParams.addRule(RelativeLayout.BELOW, headerText.getId());
        listView.setLayoutParams(listViewLayoutParams);
        adapter = new HistoryListAdapter(getContext(), items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the items list directly, which matches the adapter because
                // the list has no header rows.
                TrackingEvent item = items.get(position);
                callback.onResult(item);
            }
        });

        // Control Bar
        controlBar = new ControlBar(getContext());
        controlBar.setId(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? View.generateViewId() : controlBar.hashCode());
        controlBar.setBackgroundColor(0xAA656565);

        // A 56dp bar placed under the list, so the container stacks header, list and bar from top
        // to bottom.
        LayoutParams controlBarLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (getContext().getResources().getDisplayMetrics().density * 56f + 0.5f));
        controlBarLayoutParams.addRule(RelativeLayout.BELOW, listView.getId());
        controlBar.setLayoutParams(controlBarLayoutParams);
        controlBar.setOnMinimizeListener(this);
        // The drag listener is reached only through the bar's left button, because ControlBar
        // stores it rather than attaching it to itself.
        controlBar.setOnTouchListener(new DragTouchListener());
        controlBar.setOnEraseButtonClicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearItems();
            }
        });

        // The container of the entire Traceback panel.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;

        // Only width, height and margins carry over from the FrameLayout params; gravity is not
        // part of RelativeLayout params.
        LayoutParams containerParams = new LayoutParams(layoutParams);
        // ALIGN_PARENT_END exists only from API 17; older devices align the container to the
        // bottom instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        container = new RelativeLayout(getContext());
        container.setLayoutParams(containerParams);
        container.setBackgroundColor(0xEE757575);
        // The relative rules position the children by id, so this add order only sets drawing
        // order.
        container.addView(controlBar);
        container.addView(headerText);
        container.addView(listView);
        container.setSaveEnabled(true);

        addView(container);
    }

    /**
     * Both mutators are synchronized on the panel. notifyDataSetChanged makes the ListView refresh
     * from the changed list, and Android expects that call on the main thread.
     */
    public synchronized void addItem(TrackingEvent item) {
        items.add(item);
        adapter.notifyDataSetChanged();
    }

    public synchronized void clearItems() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Each call starts a new 200ms animator and registers this panel as its update listener and
     * its lifecycle listener.
     */
    private void animateWidth(int from, int to) {
        ValueAnimator widthAnimator = ValueAnimator.ofInt(from, to);
        widthAnimator.addUpdateListener(this);
        widthAnimator.addListener(this);
        widthAnimator.setDuration(200);
        widthAnimator.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // ofInt produces boxed Integer values, so the cast unboxes each frame's width.
        final int val = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        layoutParams.width = val;
        container.setLayoutParams(layoutParams);
        updateViewLayout(container, layoutParams);
        // The container is aligned to the end, so as it shrinks its x grows. For example, a panel
        // 1080 wide with the container at 240 gives x 840, and any bar button at x 840 or less is
        // hidden.
        controlBar.updateVisibility(container.getX());
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // On minimize the header and list were already hidden, so this mainly restores them once
        // an expand animation finishes.
        headerText.setVisibility(!minimized ? VISIBLE : GONE);
        listView.setVisibility(minimized ? GONE : VISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Remember the new width; while expanded, the container follows it.
        this.width = w;
        // While minimized, the container keeps minimizedWidth, and the new width is used only at
        // the next expand.
        if (!minimized) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = width;
            container.setLayoutParams(layoutParams);
            updateViewLayout(container, layoutParams);
        }
        // Posting defers the layout request until the current layout pass has finished.
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    /**
     * New params replace the old ones, so the BELOW rule has to be added again to keep the list
     * under the header.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // The list height follows the current screen height.
        LayoutParams listViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.3));
        listViewLayoutParams.addRule(RelativeLayout.BELOW, headerText.getId());
        listView.setLayoutParams(listViewLayoutParams);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onMinimize() {
        // The header and list are hidden before the width shrinks, so they are never drawn
        // squeezed into the narrowing container.
        minimized = true;
        headerText.setVisibility(GONE);
        listView.setVisibility(GONE);
        animateWidth(width, minimizedWidth);
    }

    @Override
    public void onMaximize() {
        // The header and list stay hidden until onAnimationEnd, so they only reappear at full
        // width.
        minimized = false;
        animateWidth(minimizedWidth, width);
    }

    // Decodes an obfuscated string from the shared character table.
    private static String decodeString(String encoded, int[] params, boolean reverse) {
        try {
            byte[] flags = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (flags[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left: with length 5 and rotation 2, split is 3, so "abcde" becomes
                // "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int index = 0; index < length; index++) {
                    reversed[index] = chars[length - index - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (int index = 0; index < length; index++) {
                    chars[index] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw statement only satisfies the compiler that
            // the method cannot return normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and erasure removes the cast at
        // runtime. The original throwable therefore propagates unchanged, checked or not, without
        // being declared.
        throw (T) thrown;
    }

    /**
     * Moves the panel vertically with the finger, keeping its y between 0 and its layout top, the
     * resting position set by bottom gravity.
     */
    public final class DragTouchListener implements OnTouchListener {
        private TracebackPanel host = TracebackPanel.this;

        private float dragOffset = 0.f;
        private float lastRawY = 0.f;
        private float topLimit = 0.f;

        public boolean onTouch(View v, MotionEvent e) {
            final TracebackPanel panel = host;

            // Read on every event, because the layout top changes when the parent re-lays out the
            // panel.
            topLimit = panel.getTop();

            switch (e.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    panel.getY();
                    // Keeps the distance between finger and panel: with panel y 900 and finger at
                    // 1000 the offset is -100, so moving the finger to 800 puts the panel at 700.
                    dragOffset = panel.getY() - e.getRawY();
                    lastRawY = e.getRawY();
                    host.setPressed(true);
                    break;

                case MotionEvent.ACTION_MOVE:
                    float y = panel.getY();
                    // Already at or above the top and moving further up: clamp to 0 and ignore the
                    // move.
                    if (y <= 0 && lastRawY >= e.getRawY()) {
                        if (y < 0) {
                            panel.setY(0);
                        }
                        return false;
                    }
                    // Already at or below the resting position and moving further down: clamp
                    // there and ignore the move.
                    if (y >= topLimit && lastRawY <= e.getRawY()) {
                        if (y > topLimit) {
                            panel.setY(topLimit);
                        }
                        return false;
                    }

                    panel.setY(e.getRawY() + dragOffset);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) panel.getLayoutParams();
                    panel.setLayoutParams(params);
                    panel.invalidate();
                    break;

                // Returning false for down and move events leaves them to the button's own
                // handling, while up and every other action are reported as consumed.
                case MotionEvent.ACTION_UP:
                    host.setPressed(false);
                    return true;

                default:
                    return true;
            }

            return false;
        }
    }
}
