package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The rule language and TracebackCore. The tokenizer's patterns for words, numbers, strings and operators are hidden
 * strings, so from source it keeps only the one-char symbols; the other tests hand the code's own parser the tokens
 * it would make, and the statements whose words are hidden are built from their classes.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptTest {
    private final List<String> reports = new ArrayList<>();
    private SceneConfig scene;
    private TracebackCore core;
    private JsonStore store;
    private HandlerThread connectorThread;

    /** A connector as AdConnector is one: initializing it adds a TracebackCore for its scene. */
    static class Connector extends DralatecConnector {
        private final Scope scope;
        private final AdBridgeBase bridge;
        TracebackCore core;

        Connector(Scope scope, AdBridgeBase bridge, Handler connectorHandler) {
            super(RuntimeEnvironment.getApplication(), (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(),
                    new Class[]{IAgent.class}, (proxy, method, args) -> connectorHandler));
            this.scope = scope;
            this.bridge = bridge;
        }

        @Override public void initialize() {
            core = new TracebackCore(this, new AdConfig(), bridge, scope, new JsonStore(new HashMap<>(), null, true));
            addAdListener(core);
        }
        @Override public String getName() { return "net"; }
        @Override public String getLabel() { return null; }
        @Override public String getType() { return null; }
        @Override public String getDefaultName() { return null; }
        @Override public String getFullSdkVersion() { return null; }
        @Override public String resolveDefault() { return null; }
        @Override public String getCode() { return null; }
        @Override public String getVersion() { return null; }
        @Override public List<String> getAdFields() { return null; }
        @Override public void dispatchEvent(String event, List<Object> args) { }
    }

    /** The tokens of a source whose tokens are separated by spaces: 'quoted' strings, @bridge names. */
    static List<Token> tokens(String source) {
        List<Token> tokens = new ArrayList<>();
        for (String text : source.split(" ")) {
            Token.TokenType type = Token.TokenType.SYMBOL;
            if (text.matches("[0-9.]+")) {
                type = Token.TokenType.NUMBER;
            } else if (text.matches("true|false")) {
                type = Token.TokenType.BOOLEAN;
            } else if (text.matches("\\w+")) {
                type = Token.TokenType.WORD;
            } else if (text.startsWith("'")) {
                type = Token.TokenType.STRING;
                text = text.substring(1, text.length() - 1);
            } else if (text.startsWith("@")) {
                type = Token.TokenType.IDENTIFIER;
                text = text.substring(1);
            }
            tokens.add(new Token(type, text, 1));
        }
        return tokens;
    }

    /** A script function of the scene. Its keys are hidden strings that come out empty: its parameters and its
     * source stand under the same empty key, so the source is the parameter list's own text. */
    static ScriptMethod unit(String key) throws Exception {
        return new ScriptMethod("scene", key, new JSONObject().put("", new JSONArray()));
    }

    @Before
    public void setUp() throws Exception {
        EventDispatcher dispatcher = new EventDispatcher(null);
        dispatcher.addListener(new JsonHandler() {
            @Override
            public JSONObject handle(String name, JSONObject json) {
                reports.add(json.toString());
                return null;
            }
        });
        ErrorReporter.setListener(dispatcher);
        scene = new SceneConfig("scene", "main", new JSONObject());
        scene.getTags().add("hits");
        scene.getEvents().put("f", unit("f"));
        AdBridgeBase bridge = new AdBridgeBase("bridge", null) {
            @Override
            Class loadClass(String name) {
                return name.equals("View") ? View.class : null;
            }

            @Override
            Map<String, Function> getFunctions() {
                Map<String, Function> functions = new HashMap<>();
                functions.put("twice", (args, context) -> 2 * (Integer) args.get(0));
                return functions;
            }
        };
        connectorThread = new HandlerThread("connector");
        connectorThread.start();
        Connector connector = new Connector(new Scope(scene, null), bridge, new Handler(connectorThread.getLooper()));
        connector.connect();
        Shadows.shadowOf(connectorThread.getLooper()).idle();
        core = connector.core;
        store = new JsonStore(core.webStore);
    }

    private Object eval(String source) {
        return new ExpressionParser("scene", "test").parse(tokens(source)).evaluate(store, core).getValue();
    }

    private Expression expression(String source) {
        return new ExpressionParser("scene", "test").parseExpression(tokens(source));
    }

    @Test
    public void sourceIsTokenizedParsedAndEvaluated() {
        List<Token> tokens = Tokenizer.tokenize("scene", "test", "[[], [[]]]");
        Object value = new ExpressionParser("scene", "test").parse(tokens).evaluate(store, core).getValue();
        assertEquals(Arrays.asList(Collections.emptyList(), Collections.singletonList(Collections.emptyList())), value);

        List<Token> left = Tokenizer.tokenize("scene", "test", "[1]");
        assertEquals(2, left.size());
        assertEquals("]", left.get(1).getText());
        assertEquals(1, reports.size());

        // a quote that the quoted-text pattern doesn't take is reported and skipped
        assertEquals(2, Tokenizer.tokenize("scene", "test", "[']").size());
        assertEquals(2, reports.size());
    }

    @Test
    public void arithmetic() {
        assertEquals(25, eval("( 7 + 2 ) * 3 - 10 / 4 % 3"));
        assertEquals(0.5, eval("1 / 2.0"));
        assertEquals(3000000001L, eval("3000000000 - - 1"));
        assertEquals("a1", eval("'a' + 1"));
        try {
            eval("1 / 0");
            fail();
        } catch (ArithmeticException expected) {
        }
    }

    @Test
    public void comparisonsAndLogic() {
        assertEquals(Arrays.asList(true, false, true, false, true, true, false),
                eval("[ 1 < 2 , 2 <= 1 , 3 > 2 , 3 >= 4 , 2 == 2.0 , 'a' != 'b' , 'a' == 'b' ]"));
        assertEquals(true, eval("false && x || ! false"));
        try {
            eval("'a' < 1");
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void assignmentsListsObjectsAndScopes() throws Exception {
        assertEquals(6, eval("x = [ 1 , 2 ] ; x [ 1 ] = 5 ; o = { k : x } ; o . k [ 1 ] + x [ 0 ]"));
        eval("hits = 3 ; tmp = 4");
        assertEquals(3, core.webStore.lookup("hits"));
        assertEquals(core.webStore, store.getRoot());
        try {
            store.lookup("tmp");
            fail();
        } catch (RuntimeException expected) {
        }
        assertNull(eval("nobody"));
        assertTrue(reports.get(reports.size() - 1).contains("nobody"));
    }

    @Test
    public void controlConstructs() {
        store.put("sum", 0);
        store.put("n", 0);
        // for (i = 0; i < 5; i = i + 1) { if (i == 3) continue; sum = sum + i }
        new RepeatNode(expression("i = 0"), expression("i < 5"), expression("i = i + 1"), new SequenceRule(Arrays.asList(
                new ConditionalRule(expression("i == 3"), new FlagRule(), null), new WrapperNode(expression("sum = sum + i")))))
                .evaluate(store, core);
        assertEquals(7, store.lookup("sum"));
        // while (true) { n = n + 1; if (n > 2) break }
        new Conjunction(expression("true"), new SequenceRule(Arrays.asList(new WrapperNode(expression("n = n + 1")),
                new ConditionalRule(expression("n > 2"), new NoopRule(), null)))).evaluate(store, core);
        assertEquals(3, store.lookup("n"));
        // for (i = 0; i < 5; i = i + 1) if (i == 2) return i * 10; else 'no'
        ValueWrapper returned = new RepeatNode(expression("i = 0"), expression("i < 5"), expression("i = i + 1"),
                new ConditionalRule(expression("i == 2"), new FlagNode(expression("i * 10")),
                        new WrapperNode(expression("'no'")))).evaluate(store, core);
        assertEquals(20, returned.getValue());
        assertTrue(returned.isFlag());
        // try { 1 / 0 } catch (e) { e }
        Object caught = new CatchExpression(new SequenceRule(Collections.<Rule>singletonList(new WrapperNode(expression("1 / 0")))),
                new SequenceRule(Collections.<Rule>singletonList(new WrapperNode(expression("e")))), new Identifier("e", null))
                .evaluate(store, core).getValue();
        assertTrue(caught instanceof ArithmeticException);
    }

    @Test
    public void calls() {
        store.put("o", (EventTarget) (name, args, sink, scope) -> name + args);
        assertEquals(Arrays.asList(Collections.emptyList(), 42, 'A', "tag[1]", View.class),
                eval("[ f ( ) , twice ( 21 ) , toChar ( 65 ) , o . tag ( 1 ) , @View ]"));
        try {
            eval("nothing ( )");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void anEventRunsTheHandlerBoundToIt() throws Exception {
        scene.getActions().put("shown", new FlagConfig(new JSONObject()));
        scene.getEvents().put("", unit("onShown"));
        core.getHandlerPool().dispatchEvent("shown", Collections.<Object>singletonList(5));
        assertTrue(handlerReports().isEmpty());
        Shadows.shadowOf(connectorThread.getLooper()).idle();
        assertEquals(1, handlerReports().size());
        assertFalse(handlerReports().get(0).contains("shown")); // an error of the handler, not of the dispatch, which names the event
    }

    // Only this test's reports: the error reporter is shared with other tests' background threads.
    private List<String> handlerReports() {
        List<String> mine = new ArrayList<>();
        for (String report : reports) if (report.contains("onShown")) mine.add(report);
        return mine;
    }
}
