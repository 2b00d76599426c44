package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks connector items and sends a report once none is pending or the report delay has passed.
 */
public final class StatusTracker implements ConnectorStatusListener {

    // ── Fields ───────────────────────────────────────────────────

    private ReportCallback callback;
    ConnectorStatusListener listener;
    Map<String, ConnectorItem> items;

    Handler handler;
    boolean reported;

    // ── Constructor ──────────────────────────────────────────────

    public StatusTracker(ReportCallback callback) {
        this.callback = callback;
        this.items = new HashMap<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.reported = false;
    }

    public final void setListener(ConnectorStatusListener listener) {
        this.listener = listener;
    }

    // ── ConnectorStatusListener impl ─────────────────────────────

    @Override
    public final void onStatusReceived(final String item, final String status, final String counter) {
        StatusTracker tracker = this;

        ThreadUtils.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                // Cancel any pending report timer
                if (tracker.handler != null)
                    tracker.handler.removeCallbacksAndMessages(null);

                if (tracker.allFinished()) {
                    // Nothing pending — report now
                    tracker.sendReport(false);
                } else {
                    // Report once the delay has passed
                    if (tracker.handler != null)
                        tracker.handler.postDelayed(
                            new ReportRunnable(tracker),
                            ConfigRegistry.getInstance().getReportDelay()
                        );
                }

                if (tracker.listener != null)
                    tracker.listener.onStatusReceived(item, status, counter);
            }
        });
    }

    // ── Items ────────────────────────────────────────────────────

    final void register(String name) {
        items.put(name, new ConnectorItem(name, this));
    }

    /** Returns true when no item is pending. */
    private boolean allFinished() {
        ArrayList<ConnectorItem> tokens = new ArrayList<>(items.values());
        boolean result = true;

        for (ConnectorItem token : tokens) {
            if (token.isPending()) {
                result = false;
                break;
            }
        }
        return result;
    }

    final String getItemValue(String name) {
        return items.get(name).getValue();
    }

    // ── Report ───────────────────────────────────────────────────

    void sendReport(boolean flag) {
        if (!reported) {
            if (callback != null)
                callback.onReport(buildReport(flag));

            reported = true;
        }
    }

    private JSONObject buildReport(boolean flag) {
        JSONObject root = new JSONObject();

        try {
            JSONObject itemsJson = new JSONObject();
            ArrayList<ConnectorItem> tokens = new ArrayList<>(items.values());

            for (ConnectorItem token : tokens) {
                itemsJson.put(token.getName(), itemToJson(token));
            }

            root.put(decodeString(new String(new char[4]), 215, 4, 4, true).intern(), itemsJson);

            if (flag) {
                root.put(decodeString(new String(new char[5]), 206, 5, 1, false).intern(), true);
            }

        } catch (Exception e) {
            // Build partial report; never crash
        }

        return root;
    }

    private static JSONObject itemToJson(ConnectorItem token) {
        JSONObject entry = new JSONObject();

        try {
            entry.put(JsonKeys.countKey, token.getCount());

            if (token.isFlagged()) {
                entry.put(decodeString(new String(new char[6]), 201, 6, 4, false).intern(), true);
            }

            if (token.getKind() != ConnectorItem.ItemKind.SIMPLE) {
                entry.put(decodeString(new String(new char[6]), 213, 6, 1, false).intern(), token.getExtra());
            }

            if (token.getStage() != ConnectorItem.ItemStage.IDLE) {
                entry.put(decodeString(new String(new char[5]), 211, 5, 5, true).intern(), token.getStageLabel());

                if (token.getStage() == ConnectorItem.ItemStage.ACTIVE
                        || token.getStage() == ConnectorItem.ItemStage.DONE) {
                    entry.put(JsonKeys.levelKey, token.getLevel());

                    if (token.getStage() == ConnectorItem.ItemStage.DONE) {
                        entry.put(decodeString(new String(new char[8]), 212, 8, 4, true).intern(), token.getDetail());
                    }
                }
            }

            if (token.getTotalA() > 0L && !token.isFlagged()) {
                long value = token.getTotalA() - token.getTotalB();
                entry.put(decodeString(new String(new char[2]), 210, 2, 1, true).intern(), value);
            }

            if (token.getTotalC() > 0L) {
                long value = token.getTotalC() - token.getTotalA();
                entry.put(decodeString(new String(new char[2]), 211, 2, 1, false).intern(), value);
            }

        } catch (JSONException ignored) {
            // Partial entry is acceptable
        }

        return entry;
    }

    private static String decodeString(String string, int factor, int length,
                                        int offset, boolean reversed) {
        char[] chars = (string == null) ? null : string.toCharArray();
        char[] result = new char[length];

        // Shift each char by factor, then subtract the decode offset
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[i] + factor);
            result[i] -= decodeOffset;
        }

        // Optional rotation
        if (offset > 0) {
            char[] buffer = new char[length];
            System.arraycopy(result, 0, buffer, 0, length);
            int pivot = length - offset;
            System.arraycopy(buffer, 0, result, pivot, offset);
            System.arraycopy(buffer, offset, result, 0, pivot);
        }

        // Optional reverse
        if (reversed) {
            char[] flipped = new char[length];
            for (int i = 0; i < length; i++) {
                flipped[i] = result[length - i - 1];
            }
            result = flipped;
        }

        return new String(result);
    }

    private static int decodeOffset = 101;

    // ── Inner callback interface ─────────────────────────────────

    public interface ReportCallback {
        void onReport(JSONObject data);
    }
}
