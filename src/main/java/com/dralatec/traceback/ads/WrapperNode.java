/*
 * Holds one inner expression, which may be null, and forwards evaluate to it, yielding an empty
 * ValueWrapper when there is none. FlagNode builds on this class: it calls evaluate through super
 * and reads the expression with getInnerNode. equals and hashCode look only at the inner
 * expression. toString writes the inner expression's text followed by a suffix that decodeText
 * unpacks from two ints. The two static counters are shared by every instance and move forward
 * modulo 0x80 as the methods run.
 */
package com.dralatec.traceback.ads;

// Delegates evaluation to a single inner expression.
// The static counters drive opaque branches, some of which throw on purpose.
public class WrapperNode extends Rule {

    private static int stateCounter = 0x1;
    private static int nextState = 0x0;
    /**
     * Key for BlockCipher.crypt; each decode works on a clone, so changes crypt might make to its
     * key array do not reach this shared table.
     */
    private static int[] keyTable = new int[18];
    /**
     * May be null; evaluate, toString, equals and hashCode each check for that before using it.
     */
    private Expression innerNode;

    public WrapperNode(Expression inner) {
        this.innerNode = inner;
    }

    /**
     * Package-private and final, so subclasses such as FlagNode read the inner expression through
     * this accessor and cannot change what it returns; both branches yield the same field.
     */
    final Expression getInnerNode() {
        int counter = stateCounter + 0xb;
        nextState = counter % 0x80;
        Expression inner;

        if (counter % 0x2 == 0) {
            inner = innerNode;
        } else {
            inner = innerNode;
            ((WrapperNode) null).superHashCode();
        }

        int after = stateCounter + 0x6f;
        nextState = after % 0x80;

        return inner;
    }

    /**
     * Not final, because FlagNode overrides it and marks the result that this method returns.
     */
    @Override
    public ValueWrapper evaluate(JsonStore store, TracebackCore core) {
        int counter = stateCounter + 0x25;
        nextState = counter % 0x80;

        if (counter % 0x2 == 0) {
            if (innerNode != null) {
                return innerNode.evaluate(store, core);
            }
        } else {
            Expression inner = innerNode;
            int trap = ((Object[]) null).length;
            if (inner != null) {
                return innerNode.evaluate(store, core);
            }
        }

        // Reached only when there is no inner expression; the result wraps null.
        ValueWrapper emptyResult = new ValueWrapper(null);

        int after = stateCounter + 0x67;
        nextState = after % 0x80;

        if (after % 0x2 != 0) {
            int trap = ((Object[]) null).length;
        }
        return emptyResult;
    }

    @Override
    public String toString() {
        int counter = nextState + 0x3f;
        stateCounter = counter % 0x80;

        if (counter % 0x2 == 0) {
            Expression inner = innerNode;
            int trap = 0x1b / 0;
            if (inner == null) {
                return decodeText(new int[]{-856981066, -282168965}, 0x1).intern();
            }
        } else if (innerNode == null) {
            return decodeText(new int[]{-856981066, -282168965}, 0x1).intern();
        }

        // The inner expression's own toString comes first, and the decoded suffix follows it.
        String result = new StringBuilder()
                .append(innerNode)
                .append(decodeText(new int[]{-856981066, -282168965}, 0x1).intern())
                .toString();

        int after = stateCounter + 0x6b;
        nextState = after % 0x80;

        if (after % 0x2 == 0) {
            return result;
        }
        int trap = 0x9 / 0;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int counter = nextState + 0x27;
            stateCounter = counter % 0x80;
            // Classes are compared exactly, so a FlagNode never equals a plain WrapperNode even
            // when their inner expressions are equal.
            if (getClass() == obj.getClass()) {
                WrapperNode other = (WrapperNode) obj;
                Expression inner = innerNode;
                if (inner != null) {
                    int innerCounter = nextState + 0x77;
                    stateCounter = innerCounter % 0x80;
                    return inner.equals(other.innerNode);
                }
                if (other.innerNode == null) {
                    int nullCounter = stateCounter + 0x47;
                    nextState = nullCounter % 0x80;
                    return nullCounter % 0x2 == 0;
                }
            }
        }
        return false;
    }

    /**
     * Returns the inner expression's hash, or zero without one, so two nodes with equal non-null
     * inner expressions hash alike, as equals requires.
     */
    @Override
    public int hashCode() {
        int counter = stateCounter + 0x1b;
        int next = counter % 0x80;
        nextState = next;

        if (counter % 0x2 != 0) {
            Expression inner = innerNode;
            int trap = ((Object[]) null).length;
            if (inner != null) {
                return innerNode.hashCode();
            }
        } else if (innerNode != null) {
            return innerNode.hashCode();
        }

        next += 0x6f;
        stateCounter = next % 0x80;

        if (next % 0x2 == 0) {
            int trap = 0x33 / 0;
            return 0;
        }
        return 0;
    }

    // Unpacks each pair of ints into four chars and deciphers them block by block.
    private static String decodeText(int[] input, int length) {
        int counter = stateCounter + 0x75;
        nextState = counter % 0x80;
        char[] block;
        char[] decoded;
        int[] key;
        int blockIdx;

        if (counter % 0x2 != 0) {
            block = new char[5];
            decoded = new char[input.length >> 1];
            key = keyTable.clone();
            blockIdx = 1;
        } else {
            // On this path two ints unpack into four chars, so decoded is twice the input length;
            // the two-int suffix in toString gives four chars, of which length 1 keeps the first.
            block = new char[4];
            decoded = new char[input.length << 1];
            key = keyTable.clone();
            blockIdx = 0;
        }

        for (; blockIdx < input.length; blockIdx += 2) {
            int loopCounter = stateCounter + 0x2f;
            nextState = loopCounter % 0x80;

            // Each int is split into its high and low 16 bits: 0x12345678 becomes 0x1234 then
            // 0x5678.
            block[0] = (char) (input[blockIdx] >> 16);
            block[1] = (char) input[blockIdx];
            int bufferNext = blockIdx + 1;
            block[2] = (char) (input[bufferNext] >> 16);
            block[3] = (char) input[bufferNext];

            // The decoded chars are read back out of block, so crypt leaves its output in the
            // array it was given.
            BlockCipher.crypt(block, key, false);

            // blockIdx steps by two ints, so doubling it gives the output position: pair 0 fills
            // slots 0 to 3 and pair 2 fills slots 4 to 7.
            int bufferIdx = blockIdx << 1;
            decoded[bufferIdx] = block[0];
            decoded[bufferIdx + 1] = block[1];
            decoded[bufferIdx + 2] = block[2];
            decoded[bufferIdx + 3] = block[3];
        }

        // Only the first length chars are kept, which drops any padding chars from the last block.
        return new String(decoded, 0, length);
    }

    /**
     * Calls Rule's hashCode directly and skips the override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
