/*
 * Represents a call to a named function with a fixed list of argument expressions, and evaluates
 * it. All arguments are evaluated first, in order, and unwrapped to plain values. The function
 * name then selects one of three paths. One decoded name logs the first argument and yields a null
 * value. A name that has a slot in the core's ad registry is evaluated through that slot. Any
 * other name goes to the ad configuration's callFunction after the core is initialized. Equality
 * and hashing go by the name and the contents of the argument array.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Represents a function call
 */
public class FunctionCall extends Expression {
    /**
     * Interned through StringInterner at construction; equals still compares names with
     * String.equals.
     */
    private String name;
    /**
     * Argument expressions in call order, held in an array filled from the constructor's list.
     */
    private Expression[] args;

    public FunctionCall(
            String name,
            List<Expression> args,
            Breadcrumb breadcrumb) {
        super(breadcrumb);
        this.name = StringInterner.intern(name);
        // The array is sized to the list, so toArray fills this array in place; later changes to
        // the caller's list do not reach the stored arguments.
        this.args = new Expression[args.size()];
        args.toArray(this.args);
    }

    final String getName() {
        int recordHash = slot3 + 51;
        sequence = recordHash % 128;
        int parity = recordHash % 2;
        String str = this.name;
        int streamId = slot3 + 103;
        sequence = streamId % 128;
        if (streamId % 2 != 0) {
            Object[] nothing = null;
            int length = nothing.length;
            return str;
        }
        return str;
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller writing into it changes this
     * call's arguments.
     */
    final Expression[] getArgs() {
        Expression[] expressionArr;
        int recordHash = sequence + 35;
        int streamId = recordHash % 128;
        slot3 = streamId;
        if (recordHash % 2 == 0) {
            expressionArr = this.args;
            Object[] nothing = null;
            int length = nothing.length;
        } else {
            expressionArr = this.args;
        }
        streamId += 87;
        sequence = streamId % 128;
        if (streamId % 2 == 0) {
            return expressionArr;
        }
        ((FunctionCall) null).superHashCode();
        return expressionArr;
    }

    @Override
    public ValueWrapper evaluateStep(JsonStore store, TracebackCore tbc) {
        // Evaluate the arguments
        List<Object> args = evaluateArgs(store, tbc);

        // The name is compared against a decoded constant; this branch reads args.get(0), so such
        // a call needs at least one argument or get throws IndexOutOfBoundsException.
        if (this.name.equals(decodeString(3, new String(new char[3]), (byte) 47).intern())) {
            // The first argument is concatenated onto an empty string, so a null argument is
            // logged as the text "null"; the log tag is a decoded constant followed by the core's
            // log prefix.
            TraceLog.info(decodeString(4, new String(new char[4]), (byte) 20).intern() + tbc.getLogPrefix(), "" + args.get(0));
            return new ValueWrapper(null);
        }

        // A null slot means the name is not registered in the ad registry, so the call is handed
        // to the ad configuration instead.
        if (tbc.getAdRegistry().lookupSlot(this.name) == null) {
            AdConfig adConfig = tbc.getAdConfig();
            String functionName = this.name;
            // The core is initialized before callFunction runs, and callFunction receives the
            // already evaluated argument values together with the store.
            tbc.ensureInitialized();
            Object result = adConfig.callFunction(tbc, functionName, args, store);
            ValueWrapper wrapper = new ValueWrapper(result);
            int recordHash = sequence + 77;
            slot3 = recordHash % 128;
            int parity = recordHash % 2;
            return wrapper;
        }
        int recordHash = slot3 + 13;
        sequence = recordHash % 128;
        int parity = recordHash % 2;
        // For a registered name the slot is looked up again and evaluated with the argument
        // values; the wrapper it returns has setFlag(false) applied before it is passed back.
        ValueWrapper wrapper = tbc.getAdRegistry().lookupSlot(this.name).evaluate(store, tbc, args).setFlag(false);
        int streamId = sequence + 47;
        slot3 = streamId % 128;
        if (streamId % 2 != 0) {
            return wrapper;
        }
        int zero = 11 / 0;
        return wrapper;
    }

    /**
     * Evaluates each argument expression left to right against the same store and core. It
     * collects the unwrapped value of each, so the list has one entry per argument, and null
     * values are kept. No arguments give an empty list.
     */
    final List<Object> evaluateArgs(JsonStore store, TracebackCore tbc) {
        List<Object> evaluatedArgs = new ArrayList<Object>();
        int recordHash = sequence + 111;
        slot3 = recordHash % 128;
        int parity = recordHash % 2;
        for (Expression argExpr : this.args) {
            int streamId = slot3 + 55;
            sequence = streamId % 128;
            int parity2 = streamId % 2;
            ValueWrapper valueWrapper = argExpr.evaluate(store, tbc);
            // Unwrap the result in case they are nested functions
            Object argResult = valueWrapper.getValue();
            evaluatedArgs.add(argResult);
        }
        return evaluatedArgs;
    }

    @Override
    public String toString() {
        int recordHash = sequence + 37;
        slot3 = recordHash % 128;
        int parity = recordHash % 2;
        // The text form is the name with the arguments, built by argsToString from this call's own
        // argument array.
        String strArgsToString = argsToString(this.args);
        int streamId = sequence + 107;
        slot3 = streamId % 128;
        int parity2 = streamId % 2;
        return strArgsToString;
    }

    /**
     * Joins the name, a decoded opening delimiter, join applied to the given values, and a decoded
     * closing delimiter.
     */
    String argsToString(Object[] values) {
        String str = new StringBuilder().append(this.name).append(decodeString(1, new String(new char[1]), (byte) 56).intern())
                .append(join(values)).append(decodeString(1, new String(new char[1]), (byte) 80).intern()).toString();
        int streamId = sequence + 105;
        slot3 = streamId % 128;
        if (streamId % 2 != 0) {
            return str;
        }
        ((FunctionCall) null).superHashCode();
        return str;
    }

    @Override
    public boolean equals(Object other) {
        int current = sequence;
        int recordHash = current + 5;
        slot3 = recordHash % 128;
        int parity = recordHash % 2;
        boolean result = false;
        if (this == other) {
            current += 115;
            int streamId = current % 128;
            slot3 = streamId;
            if (current % 2 != 0) {
                result = true;
            }
            streamId += 63;
            sequence = streamId % 128;
            if (streamId % 2 != 0) {
                ((FunctionCall) null).superHashCode();
                return result;
            }
            return result;
        }
        // Calls are equal only with the same runtime class, equal names and argument arrays equal
        // element by element; Arrays.equals calls equals on each argument expression.
        if (other != null && getClass() == other.getClass()) {
            FunctionCall that = (FunctionCall) other;
            if (this.name.equals(that.name)) {
                boolean equals = Arrays.equals(this.args, that.args);
                int streamId = sequence + 43;
                slot3 = streamId % 128;
                int parity2 = streamId % 2;
                return equals;
            }
            int streamId = slot3 + 17;
            sequence = streamId % 128;
            int parity2 = streamId % 2;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int nameHash;
        if (str != null) {
            int streamId = slot3 + 31;
            sequence = streamId % 128;
            int parity = streamId % 2;
            nameHash = str.hashCode();
            int streamId2 = sequence + 39;
            slot3 = streamId2 % 128;
            int parity2 = streamId2 % 2;
        } else {
            nameHash = 0;
        }
        // Combines as 31 times the name hash plus Arrays.hashCode of the arguments: a name hash of
        // 5 and an empty argument array (whose Arrays.hashCode is 1) give 31*5+1 = 156.
        return (nameHash * 31) + Arrays.hashCode(this.args);
    }

    private static int slot3 = 1;
    private static char[] encryptionByte = new char[9];
    private static int sequence = 0;
    private static char slot = 3;

    // Decodes an obfuscated string constant
    private static String decodeString(int length, String str, byte shift) {
        int index = 0;
        char[] input = str != null ? str.toCharArray() : null;
        char[] alphabet = encryptionByte;
        char width = slot;
        char[] output = new char[length];
        if (length % 2 != 0) {
            int counter = slot3 + 55;
            sequence = counter % 128;
            if (counter % 2 == 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            } else {
                length += 126;
                output[length] = (char) (input[length] << shift);
            }
        }
        if (length > 1) {
            for (; index < length; index += 2) {
                int counter = sequence + 85;
                int nextCounter = counter % 128;
                slot3 = nextCounter;
                char first = input[index];
                char second;
                if (counter % 2 == 0) {
                    second = input[index >>> 1];
                } else {
                    second = input[index + 1];
                }
                // A pair of identical characters bypasses the table; each character is lowered by
                // shift.
                if (first == second) {
                    nextCounter++;
                    sequence = nextCounter % 128;
                    int parity = nextCounter % 2;
                    output[index] = (char) (first - shift);
                    output[index + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = IntMath.divide(first, width);
                int firstColumn = IntMath.remainder(first, width);
                int secondRow = IntMath.divide(second, width);
                int secondColumn = IntMath.remainder(second, width);
                // Both characters in one column: each row is replaced by IntMath.previousIndex of
                // it and the column is kept.
                if (firstColumn == secondColumn) {
                    int streamId = sequence + 17;
                    slot3 = streamId % 128;
                    int parity = streamId % 2;
                    int firstPrevious = IntMath.previousIndex(firstRow, width);
                    int secondPrevious = IntMath.previousIndex(secondRow, width);
                    int firstIndex = IntMath.flatIndex(firstPrevious, firstColumn, width);
                    int secondIndex = IntMath.flatIndex(secondPrevious, secondColumn, width);
                    output[index] = alphabet[firstIndex];
                    output[index + 1] = alphabet[secondIndex];
                } else if (firstRow == secondRow) {
                    int firstPrevious = IntMath.previousIndex(firstColumn, width);
                    int secondPrevious = IntMath.previousIndex(secondColumn, width);
                    int firstIndex = IntMath.flatIndex(firstRow, firstPrevious, width);
                    int secondIndex = IntMath.flatIndex(secondRow, secondPrevious, width);
                    output[index] = alphabet[firstIndex];
                    output[index + 1] = alphabet[secondIndex];
                } else {
                    int firstIndex = IntMath.flatIndex(firstRow, secondColumn, width);
                    int secondIndex = IntMath.flatIndex(secondRow, firstColumn, width);
                    output[index] = alphabet[firstIndex];
                    output[index + 1] = alphabet[secondIndex];
                }
            }
        }
        return new String(output);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
