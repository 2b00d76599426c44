package com.dralatec.traceback.ads;

// Loop node: runs the init expression once, then the body and the step while the condition holds.
// The static counters drive opaque branches, some of which throw on purpose.
public final class RepeatNode extends Rule {

    // ==================== Static Obfuscation Keys ====================
    private static char decodeKey = '\u0003';
    private static int stateCounter = 0;
    private static int nextState = 0x3 >> 1;
    private static char[] symbolTable = new char[9];

    // ==================== Node Fields ====================
    private Expression initNode;
    private Expression conditionNode;
    private Expression stepNode;
    private Rule bodyNode;

    public RepeatNode(Expression init, Expression condition, Expression step, Rule body) {
        this.initNode = init;
        this.conditionNode = condition;
        this.stepNode = step;
        this.bodyNode = body;
    }

    @Override
    public final ValueWrapper evaluate(JsonStore store, TracebackCore core) {
        // Initialize
        if (initNode != null) {
            int uuid = stateCounter + 0x19;
            nextState = uuid % 0x80;
            int parity = uuid % 0x2;
            if (parity == 0) {
                initNode.evaluate(store, core);
                int trap = 0x5b / 0;
            } else {
                initNode.evaluate(store, core);
            }
        } else {
            new ValueWrapper(null);
        }

        // Loop: check condition, execute body
        while (conditionNode.evaluate(store, core).asBoolean()) {
            ValueWrapper result = bodyNode.evaluate(store, core);
            if (result.isEnabled()) {
                // Loop exit
                return new ValueWrapper(null);
            }
            int nsUuid = nextState + 0x1;
            stateCounter = nsUuid % 0x80;
            int parity = nsUuid % 0x2;
            if (parity != 0) {
                boolean flagged = result.isFlag();
                int trap = 0x43 / 0;
                if (flagged) {
                    return result;
                }
            } else if (result.isFlag()) {
                return result;
            }
            // Step
            if (stepNode != null) {
                int nsNext = nextState + 0x17;
                stateCounter = nsNext % 0x80;
                int stepParity = nsNext % 0x2;
                if (stepParity == 0) {
                    stepNode.evaluate(store, core);
                } else {
                    stepNode.evaluate(store, core);
                    int trap = ((Object[]) null).length;
                }
            } else {
                new ValueWrapper(null);
            }
        }

        return new ValueWrapper(null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeText(0x5, new String(new char[0x5]), (byte) 0x6a).intern());
        if (initNode != null) {
            int tempNext = nextState + 0x19;
            stateCounter = tempNext % 0x80;
            int parity = tempNext % 0x2;
            if (parity != 0) {
                sb.append(initNode);
                int trap = ((Object[]) null).length;
            } else {
                sb.append(initNode);
            }
        }
        sb.append(decodeText(0x2, new String(new char[0x2]), (byte) 0x40).intern());
        sb.append(conditionNode);
        sb.append(decodeText(0x2, new String(new char[0x2]), (byte) 0x40).intern());
        if (stepNode != null) {
            sb.append(stepNode);
            int nsDec = nextState + 0x39;
            stateCounter = nsDec % 0x80;
        }
        sb.append(decodeText(0x2, new String(new char[0x2]), (byte) 0x70).intern());
        sb.append(bodyNode);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        int nsLshift = nextState;
        int counter = nsLshift + 0xd;
        stateCounter = counter % 0x80;
        int parity = counter % 0x2;
        if (parity != 0) {
            int trap = ((Object[]) null).length;
            if (this == obj) {
                int nsXor = nsLshift + 0x35;
                stateCounter = nsXor % 0x80;
                return 0x1 != 0;
            }
        } else if (this == obj) {
            int nsXor = nsLshift + 0x35;
            stateCounter = nsXor % 0x80;
            return 0x1 != 0;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return 0x0 != 0;
        }
        RepeatNode other = (RepeatNode) obj;
        if (initNode != null) {
            if (!initNode.equals(other.initNode)) {
                return 0x0 != 0;
            }
        } else if (other.initNode != null) {
            return 0x0 != 0;
        }
        if (conditionNode != null) {
            int nsOffset = nextState + 0x79;
            stateCounter = nsOffset % 0x80;
            if (!conditionNode.equals(other.conditionNode)) {
                return 0x0 != 0;
            }
        } else if (other.conditionNode != null) {
            return 0x0 != 0;
        }
        if (stepNode != null) {
            if (!stepNode.equals(other.stepNode)) {
                return 0x0 != 0;
            }
        } else if (other.stepNode != null) {
            return 0x0 != 0;
        }
        if (bodyNode != null) {
            if (!bodyNode.equals(other.bodyNode)) {
                return 0x0 != 0;
            }
        } else if (other.bodyNode != null) {
            return 0x0 != 0;
        }
        return 0x1 != 0;
    }

    @Override
    public final int hashCode() {
        int nsDec = nextState + 0x51;
        stateCounter = nsDec % 0x80;
        int result = 0x0;
        if (initNode != null) {
            result = initNode.hashCode();
            int newNs = stateCounter + 0x5d;
            nextState = newNs % 0x80;
        }
        result = result * 0x1f;
        if (conditionNode != null) {
            result += conditionNode.hashCode();
            int nsInit = stateCounter + 0x43;
            nextState = nsInit % 0x80;
        }
        result *= 0x1f;
        if (stepNode != null) {
            result += stepNode.hashCode();
        }
        result *= 0x1f;
        if (bodyNode != null) {
            result += bodyNode.hashCode();
        }
        return result;
    }

    // ==================== Obfuscated Decoder Methods ====================

    // Decodes character pairs through a square symbol grid whose side is decodeKey.
    private static String decodeText(int length, String encoded, byte offset) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char[] symbols = symbolTable;
        char shift = decodeKey;
        char[] result = new char[length];
        // Handle odd length
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (chars[length] - offset);
        }
        // Process pairs
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                int state = stateCounter;
                int obfMode = state + 0x4d;
                nextState = obfMode % 0x80;
                char first = chars[i];
                char second = chars[i + 1];
                if (first == second) {
                    int obfMode2 = state + 0x5b;
                    nextState = obfMode2 % 0x80;
                    result[i] = (char) (first - offset);
                    result[i + 1] = (char) (second - offset);
                    continue;
                }

                int firstRow = IntMath.divide(first, shift);
                int firstCol = IntMath.remainder(first, shift);
                int secondRow = IntMath.divide(second, shift);
                int secondCol = IntMath.remainder(second, shift);
                if (firstCol == secondCol) {
                    int prevFirstRow = IntMath.previousIndex(firstRow, shift);
                    int prevSecondRow = IntMath.previousIndex(secondRow, shift);
                    result[i] = symbols[IntMath.flatIndex(prevFirstRow, firstCol, shift)];
                    result[i + 1] = symbols[IntMath.flatIndex(prevSecondRow, secondCol, shift)];
                    continue;
                }
                if (firstRow != secondRow) {
                    result[i] = symbols[IntMath.flatIndex(firstRow, secondCol, shift)];
                    result[i + 1] = symbols[IntMath.flatIndex(secondRow, firstCol, shift)];
                    continue;
                }
                int prevFirstCol = IntMath.previousIndex(firstCol, shift);
                int prevSecondCol = IntMath.previousIndex(secondCol, shift);
                result[i] = symbols[IntMath.flatIndex(firstRow, prevFirstCol, shift)];
                result[i + 1] = symbols[IntMath.flatIndex(secondRow, prevSecondCol, shift)];
            }
        }
        return new String(result);
    }
}
