/*
 * Tracks whether the device has a connected network. Its constructor registers it on the
 * application context as a receiver for one broadcast action, and ConnectivityListeners can be
 * added and removed. On a matching broadcast it checks a boolean extra: when that extra is false
 * and ConnectivityManager reports a connected active network, it sets connected and calls onReady
 * on each listener, and otherwise it clears connected. The instance lock guards the listener set
 * and the flag, and callbacks run over a copy of the set. unregister detaches the receiver.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Responsible for listening to internet connection changes.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    private static char[] keyChars;
    private static long cipherKey;
    private static String tag;

    static {
        // the key material must be set up before any string is decoded
        initKeys();
        // Built once at class load and reused for every log line and error report from this class.
        tag = decrypt((char) 19616, 187, 20).intern();
    }

    private Context context;
    private boolean connected = false;

    private Set<ConnectivityListener> listeners = new HashSet<ConnectivityListener>();

    public NetworkReceiver(Context context) {
        // Keeps the application context so the receiver holds no Activity, and unregister uses the
        // same context the receiver was registered on.
        this.context = context.getApplicationContext();

        TraceLog.debug(tag, decrypt((char) 0, 0, 30).intern());

        IntentFilter filter = new IntentFilter();
        filter.addAction(decrypt((char) 0, 30,
                36).intern());
        // Registration happens in the constructor, so each new instance is a separate receiver
        // that needs its own unregister call.
        this.context.registerReceiver(this, filter);
    }

    public final void unregister() {
        context.unregisterReceiver(this);
    }

    public final synchronized void addListener(ConnectivityListener listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    /**
     * The copy is taken under the lock, so callers iterate it without holding the lock and
     * listeners may add or remove themselves during a callback.
     */
    private synchronized Set<ConnectivityListener> snapshotListeners() {
        return new HashSet<ConnectivityListener>(listeners);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // A null action would throw NullPointerException here, which the catch below absorbs.
            if (intent.getAction().equals(decrypt((char) 0, 30, 36).intern())) {
                TraceLog.debugByLevel(tag, decrypt((char) 0, 66, 27).intern());
                // The extra defaults to false when absent, so a broadcast without it goes on to
                // the active-network check.
                if (!intent.getBooleanExtra(decrypt((char) 0, 93, 14).intern(), false)) {
                    if (hasActiveNetwork()) {
                        setConnected(true);
                        for (ConnectivityListener listener : snapshotListeners()) {
                            listener.onReady();
                        }
                    } else {
                        setConnected(false);
                        // listeners are not notified when the connection is lost
                        for (ConnectivityListener listener : snapshotListeners()) {
                        }
                    }
                } else {
                    TraceLog.debugByLevel(tag, decrypt((char) 64576, 107, 31).intern());
                    // listeners are not notified when the connection is lost
                    for (ConnectivityListener listener : snapshotListeners()) {
                    }
                    setConnected(false);
                }
            }
        } catch (Exception e) {
            // Any failure while handling the broadcast is reported and swallowed, so onReceive
            // never throws back to the caller.
            ErrorReporter.logSafely(tag, decrypt((char) 0, 138, 18).intern(), e);
        }
    }

    public final synchronized boolean isConnected() {
        return connected;
    }

    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Returns false when there is no active network or it is not connected, and true only when it
     * reports isConnected, logging its type name.
     */
    private boolean hasActiveNetwork() {
        ConnectivityManager connectivityManager;
        NetworkInfo activeNetworkInfo;
        connectivityManager = (ConnectivityManager)
                context.getSystemService(decrypt((char) 0, 175, 12).intern());
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return false;
        }

        if (activeNetworkInfo.isConnected()) {
            TraceLog.debugByLevel(tag, decrypt((char) 0, 156, 8).intern() +
                    activeNetworkInfo.getTypeName() + decrypt((char) 0, 164,
                    11).intern());
            return true;
        }

        return false;
    }

    /**
     * Same char-by-char XOR scheme as in Envelope, but over this class's 207-char table and key.
     */
    private static String decrypt(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (keyChars[offset + index] ^ index * cipherKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Must run before any decrypt call, because decrypt reads keyChars and would throw
     * NullPointerException while the table is unset.
     */
    static void initKeys() {
        keyChars = new char[207];
        cipherKey = 7189336059569890331L;
    }
}
