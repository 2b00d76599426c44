package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Starts the game in Robolectric as Android does and plays the Unity engine's part (README):
 * the package gets a signing certificate, as a device's installer gives it, the manifest's
 * launcher activity goes through create, start and resume, and then each line of the calls
 * (the file that the property game.calls names, else standard input) is `method arg...`: that
 * method of the activity is called on the main thread, whatever its access, with the words
 * converted to its parameter types (the last parameter takes the rest of the line; `null` for
 * an object; an Intent from `key=value` extras). After each call it prints what came back:
 * messages to Unity (printed by the UnityPlayer stand-in), toasts, started activities and
 * services, scheduled alarms, posted notifications, a process kill asked for, and each time the
 * activity finishes (it is kept for the calls that follow); the device log goes to standard
 * output as it comes. At the end of the calls the scheduled alarms fire in their order.
 * Not a *Test, so the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameLauncher.DeviceSurfaceView.class)
public class GameLauncher {
    /** A device's SurfaceView holder always has a Surface; Robolectric's own holder has none. */
    @Implements(SurfaceView.class)
    public static class DeviceSurfaceView extends ShadowSurfaceView {
        private final Surface surface = new Surface();
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    /** The run's own certificate; no device certificate of this app is at hand. */
    static final Signature CERTIFICATE = new Signature("game-launcher-certificate".getBytes());

    private final Set<Object> seen = new HashSet<>();
    private int toasts;

    /** Gives the package a certificate, then starts its launcher activity through create, start and resume. */
    public static ActivityController<? extends Activity> start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {CERTIFICATE};
        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launch).create().start().resume();
    }

    /** Calls the activity's method named by the line's first word with the rest of the line as its arguments. */
    static Object call(Activity activity, String line) throws Exception {
        String[] parts = line.trim().split("\\s+", 2);
        String rest = parts.length > 1 ? parts[1] : "";
        for (Class<?> c = activity.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Class<?>[] types = m.getParameterTypes();
                String[] words = rest.isEmpty() ? new String[0] : rest.split("\\s+", Math.max(types.length, 1));
                if (!m.getName().equals(parts[0]) || words.length != types.length) continue;
                Object[] args = new Object[types.length];
                try {
                    for (int i = 0; i < types.length; i++) args[i] = convert(types[i], words[i]);
                } catch (IllegalArgumentException e) {
                    continue;
                }
                m.setAccessible(true);
                return m.invoke(activity, args);
            }
        }
        throw new NoSuchMethodException(line);
    }

    private static Object convert(Class<?> type, String word) {
        if (word.equals("null") && !type.isPrimitive()) return null;
        if (type == String.class || type == CharSequence.class) return word;
        if (type == int.class || type == Integer.class) return Integer.parseInt(word);
        if (type == long.class || type == Long.class) return Long.parseLong(word);
        if (type == float.class || type == Float.class) return Float.parseFloat(word);
        if (type == double.class || type == Double.class) return Double.parseDouble(word);
        if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(word);
        if (type == Intent.class) {
            Intent intent = new Intent();
            for (String pair : word.split("\\s+")) {
                String[] kv = pair.split("=", 2);
                intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            }
            return intent;
        }
        throw new IllegalArgumentException(type.getName());
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Activity activity = start().get();
        report(activity);
        String file = System.getProperty("game.calls");
        BufferedReader in = new BufferedReader(file == null || file.isEmpty()
                ? new InputStreamReader(System.in) : new FileReader(file));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                Object result = call(activity, line);
                if (result != null) System.out.println("returned " + result);
            } catch (InvocationTargetException e) {
                System.out.println("threw " + e.getCause());
            } catch (NoSuchMethodException e) {
                System.out.println("no such method: " + line.trim());
            }
            report(activity);
        }
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm; (alarm = alarms.peekNextScheduledAlarm()) != null; ) {
            System.out.println("> alarm fires: " + shadowOf(alarm.operation).getSavedIntent().toUri(0));
            alarms.fireAlarm(alarm);
            report(activity);
        }
    }

    private void report(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("started activity: " + i.toUri(0));
        }
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("started service: " + i.toUri(0));
        }
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) {
            if (seen.add(alarm)) {
                System.out.println("scheduled alarm in " + Math.round((alarm.triggerAtTime - System.currentTimeMillis()) / 1000.0)
                        + " s: " + shadowOf(alarm.operation).getSavedIntent().toUri(0));
            }
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification n : shadowOf(notifications).getActiveNotifications()) {
            if (seen.add(n.getNotification())) {
                System.out.println("notification " + n.getId() + ": " + n.getNotification().extras.getCharSequence("android.title")
                        + ": " + n.getNotification().extras.getCharSequence("android.text"));
            }
        }
        if (ShadowProcess.wasKilled(Process.myPid())) {
            System.out.println("process kill asked");
            ShadowProcess.clearKilledProcesses();
        }
        if (activity.isFinishing()) {
            System.out.println("activity finished");
            shadowOf(activity).resetIsFinishing();
        }
    }
}
