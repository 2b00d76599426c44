package com.dralatec.traceback.ads;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.dralatec.keeva.Base64;
import com.dralatec.keeva.Base64DecoderException;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.Arrays;

public final class DrawableDecoder {

    // Two interleaved counters; rollingState stays odd and mixState even, which selects the regular branches below.
    private static int rollingState = 1;
    private static int mixState;


    private static char[] encodedChars;
    private static long xorKey;

    static {
        initCharBuffer();
    }

    private static final String[] resourceSetOne = {unscrambleString('\u0000', 0, 316).intern(),
            unscrambleString('\uEF5B', 316, 576).intern(),
            unscrambleString('\u0CDD', 892, 472).intern(),
            unscrambleString('\u0000', 1364, 568).intern()};

    private static final String[] resourceSetTwo = {unscrambleString('\u4389', 1932, 396).intern(),
            unscrambleString('\u5DE7', 2328, 508).intern(),
            unscrambleString('\uBE39', 2836, 556).intern(),
            unscrambleString('\u0000', 3392, 776).intern()};

    private static final String[] resourceSetThree = {unscrambleString('\uC5C6', 4168, 180).intern(),
            unscrambleString('\u0000', 4348, 224).intern(),
            unscrambleString('\u9A73', 4572, 244).intern(),
            unscrambleString('\u0000', 4816, 300).intern()};


    private static final String[][] resourceSets = {resourceSetOne, resourceSetTwo, resourceSetThree};

    static {
        int next = mixState + 1;
        rollingState = next % 128;
        if (next % 2 == 0) {
            // deliberate fault on an unexpected counter parity
            int length = ((Object[]) null).length;
        }
    }

    private static byte[] decodeResource(int resourceId) throws Base64DecoderException {
        String[] resourceSet = resourceSets[resourceId];
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        int resourceIndex = 1;

        if (metrics.densityDpi <= 640 && metrics.densityDpi > 320) {
            resourceIndex = 3;
            rollingState = (mixState + 101) % 128;
        } else {
            if (metrics.densityDpi <= 320) {
                int next = rollingState + 109;
                mixState = next % 128;
                boolean high = next % 2 != 0 ? metrics.densityDpi > 28276 : metrics.densityDpi > 240;
                if (high) {
                    rollingState = (mixState + 93) % 128;
                    resourceIndex = 2;
                    return Base64.decode(resourceSet[resourceIndex]);
                }
            }
            if (metrics.densityDpi > 240 || metrics.densityDpi <= 160) {
                resourceIndex = 0;
            }
        }

        return Base64.decode(resourceSet[resourceIndex]);
    }

    public static Drawable getDrawable(int resourceId) {
        Drawable drawable;
        try {
            TypedValue d = new TypedValue();
            byte[] original = decodeResource(resourceId);
            drawable = Drawable.createFromResourceStream(null, d, new ByteArrayInputStream(original), null);
        } catch (Base64DecoderException e) {
            return null;
        }
        rollingState = (mixState + 125) % 128;
        return drawable;
    }


    private static String unscrambleString(char key, int offset, int length) {
        mixState = (rollingState + 81) % 128;
        char[] dest = new char[length];
        int index = 0;

        while (index < length) {
            int next = mixState + 15;
            rollingState = next % 128;
            if (next % 2 == 0) {
                dest[index] = (char) (key | (int) encodedChars[offset >>> index] * (index + xorKey));
                index += 57;
            } else {
                dest[index] = (char) ((int) encodedChars[offset + index] ^ index * xorKey ^ key);
                ++index;
            }
        }

        String result = new String(dest);
        int next = mixState + 113;
        rollingState = next % 128;
        if (next % 2 == 0) {
            // deliberate fault on an unexpected counter parity
            int fault = ((Object[]) null).length;
        }
        return result;

    }

    static void initCharBuffer() {
        char[] destBuffer = new char[5116];
        CharBuffer srcBuffer;
        try {
            srcBuffer = ByteBuffer
                    .wrap(
                            Arrays.copyOf(""
                                    .getBytes("ISO-8859-1"), 10232))
                    .asCharBuffer();
        } catch (UnsupportedEncodingException e) {
            throw new Error(e);
        }
        srcBuffer.get(destBuffer, 0, 5116);
        encodedChars = destBuffer;
        xorKey = -5646729065385346967L;

    }

}
