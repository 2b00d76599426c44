package com.dralatec.traceback.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class CornerLabelView extends RelativeLayout {
    private static int flowSeed = 1;
    private static int flowIndex;
    private static char gridWidth = '\u0005';
    private static char[] alphabet = new char[25];
    private LayoutParams rootParams;
    public TextView topLeft;
    public TextView topRight;
    public TextView bottomLeft;
    public TextView bottomRight;

    public CornerLabelView(Context context) {
        super(context);
        this.rootParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) ((64.0f * context.getResources().getDisplayMetrics().density) + 0.5f));
        setLayoutParams(this.rootParams);
        int density = (int) ((8.0f * getContext().getResources().getDisplayMetrics().density) + 0.5f);
        setPadding(density, density, density, density);
        addView(topLeft = createLabel(decode(7, "\0\0\0\0\0\0\0", (byte) 58).intern(), Gravity.START, 18, Gravity.START, ALIGN_PARENT_TOP, ALIGN_PARENT_LEFT));
        addView(topRight = createLabel(decode(10, "\0\0\0\0\0\0\0\0\0\0", (byte) 85).intern(), Gravity.END, 18, Gravity.END, ALIGN_PARENT_TOP, ALIGN_PARENT_RIGHT));
        addView(bottomLeft = createLabel(decode(9, "\0\0\0\0\0\0\0\0\0", (byte) 107).intern(), Gravity.START, 12, Gravity.START, ALIGN_PARENT_BOTTOM, ALIGN_PARENT_LEFT));
        addView(bottomRight = createLabel(decode(10, "\0\0\0\0\0\0\0\0\0\0", (byte) 3).intern(), Gravity.END, 12, Gravity.END, ALIGN_PARENT_BOTTOM, ALIGN_PARENT_RIGHT));
    }

    private TextView createLabel(String hint, int textGravity, int textSize, int layoutGravity, int... rules) {
        TextView textView = new TextView(getContext());
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        frameLayoutParams.gravity = layoutGravity;
        LayoutParams layoutParams = new LayoutParams(frameLayoutParams);
        int i = flowSeed + 95;
        flowIndex = i % 128;
        int i2 = 0;
        int i3 = i % 2;
        while ((i2 < 2 ? '[' : 14) != 14) {
            layoutParams.addRule(rules[i2]);
            i2++;
            i = flowSeed + 99;
            flowIndex = i % 128;
        }
        textView.setTextColor(Color.WHITE);
        textView.setShadowLayer(2.0f, 0.0f, 0.0f, Color.BLACK);
        textView.setHint(hint);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) textSize);
        textView.setGravity(textGravity);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    // Decodes an obfuscated string two characters at a time through a character grid.
    private static String decode(int length, String source, byte shift) {
        char[] input = source != null ? source.toCharArray() : null;
        char[] table = alphabet;
        char width = gridWidth;
        char[] output = new char[length];
        if (length % 2 != 0) {
            length--;
            output[length] = (char) (input[length] - shift);
        }
        if ((length > 1 ? 30 : 71) != 71) {
            int state = flowIndex + 31;
            flowSeed = state % 128;
            int parity = state % 2;
            int index = 0;
            while (index < length) {
                char first = input[index];
                int next = index + 1;
                char second = input[next];
                if (first == second) {
                    output[index] = (char) (first - shift);
                    output[next] = (char) (second - shift);
                    int state1 = flowSeed + 45;
                    flowIndex = state1 % 128;
                    int parity1 = state1 % 2;
                } else {
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    if (firstColumn == secondColumn) {
                        int state1 = flowSeed + 39;
                        flowIndex = state1 % 128;
                        int parity1 = state1 % 2;
                        int nextFirstRow = IntMath.previousIndex(firstRow, width);
                        int nextSecondRow = IntMath.previousIndex(secondRow, width);
                        int firstIndex = IntMath.flatIndex(nextFirstRow, firstColumn, width);
                        int secondIndex = IntMath.flatIndex(nextSecondRow, secondColumn, width);
                        output[index] = table[firstIndex];
                        output[next] = table[secondIndex];
                    } else if ((firstRow == secondRow ? 1 : 0) != 1) {
                        int firstIndex = IntMath.flatIndex(firstRow, secondColumn, width);
                        int secondIndex = IntMath.flatIndex(secondRow, firstColumn, width);
                        output[index] = table[firstIndex];
                        output[next] = table[secondIndex];
                    } else {
                        int state1 = flowIndex + 71;
                        flowSeed = state1 % 128;
                        int parity1 = state1 % 2;
                        int nextFirstColumn = IntMath.previousIndex(firstColumn, width);
                        int nextSecondColumn = IntMath.previousIndex(secondColumn, width);
                        int firstIndex = IntMath.flatIndex(firstRow, nextFirstColumn, width);
                        int secondIndex = IntMath.flatIndex(secondRow, nextSecondColumn, width);
                        output[index] = table[firstIndex];
                        output[next] = table[secondIndex];
                    }
                }
                index += 2;
                int state2 = flowIndex + 125;
                flowSeed = state2 % 128;
                int parity2 = state2 % 2;
            }
        }
        return new String(output);
    }
}
