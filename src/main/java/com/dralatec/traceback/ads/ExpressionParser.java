/*
 * Turns a token list into a tree by recursive descent, with one method per level of precedence.
 * Each looser level calls the next tighter one for its operands and loops to fold operators of its
 * own level to the left. All methods share one cursor, the tokens list and the index pos, which
 * start resets, so parse or parseExpression must run first and an instance handles one parse at a
 * time. Each node gets a Breadcrumb with the key and the line of the token where it begins.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses the tokens of the rule language into its tree: a script into a {@link Rule} (a sequence of statements),
 * a value into an {@link Expression}. A syntax error throws an IllegalArgumentException.
 * <p>
 * Statements: blocks in braces; expressions, ended by a semicolon or the end of their block; and the statements
 * that start with a word: if/else, while, for, try/catch, return, break, continue (and the null value).
 * Expressions, from the loosest: assignment (to a name, an index or a member), ||, &&, == and !=, the four
 * comparisons, + and -, *, / and %, the unary ! and -, then indexing, members and calls, and the literals:
 * numbers, strings, booleans, lists in brackets and objects in braces. A call of a member, {@code a.f(x)}, is the
 * call {@code f(a, x)}.
 */
public final class ExpressionParser {
    /**
     * Indexes into WORDS, passed to atWord to test for a statement word.
     */
    private static final int IF = 0, ELSE = 1, WHILE = 2, FOR = 3, TRY = 4, CATCH = 5, RETURN = 6, BREAK = 7,
            CONTINUE = 8, NULL = 9;
    /**
     * The words of the statements above, by index. Their spellings are hidden strings, like the tokenizer's keyword
     * table, and stand nowhere in the tree: the table holds none, so no word of a source matches them.
     */
    private static final String[] WORDS = new String[10];

    /**
     * The name appears only in error messages; the key also goes into every Breadcrumb.
     */
    private final String name;
    private final String key;
    /**
     * Cursor state shared by all parsing methods; pos may equal the size, which means the end of
     * input.
     */
    private List<Token> tokens;
    private int pos;

    public ExpressionParser(String name, String key) {
        this.name = name;
        this.key = key;
    }

    /**
     * Reads statements until the tokens run out; a bare semicolon yields null and is dropped, so
     * ";;" gives an empty sequence.
     */
    public Rule parse(List<Token> tokenList) {
        start(tokenList);
        List<Rule> rules = new ArrayList<>();
        while (pos < tokens.size()) {
            Rule rule = statement();
            if (rule != null) {
                rules.add(rule);
            }
        }
        return new SequenceRule(rules);
    }

    public Expression parseExpression(List<Token> tokenList) {
        start(tokenList);
        Expression expression = expression();
        // Any token left after one full expression is an error, so "1 2" fails at the 2 instead of
        // yielding the 1.
        if (pos < tokens.size()) {
            throw error("unexpected " + peek());
        }
        return expression;
    }

    private void start(List<Token> tokenList) {
        tokens = tokenList;
        pos = 0;
    }

    /**
     * Null marks the end of input, and callers test for it instead of the list size.
     */
    private Token peek() {
        return pos < tokens.size() ? tokens.get(pos) : null;
    }

    private Breadcrumb here() {
        Token token = peek();
        // At the end of input the breadcrumb line is -1.
        return Breadcrumb.create(key, token != null ? token.getLine() : -1);
    }

    private IllegalArgumentException error(String message) {
        Token token = peek();
        return new IllegalArgumentException(name + " " + key + ": " + message
                + (token != null ? " at line " + token.getLine() : " at the end"));
    }

    private boolean at(String symbol) {
        Token token = peek();
        // A STRING token never counts as a symbol, so the string literal ";" cannot end a
        // statement or close a bracket.
        return token != null && token.getType() != Token.TokenType.STRING && token.getText().equals(symbol);
    }

    private boolean atWord(int word) {
        Token token = peek();
        // A word may arrive as a KEYWORD or a WORD token; both are compared the same way.
        return token != null && (token.getType() == Token.TokenType.KEYWORD || token.getType() == Token.TokenType.WORD)
                && token.getText().equals(WORDS[word]);
    }

