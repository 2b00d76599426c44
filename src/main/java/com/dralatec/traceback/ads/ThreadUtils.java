package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

/**
* Thread utilities. This class provides thread management
* and dispatching functionality
*/
public final class ThreadUtils {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Handler backgroundHandler;

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Run immediately if already on main thread, otherwise enqueue.
     */
    public static void runOnMainThread(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()){
                runnable.run();
            } else {
                mainHandler.post(runnable);
            }      
    }

    /**
     * Always enqueue on the main thread handler.
     */
    public static void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Enqueue a SafeRunnable on the main thread with a delay.
     */
    public static void runOnMainThreadDelayed(SafeRunnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Post a task for background (offload) execution via a cached dispatcher thread.
     */
    public static void postToBackground(Runnable runnable) {
        getBackgroundHandler().post(runnable);
    }

    /**
     * Schedule a delayed task on the background dispatcher thread.
     */
    public static void postToBackgroundDelayed(Runnable runnable, long delayMillis) {
        getBackgroundHandler().postDelayed(runnable, delayMillis);
    }

    private static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler == null){
        	HandlerThread handlerThread = new HandlerThread(decrypt(new int[6], 10).intern());
            handlerThread.start();
            backgroundHandler = new Handler(handlerThread.getLooper());
        }
        return backgroundHandler;
    }

    // ── Obfuscated string decryption (internal) ─────────────────────────────

    private static int[] DEC;

    static {
        initKeys();
    }

    private static String decrypt(int[] data, int length) {
        char[] buf = new char[4];
        char[] out = new char[data.length << 1];
        int[] k = DEC.clone();
        int i = 0;
        while (i < data.length) {
            buf[0] = (char) (data[i] >> 16);
            buf[1] = (char) data[i];
            buf[2] = (char) (data[i + 1] >> 16);
            buf[3] = (char) data[i + 1];
            BlockCipher.crypt(buf, k, false);
            int j = i << 1;
            out[j + 0] = buf[0];
            out[j + 1] = buf[1];
            out[j + 2] = buf[2];
            out[j + 3] = buf[3];
            i += 2;
        }
        return new String(out, 0, length);
    }

    static void initKeys() {
        DEC = new int[18];
    }
}
