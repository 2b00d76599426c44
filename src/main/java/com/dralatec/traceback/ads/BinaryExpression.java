/*
 * Base for two-operand expressions: subclasses supply evaluateStep and reach the operands through
 * the package-private getLeft and getRight. toString renders the left operand, a decoded
 * separator, the right operand and a decoded closing string. equals requires the same runtime
 * class and null-safe equal operands, so two different subclasses with the same operands are never
 * equal. The static counters are shared by all instances and updated without synchronization.
 */
package com.dralatec.traceback.ads;

public abstract class BinaryExpression extends Expression {
    private Expression left;
    private Expression right;

    // Counters that only drive the opaque branches below.
    private static int sequenceA5 = 1;
    private static int sequenceB = 0;
    private static long keyLong2 = 3563490551861416261L;
    private static char[] decodeTable3 = { 0xE65C, 0x70DF };

    /**
     * Only classes in this package can call this constructor. equals and hashCode accept null
     * operands, but toString calls toString on both operands and so needs them non-null.
     */
    BinaryExpression(Expression left, Expression right, Breadcrumb b) {
        super(b);
        this.left = left;
        this.right = right;
    }

    /**
     * Returns the stored left operand unchanged. The counter updates around it have no effect on
     * the result.
     */
    final Expression getLeft() {
        int step = sequenceA5 + 21;
        int current = sequenceB = step % 128;
        Expression result = left;
        int step2 = current + 57;
        sequenceA5 = step2 % 128;
        return result;
    }

    final Expression getRight() {
        int current = sequenceB;
        int step = current + 37;
        sequenceA5 = step % 128;
        Expression result = right;
        int step2 = current + 71;
        sequenceA5 = step2 % 128;
        return result;
    }

    @Override
    public String toString() {
        String result = new StringBuilder().append(left.toString()).append(decrypt('\ue607', 0, 1).intern())
                .append(right.toString()).append(decrypt('\u7082', 1, 1).intern()).toString();
        int step = sequenceB + 15;
        sequenceA5 = step % 128;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int step = sequenceB + 37;
        sequenceA5 = step % 128;
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equality symmetric across
        // subclasses and rejects subclass instances.
        if (o != null && getClass() == o.getClass()) {
            BinaryExpression that = (BinaryExpression) o;
            if (left != null) {
                int step2 = sequenceA5 + 89;
                sequenceB = step2 % 128;
                if (step2 % 2 != 0) {
                    boolean leftEquals = left.equals(that.left);
                    try {
                        int crash = 4 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (!leftEquals) {
                        return false;
                    }
                } else if (!left.equals(that.left)) {
                    return false;
                }
            } else if (that.left != null) {
                return false;
            }
            // Once the left operands match, the result depends only on the right operands: equal
            // when both are null or when right.equals(that.right) holds.
            if (right != null) {
                return right.equals(that.right);
            }
            if (that.right == null) {
                int step2 = sequenceA5 + 37;
                sequenceB = step2 % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int leftHash;
        if (left != null) {
            int step = sequenceA5 + 97;
            sequenceB = step % 128;
            leftHash = left.hashCode();
        } else {
            leftHash = 0;
        }
        // The left hash, or 0 when left is null, is multiplied by 31 and the right hash is added.
        // For example, left 3 and right 4 give 97.
        int result = 31 * leftHash;
        int rightHash = 0;
        if (right != null) {
            rightHash = right.hashCode();
        } else {
            int step = sequenceB + 25;
            sequenceA5 = step % 128;
        }
        return result + rightHash;
    }

    // Decodes a slice of the obfuscated string table.
    private static String decrypt(char xor, int offset, int length) {
        // Output char i is table entry offset+i XOR i*keyLong2, truncated to char, XOR xor.
        // offset+length must stay within the two-entry table, and each call here reads one entry.
        char[] buffer = new char[length];
        int step = sequenceB + 57;
        sequenceA5 = step % 128;
        for (int i = 0; i < length; i++) {
            int loopStep = sequenceA5 + 107;
            sequenceB = loopStep % 128;
            buffer[i] = (char) (decodeTable3[offset + i] ^ i * keyLong2 ^ xor);
        }
        return new String(buffer);
    }
}