    private boolean accept(String symbol) {
        if (at(symbol)) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(String symbol) {
        if (!accept(symbol)) {
            throw error("expected " + symbol + " instead of " + peek());
        }
    }

    /**
     * Unlike peek, running out here is an error, for places where a token is required, such as a
     * member name after a dot.
     */
    private Token next() {
        Token token = peek();
        if (token == null) {
            throw error("unexpected end");
        }
        pos++;
        return token;
    }

    private Rule statement() {
        if (accept(";")) {
            return null;
        }
        if (at("{")) {
            return block();
        }
        if (atWord(IF)) {
            pos++;
            Expression condition = condition();
            // An else binds to the nearest if, because the inner statement call takes it first.
            Rule onTrue = statement();
            Rule onFalse = null;
            if (atWord(ELSE)) {
                pos++;
                onFalse = statement();
            }
            return new ConditionalRule(condition, onTrue, onFalse);
        }
        if (atWord(WHILE)) {
            pos++;
            Expression condition = condition();
            return new Conjunction(condition, statement());
        }
        if (atWord(FOR)) {
            pos++;
            expect("(");
            // Init and step may be empty, as in "for (; i < 3;)", but the condition has no empty
            // case.
            Expression init = at(";") ? null : expression();
            expect(";");
            Expression condition = expression();
            expect(";");
            Expression step = at(")") ? null : expression();
            expect(")");
            return new RepeatNode(init, condition, step, statement());
        }
        if (atWord(TRY)) {
            pos++;
            SequenceRule tryRule = block();
            SequenceRule catchRule = null;
            Identifier error = null;
            if (atWord(CATCH)) {
                pos++;
                // The parenthesised name is optional: "catch { }" leaves error null, and a try
                // without catch leaves both catchRule and error null.
                if (accept("(")) {
                    // Taken before next, so it carries the line of the name.
                    Breadcrumb breadcrumb = here();
                    error = new Identifier(next().getText(), breadcrumb);
                    expect(")");
                }
                catchRule = block();
            }
            return new CatchExpression(tryRule, catchRule, error);
        }
        if (atWord(RETURN)) {
            pos++;
            // The value is omitted when return is followed directly by a semicolon, a closing
            // brace or the end, so "return }" carries null.
            Expression value = at(";") || at("}") || peek() == null ? null : expression();
            accept(";");
            return new FlagNode(value);
        }
        if (atWord(BREAK)) {
            pos++;
            accept(";");
            return new NoopRule();
        }
        if (atWord(CONTINUE)) {
            pos++;
            accept(";");
            return new FlagRule();
        }
        Expression expression = expression();
        // The semicolon may be left out before a closing brace or at the end, so "{ a = 1 }"
        // parses; any other following token is an error.
        if (!accept(";") && !at("}") && peek() != null) {
            throw error("expected ; instead of " + peek());
        }
        return new WrapperNode(expression);
    }

    private SequenceRule block() {
        expect("{");
        List<Rule> rules = new ArrayList<>();
        // Inner statements follow the same rules as the top level; reaching the end before the
        // closing brace is an error, not an empty block.
        while (!accept("}")) {
            if (peek() == null) {
                throw error("expected }");
            }
            Rule rule = statement();
            if (rule != null) {
                rules.add(rule);
            }
        }
        return new SequenceRule(rules);
    }

    private Expression condition() {
        expect("(");
        Expression condition = expression();
        expect(")");
        return condition;
    }

    private Expression expression() {
        // Taken before the target, so an assignment node carries the line where its target starts.
        Breadcrumb breadcrumb = here();
        Expression target = or();
        if (!accept("=")) {
            return target;
        }
        // The value recurses into expression, so assignment is right-associative: "a = b = 1"
        // becomes a = (b = 1).
        Expression value = expression();
        if (target instanceof Identifier) {
            return new Assignment((Identifier) target, value, breadcrumb);
        }
        // A member or index target, such as a.b or a["b"], is rebuilt from the lookup's two sides;
        // any other target, like "1 = 2", throws.
        if (target instanceof JsonLookup) {
            JsonLookup lookup = (JsonLookup) target;
            return new AssignExpression(lookup.getLeft(), lookup.getRight(), value, breadcrumb);
        }
        throw error("cannot assign to " + target);
    }

    private Expression or() {
        Expression left = and();
        // The loop folds to the left: "a || b || c" becomes (a || b) || c. The breadcrumb is taken
        // before pos++, so it holds the operator's line.
        while (at("||")) {
            Breadcrumb breadcrumb = here();
            pos++;
            left = new LogicalOrOp(left, and(), breadcrumb);
        }
        return left;
    }

    private Expression and() {
        Expression left = equality();
        while (at("&&")) {
            Breadcrumb breadcrumb = here();
            pos++;
            left = new AndExpression(left, equality(), breadcrumb);
        }
        return left;
    }

    private Expression equality() {
        Expression left = comparison();
        while (true) {
            // Taken before accept on each turn, so each node records the line of its own operator.
            Breadcrumb breadcrumb = here();
            if (accept("==")) {
                left = new IdentityMatcher(left, comparison(), breadcrumb);
            } else if (accept("!=")) {
                left = new NotEqualsExpression(left, comparison(), breadcrumb);
            } else {
                return left;
            }
        }
    }

    private Expression comparison() {
        Expression left = additive();
        while (true) {
            Breadcrumb breadcrumb = here();
            // Each operator is matched against a whole token's text, so "<=" never matches "<",
            // whatever the order of these tests.
            if (accept("<")) {
                left = new NonNegativeRule(left, additive(), breadcrumb);
            } else if (accept(">")) {
                left = new GreaterThanExpression(left, additive(), breadcrumb);
            } else if (accept("<=")) {
                left = new PositiveRule(left, additive(), breadcrumb);
            } else if (accept(">=")) {
                left = new NonNegativeGuard(left, additive(), breadcrumb);
            } else {
                return left;
            }
        }
    }

    private Expression additive() {
        // "a - b - c" folds to (a - b) - c, and "1 + 2 * 3" groups as 1 + (2 * 3) because each
        // operand is parsed by multiplicative.
        Expression left = multiplicative();
        while (true) {
            Breadcrumb breadcrumb = here();
            if (accept("+")) {
                left = new AddExpression(left, multiplicative(), breadcrumb);
            } else if (accept("-")) {
                left = new SubtractOp(left, multiplicative(), breadcrumb);
            } else {
                return left;
            }
        }
    }

    private Expression multiplicative() {
        Expression left = unary();
        while (true) {
            Breadcrumb breadcrumb = here();
            if (accept("*")) {
                left = new MultiplyExpression(left, unary(), breadcrumb);
            } else if (accept("/")) {
                left = new DivideExpression(left, unary(), breadcrumb);
            } else if (accept("%")) {
                left = new ModuloOp(left, unary(), breadcrumb);
            } else {
                return left;
            }
        }
    }

    private Expression unary() {
        Breadcrumb breadcrumb = here();
        if (accept("!")) {
            // The recursion lets prefixes stack: "!!a" negates twice.
            return new NegatedExpression(unary(), breadcrumb);
        }
        if (accept("-")) {
            // Unary minus has no node of its own: "-5" becomes 0 - 5, and "--x" nests as 0 - (0 -
            // x).
            return new SubtractOp(new IntegerValue(0, breadcrumb), unary(), breadcrumb);
        }
        return postfix();
    }

    private Expression postfix() {
        Expression expression = primary();
        while (true) {
            Breadcrumb breadcrumb = here();
            if (accept("[")) {
                Expression index = expression();
                expect("]");
                expression = new JsonLookup(expression, index, breadcrumb);
            } else if (accept(".")) {
                // The member name is the text of the next token, whatever its type.
                String member = next().getText();
                if (at("(")) {
                    List<Expression> args = new ArrayList<>();
                    args.add(expression);
                    // The object goes first, ahead of the arguments in the parentheses.
                    args.addAll(arguments());
                    expression = new FunctionCall(member, args, breadcrumb);
                } else {
                    // Without parentheses, a.b is the same lookup as a["b"], with the name as a
                    // string literal index.
                    expression = new JsonLookup(expression, new LiteralRule(member, breadcrumb), breadcrumb);
                }
            } else {
                return expression;
            }
        }
    }

    private List<Expression> arguments() {
        expect("(");
        List<Expression> args = new ArrayList<>();
        if (!accept(")")) {
            do {
                args.add(expression());
            } while (accept(","));
            expect(")");
        }
        return args;
    }

    private Expression primary() {
        Breadcrumb breadcrumb = here();
        // Tested before the token-type switch, so the null word never reaches the default case.
        if (atWord(NULL)) {
            pos++;
            return NullValue.getInstance();
        }
        if (accept("(")) {
            Expression expression = expression();
            expect(")");
            return expression;
        }
        if (accept("[")) {
            List<Expression> items = new ArrayList<>();
            if (!accept("]")) {
                do {
                    items.add(expression());
                } while (accept(","));
                expect("]");
            }
            return new ListLiteral(items, breadcrumb);
        }
        if (accept("{")) {
            // A key is the text of any single token, quoted or bare; in a HashMap a repeated key
            // keeps its last value, and the written order is lost.
            Map<String, Expression> children = new HashMap<>();
            if (!accept("}")) {
                do {
                    String name = next().getText();
                    expect(":");
                    children.put(name, expression());
                } while (accept(","));
                expect("}");
            }
            return new ObjectValue(children, breadcrumb);
        }
        Token token = next();
        String text = token.getText();
        switch (token.getType()) {
            case NUMBER:
                return number(text, breadcrumb);
            case STRING:
                return new LiteralRule(text, breadcrumb);
            case BOOLEAN:
                return new BooleanValue(Boolean.valueOf(text), breadcrumb);
            case IDENTIFIER:
                return new NameReference(text, breadcrumb);
            case WORD:
                // Only a WORD token directly followed by "(" starts a call by name; an IDENTIFIER
                // token always becomes a NameReference.
                if (at("(")) {
                    return new FunctionCall(text, arguments(), breadcrumb);
                }
                return new Identifier(text, breadcrumb);
            default:
                // Steps back so the error reports the line of the rejected token, not the line of
                // the one after it.
                pos--;
                throw error("unexpected " + token);
        }
    }

    private Expression number(String text, Breadcrumb breadcrumb) {
        // A dot or an exponent makes a double: "1.5" and "2e3" both give a DoubleValue.
        if (text.contains(".") || text.contains("e") || text.contains("E")) {
            return new DoubleValue(Double.valueOf(text), breadcrumb);
        }
        long value = Long.parseLong(text);
        // A whole number that is unchanged by the int cast, like 42, becomes an IntegerValue;
        // 3000000000 changes under the cast and stays a LongValue.
        if (value == (int) value) {
            return new IntegerValue((int) value, breadcrumb);
        }
        return new LongValue(value, breadcrumb);
    }
}
