/*
 * Holds two flags and a URL string, read once from a JSON object in the constructor, with getters
 * that return the stored values. Each JSON key comes from decodeString, which uses the same
 * pairwise table substitution as EntryBuilder's. The getters and the decoder step the shared
 * static counters on each call. A null object makes the constructor throw NullPointerException.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

public final class FlagConfig
{

    private boolean enabled;
    private boolean verbose;
    private String url;


    /**
     * For an absent or mistyped key, optBoolean gives false for the flags and optString gives an
     * empty string for the URL. The URL then passes through StringInterner.
     */
    public FlagConfig(JSONObject jsonobject)
    {
        enabled = jsonobject.optBoolean(decodeString(10, new String(new char[10]), (byte)57).intern());
        verbose = jsonobject.optBoolean(decodeString(9, new String(new char[9]), (byte)73).intern());
        url = StringInterner.intern(jsonobject.optString(decodeString(6, new String(new char[6]), (byte)24).intern()));
    }

    /**
     * Both branches assign enabled, so the result is the constructor's value whatever the counter
     * parity.
     */
    public final boolean isEnabled()
    {
        boolean flag;
        int i = stateIndex;
        int i1 = i + 21;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0)
            flag = enabled;
        else
        {
            flag = enabled;
            try{
                int zero = 73 / 0;
            } finally{
            }
        }
        i += 123;
        stateCounter = i % 128;
        int k = i % 2;
        return flag;
    }

    public final boolean isVerbose()
    {
        int i = (stateCounter + 49) % 128; stateIndex = i;
        int j = i % 2;
        boolean verb = verbose;
        int k = (stateIndex + 57) % 128; stateCounter = k;
        if (k % 2 != 0)
            return verb;
        try{
            Object absent = null;
            absent.hashCode();
        } finally{
        }
        return verb;

    }

    /**
     * Returns the interned URL, which is empty when the key was absent.
     */
    public final String getUrl()
    {
        int j = (stateIndex + 33) % 128; stateCounter = j;
        int k = j % 2;
        String str = url;
        int l = (stateCounter + 79) % 128; stateIndex = l;
        int i = l % 2;
        return str;
    }

    // Opaque branch counters; their parity keeps the branches that throw from running.
    private static int stateCounter = 1;
    private static int stateIndex = 0;

    /**
     * An odd Len handles the last char first by subtracting extraBytes, then the even prefix is
     * processed in pairs. An equal pair is offset by extraBytes. Otherwise each char is split by
     * IntMath.divide and IntMath.remainder with keyChar. Matching remainders make previousIndex
     * shift the quotients, and matching quotients make it shift the remainders. With neither, the
     * two chars swap remainders. flatIndex then reads keyChars.
     */
    private static String decodeString(int Len, String data, byte extraBytes) {

        boolean Str;
        int Str2;

        char[] str4 = null;
        if (data != null) {
            int x2 = (stateCounter + 69) % 128;
            stateIndex = x2;
            if (x2 % 2 != 0) {
                str4 = data.toCharArray();
                try {
                    Object absent = null;
                    absent.hashCode();
                } finally {
                }
            } else {
                str4 = data.toCharArray();
            }
        }

        char[] Str3 = new char[Len];

        char[] MOD1 = keyChars;
        char MOD2 = keyChar;
        int lengthCheck = Str3.length;
        if (Len % 2 != 0)
        {
            Str3[--lengthCheck] = ((char)(str4[lengthCheck] - extraBytes));
        }
        if (lengthCheck > 1) {
            Str = true;
        } else {
            Str = false;
        }
        if (Str)
        {
            Str2 = 0;
            do
            {
                int turn = (stateIndex + 101) % 128; stateCounter = turn;
                char c1;
                char i3;
                if (turn % 2 == 0)
                {
                    c1 = str4[Str2];
                    i3 = str4[Str2 >> 0];
                } else {
                    c1 = str4[Str2];
                    i3 = str4[(Str2 + 1)];
                }
                if (c1 == i3)
                {
                    Str3[Str2] = ((char)(c1 - extraBytes));
                    Str3[(Str2 + 1)] = ((char)(i3 - extraBytes));
                }
                else {
                    int rem2 = IntMath.divide(c1, MOD2);
                    int i5 = IntMath.remainder(c1, MOD2);
                    int num2 = IntMath.divide(i3, MOD2);
                    int rem2_x = IntMath.remainder(i3, MOD2);
                    if (i5 == rem2_x)
                    {
                        int moves = (stateCounter + 45) % 128; stateIndex = moves;
                        moves %= 2;
                        int adjusted1 = IntMath.previousIndex(rem2, MOD2);
                        int adjusted2 = IntMath.previousIndex(num2, MOD2);
                        int index1 = IntMath.flatIndex(adjusted1, i5, MOD2);
                        int index2 = IntMath.flatIndex(adjusted2, rem2_x, MOD2);
                        Str3[Str2] =   MOD1[index1];
                        Str3[(Str2 + 1)] = MOD1[index2];
                    }
                    else if (rem2 == num2){
                        int adjusted1 = IntMath.previousIndex(i5, MOD2);
                        int adjusted2 = IntMath.previousIndex(rem2_x, MOD2);
                        int index1 = IntMath.flatIndex(rem2, adjusted1, MOD2);
                        int index2 = IntMath.flatIndex(num2, adjusted2, MOD2);
                        Str3[Str2] =   MOD1[index1];
                        Str3[Str2 + 1] = MOD1[index2];
                    }
                    else {
                        int index1 = IntMath.flatIndex(rem2, rem2_x, MOD2);
                        int index2 = IntMath.flatIndex(num2, i5, MOD2);
                        Str3[Str2] =   MOD1[index1];
                        Str3[Str2 + 1] = MOD1[index2];
                        int i_x = (stateIndex + 109) % 128; stateCounter = i_x;
                        i_x %= 2;
                    }
                }
                Str2 += 2;
            }
            while (Str2 < lengthCheck);
        }
        return new String(Str3);
    }

    /**
     * The width passed to every IntMath call; 4 by 4 matches the 16 entries of keyChars.
     */
    private static char keyChar = 4;
    private static char[] keyChars = new char[16];


}
