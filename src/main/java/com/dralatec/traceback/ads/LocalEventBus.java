/*
 * Passes events inside the process as broadcasts whose action is the event name, carrying a JSON
 * payload as a string extra and any number of Java objects by reference. broadcast stores each
 * object in pendingArgs under a fresh UUID and puts only the UUID in the Intent. Each receiver
 * created by register looks the objects up again, hands payload and objects to its LocalEvent, and
 * counts down a per-argument counter so the object is dropped once the last receiver has taken it.
 * register and unregister keep receiverCounts in step so storeArg knows how many receivers to wait
 * for. All three maps are changed under the LocalEventBus.class lock.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalEventBus {
    // action -> number of registered receivers
    private static Map<String, Integer> receiverCounts = new HashMap<>();
    // argument id -> argument object handed over to receivers
    private static Map<String, Object>  pendingArgs;
    // action + separator + argument id -> receivers that still have to pick the argument up
    private static Map<String, Integer> argRefCounts;
    private static int                  flowIndex;
    private static int                  flowSeed;

    private static char[] alphabet;

    private static char gridWidth;

    /**
     * Sends str as the action, payload serialized with toString under JsonKeys.JSON_KEY, and one
     * extra per argument holding its UUID. payload must not be null because toString is called on
     * it, while a null args array just sends no argument extras.
     */
    public static void broadcast(Context context, String str, JSONObject payload, Object... args) {
        Intent intent = new Intent(str).putExtra(JsonKeys.JSON_KEY, payload.toString());
        int i = 0;
        if ((args != null ? 1 : 0) != 0) {
            int i1 = flowIndex + 19;
            flowSeed = i1 % 128;
            while (true) {
                int i2 = i1 % 2;
                if (i >= args.length) {
                    break;
                }
                // Extras are named ARG_PREFIX plus the position, so two arguments give
                // ARG_PREFIX+"0" and ARG_PREFIX+"1" with no gaps; the receiver reads increasing
                // indices and stops at the first missing one. Each object is stored before
                // sendBroadcast runs, so its id is already in pendingArgs when a receiver looks it
                // up.
                intent.putExtra(new StringBuilder().append(JsonKeys.ARG_PREFIX).append(i).toString(), storeArg(args[i], str));
                i++;
                i1 = flowSeed + 77;
                flowIndex = i1 % 128;
            }
        }
        BroadcastDispatcher.getInstance(context).sendBroadcast(intent);
        int i1 = flowIndex + 81;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Keeps obj under a new random UUID and records, under the key action + separator + UUID, how
     * many receivers were registered for the action at this moment; with 3 receivers the stored
     * count is 3, which the receivers then count down. With no entry in receiverCounts the stored
     * count is null. Synchronized on the class, the same lock the receivers' cleanup block takes.
     */
    private static synchronized String storeArg(Object obj, String str) {
        String uuid = UUID.randomUUID().toString();
        pendingArgs.put(uuid, obj);
        argRefCounts.put(new StringBuilder().append(str).append(decode(1, "\0", (byte) 104).intern()).append(uuid).toString(), receiverCounts.get(str));
        int i = flowSeed + 89;
        flowIndex = i % 128;
        int i1 = i % 2;
        return uuid;
    }

    /**
     * Reads pendingArgs under the class lock so it cannot overlap storeArg or a receiver's
     * removal; a non-null id that is absent, for example one whose last receiver already removed
     * it, yields null.
     */
    private static synchronized Object lookupArg(String str) {
        int i = 0;
        if ((str == null ? 0 : 1) != 1) {
            int i1 = flowIndex + 37;
            flowSeed = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : i) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }
        Object obj = pendingArgs.get(str);
        int i1 = flowSeed + 61;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        return obj;
    }

    /**
     * Entry point the receivers use to resolve an argument id; it only delegates to lookupArg,
     * which takes the lock.
     */
    static Object findArg(String str) {
        int i = flowIndex + 1;
        flowSeed = i % 128;
        int i1 = i % 2;
        Object obj = lookupArg(str);
        int i2 = flowSeed + 23;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    /**
     * Returns the live pendingArgs map rather than a copy, so callers change shared state directly
     * and must hold the LocalEventBus.class lock, as the receiver's cleanup block does.
     */
    static Map<String, Object> pendingArgsMap() {
        int i = flowSeed + 65;
        int i1 = flowIndex = i % 128;
        int i2 = i % 2;
        Map<String, Object> map = pendingArgs;
        int i3 = i1 + 91;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    static Map<String, Integer> argRefCountsMap() {
        int i = flowSeed + 103;
        flowIndex = i % 128;
        Map<String, Integer> map;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            map = argRefCounts;
            try {
                int i1 = 62 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            map = argRefCounts;
        }
        return map;
    }

    /**
     * Wraps event in a new BroadcastReceiver for action str, registers it through
     * BroadcastDispatcher for that action, then raises receiverCounts for str under the class
     * lock; a missing entry counts as 0, so the first registration stores 1. Only broadcasts whose
     * storeArg runs after the count is raised include this receiver in their per-argument counts.
     */
    public static void register(Context context, final String str, final LocalEvent event) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            private static int receiverSeed = 1;
            private static int receiverIndex;
            private static char[] encoded = new char[161];
            private static long xorKey = -4125290744299105110L;

            // Builds a string of length characters from the shared encoded table starting at
            // offset: character i is encoded[offset + i] XOR (i * xorKey) XOR key, cut to 16 bits.
            // Each call site reads its own slice, e.g. offset 25 with length 15 reads entries 25
            // through 39.
            private static String unmask(char key, int offset, int length) {
                char[] cArr = new char[length];
                int i2 = receiverSeed + 125;
                receiverIndex = i2 % 128;
                int i3 = i2 % 2;
                for (int i4 = 0; (i4 < length ? 0 : 1) != 1; i4++) {
                    int i5 = receiverSeed + 87;
                    receiverIndex = i5 % 128;
                    int i6 = i5 % 2;
                    cArr[i4] = (char) (int) (encoded[offset + i4] ^ i4 * xorKey ^ key);
                }
                return new String(cArr);
            }

            @Override
            public final void onReceive(Context context, Intent intent) {
                // This separator joins action and argument id in argRefCounts keys and also splits
                // the action for the error messages further down.
                String separator = unmask('\u8df6', 77, 1).intern();
                String tag = unmask('\0', 0, 25).intern();
                TraceLog.debugByLevel(tag, new StringBuilder().append(unmask('\0', 25, 15).intern()).append(intent.getAction()).append(unmask('\ua0d0', 40, 13).intern()).append(intent.getExtras()).toString());
                // The payload starts as an empty object, so a missing JSON_KEY extra or a parse
                // failure still delivers an empty payload rather than null.
                JSONObject payload = new JSONObject();
                List<String> argIds = new ArrayList<>();
                List<Object> args = new ArrayList<>();
                try {
                    String stringExtra = intent.getStringExtra(JsonKeys.JSON_KEY);
                    if (stringExtra != null) {
                        // If parsing throws JSONException, the argument loop is never reached, so
                        // the event gets no arguments and none of the argument counts are lowered.
                        payload = new JSONObject(stringExtra);
                    }
                    int i2 = 0;
                    // An id whose object is already gone still adds null to args, so positions
                    // keep matching the sender's argument order.
                    while (true) {
                        String stringExtra2 = intent.getStringExtra(new StringBuilder().append(JsonKeys.ARG_PREFIX).append(i2).toString());
                        if (stringExtra2 == null) {
                            break;
                        }
                        argIds.add(stringExtra2);
                        Object arg = LocalEventBus.findArg(stringExtra2);
                        args.add(arg);
                        TraceLog.debugByLevel(tag, new StringBuilder().append(unmask('\u2108', 53, 13).intern()).append(arg).append(unmask('\ud632', 66, 11).intern()).append(stringExtra2).toString());
                        i2++;
                    }
                    // Counts change only after all lookups, under the same lock as storeArg. A
                    // count other than 1 is lowered by one, while a count of 1 or a missing count
                    // removes both the object and its counter; with a count of 3 the first two
                    // receivers leave 2 and then 1, and the third removes the entries.
                    synchronized (LocalEventBus.class) {
                        for (String argId : argIds) {
                            Integer num = LocalEventBus.argRefCountsMap().get(new StringBuilder().append(intent.getAction()).append(separator).append(argId).toString());
                            if (num != null && num.intValue() != 1) {
                                LocalEventBus.argRefCountsMap().put(new StringBuilder().append(str).append(separator).append(argId).toString(), Integer.valueOf(num.intValue() - 1));
                                continue;
                            }
                            LocalEventBus.pendingArgsMap().remove(argId);
                            LocalEventBus.argRefCountsMap().remove(new StringBuilder().append(str).append(separator).append(argId).toString());
                        }
                    }
                } catch (JSONException e) {
                    TraceLog.error(tag, new StringBuilder().append(unmask('\0', 78, 39).intern()).append(str).toString());
                    TraceLog.error(tag, new StringBuilder().append(unmask('\ueb62', 117, 8).intern()).append(e.getLocalizedMessage()).toString());
                }
                // Runs whether or not parsing succeeded; any Throwable from the handler, Errors
                // included, is caught and logged, so nothing propagates out of onReceive.
                try {
                    event.onEvent(payload, args.toArray());
                    return;
                } catch (Throwable e2) {
                    try {
                        // For the error text the action is cut after its first separator, so an
                        // action "a" + separator + "b" is reported as "b"; an action without the
                        // separator is used whole.
                        String str3 = str;
                        if (str3.contains(separator)) {
                            str3 = str3.substring(str3.indexOf(separator) + 1);
                        }
                        ErrorReporter.logWithCaller(tag, new StringBuilder().append(unmask('\0', 125, 21).intern()).append(str).toString(), new StringBuilder().append(unmask('\0', 146, 6).intern()).append(str3).append(unmask('\ue2c7', 152, 1).intern()).toString(), e2);
                        TraceLog.error(tag, new StringBuilder().append(unmask('\0', 125, 21).intern()).append(str3).toString());
                        TraceLog.error(tag, unmask('\u4ff7', 153, 8).intern(), e2);
                    } catch (Exception ignored) {
                        // failures while reporting are ignored
                    }
                    return;
                }
            }
        };
        // The event keeps its receiver and action, and unregister reads both back from it, so
        // unregister must be given the same LocalEvent that was registered.
        event.setBroadcastReceiver(receiver);
        event.setAction(str);
        BroadcastDispatcher.getInstance(context).registerReceiver(receiver, new IntentFilter(str));
        synchronized (LocalEventBus.class) {
            Integer num = receiverCounts.get(str);
            Integer num2 = 0;
            if (!(num == null)) {
                num2 = num;
            }
            receiverCounts.put(str, Integer.valueOf(num2.intValue() + 1));
        }
    }

    /**
     * Detaches the receiver stored on event and lowers the count for its action by one under the
     * class lock. An action with no entry is left alone, and an entry that reaches 0 stays in the
     * map, so later broadcasts record a count of 0.
     */
    public static void unregister(Context context, LocalEvent event) {
        int i = flowSeed + 71;
        flowIndex = i % 128;
        int i2 = i % 2;
        BroadcastDispatcher.getInstance(context).unregisterReceiver(event.getBroadcastReceiver());
        synchronized (LocalEventBus.class) {
            Integer num = receiverCounts.get(event.getAction());
            if (num != null) {
                receiverCounts.put(event.getAction(), Integer.valueOf(num.intValue() - 1));
            }
        }
        int i3 = flowSeed + 39;
        flowIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 79 : 41) != 41) {
            try {
                int i4 = 90 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    static {
        // Runs once at class load: the table for decode is set up first, and both argument maps
        // are created before storeArg or any receiver can use them; receiverCounts already exists
        // from its own initializer.
        flowSeed = 1;
        initAlphabet();
        pendingArgs = new HashMap<>();
        argRefCounts = new HashMap<>();
        int i = flowIndex + 51;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    /**
     * Sets the grid width and table that decode looks pairs up in, here a width of 1 and a
     * single-entry table.
     */
    static void initAlphabet() {
        gridWidth = 1;
        alphabet = new char[]{':'};
    }

    // Decodes an obfuscated string two characters at a time through a character grid.
    private static String decode(int length, String source, byte shift) {
        char[] input = source != null ? source.toCharArray() : null;
        char[] table = alphabet;
        char width = gridWidth;
        char[] output = new char[length];
        // With an odd length the last character is handled alone by subtracting shift, and the
        // even prefix goes through the pair loop; length 5 fills output[4] here and pairs 0-1 and
        // 2-3 below.
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                int state = flowIndex + 31;
                flowSeed = state % 128;
                char first;
                char second;
                shiftOnly: {
                    if ((state % 2 == 0 ? 0 : 1) != 0) {
                        first = input[index];
                        second = input[index + 1];
                        if ((first == second ? 1 : 0) != 0) {
                            break shiftOnly;
                        }
                    } else {
                        first = input[index];
                        second = input[index + 0];
                        if ((first == second ? 94 : 73) == 94) {
                            break shiftOnly;
                        }
                    }
                    // Differing characters are each split into a row and a column of the
                    // width-wide grid through IntMath, and the three cases below pick two table
                    // entries from those positions.
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    // Same column: each character keeps its column and takes the row that
                    // IntMath.previousIndex gives for its own row.
                    if (firstColumn == secondColumn) {
                        int nextFirstRow = IntMath.previousIndex(firstRow, width);
                        int nextSecondRow = IntMath.previousIndex(secondRow, width);
                        int firstIndex = IntMath.flatIndex(nextFirstRow, firstColumn, width);
                        int secondIndex = IntMath.flatIndex(nextSecondRow, secondColumn, width);
                        output[index] = table[firstIndex];
                        output[index + 1] = table[secondIndex];
                        continue;
                    }
                    // Same row: each character keeps its row and takes the column that
                    // IntMath.previousIndex gives for its own column.
                    if (firstRow == secondRow) {
                        int nextFirstColumn = IntMath.previousIndex(firstColumn, width);
                        int nextSecondColumn = IntMath.previousIndex(secondColumn, width);
                        int firstIndex = IntMath.flatIndex(firstRow, nextFirstColumn, width);
                        int secondIndex = IntMath.flatIndex(secondRow, nextSecondColumn, width);
                        output[index] = table[firstIndex];
                        output[index + 1] = table[secondIndex];
                        continue;
                    }
                    // Different row and column: the two swap columns, so first takes (firstRow,
                    // secondColumn) and second takes (secondRow, firstColumn), the opposite
                    // corners of their rectangle.
                    int firstIndex = IntMath.flatIndex(firstRow, secondColumn, width);
                    int secondIndex = IntMath.flatIndex(secondRow, firstColumn, width);
                    output[index] = table[firstIndex];
                    output[index + 1] = table[secondIndex];
                    int state1 = flowSeed + 109;
                    flowIndex = state1 % 128;
                    int parity1 = state1 % 2;
                    continue;
                }
                // Reached for a pair of equal characters, which skip the grid and are only lowered
                // by shift, like an odd trailing character.
                output[index] = (char) (first - shift);
                output[index + 1] = (char) (second - shift);
            }
        }
        String result = new String(output);
        int state = flowSeed + 105;
        flowIndex = state % 128;
        int parity = state % 2;
        return result;
    }
}
