/*
 * Keeps three maps of trackers keyed by buildKey: lifecycle trackers, view-class trackers and
 * WebView trackers, each filled by a record method and emptied by a matching flush method. Every
 * map change made here is posted through ThreadUtils.runOnMainThread, so these accesses happen on
 * one thread without locking. Recording a payload whose key already exists reconfigures the stored
 * tracker rather than adding another. Each flush snapshots the values, clears the map, then shuts
 * each tracker down.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class TraceStore {
    /**
     * Lifecycle trackers filled by recordEntry and stopped by flushEntries.
     */
    private Map<String, ActivityLifecycleTracker> entries = new HashMap<>();
    /**
     * View-class trackers filled by recordSecond and detached by flushSecondEntries.
     */
    private Map<String, ViewClassTracker> secondEntries = new HashMap<>();
    /**
     * Package-private because RecordTask reads and writes it directly.
     */
    Map<String, WebViewTracker> thirdEntries = new HashMap<>();
    // Counters driving opaque predicates; stateIndex stays odd and stateCounter even,
    // so the branches guarded by them never run.
    static int stateCounter;
    static int stateIndex = 1;
    private static char[] cipherTable = {};
    /**
     * Offset subtracted from every table entry that decryptString reads.
     */
    private static int cipherShift = 49;
    /**
     * When set, decryptString decodes from the charset bytes; otherwise cipherArmed chooses
     * between the input characters and the index array.
     */
    private static boolean cipherReady = true;
    private static boolean cipherArmed = true;

    /**
     * Creates or reloads the tracker for the payload's key on the main thread, then applies the
     * adapter through restoreKey and the listener through setListener in both cases.
     */
    public final void recordEntry(final JSONObject object, final WebViewCallbackAdapter adapter, final ActivityLifecycleAdapter listener) {
        // Alias that lets the anonymous runnable reach this store's maps.
        final TraceStore store = this;
        ThreadUtils.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    String key = buildKey(object);
                    ActivityLifecycleTracker tracker = store.entries.get(key);
                    if(tracker == null) {
                        tracker = new ActivityLifecycleTracker(object);
                        store.entries.put(key, tracker);
                    } else {
                        tracker.loadConfig(object);
                    }

                    tracker.restoreKey(adapter);
                    tracker.setListener(listener);
                }
        });
        int index = stateIndex + 35;
        stateCounter = index % 128;
        if(index % 2 != 0) {
            int length = ((Object[]) null).length;
        }

    }

    /**
     * Stops every lifecycle tracker recorded so far, on the main thread.
     */
    public final void flushEntries() {
        final TraceStore store = this;
        ThreadUtils.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    // The loop walks a copy taken before clear, so it never iterates the live map
                    // while trackers are being stopped.
                    List<ActivityLifecycleTracker> list = new ArrayList<>(store.entries.values());
                    store.entries.clear();
                    for(ActivityLifecycleTracker adTracker : list) {
                        adTracker.stopTracking();
                    }
                }
        });
        int index = stateCounter + 71;
        stateIndex = index % 128;
        if(index % 2 == 0) {
            int length = 49 / 0;
        }
    }

    /**
     * Same create-or-configure pattern as recordEntry, but for view-class trackers, whose settings
     * are then set to the adapter.
     */
    public final void recordSecond(final JSONObject object, final WebViewEventAdapter adapter) {
        final TraceStore store = this;
        ThreadUtils.runOnMainThread(new SafeRunnable() {
               @Override
               public final void safeRun() {
                   String key = buildKey(object);
                   ViewClassTracker tracker = store.secondEntries.get(key);
                   if(tracker == null) {
                       tracker = new ViewClassTracker(object);
                       store.secondEntries.put(key, tracker);
                   } else {
                       tracker.configure(object);
                   }

                   tracker.setSettings(adapter);
               }
        });
        int index = stateCounter + 35;
        stateIndex = index % 128;
        if(index % 2 != 0) {
        }
    }

    /**
     * Detaches each view-class tracker by clearing its settings and removing it as a listener from
     * the ViewWatcher singleton.
     */
    public final void flushSecondEntries() {
        final TraceStore store = this;
        ThreadUtils.runOnMainThread(new SafeRunnable() {
           @Override
           public final void safeRun() {
               List<ViewClassTracker> list = new ArrayList<>(store.secondEntries.values());
               store.secondEntries.clear();
               for(ViewClassTracker mTracker : list) {
                   mTracker.setSettings(null);
                   ViewWatcher.getInstance().removeListener(mTracker);
               }

           }
        });
        int index = stateIndex + 87;
        stateCounter = index % 128;
        if(index % 2 != 0) {
        }
    }

    /**
     * Defers to a RecordTask on the main thread, passing the callback as the tracker's listener.
     */
    public final void scheduleRecord(JSONObject object, ViewEventAdapter adapter, Listener callback) {
        ThreadUtils.runOnMainThread(new RecordTask(this, object, callback, adapter));
        int index = stateIndex + 125;
        stateCounter = index % 128;
        if(index % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Empties thirdEntries, whether filled through scheduleRecord or recordThird, and calls stop
     * on each removed tracker.
     */
    public final void flushThirdEntries() {
        final TraceStore store = this;
        ThreadUtils.runOnMainThread(new SafeRunnable() {
                @Override
                public final void safeRun() {
                    List<WebViewTracker> list = new ArrayList<>(store.thirdEntries.values());
                    store.thirdEntries.clear();
                    for(WebViewTracker tracker : list) {
                        tracker.stop();
                    }
                }
        });
        int index = stateCounter + 23;
        stateIndex = index % 128;
        if(index % 2 == 0) {
            int length = 36 / 0;
        }
    }

    /**
     * Like scheduleRecord but with a null callback, so a new or reloaded WebViewTracker receives
     * no listener.
     */
    public final void recordThird(JSONObject object, ViewEventAdapter adapter) {
        ThreadUtils.runOnMainThread(new RecordTask(this, object, null, adapter));
        int index = stateIndex + 65;
        stateCounter = index % 128;
        if(index % 2 != 0) {
        }
    }

    /**
     * Joins four optString lookups on the payload with a decoded separator after the first.
     * Because optString yields an empty string for absent fields, payloads that differ only in
     * missing fields share one key.
     */
    static String buildKey(JSONObject object) {
        String key = object.optString(decryptString(null, null, 127, "").intern()) + decryptString(null, null, 127, "").intern() + object.optString(decryptString(null, null, 127, "").intern()) + object.optString(decryptString(null, null, 127, "").intern()) + object.optString(decryptString(null, null, 127, "").intern());
        int index = stateCounter + 29;
        stateIndex = index % 128;
        if(index % 2 != 0) {
        }

        return key;
    }

    // Decodes an obfuscated string by reverse lookup through the substitution table.
    static String decryptString(int[] indices, String input, int key, String charsetName) {
        try {
            byte[] charsetBytes = null;
            if (charsetName != null) {
                int version = stateCounter + 119;
                stateIndex = version % 128;
                // ISO-8859-1 maps each character to one byte, but Java bytes are signed, so a
                // character above 127 becomes a negative value before key is added.
                charsetBytes = charsetName.getBytes("ISO-8859-1");
            }

            char[] inputChars = null;
            if (input != null) {
                int version = stateIndex + 15;
                stateCounter = version % 128;
                if (version % 2 != 0) {
                    inputChars = input.toCharArray();

                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    inputChars = input.toCharArray();
                }
            }

            char[] table = cipherTable;
            int shift = cipherShift;
            char[] result;
            int index;
            if (cipherReady) {
                result = new char[charsetBytes.length];

                for(index = 0; index < result.length; ++index) {
                    // Here key is added to the source value; the other two modes subtract it.
                    result[index] = (char)(table[charsetBytes[result.length - 1 - index] + key] - shift);
                }

                return new String(result);
            } else if (cipherArmed) {
                result = new char[inputChars.length];

                for(index = 0; index < result.length; ++index) {
                    result[index] = (char)(table[inputChars[result.length - 1 - index] - key] - shift);
                    int flag = stateCounter + 115;
                    stateIndex = flag % 128;
                }

                return new String(result);
            } else {
                result = new char[indices.length];
                int flag = stateIndex + 1;
                stateCounter = flag % 128;

                for(index = 0; index < result.length; ++index) {
                    result[index] = (char)(table[indices[result.length - 1 - index] - key] - shift);
                }

                return new String(result);
            }
        } catch (Throwable e) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes,
            // leaves as an undeclared throwable.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
