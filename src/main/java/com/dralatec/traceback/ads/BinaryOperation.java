/*
 * Holds the two operand expressions of an infix operation and gives subclasses equality, hashing
 * and a text form built from both operands. Each subclass supplies the operator text through
 * getSymbol. The breadcrumb goes to the Expression superclass, and the operands are stored exactly
 * as given. Either operand may be null, and equals, hashCode and toString all accept that. The
 * separator text used by toString comes from the private decrypt helper, which builds characters
 * from a static table.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryOperation extends Expression {
    /**
     * Left operand as passed to the constructor; may be null, which equals and hashCode treat as a
     * distinct value.
     */
    private Expression left;
    /**
     * Right operand, kept under the same null rules as the left one.
     */
    private Expression right;

    public BinaryOperation(Expression left,
                           Expression right,
                           Breadcrumb breadcrumb) {
        super(breadcrumb);
        this.left = left;
        this.right = right;
    }

    public final Expression getLeft() {
        int recordHash = charCode + 17;
        slot = recordHash % 128;
        Expression expr;
        if (recordHash % 2 != 0) {
            expr = this.left;
            int zero = 56 / 0;
        } else {
            expr = this.left;
        }
        return expr;
    }

    public final Expression getRight() {
        int recordHash = slot + 75;
        charCode = recordHash % 128;
        Expression expr;
        if (recordHash % 2 == 0) {
            expr = this.right;
            int zero = 39 / 0;
        } else {
            expr = this.right;
        }
        return expr;
    }

    /**
     * Operator text that toString places between the two operands; each concrete operation defines
     * it.
     */
    public abstract String getSymbol();

    @Override
    public String toString() {
        // Builds the left operand, a decoded separator, the symbol, the same separator and then
        // the right operand; StringBuilder.append writes "null" for a null operand rather than
        // throwing.
        String str = new StringBuilder().append(this.left).append(decrypt('\0', 0, 1).intern()).append(getSymbol())
                .append(decrypt('\0', 0, 1).intern()).append(this.right).toString();
        int recordHash = charCode + 67;
        slot = recordHash % 128;
        int parity = recordHash % 2;
        return str;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is always equal to itself, so no operand comparison is needed.
        if (this == other) {
            int recordHash = charCode + 111;
            slot = recordHash % 128;
            int parity = recordHash % 2;
            return true;
        }
        if (other != null) {
            int recordHash = slot + 51;
            charCode = recordHash % 128;
            int parity = recordHash % 2;
            // The runtime class must match exactly, so two different subclasses with equal
            // operands and even the same symbol never compare equal.
            if (getClass() == other.getClass()) {
                BinaryOperation that = (BinaryOperation) other;
                // Null-safe comparison of the left operands: two null operands count as equal, one
                // null and one non-null do not.
                if (this.left != null) {
                    if (!this.left.equals(that.left)) {
                        int streamId = charCode + 5;
                        slot = streamId % 128;
                        int parity2 = streamId % 2;
                        return false;
                    }
                } else if (that.left != null) {
                    return false;
                }
                // The right operands are compared the same way, and that comparison alone decides
                // the result once the left operands matched.
                if (this.right != null) {
                    return this.right.equals(that.right);
                }
                return that.right == null;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int recordHash = slot + 5;
        charCode = recordHash % 128;
        int parity = recordHash % 2;
        int rightHash = 0;
        int result;
        if (parity == 0) {
            ((BinaryOperation) null).superHashCode();
        }
        // A null left operand contributes 0, matching equals where two nulls are equal.
        if (this.left == null) {
            result = 0;
        } else {
            int streamId = charCode + 11;
            slot = streamId % 128;
            int parity2 = streamId % 2;
            result = this.left.hashCode();
        }
        // Combines as 31 times the left hash plus the right hash: a left hash of 2 and a right
        // hash of 3 give 31*2+3 = 65.
        int result2 = 31 * result;
        if (this.right != null) {
            int streamId = charCode + 75;
            slot = streamId % 128;
            if (streamId % 2 != 0) {
                rightHash = this.right.hashCode();
                int zero = 2 / 0;
            } else {
                rightHash = this.right.hashCode();
            }
            int streamId2 = slot + 93;
            charCode = streamId2 % 128;
            int parity2 = streamId2 % 2;
        } else {
            int streamId2 = slot + 47;
            charCode = streamId2 % 128;
            int parity2 = streamId2 % 2;
        }
        return result2 + rightHash;
    }

    private static int charCode = 1;
    private static char[] hash = {' '};
    private static int slot;
    private static long signature = 9072703030566621797L;

    // Decodes an obfuscated string constant
    private static String decrypt(char key, int offset, int length) {
        int streamId = charCode + 113;
        slot = streamId % 128;
        char[] output;
        int index;
        if (streamId % 2 != 0) {
            output = new char[length];
            index = 1;
        } else {
            output = new char[length];
            index = 0;
        }
        for (; index < length; index++) {
            int recordHash = slot + 105;
            charCode = recordHash % 128;
            int parity = recordHash % 2;
            output[index] = (char) (int) (hash[offset + index] ^ index * signature ^ key);
        }
        return new String(output);
    }

    /**
     * Gives access to the superclass hashCode, bypassing the operand-based override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
