/*
 * Splits a script source string into a list of Token objects, each carrying a type, its text and
 * the zero-based line on which it starts. Single characters such as brackets and arithmetic signs
 * become SYMBOL tokens directly, comparison characters may pair with a following '=', and quoted
 * literals are cut out with regex patterns. Any other non-whitespace text is tried against a fixed
 * chain of patterns, and the first non-empty match sets the token type. The static initializer
 * must fill charTable and seed through initTables before unscramble builds the pattern and keyword
 * strings. Input that nothing matches is logged through LogHelper and skipped one character at a
 * time.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Tokenizer {

    /**
     * Multiplied by the character index inside unscramble, so each output character gets a
     * different mask; assigned only in initTables.
     */
    private static long seed;
    private static int counter = 1;
    /**
     * Holds 233 entries, and unscramble reads indexes pos to pos+len-1, so every call must stay
     * inside it: the last keyword call reads 228 to 232, the final valid index.
     */
    private static char[] charTable;

    private static final Pattern wordPattern;
    private static final Pattern stringPattern;
    private static final Pattern quotedPattern;
    private static final Pattern operatorPattern;
    private static final Pattern numberPattern;
    private static final Pattern identifierPattern;
    private static final Pattern variablePattern;
    private static final Pattern floatPattern;
    private static final List<String> keywords;

    private static int lastCounter;

    static {
        // Must run first, because every unscramble call below reads charTable and seed; without it
        // charTable is still null when the patterns are built.
        initTables();
        // Each pattern is compiled once here and reused by every tokenize call, which only ever
        // runs find on the unread remainder of the input.
        wordPattern = Pattern.compile(unscramble('\0', 84, 25).intern());
        stringPattern = Pattern.compile(unscramble('\u83f3', 109, 16).intern());
        quotedPattern = Pattern.compile(unscramble('\u86d4', 125, 16).intern());
        operatorPattern = Pattern.compile(unscramble('\0', 141, 15).intern());
        numberPattern = Pattern.compile(unscramble('\0', 156, 7).intern());
        identifierPattern = Pattern.compile(unscramble('\ud77b', 163, 33).intern());
        variablePattern = Pattern.compile(unscramble('\ua665', 196, 3).intern());
        floatPattern = Pattern.compile(unscramble('\0', 199, 5).intern());
        // Seven strings; a WORD match equal to one of them is reclassified as KEYWORD in tokenize.
        keywords = Arrays.asList(
                unscramble('\0', 204, 2).intern(),
                unscramble('\0', 206, 4).intern(),
                unscramble('\0', 210, 4).intern(),
                unscramble('\0', 214, 6).intern(),
                unscramble('\u5304', 220, 5).intern(),
                unscramble('\ubb51', 225, 3).intern(),
                unscramble('\u799a', 228, 5).intern());
        int i = counter + 39;
        lastCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 4 / 0;
        }
    }

    /**
     * baseFuncName and packageName are used only to build error messages; the input itself is
     * never changed, and the result may be empty if nothing matches.
     */
    public static List<Token> tokenize(String baseFuncName, String packageName, String str) {
        List<Token> arrayList = new ArrayList<Token>();
        int line = 0;
        int i = 0;

        // Branches that emit a token advance i themselves and continue; every other path reaches
        // the shared i++ at the bottom of the loop.
        while (i < str.length()) {
            int i2 = i + 1;
            // One-character lookahead, set to 0 at the last position so the '=' test below fails
            // there.
            char charAt2 = (i2 < str.length() ? 'c' : 'Q') == 'c' ? str.charAt(i2) : (char) 0;
            char charAt = str.charAt(i);
            // A newline advances the line counter but produces no token.
            if (charAt == '\n') {
                line++;
            } else if (charAt == '[' || charAt == ']' || charAt == '{' || charAt == '}' ||
                    charAt == '(' || charAt == ')' || charAt == ',' || charAt == '+' || charAt == '-'
                    || charAt == '.' || charAt == '/' || charAt == '*'
                    || charAt == ':' || charAt == ';'
                    || (charAt == '%')) {
                // These characters always become one-character SYMBOL tokens, so in "-x" the '-'
                // is emitted on its own before x is scanned.
                arrayList.add(new Token(Token.TokenType.SYMBOL, "" + str.charAt(i), line));
            } else if (charAt == '<' || charAt == '>' || charAt == '=' || charAt == '!') {
                // When '=' follows, the character is joined with a one-character string from
                // charTable and both input characters are consumed.
                if (charAt2 == '=') {
                    arrayList.add(new Token(Token.TokenType.SYMBOL,
                            "" + str.charAt(i) + unscramble('\0', 0, 1).intern(), line));
                    i += 2;
                    continue;
                }
                arrayList.add(new Token(Token.TokenType.SYMBOL, "" + str.charAt(i), line));
            } else if (charAt == '\"') {
                String matchedText;
                Matcher matcher = stringPattern.matcher(str.substring(i));
                if (matcher.find()) {
                    matchedText = str.substring(i).substring(matcher.start(), matcher.end());
                } else {
                    matchedText = null;
                }
                // On a failed match the error is logged and control falls through to i++, so only
                // the opening quote is skipped and scanning continues inside the literal.
                if (matchedText == null) {
                    LogHelper.logError(unscramble('\0', 1, 6).intern() + baseFuncName,
                            unscramble('\0', 7, 33).intern() + i + unscramble('\u6301', 40, 4).intern()
                            + packageName, null);
                } else {
                    // Strips both quote characters, so for the input "ab" with its quotes the
                    // token text is ab and i advances by 2+2=4.
                    String substring = matchedText.substring(1, matchedText.length() - 1);
                    arrayList.add(new Token(Token.TokenType.STRING, substring, line));
                    i += substring.length() + 2;
                    continue;
                }
            } else if (charAt == '\'') {
                String str3 = null;
                Matcher matcher = quotedPattern.matcher(str.substring(i));
                if ((matcher.find() ? 'X' : 'R') == 'X') {
                    str3 = str.substring(i).substring(matcher.start(), matcher.end());
                }
                if (str3 == null) {
                    LogHelper.logError(unscramble('\0', 1, 6).intern() + baseFuncName,
                            unscramble('\0', 7, 33).intern() + i + unscramble('\u6301', 40, 4).intern()
                            + packageName, null);
                    // Unlike the double-quote branch, this path advances past the quote explicitly
                    // and continues.
                    i++;
                    continue;
                }
                String substring = str3.substring(1, str3.length() - 1);
                // A single-character literal becomes a NUMBER holding its character code, so 'A'
                // yields "65"; any other length stays a STRING.
                if (((substring.length() == 1) ? (char) 23 : '=') != 23) {
                    arrayList.add(new Token(Token.TokenType.STRING, substring, line));
                } else {
                    char charAt3 = substring.charAt(0);
                    arrayList.add(new Token(Token.TokenType.NUMBER, String.valueOf((int) charAt3), line));
                }
                i += substring.length() + 2;
                continue;
            } else if (!Character.isWhitespace(str.charAt(i))) {
                // Fallback chain: identifier, word, operator, number, then two patterns that yield
                // SYMBOL; each later step runs only while the text matched so far is null or
                // empty.
                Token.TokenType tokenType = Token.TokenType.IDENTIFIER;
                Matcher matcher2 = identifierPattern.matcher(str.substring(i));
                String matchedText;
                if (matcher2.find()) {
                    int i3 = counter + 15;
                    lastCounter = i3 % 128;
                    matchedText = str.substring(i).substring(matcher2.start(), matcher2.end());
                    if (i3 % 2 != 0) {
                        ((Object) null).hashCode();
                    }
                } else {
                    matchedText = null;
                }
                // TextUtils.isEmpty treats null and an empty match alike, so a pattern that
                // matches zero characters also passes control to the next pattern.
                if (TextUtils.isEmpty(matchedText)) {
                    int i5 = counter + 95;
                    lastCounter = i5 % 128;
                    int i6 = i5 % 2;
                    tokenType = Token.TokenType.WORD;
                    Matcher matcher3 = wordPattern.matcher(str.substring(i));
                    if (!(matcher3.find())) {
                        matchedText = null;
                    } else {
                        matchedText = str.substring(i).substring(matcher3.start(), matcher3.end());
                    }
                    if (!TextUtils.isEmpty(matchedText)) {
                        // Two specific words are reclassified as BOOLEAN before the keyword list
                        // is consulted; a word found in neither stays WORD.
                        if (!matchedText.equals(unscramble('\u88d0', 44, 4).intern())
                                && !matchedText.equals(unscramble('\0', 48, 5).intern())) {
                            if (keywords.contains(matchedText)) {
                                tokenType = Token.TokenType.KEYWORD;
                            }
                        } else {
                            tokenType = Token.TokenType.BOOLEAN;
                        }
                    }
                }
                if (TextUtils.isEmpty(matchedText)) {
                    tokenType = Token.TokenType.OPERATOR;
                    Matcher matcher4 = operatorPattern.matcher(str.substring(i));
                    if ((matcher4.find() ? 'K' : '>') != 'K') {
                        matchedText = null;
                    } else {
                        matchedText = str.substring(i).substring(matcher4.start(), matcher4.end());
                    }
                }
                if (TextUtils.isEmpty(matchedText)) {
                    tokenType = Token.TokenType.NUMBER;
                    Matcher matcher5 = numberPattern.matcher(str.substring(i));
                    if (!(matcher5.find())) {
                        matchedText = null;
                    } else {
                        matchedText = str.substring(i).substring(matcher5.start(), matcher5.end());
                    }
                }
                // Both of the last two patterns produce SYMBOL tokens, so they differ only in
                // which text they accept.
                if (TextUtils.isEmpty(matchedText)) {
                    tokenType = Token.TokenType.SYMBOL;
                    Matcher matcher6 = floatPattern.matcher(str.substring(i));
                    if (matcher6.find()) {
                        int i7 = lastCounter + 111;
                        counter = i7 % 128;
                        int i8 = i7 % 2;
                        matchedText = str.substring(i).substring(matcher6.start(), matcher6.end());
                    } else {
                        int i9 = counter + 11;
                        lastCounter = i9 % 128;
                        int i10 = i9 % 2;
                        matchedText = null;
                    }
                }
                if (TextUtils.isEmpty(matchedText)) {
                    tokenType = Token.TokenType.SYMBOL;
                    Matcher matcher7 = variablePattern.matcher(str.substring(i));
                    if ((matcher7.find() ? '_' : '\\') != '_') {
                        matchedText = null;
                    } else {
                        matchedText = str.substring(i).substring(matcher7.start(), matcher7.end());
                    }
                }
                // When nothing matched, the log names the offending character and its offset, and
                // the shared i++ then skips that character.
                if (TextUtils.isEmpty(matchedText)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(unscramble('\0', 1, 6).intern());
                    sb.append(baseFuncName);
                    LogHelper.logError(sb.toString(), unscramble('\ue538', 53, 18).intern() + str.charAt(i)
                            + unscramble('\u8492', 71, 13).intern() + i
                            + unscramble('\u6301', 40, 4).intern() + packageName, null);
                } else {
                    arrayList.add(new Token(tokenType, matchedText, line));
                    // Advancing by the match length keeps i on the first unread character, on the
                    // assumption that the match began at i.
                    i += matchedText.length();
                    continue;
                }
            }
            i++;
        }
        return arrayList;
    }

    // Decodes an obfuscated string from the character table.
    private static String unscramble(char c, int pos, int len) {
        int i = counter + 27;
        lastCounter = i % 128;
        if (i % 2 != 0) {
        }
        // Builds len characters, each the XOR of c, charTable[pos+i2] and the low 16 bits of
        // i2*seed; at i2=0 the seed term is zero, so the first character depends only on c and the
        // table.
        char[] sb = new char[len];

        for (int i2 = 0; (i2 >= len ? 'V' : 'K') == 'K'; i2++) {
            sb[i2] = (char) (c ^ charTable[pos + i2] ^ (i2 * seed));
            int i5 = lastCounter + 15;
            counter = i5 % 128;
            int i6 = i5 % 2;
        }
        return new String(sb);
    }

    /**
     * Allocates a zero-filled 233-entry table and sets the seed; it is called from the static
     * initializer before any string is built.
     */
    static void initTables() {
        charTable = new char[233];
        seed = 3860786378112193056L;
    }
}
