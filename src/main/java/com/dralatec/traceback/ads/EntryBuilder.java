/*
 * Turns each value of a JSON object into an Expression for ConnectorConfig.getConfig: the string
 * at the key is tokenized and then parsed under the owning connector's name. Failures of any kind
 * are caught and logged with the key and raw value, and that key yields null. decodeString builds
 * the two log fragments by a pairwise substitution over keyChars, laid out in rows of keyChar
 * entries.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONObject;

final class EntryBuilder implements JsonUtils.ObjectValueReader<Object>
{

    /**
     * Only its name field is read, to label the tokenizer, the parser and the error log.
     */
    private ConnectorConfig owner;

    // Opaque branch counters; their parity keeps the branches that throw from running.
    private static int decodeState = 0;
    private static int decodeCounter = 1;

    EntryBuilder(ConnectorConfig owner)
    {
        this.owner = owner;
    }

    /**
     * The raw text goes to tokenize as both its second and third arguments; the parser gets the
     * same text alongside the tokens.
     */
    @Override
    public final Object readValue(JSONObject item, String key)
    {
        try
        {
            String ownerName = this.owner.name;
            String s1 = item.optString(key);
            List<Token> tokenList = Tokenizer.tokenize(ownerName, s1, s1);
            ExpressionParser expressionParser = new ExpressionParser(ownerName, s1);

            Expression expression = expressionParser.parseExpression(tokenList);
            int i = (decodeState + 41) % 128; decodeCounter = i;
            int j = i % 2;
            return expression;
        }
        catch (Throwable e)
        {
            // The message is a decoded prefix, the key, a decoded separator and the raw value, in
            // that order.
            StringBuilder keyMsg = (new StringBuilder(decodeString( 14,  new String(new char[14]), (byte)97).intern())).append(key);
            StringBuilder errorMsg = keyMsg.append(decodeString(8,  new String(new char[8]),  (byte)100).intern()).append(item.optString(key));
            LogHelper.logError(this.owner.name, errorMsg.toString(), e);
        }
        return null;
    }

    /**
     * Works on chars two at a time. With an odd Len, the last char is handled first by subtracting
     * extraBytes, which leaves an even prefix; Len 1 gives only that char and Len 0 an empty
     * string. Each char of a differing pair is split by IntMath.divide and IntMath.remainder with
     * keyChar. Matching remainders shift both quotients with previousIndex. Matching quotients
     * shift both remainders. Otherwise each quotient is paired with the other char's remainder. In
     * every case flatIndex reads the result from keyChars.
     */
    private static String decodeString(int Len, String data, byte extraBytes) {

        char i2;
        boolean Str;
        int Str2;
        char[] str4 = null;
        if (data != null) {
            int x2 = (decodeCounter + 83) % 128; decodeState = x2;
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
            int moves = (decodeState + 123) % 128; decodeCounter = moves;
            Str2 = moves % 2;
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
                char c1 = str4[Str2];
                i2 = str4[(Str2 + 1)];
                // An equal pair skips the table lookup.
                if (c1 == i2)
                {
                    int i3;

                    i3 = (decodeCounter + 53) % 128; decodeState = i3;
                    i3 %= 2;
                    if (i3 == 1)
                    {
                        int bit = 0;
                        bit *= bit;
                        Str3[Str2] = ((char)(c1 * extraBytes));
                        Str3[(Str2 * bit)] = ((char)(i2 << extraBytes));
                    }
                    else {
                        Str3[Str2] = ((char)(c1 - extraBytes));
                        Str3[(Str2 + 1)] = ((char)(i2 - extraBytes));
                    }
                    int moves = (decodeCounter + 59) % 128; decodeState = moves;
                    moves %= 2;
                } else {
                    int rem2 = IntMath.divide(c1, MOD2);
                    int i3 = IntMath.remainder(c1, MOD2);
                    int num2 = IntMath.divide(i2, MOD2);
                    int rem2_x = IntMath.remainder(i2, MOD2);
                    if (i3 == rem2_x)
                    {
                        int moves = (decodeCounter + 51) % 128; decodeState = moves;
                        moves %= 2;
                        int adjusted1 = IntMath.previousIndex(rem2, MOD2);
                        int adjusted2 = IntMath.previousIndex(num2, MOD2);
                        int index1 = IntMath.flatIndex(adjusted1, i3, MOD2);
                        int index2 = IntMath.flatIndex(adjusted2, rem2_x, MOD2);
                        Str3[Str2] =   MOD1[index1];
                        Str3[Str2 + 1] = MOD1[index2];
                    }
                    else if (rem2 == num2)
                    {
                        int adjusted1 = IntMath.previousIndex(i3, MOD2);
                        int adjusted2 = IntMath.previousIndex(rem2_x, MOD2);
                        int index1 = IntMath.flatIndex(rem2, adjusted1, MOD2);
                        int index2 = IntMath.flatIndex(num2, adjusted2, MOD2);
                        Str3[Str2] =   MOD1[index1];
                        Str3[Str2 + 1] = MOD1[index2];
                    } else {
                        int index1 = IntMath.flatIndex(rem2, rem2_x, MOD2);
                        int index2 = IntMath.flatIndex(num2, i3, MOD2);
                        Str3[Str2] =   MOD1[index1];
                        Str3[Str2 + 1] = MOD1[index2];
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
