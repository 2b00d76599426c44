package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class BroadcastDispatcher {

    private static char[] encodedChars;

    private static long charKey;

    static {
        initDecoder();
    }

    private final HashMap<String, ArrayList<ReceiverEntry>> actionReceivers
            = new HashMap<String, ArrayList<ReceiverEntry>>();

    final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<PendingBroadcast>();

    /** A hash of a receiver and its registered intent filters. */
    final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receiverFilters
            = new HashMap<BroadcastReceiver, ArrayList<IntentFilter>>();
    private boolean enabled = true;

    private final Handler handler;

    private static BroadcastDispatcher instance;

    final Context context;

    private static final Object instanceLock = new Object();

    private BroadcastDispatcher(Context context) {
        this.context = context;
        this.handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        while (true) {
                            final PendingBroadcast[] broadcasts;
                            synchronized (receiverFilters) {
                                final int numBroadcasts = pendingBroadcasts.size();
                                if (numBroadcasts <= 0) {
                                    break;
                                }
                                broadcasts = new PendingBroadcast[numBroadcasts];
                                pendingBroadcasts.toArray(broadcasts);
                                pendingBroadcasts.clear();
                            }
                            for (PendingBroadcast pending : broadcasts) {
                                for (int i = 0; i < pending.receivers.size(); i++) {
                                    ReceiverEntry entry = pending.receivers.get(i);
                                    entry.receiver.onReceive(BroadcastDispatcher.this.context, pending.intent);
                                }
                            }
                        }
                        break;
                    default:
                        super.handleMessage(msg);
                }
            }
        };
    }

    public static BroadcastDispatcher getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new BroadcastDispatcher(context.getApplicationContext());
            }
            return instance;
        }
    }

    public final synchronized void resume() {
        enabled = true;
    }

    public final synchronized void pause() {
        enabled = false;
        HashMap<BroadcastReceiver, ArrayList<IntentFilter>> activeMap;
        synchronized (receiverFilters) {
            activeMap = new HashMap<BroadcastReceiver, ArrayList<IntentFilter>>(receiverFilters);
            for (BroadcastReceiver receiver : activeMap.keySet()) {
                unregisterReceiver(receiver);
            }
        }
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receiverFilters) {
            ReceiverEntry entry = new ReceiverEntry(filter, receiver);
            ArrayList<IntentFilter> filters = receiverFilters.get(receiver);
            if (filters == null) {
                filters = new ArrayList<IntentFilter>(1);
                receiverFilters.put(receiver, filters);
            }
            filters.add(filter);

            final int numActions = filter.countActions();
            for (int i = 0; i < numActions; i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverEntry> entries = actionReceivers.get(action);
                if (entries == null) {
                    entries = new ArrayList<ReceiverEntry>(1);
                    actionReceivers.put(action, entries);
                }
                entries.add(entry);
            }
        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receiverFilters) {
            ArrayList<IntentFilter> filters = receiverFilters.remove(receiver);
            if (filters == null) {
                return;
            }
            for (int i = 0; i < filters.size(); i++) {
                IntentFilter filter = filters.get(i);
                for (int j = 0; j < filter.countActions(); j++) {
                    String action = filter.getAction(j);
                    ArrayList<ReceiverEntry> entries = actionReceivers.get(action);
                    if (entries != null) {
                        for (int k = 0; k < entries.size(); k++) {
                            ReceiverEntry entry = entries.get(k);
                            if (entry.receiver == receiver) {
                                entries.remove(k);
                                k--;
                            }
                        }
                        if (entries.size() <= 0) {
                            actionReceivers.remove(action);
                        }
                    }
                }
            }
        }
    }

    public final boolean sendBroadcast(Intent intent) {
        String tag = decode('\0', 0, 21).intern();

        if (!enabled) {
            return false;
        }
        synchronized (receiverFilters) {
            final String action = intent.getAction();
            final String type = intent.resolveTypeIfNeeded(context.getContentResolver());
            final Uri data = intent.getData();
            final String scheme = intent.getScheme();
            final Set<String> categories = intent.getCategories();
            final boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION)
                    != 0;
            if (debug) {
                Log.v(tag, decode('\u7e82', 21, 15).intern() + type + decode('\0', 36, 8).intern() + scheme
                        + decode('\u4bb8', 44, 11).intern() + intent);
            }

            ArrayList<ReceiverEntry> entries = actionReceivers.get(intent.getAction());
            if (entries != null) {
                if (debug) Log.v(tag, decode('\u4bf4', 55, 13).intern() + entries);

                ArrayList<ReceiverEntry> receivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    ReceiverEntry receiver = entries.get(i);
                    if (debug) Log.v(tag, decode('\u802b', 68, 24).intern() + receiver.filter);

                    // Don't route to the same receiver twice.
                    if (receiver.pending) {
                        if (debug) {
                            Log.v(tag, decode('\ua396', 92, 31).intern());
                        }
                        continue;
                    }

                    int match = receiver.filter.match(action, type, scheme, data, categories,
                            tag);
                    if (match >= 0) {
                        if (debug) Log.v(tag, decode('\0', 123, 27).intern() +
                                Integer.toHexString(match));
                        if (receivers == null) {
                            receivers = new ArrayList<ReceiverEntry>();
                        }
                        receivers.add(receiver);
                        receiver.pending = true;
                    } else {
                        if (debug) {
                            String reason;
                            switch (match) {
                                case IntentFilter.NO_MATCH_ACTION:
                                    reason = decode('\ub744', 150, 6).intern();
                                    break;
                                case IntentFilter.NO_MATCH_CATEGORY:
                                    reason = decode('\u4568', 156, 8).intern();
                                    break;
                                case IntentFilter.NO_MATCH_DATA:
                                    reason = decode('\u0533', 164, 4).intern();
                                    break;
                                case IntentFilter.NO_MATCH_TYPE:
                                    reason = decode('\0', 168, 4).intern();
                                    break;
                                default:
                                    reason = decode('\ud00c', 172, 14).intern();
                                    break;
                            }
                            Log.v(tag, decode('\0', 186, 24).intern() + reason);
                        }
                    }
                }
                if (receivers != null) {
                    for (int i = 0; i < receivers.size(); i++) {
                        receivers.get(i).pending = false;
                    }
                    pendingBroadcasts.add(new PendingBroadcast(intent, receivers));
                    if (!handler.hasMessages(1)) {
                        handler.sendEmptyMessage(1);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // XORs a slice of the encoded table with a position-dependent key
    private static String decode(char key, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * charKey ^ key);
        }
        return new String(chars);
    }

    static void initDecoder() {
        encodedChars = new char[210];
        charKey = -771692416176189918L;
    }

    static final class PendingBroadcast {
        final Intent intent;
        final ArrayList<ReceiverEntry> receivers;

        PendingBroadcast(Intent intent, ArrayList<ReceiverEntry> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }

    static final class ReceiverEntry {
        private static char[] encodedChars = new char[18];
        private static long charKey = 5294224632705444978L;
        boolean pending;
        final IntentFilter filter;
        final BroadcastReceiver receiver;

        ReceiverEntry(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }

        @Override
        public final String toString() {
            return new StringBuilder(128).append(decode('\u5d1a', 0, 9).intern()).append(receiver)
                    .append(decode('\u88f5', 9, 8).intern()).append(filter)
                    .append(decode('\0', 17, 1).intern()).toString();
        }

        // XORs a slice of the encoded table with a position-dependent key
        private static String decode(char key, int offset, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (encodedChars[offset + i] ^ i * charKey ^ key);
            }
            return new String(chars);
        }
    }
}
