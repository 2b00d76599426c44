/*
 * Tracks which activities of the app are started so that registered callbacks learn when the app
 * moves between foreground and background. getInstance lazily builds one process-wide tracker: a
 * lifecycle-callback variant on API 14 and later, and a variant that checks running process
 * importance before that. initialize must run first, because the callback variant only registers
 * itself with the Application there and the legacy variant only gets its context there. Every
 * notification loop iterates a copy of the listener set taken under the instance lock.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Abstract base of the two nested trackers; it forwards AppStateListener events to one optional
 * observer and owns the AppForegroundCallbacks set.
 */
public abstract class ActivityTracker implements AppStateListener {
    /**
     * Lazily created singleton, written only inside the class-locked getInstance.
     */
    private static ActivityTracker instance = null;

    private static char[] encodedChars = {};

    public abstract void initialize(Application application, Activity activity);

    public abstract boolean isAppInForeground();

    public abstract Activity getCurrentActivity();

    /**
     * Task watcher that subclasses create with this tracker as its listener; CallbackTracker
     * starts it on pause and stops it on resume and stop.
     */
    protected TaskWatcher monitor;

	/**
	 * This flag is used to denote that the app is changing its configurations. This is used for lifecycle purposes.
	 */
	boolean changingConfigurations = false;

    /**
     * Single forward target for onAppEntered and onAppLeft; while it is null those events are
     * dropped, and it is assigned without any lock.
     */
    private AppStateListener observer;

    /**
     * A HashSet, so adding the same listener twice keeps one entry; it is only read or changed
     * under the instance lock.
     */
    private Set<AppForegroundCallbacks> listeners = new HashSet<AppForegroundCallbacks>();

    /**
     * Private, but the nested trackers can still call it, so they are the only possible
     * subclasses.
     */
    private ActivityTracker() {
    }

    /**
     * Class-level synchronization makes concurrent first calls build exactly one tracker; the SDK
     * check runs once, and the chosen variant stays for the life of the process.
     */
    public static synchronized ActivityTracker getInstance() {
		if (instance == null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				instance = new CallbackTracker();
			} else {
				instance = new LegacyTracker();
				TraceLog.debug(decodeString(null, new int[4], true).intern(), decodeString("", new int[4], false).intern());
			}
		}

