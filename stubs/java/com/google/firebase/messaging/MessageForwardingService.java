/*
 * Stand-in for Firebase Messaging's forwarding service, which takes a message that a notification
 * opened the app with: it logs the message it is handed and stops.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class MessageForwardingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            Log.i("MessageForwarding", intent.getAction() + " " + intent.getExtras().getString("google.message_id"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
