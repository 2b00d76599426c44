/*
 * Runs subclass work through a final run() that catches any Throwable thrown by safeRun(), so the
 * error never leaves the thread running the task. A caught throwable goes to onThrowableCaught,
 * which by default reports it through ErrorReporter and TraceLog with the concrete class name
 * attached, and subclasses may override it. A failure inside that handler is swallowed as well, so
 * run() always returns normally. The texts passed to the reporters are built at call time by the
 * private decode helper.
 */
package com.dralatec.traceback;

import com.dralatec.traceback.ads.ErrorReporter;
import com.dralatec.traceback.ads.TraceLog;

/**
 * Ensures that an uncaught exception is caught and processed for reporting without crashing the
 * caller's thread.
 */
public abstract class SafeRunnable implements Runnable {
    // Control-flow counters updated along the execution paths.
    private static int flowCounter;
    private static int charOffset = 95;
    private static int flowIndex = 1;

    /**
     * Declared final so subclasses cannot bypass the catch; they put their work in safeRun
     * instead.
     */
    @Override
    public final void run() {
        int i = flowIndex + 65;
        flowCounter = i % 128;
        try {
            safeRun();
        } catch (Throwable th) {
            // The handler call has its own catch so that an override that throws, or a reporter
            // that fails, still leaves run() returning normally instead of killing the thread.
            try {
                onThrowableCaught(th);
            } catch (Throwable th2) {
            }
            return;
        }
        int i2 = flowIndex + 33;
        flowCounter = i2 % 128;
    }

    /**
     * Default handling for a caught throwable; getClass() yields the runtime subclass, so the
     * report names the concrete task rather than SafeRunnable, and anything this method throws is
     * discarded by run().
     */
    public void onThrowableCaught(Throwable th) {
        ErrorReporter.logWithCaller(decode(true, 191, 13, 14, new String(new char[14])).intern(),
                decode(true, 186, 5, 15, new String(new char[15])).intern() + getClass().getName(),
                decode(false, 185, 4, 6, "\0\0\0\0\0\0").intern() + getClass().getName() + decode(true, 136, 1, 1, "\0").intern(),
                th);
        // The same tag is reused for the info line and the forced error entry below, so all three
        // records of one failure share it.
        TraceLog.info(decode(true, 191, 13, 14, new String(new char[14])).intern(),
                decode(true, 186, 5, 15, new String(new char[15])).intern() + getClass().getName());
        TraceLog.errorWhenForced(decode(true, 191, 13, 14, new String(new char[14])).intern(), decode(true, 191, 5, 8, "\0\0\0\0\0\0\0\0").intern(), th);
        int i = flowIndex + 11;
        flowCounter = i % 128;
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decode(boolean reverse, int shift, int rotation, int length, String source) {
        Object chars = source;
        if (source != null) {
            int i = flowCounter + 57;
            flowIndex = i % 128;
            chars = source.toCharArray();
            int i1 = flowCounter + 105;
            flowIndex = i1 % 128;
        }
        // When source is null, chars stays null and the cast passes null on, so the loop below
        // fails for any positive length; a non-null source must hold at least length chars.
        char[] input = (char[]) chars;
        char[] output = new char[length];
        // Each char becomes input plus shift minus charOffset, kept to 16 bits by the char cast;
        // for example an input of 65 with shift 191 and charOffset 95 gives 161.
        for (int i = 0; i < length; i++) {
            output[i] = (char) (input[i] + shift);
            output[i] -= charOffset;
        }
        // Rotates left by rotation places, for example length 5 and rotation 2 turn abcde into
        // cdeab, since the first two chars are copied to the end and the rest to the front;
        // rotation must not exceed length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, output, split, rotation);
            System.arraycopy(copy, rotation, output, 0, split);
        }
        // Reversal is applied after rotation, so cdeab from the example above becomes baedc.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                int i1 = flowIndex + 19;
                flowCounter = i1 % 128;
                reversed[i] = output[length - i - 1];
            }
            int i1 = flowCounter + 33;
            flowIndex = i1 % 128;
            output = reversed;
        }
        String result = new String(output);
        int i = flowIndex + 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }

    /**
     * The task body; any checked or unchecked exception it throws is routed to onThrowableCaught
     * by run().
     */
    public abstract void safeRun() throws Exception;

}