        return instance;
    }

    public final void setObserver(AppStateListener observer) {
        this.observer = observer;
    }

    public final synchronized void addListener(AppForegroundCallbacks listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(AppForegroundCallbacks listener) {
        listeners.remove(listener);
    }

    /**
     * Returns a copy made under the lock, so callers iterate without holding it, and a listener
     * that removes itself during a callback does not disturb the loop.
     */
    protected final synchronized List<AppForegroundCallbacks> getListeners() {
        return new ArrayList<AppForegroundCallbacks>(listeners);
    }

    @Override
    public final void onAppEntered() {
        if (observer != null) {
            observer.onAppEntered();
        }
    }

    @Override
    public final void onAppLeft() {
        if (observer != null) {
            observer.onAppLeft();
        }
    }

    // Decodes a string from the shared table: bit-shift decoding, rotation, reversal and offset.
    private static String decodeString(String str, int[] keys, boolean isEncoded) {
        byte[] flags;
        try {
            // A null str skips the bit-shift stage; otherwise each ISO-8859-1 byte of str is a
            // per-position flag, so str needs at least length bytes.
            flags = str != null ? str.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this is not expected; the checked
            // exception is rethrown unchanged.
            throw rethrowUnchecked(e);
        }

        // keys holds, in order, the start index into encodedChars, the character count, the value
        // to subtract and the rotation amount.
        int start = keys[0];
        int length = keys[1];
        int offset = keys[2];
        int rotation = keys[3];
        char[] data = new char[length];
        System.arraycopy(encodedChars, start, data, 0, length);

        if (flags != null) {
            char[] decoded = new char[length];
            char lastChar = 0;
            for (int i = 0; i < length; i++) {
                if (flags[i] == 1) {
                    // Each output char is twice the table char, plus one when the flag is 1, minus
                    // the previous output char; e.g. table chars 5 and 7 with flags 1 and 0 give
                    // 10+1-0=11, then 14-11=3.
                    decoded[i] = (char) ((data[i] << 1) + 1 - lastChar);
                } else {
                    decoded[i] = (char) ((data[i] << 1) - lastChar);
                }
                lastChar = decoded[i];
            }
            data = decoded;
        }

        if (rotation > 0) {
            char[] tempData = new char[length];
            System.arraycopy(data, 0, tempData, 0, length);
            // Rotates left by rotation places, which must not exceed length; with length 5 and
            // rotation 2, abcde becomes cdeab.
            System.arraycopy(tempData, 0, data, length - rotation, rotation);
            System.arraycopy(tempData, rotation, data, 0, length - rotation);
        }

        if (isEncoded) {
            char[] reversedData = new char[length];
            for (int i = 0; i < length; i++) {
                reversedData[i] = data[length - i - 1];
            }
            data = reversedData;
        }

        if (offset > 0) {
            for (int i = 0; i < length; i++) {
                // A zero or negative offset leaves the chars unchanged, because the check above
                // requires a positive one.
                data[i] -= offset;
            }
        }

        return new String(data);
    }

    /**
     * The generic cast is unchecked at runtime, so the original checked exception is thrown
     * without being declared; the method always throws, and the RuntimeException return type only
     * lets callers write throw for the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Tracks activities through {@link Application.ActivityLifecycleCallbacks}, available from API level 14.
     */
    static final class CallbackTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private static long decodeSeed = 361037787146711282L;
        private static char[] decodeTable = new char[453];

        /**
         * Weak references keep this long-lived singleton from holding the Application or an
         * activity in memory.
         */
        private WeakReference<Application> applicationRef;
        private WeakReference<Activity> activityRef;
        /**
         * Weak keys let a garbage-collected activity drop out; the map's size is the
         * started-activity count used for every foreground and background decision.
         */
        private Map<Activity, Boolean> startedActivities;

        private CallbackTracker() {
            startedActivities = new WeakHashMap<Activity, Boolean>();
        }

        @Override
        public final void initialize(Application application, Activity activity) {
            // applicationRef doubles as an initialized flag, so later calls do nothing, even when
            // they pass a different application.
            synchronized (CallbackTracker.this) {
                if (applicationRef == null) {
                    applicationRef = new WeakReference<Application>(application);
                    final Context applicationContext = application.getApplicationContext();
					// Android M (API 23) and later get RecentTaskWatcher; earlier versions get
					// RunningTasksMonitor.
					monitor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new RecentTaskWatcher(applicationContext, this) :
							new RunningTasksMonitor(applicationContext, this);
                    // Registration below only reports later lifecycle events, so the caller's
                    // activity is recorded as started here.
                    if (activity != null) {
                        activityRef = new WeakReference<Activity>(activity);
                        DeviceInfo.initFromActivity(activity);
                        synchronized (CallbackTracker.this) {
                            startedActivities.put(activity, Boolean.TRUE);
                        }
                    }

                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            return (activityRef != null) ? activityRef.get() : null;
        }

        @Override
        public final synchronized boolean isAppInForeground() {
            // True while at least one recorded activity has not yet stopped or been collected.
            return startedActivities.size() > 0 ? true : false;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            TraceLog.debug(decodeChars('\0',0,30).intern(), decodeChars('\u36CF',30,18).intern() + activity);
            try {
                // The resumed activity becomes the current one before listeners run; a listener
                // exception skips the remaining listeners and is logged, but the monitor below is
                // still stopped.
                activityRef = new WeakReference<Activity>(activity);
                DeviceInfo.initFromActivity(activity);
                for (AppForegroundCallbacks listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                ErrorReporter.logSafely(decodeChars('\0',0,30).intern(), decodeChars('\uAA16',48,26).intern(), e);
            }

            // monitor is null until initialize or the first pause creates it.
            if (monitor != null) {
                monitor.stop();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            TraceLog.debug(decodeChars('\0',0,30).intern(), decodeChars('\0',74,17).intern() + activity);
            try {
                for (AppForegroundCallbacks listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                ErrorReporter.logSafely(decodeChars('\0',0,30).intern(), decodeChars('\0',91,25).intern(), e);
            }

			// Created here when initialize never ran, with the same API split as initialize.
			if (monitor == null) {
                final Context applicationContext = activity.getApplicationContext();
				monitor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? new RecentTaskWatcher(applicationContext, this) :
						new RunningTasksMonitor(applicationContext, this);
            }

			// Started on every pause; the next resume or stop stops it again.
			monitor.start();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            TraceLog.debug(decodeChars('\0',0,30).intern(), decodeChars('\0',116,18).intern() + activity);
            try {
                // Locks the class rather than this instance and calls notifyAll, so any thread
                // waiting on ActivityTracker.class wakes once the first activity is known.
                synchronized (ActivityTracker.class) {
                    if (activityRef == null) {
                        activityRef = new WeakReference<Activity>(activity);
                        DeviceInfo.initFromActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }

                for (AppForegroundCallbacks listener : getListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                ErrorReporter.logSafely(decodeChars('\0',0,30).intern(), decodeChars('\u8A77',134,26).intern(), e);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            TraceLog.debug(decodeChars('\0',0,30).intern(), decodeChars('\0',160,18).intern() + activity);
            try {
                // Unlike onActivityCreated, this check of activityRef runs without the class lock.
                if (activityRef == null) {
                    activityRef = new WeakReference<Activity>(activity);
                    DeviceInfo.initFromActivity(activity);
                }

                synchronized (CallbackTracker.this) {
                    startedActivities.put(activity, Boolean.TRUE);
                }

                for (AppForegroundCallbacks listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }

                // An activity with this one local class name is still counted as started but does
                // not trigger the foreground callback.
                if (!activity.getLocalClassName().equals(decodeChars('\u72FA',178,43).intern())) {
                    synchronized (CallbackTracker.this) {
                        // Size 1 means this is the first started activity after all had stopped.
                        // During a rotation the old instance stops with changingConfigurations
                        // true, so no background event is sent, and the new instance starting here
                        // also sends no foreground event.
                        if(startedActivities.size() == 1 && !changingConfigurations) {
                            notifyReturnedToForeground(activity);
                            TraceLog.debug(decodeChars('\0',0,30).intern(), decodeChars('\0',221,17).intern());
                        } else {
                            TraceLog.debug(decodeChars('\0',0,30).intern(), decodeChars('\0',238,16).intern());
                        }
                    }
                }
            } catch (Exception e) {
                ErrorReporter.logSafely(decodeChars('\0',0,30).intern(), decodeChars('\uE0ED',254,26).intern(), e);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            TraceLog.debug(decodeChars('\0',0,30).intern(), decodeChars('\uC3FD',280,18).intern() + activity);
            try {
                for (AppForegroundCallbacks listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }

                // Recorded before the count check and kept until the next stop, so the
                // onActivityStarted that follows a configuration change still sees it.
                changingConfigurations = activity.isChangingConfigurations();

                // Staying at -1 skips the background check: the activity was not in the map or has
                // the excluded class name.
                int numStarted = -1;

                synchronized (CallbackTracker.this) {
                    // remove runs before the name test, so an excluded activity still leaves the
                    // map.
                    if(startedActivities.remove(activity) != null && !activity.getLocalClassName().equals(decodeChars('\u72FA',178,43).intern())) {
                        numStarted = startedActivities.size();
                    }
                }

                if (numStarted >= 0) {
                    // With activities A and B started, stopping B leaves 1 and only logs; stopping
                    // A then leaves 0 and, outside a configuration change, reports the app as sent
                    // to the background.
                    if(numStarted == 0 && !changingConfigurations) {
                        notifySentToBackground(activity);
                        TraceLog.debug(decodeChars('\0',0,30).intern(), decodeChars('\0',298,17).intern());
                    } else {
                        TraceLog.debug(decodeChars('\0',0,30).intern(), decodeChars('\0',238,16).intern());
                    }
                }
            } catch (Exception e) {
                ErrorReporter.logSafely(decodeChars('\0',0,30).intern(), decodeChars('\0',315,26).intern(), e);
            }

            if (monitor != null) {
                monitor.stop();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            TraceLog.debug(decodeChars('\0',0,30).intern(), decodeChars('\u1A4D',341,28).intern() + activity);
            try {
                for (AppForegroundCallbacks listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                ErrorReporter.logSafely(decodeChars('\0',0,30).intern(), decodeChars('\uFA51',369,36).intern(), e);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            TraceLog.debug(decodeChars('\0',0,30).intern(), decodeChars('\0',405,20).intern() + activity);
            try {
                for (AppForegroundCallbacks listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                ErrorReporter.logSafely(decodeChars('\0',0,30).intern(), decodeChars('\uF3C6',425,28).intern(), e);
            }
        }

        /**
         * Both notify helpers iterate a snapshot and let a listener exception reach the caller's
         * catch, which skips the remaining listeners.
         */
        private void notifySentToBackground(Activity activity) {
            for (AppForegroundCallbacks listener : getListeners()) {
                listener.onAppSentToBackground(activity);
            }
        }

        private void notifyReturnedToForeground(Activity activity) {
            for (AppForegroundCallbacks listener : getListeners()) {
                listener.onAppReturnedToForeground(activity);
            }
        }

        // Decodes a string by XOR-ing table characters with a position-dependent seed and the given key.
        private static String decodeChars(char key, int start, int length) {
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // i * decodeSeed is a long, so the XOR runs in 64 bits and the cast keeps only the
                // low 16 bits.
                result[i] = (char) (decodeTable[start + i] ^ i * decodeSeed ^ key);
            }
            return new String(result);
        }
    }

	/**
	 * Fallback for API levels below 14 that checks the running app processes.
	 */
	static final class LegacyTracker extends ActivityTracker {
        private static short[] shortTable;
        private static byte[] decodeTable = new byte[62];
        private static int decodeSeed = 1709882906;
        private static int decodeMask = 62;
        private static int charOffset = -1558286131;

        /**
         * Application context; isAppInForeground needs initialize to have set it.
         */
        private Context context;

        private LegacyTracker() {
        }

        @Override
        public final synchronized void initialize(Application application, Activity activity) {
            // Prefers the application's context; when both arguments are null the earlier context
            // is kept.
            if (application != null) {
                context = application.getApplicationContext();
            } else if (activity != null) {
                context = activity.getApplicationContext();
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            // This variant does not follow individual activities, so it has no current activity to
            // return.
            return null;
        }

        @Override
        public final boolean isAppInForeground() {
            // Queries the running processes on every call instead of tracking lifecycle events.
            final ActivityManager manager = (ActivityManager)context.getSystemService(decodeText(1558286228, -63, (byte) -41, (short) -88, -1709882906).intern());
            final List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            // getRunningAppProcesses may return null; that counts as not in the foreground.
            if (processes == null) {
                return false;
            }

            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; the process name must equal
                // the package name exactly, so a secondary process named package:suffix does not
                // count.
                if (processInfo.importance == 100 && processInfo.processName.equals(packageName)) {
                    return true;
                }
            }

            return false;
        }

        // Decodes a string by accumulating XOR-ed deltas read backwards from the table.
        private static String decodeText(int actSize, int rcount, byte actCount, short recSize, int raw) {
            StringBuilder decoded = new StringBuilder();
            // count is the number of chars to produce; when it comes out as -1 it is instead read
            // from the table.
            int count = rcount + decodeMask;
            boolean actPathInFirst = count == -1;

            if (actPathInFirst) {
                if (decodeTable == null) {
                    count = (short) (shortTable[decodeSeed + raw] + decodeMask);
                } else {
                    count = (byte) (decodeTable[decodeSeed + raw] + decodeMask);
                }
            }

            // A count of zero or less yields an empty string.
            if (count > 0) {
                // The table is read backwards from index, starting one place later when the count
                // itself came from the table.
                int index = raw + count - 2 + decodeSeed;
                if (actPathInFirst) index++;

                char current = (char) (actSize + charOffset);
                decoded.append(current);
                for (int i = 1; i < count; i++) {
                    short currentValue;
                    if (decodeTable == null) {
                        currentValue = (short) (shortTable[index] + recSize);
                    } else {
                        currentValue = (byte) (decodeTable[index] + recSize);
                    }
                    index--;
                    // Each later char adds the table delta XOR actCount to the previous char; e.g.
                    // a previous char of 65 with delta 3 and actCount 1 gives 65+2=67. The +=
                    // narrows the sum back to 16 bits.
                    current += currentValue ^ actCount;
                    decoded.append(current);
                }
            }

            return decoded.toString();
        }
    }
}
