/*
 * Posts a scheduled notification when its alarm fires, unless the alarm is marked as cancelled. On
 * Android 8 and later it first creates the notification channel. The app's label is the
 * notification title, and tapping the notification opens the app's launch activity.
 */
package com.unity3d.player;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * Fires for the alarms that UnityPlayerActivity.sendNotification schedules: posts the alarm's
 * message as a notification under its id, unless cancelNotification marked that id cancelled.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The same channel id is used both to create the channel and to build the notification on
     * Android 8 and later.
     */
    static final String CHANNEL = "unity_notifications";

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("alarm_message");
        // A missing id defaults to 0, so alarms sent without the extra all share notification id
        // 0.
        int id = intent.getIntExtra("idNotification", 0);
        String key = Integer.toString(id);

        // A cancelled id is skipped once: the mark is used up by the alarm that it stopped.
        SharedPreferences cancelled = context.getSharedPreferences("notifikacijaCancel", Context.MODE_PRIVATE);
        // The alarm is also skipped when its "cancel" extra is anything but "NO", including when
        // the extra is missing. For example, "NO" with no stored mark for id 7 posts a
        // notification, while any other value returns early.
        if (!"NO".equals(intent.getStringExtra("cancel")) || cancelled.getBoolean(key, false)) {
            // Either way the mark for this id is removed, so a later alarm with the same id is
            // posted. commit writes it synchronously before the receiver returns.
            cancelled.edit().remove(key).commit();
            return;
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications need a channel on Android 8 and later.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        // This is null when the package has no launcher activity; the notification is then posted
        // without a tap action.
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        builder.setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(message)
                .setAutoCancel(true);
        if (open != null) {
            // Using the notification id as the request code keeps PendingIntents of different
            // notifications distinct.
            builder.setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE));
        }
        // Posting again with the same id replaces the notification already shown under that id.
        manager.notify(id, builder.build());
    }
}
