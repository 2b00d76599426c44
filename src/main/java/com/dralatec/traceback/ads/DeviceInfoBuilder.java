package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Adds what the SDK knows of the app, the device and the user to an event's JSON. */
public class DeviceInfoBuilder {
    protected final Context context;
    protected final SettingsState settings;

    public DeviceInfoBuilder(Context context, SettingsState settings) {
        this.context = context;
        this.settings = settings;
    }

    /** The event's JSON (or a new one when it is null) with the app, user and device. */
    public JSONObject buildInfo(JSONObject event, boolean online, boolean withDevice, boolean first)
            throws JSONException {
        JSONObject info = event != null ? event : new JSONObject();
        info.put("key", settings.getText());
        info.put("package", context.getPackageName());
        info.put("user_id", settings.getLabel());
        info.put("online", online);
        if (withDevice) {
            info.put("os", Build.VERSION.SDK_INT);
            info.put("model", Build.MODEL);
            info.put("screen", DeviceInfo.getScreenWidth() + "x" + DeviceInfo.getScreenHeight());
            info.put("density", DeviceInfo.getDensity());
            info.put("battery", DeviceInfo.getBatteryPercent());
            info.put("charging", DeviceInfo.isCharging());
        }
        return info;
    }
}
