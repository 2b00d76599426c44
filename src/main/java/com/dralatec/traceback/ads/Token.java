package com.dralatec.traceback.ads;

/** A token of the rule language: its kind, its text and the line it stands on. */
public final class Token {
    public enum TokenType {
        SYMBOL, STRING, NUMBER, IDENTIFIER, WORD, KEYWORD, BOOLEAN, OPERATOR
    }

    private final TokenType type;
    private final String text;
    private final int line;

    public Token(TokenType type, String text, int line) {
        this.type = type;
        this.text = text;
        this.line = line;
    }

    public TokenType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public int getLine() {
        return line;
    }

    @Override
    public String toString() {
        return type + " " + text;
    }
}
