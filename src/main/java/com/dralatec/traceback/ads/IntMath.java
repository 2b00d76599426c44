package com.dralatec.traceback.ads;

/**
 * Integer arithmetic helpers.
 */
public final class IntMath {

    /** Integer division: {@code a / b}. */
    public static int divide(int a, int b) {
        return a / b;
    }

    /** Integer remainder: {@code a % b}. */
    public static int remainder(int a, int b) {
        return a % b;
    }

    /** Index of the element preceding {@code index} in a ring of {@code size} elements. */
    public static int previousIndex(int index, int size) {
        return ((index + size) - 1) % size;
    }

    /** Flattened 2-D index: {@code row * rowSize + col}. */
    public static int flatIndex(int row, int col, int rowSize) {
        return (row * rowSize) + col;
    }
}
