/*
 * Keeps one process-wide monitor that holds a battery-change receiver between start and stop; both
 * calls check the receiver field, so repeating either does nothing.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** While started, keeps DeviceInfo's battery state current through an {@link IntentReceiver}. */
public final class AppStateMonitor {
    private static AppStateMonitor instance;

    private final Context context;
    private IntentReceiver receiver;

    private AppStateMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later calls ignore theirs.
     */
    public static synchronized AppStateMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new AppStateMonitor(context);
        }
        return instance;
    }

    public synchronized void start() {
        if (receiver == null) {
            receiver = new IntentReceiver();
            Intent sticky = context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // The battery broadcast is sticky, so registerReceiver returns the last one at once
            // and the state is captured without waiting; it can be null.
            if (sticky != null) {
                DeviceInfo.captureBatteryState(sticky);
            }
        }
    }

    public synchronized void stop() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
