/*
 * Broadcast receiver that hands each received intent to DeviceInfo for battery-state capture and
 * ignores the context.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class IntentReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        DeviceInfo.captureBatteryState(intent);
    }
}
