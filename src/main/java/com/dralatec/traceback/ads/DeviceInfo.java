/*
 * Caches display metrics and battery state in static fields under the class lock. initFromActivity
 * or initFromApplication copies the screen size and density, captureBatteryState reads a battery
 * intent, and the getters return whatever the last call stored. Until one of these calls is made,
 * the screen values read 0.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.DisplayMetrics;

/** What the SDK knows of the device: the screen of the last activity seen and the battery. */
public final class DeviceInfo {
    private static int screenWidth;
    private static int screenHeight;
    private static float density;
    private static int batteryPercent = -1;
    private static boolean charging;

    public static synchronized void initFromActivity(Activity activity) {
        setMetrics(activity.getResources().getDisplayMetrics());
    }

    public static synchronized void initFromApplication(Application application) {
        setMetrics(application.getResources().getDisplayMetrics());
    }

    /**
     * Not synchronized itself; both callers hold the class lock, and whichever of them runs later
     * wins.
     */
    private static void setMetrics(DisplayMetrics metrics) {
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }

    public static synchronized void captureBatteryState(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Multiplies before dividing so the integer division keeps precision: level 45 of scale 50
        // gives 90, and level 1 of scale 3 gives 33. A missing extra or a scale of 0 gives -1.
        batteryPercent = level >= 0 && scale > 0 ? level * 100 / scale : -1;
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery counts as charging too.
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static synchronized int getScreenWidth() {
        return screenWidth;
    }

    public static synchronized int getScreenHeight() {
        return screenHeight;
    }

    public static synchronized float getDensity() {
        return density;
    }

    /** The battery level in percent, -1 while unknown. */
    public static synchronized int getBatteryPercent() {
        return batteryPercent;
    }

    public static synchronized boolean isCharging() {
        return charging;
    }
}
