package com.dralatec.traceback.ads;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.nio.charset.StandardCharsets;

public abstract class TaskWatcher {

	private static char[] encodedChars = {};

	private SafeRunnable pollTask = new SafeRunnable() {
		public final void safeRun() throws Exception {
			checkTasks();
			if (isRunning()) {
				handler.postDelayed(this, 50L);
			}
		}
	};

	protected ActivityManager activityManager;
	private HandlerThread workerThread;
	private Looper looper;
	private Handler handler;
	private String packageName;

	protected AppStateListener listener;
	private boolean running = false;
	private boolean foregroundNotified = false;
	private long startTime;

	public abstract void checkTasks();

	public TaskWatcher(Context context, AppStateListener listener) {
		activityManager = (ActivityManager) context.getSystemService(
				decode("", new int[4], true).intern());
		packageName = context.getPackageName();
		this.listener = listener;

		workerThread = new HandlerThread(decode("", new int[4], false).intern());
		workerThread.start();
		looper = workerThread.getLooper();
		handler = new Handler(looper);
	}

	protected final void onComponentChanged(ComponentName currentActivity) {

		if (!foregroundNotified && isTargetActivity(currentActivity)) {
			startTime = startTime != 0 ? startTime : System.currentTimeMillis();

			if (hasTimedOut()) {
				foregroundNotified = true;
				if (listener != null) {
					ThreadUtils.postToMainThread(new Runnable() {
						public void run() {
							listener.onAppEntered();
						}
					});
				}
			}

		} else if (foregroundNotified && !isTargetActivity(currentActivity)) {
			startTime = 0;
			foregroundNotified = false;
			if (listener != null) {
				ThreadUtils.postToMainThread(new Runnable() {
					public void run() {
						listener.onAppLeft();
					}
				});
			}
		}
	}

	protected final boolean matchesPackage(String recentTaskPackage) {
		return packageName.equalsIgnoreCase(recentTaskPackage);
	}

	private static boolean isTargetActivity(ComponentName currentActivity) {
		return currentActivity != null && decode("", new int[4], false).intern()
				.equalsIgnoreCase(currentActivity.getClassName());
	}

	private boolean hasTimedOut() {
		return System.currentTimeMillis() - startTime >= ConfigRegistry.getInstance().getTimeout();
	}

	public final synchronized void start() {
		if (isRunning()) {
			return;
		}

		setRunning(true);
		startTime = 0;
		handler.post(pollTask);
	}

	public final synchronized void stop() {
		if (!isRunning()) {
			return;
		}

		setRunning(false);
		handler.removeCallbacks(pollTask);
	}

	private synchronized void setRunning(boolean running) {
		this.running = running;
	}

	public final synchronized boolean isRunning() {
		return running;
	}

	/** Decodes an encoded string constant from the shared character table. */
	private static String decode(String flags, int[] params, boolean reverse) {
		byte[] flagBytes = flags != null ? flags.getBytes(StandardCharsets.ISO_8859_1) : null;
		int start = params[0];
		int length = params[1];
		int offset = params[2];
		int rotation = params[3];
		char[] chars = new char[length];
		System.arraycopy(encodedChars, start, chars, 0, length);
		if (flagBytes != null) {
			char[] decoded = new char[length];
			char previous = '\0';
			for (int i = 0; i < length; i++) {
				if (flagBytes[i] == 1) {
					decoded[i] = (char) ((chars[i] << 1) + 1 - previous);
				} else {
					decoded[i] = (char) ((chars[i] << 1) - previous);
				}
				previous = decoded[i];
			}
			chars = decoded;
		}
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			int split = length - rotation;
			System.arraycopy(copy, 0, chars, split, rotation);
			System.arraycopy(copy, rotation, chars, 0, split);
		}
		if (reverse) {
			char[] reversed = new char[length];
			for (int i = 0; i < length; i++) {
				reversed[i] = chars[length - i - 1];
			}
			chars = reversed;
		}
		if (offset > 0) {
			for (int i = 0; i < length; i++) {
				chars[i] -= offset;
			}
		}
		return new String(chars);
	}
}
