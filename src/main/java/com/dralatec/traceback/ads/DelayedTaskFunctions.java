package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

/**
 * Bridge for scheduling delayed tasks on the main/connector threads, and for
 * script callbacks.
 */
public final class DelayedTaskFunctions extends FunctionBase {
    // Counters whose parity selects a branch below.
    private static int taskCounter;
    private static int taskSeed = 1;
    private static int[] decodeKey = new int[18];

    public static SafeRunnable makeRunnable(final TracebackCore core, List<Object> args, final JsonStore scope) {
        SafeRunnable runnable;
        try {
            final ScriptMethod method = lookupMethod(core, requireArg(args, 0, String.class));
            final List<Object> methodArgs = optionalListArg(args, 1);
            runnable = new SafeRunnable() {
                @Override
                public final void safeRun() {
                    methodArgs.add(0, this);
                    method.evaluate(scope, core, methodArgs);
                    methodArgs.remove(0);
                }
            };
        } catch (Exception e) {
            LogHelper.logError(core.getLogPrefix(), decodeInts(new int[16], 30).intern(), e);
            return null;
        }
        int step = taskSeed + 19;
        taskCounter = step % 128;
        int parity = step % 2;
        return runnable;
    }

    public static Object scheduleOnMainThread(TracebackCore core, List<Object> args) {
        int step = taskSeed + 45;
        taskCounter = step % 128;
        SafeRunnable task = step % 2 != 0 ? requireArg(args, 1, SafeRunnable.class) : requireArg(args, 0, SafeRunnable.class);
        long delay = delayMillis(args);
        core.postDelayedOnMainThread(task, delay);
        return null;
    }

    public static Object scheduleOnConnectorThread(TracebackCore core, List<Object> args) {
        int step = taskSeed + 43;
        taskCounter = step % 128;
        SafeRunnable task = requireArg(args, 0, SafeRunnable.class);
        long delay = delayMillis(args);
        core.postDelayedOnConnectorThread(task, delay);
        return null;
    }

    public static Object makeCallback(final TracebackCore core, List<Object> args, final JsonStore scope) {
        ArgsCallback callback;
        try {
            final ScriptMethod method = lookupMethod(core, requireArg(args, 0, String.class));
            callback = new ArgsCallback() {
                @Override
                public final Object call(List<Object> callbackArgs) {
                    return method.evaluate(scope, core, callbackArgs).getValue();
                }
            };
        } catch (Exception e) {
            LogHelper.logError(core.getLogPrefix(), decodeInts(new int[12], 21).intern(), e);
            return null;
        }
        int step = taskSeed + 105;
        taskCounter = step % 128;
        if (step % 2 != 0) {
            try {
                int quotient = 23 / 0;
                return callback;
            } catch (Throwable e) {
                throw e;
            }
        }
        return callback;
    }

    public static Object invokeCallback(List<Object> args) {
        int step = taskCounter + 61;
        taskSeed = step % 128;
        ArgsCallback callback;
        List<Object> callbackArgs;
        if (step % 2 != 0) {
            callback = requireArg(args, 0, ArgsCallback.class);
            callbackArgs = optionalListArg(args, 1);
        } else {
            callback = requireArg(args, 0, ArgsCallback.class);
            callbackArgs = optionalListArg(args, 0);
        }
        Object result = callback.call(callbackArgs);
        int step2 = taskCounter + 23;
        taskSeed = step2 % 128;
        int parity = step2 % 2;
        return result;
    }

    /** Delay from argument 1 if it is an Integer, else from argument 2, else 0. */
    private static long delayMillis(List<Object> args) {
        int step = taskSeed + 27;
        taskCounter = step % 128;
        int parity = step % 2;
        long millis = 0L;
        if (args.size() > 1) {
            int step2 = taskCounter + 11;
            taskSeed = step2 % 128;
            int parity2 = step2 % 2;
            if (argMatches(args, 1, Integer.class)) {
                int step3 = taskCounter + 77;
                taskSeed = step3 % 128;
                return requireArg(args, 1, Integer.class).intValue();
            }
        }
        if (args.size() > 2) {
            int step4 = taskSeed + 45;
            taskCounter = step4 % 128;
            int parity4 = step4 % 2;
            millis = requireArg(args, 2, Integer.class).intValue();
        }
        return millis;
    }

    /** Decodes an int-packed string in blocks of four chars and keeps {@code length} chars. */
    private static String decodeInts(int[] encoded, int length) {
        int step = taskCounter + 45;
        taskSeed = step % 128;
        char[] block;
        char[] decoded;
        Object keyCopy;
        if (step % 2 == 0) {
            block = new char[3];
            decoded = new char[encoded.length >> 0];
            keyCopy = decodeKey.clone();
        } else {
            block = new char[4];
            decoded = new char[encoded.length << 1];
            keyCopy = decodeKey.clone();
        }
        int[] key = (int[]) keyCopy;
        int step2 = taskSeed + 103;
        taskCounter = step2 % 128;
        int parity2 = step2 % 2;
        for (int pos = 0; pos < encoded.length; pos += 2) {
            int loopStep = taskSeed + 77;
            taskCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            block[0] = (char) (encoded[pos] >> 16);
            block[1] = (char) encoded[pos];
            int next = pos + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            BlockCipher.crypt(block, key, false);
            int out = pos << 1;
            decoded[out] = block[0];
            decoded[out + 1] = block[1];
            decoded[out + 2] = block[2];
            decoded[out + 3] = block[3];
        }
        String result = new String(decoded, 0, length);
        int step3 = taskCounter + 123;
        taskSeed = step3 % 128;
        int parity3 = step3 % 2;
        return result;
    }
}
