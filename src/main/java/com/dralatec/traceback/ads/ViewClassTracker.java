/*
 * Watches view hierarchies for a descendant whose class matches a name read from JSON, and hands
 * each new match to the inherited load call with its hashCode in hex as the identifier. configure
 * builds Settings, resolves the class and registers this object with the ViewWatcher singleton,
 * after which the watcher callbacks search the content tree depth-first. When no match exists yet
 * but a class-name prefix is configured, a layout-change listener on the prefixed container
 * retries the search after its layout changes. A weak map records which views already went to
 * load, so repeats are skipped and a later removal triggers reload.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewClassTracker extends WebViewReporter implements View.OnLayoutChangeListener, ViewListener {

    // Counters that drive the opaque branch predicates below.
    private static int rotation = 1;
    private static int cursor;
    private static long salt;
    private static int offset;
    private static char mask = '\uaf14';

    /**
     * Set in configure from Settings.className; on ClassNotFoundException it keeps its previous
     * value, which is null on the first call.
     */
    private Class targetClass;

    /**
     * Views already handed to load; weak keys let views that are no longer referenced be collected
     * without explicit removal, and the Boolean value is only a presence marker.
     */
    private WeakHashMap<View, Boolean> trackedViews = new WeakHashMap<>();

    /**
     * Replaced as a whole in configure; this default instance only lasts until the constructor's
     * configure call assigns the parsed one.
     */
    private Settings settings = new Settings();

    ViewClassTracker(JSONObject layout) {
        configure(layout);
    }

    /**
     * Pushes the new Settings to the base class through setOptions before publishing it to the
     * field, then resolves the target class. Calling it again replaces the settings and calls
     * addListener again.
     */
    public final void configure(JSONObject layout) {
        Settings tmp = new Settings(layout);
        setOptions(tmp);

        settings = tmp;

        try {
            // Class.forName loads and initializes the named class; a missing class logs the name
            // and exception message and returns before registration.
            targetClass = Class.forName(tmp.className);
        } catch (ClassNotFoundException e) {
            TraceLog.debug(decodeString(348844554, "", "\0\0\0\0", '\u745d', "\0\0\0\0").intern(), decodeString(-2057931193, "", "\0\0\0\0", '\ueaaa', "\0\0\0\0").intern() + tmp.className + decodeString(0, "", "\0\0\0\0", '\u799e', "\0\0\0\0").intern() + e.getLocalizedMessage());
            return;
        }

        int next = cursor + 33;
        rotation = next % 128;
        // Registration happens only after the class resolves, so a failed lookup leaves this call
        // without adding the tracker to ViewWatcher.
        ViewWatcher.getInstance().addListener(this);
        int next2 = cursor + 121;
        rotation = next2 % 128;
        if ((next2 % 2 == 0 ? 96 : 53) != 96) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    final WebViewPageReporter createTracker() {
        // Returns a fresh RootViewLookup as the base class's page reporter; no state from this
        // instance is passed to it.
        RootViewLookup rootViewLookup = new RootViewLookup();
        int next = rotation + 25;
        cursor = next % 128;
        return rootViewLookup;
    }

    @Override
    final View asView(Object handler) {
        int next = cursor + 79;
        rotation = next % 128;
        int flag = next % 2 == 0 ? 0 : 1;
        // Handlers for this tracker are views themselves, so the cast is the whole conversion, and
        // a non-View handler throws ClassCastException.
        View view = (View) handler;
        if (flag != 1) {
            int length = ((Object[]) null).length;
        }
        return view;
    }

    @Override
    final void scan(Object handler, List targets) {
        int next = cursor + 13;
        rotation = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            // Collects WebView descendants of the handler view that match settings.selector into
            // targets; the two branches differ only in the fourth flag passed to
            // collectChildViews.
            ViewUtils.collectChildViews((View) handler, WebView.class, settings.selector, false, false, null, targets);
        } else {
            ViewUtils.collectChildViews((View) handler, WebView.class, settings.selector, true, false, null, targets);
        }
        int next2 = cursor + 27;
        rotation = next2 % 128;
        if ((next2 % 2 == 0 ? 59 : 21) != 21) {
            ((ViewClassTracker) null).superHashCode();
        }
    }

    /**
     * This tracker acts as its own event callback, so the base class delivers its WebView events
     * back to this instance.
     */
    @Override
    final EventCallback<WebView, View> createReporter() {
        int next = rotation + 97;
        cursor = next % 128;
        if ((next % 2 != 0 ? 32 : 88) != 88) {
            ((ViewClassTracker) null).superHashCode();
        }
        int next2 = cursor + 19;
        rotation = next2 % 128;
        if ((next2 % 2 == 0 ? 96 : 58) != 58) {
            int quotient = 80 / 0;
            return this;
        }
        return this;
    }

    /**
     * Holds the three lookup strings read from the layout JSON and maps the remaining keys onto
     * base Options setters; the JSON constructor forces auto refresh and keep-alive off.
     */
    public final class Settings extends WebViewReporter.Options {
        private String selector;
        private String className;
        private String classPrefix;

        public Settings() {
        }

        public Settings(JSONObject data) {
            selector = data.optString(decodeField(0, '\u8db0', 22).intern());
            className = data.optString(decodeField(22, '\0', 13).intern());
            classPrefix = data.optString(decodeField(35, '\0', 16).intern());

            setTag(data.optString(decodeField(51, '\u9b4d', 10).intern()));
            setAutoRefresh(false);
            // Layout capture is on when the tag key is non-empty or either of two boolean keys is
            // true; the first of those keys also drives setVerbose below.
            setCaptureLayout(!TextUtils.isEmpty(data.optString(decodeField(51, '\u9b4d', 10).intern()))
                    || data.optBoolean(decodeField(61, '\0', 16).intern())
                    || data.optBoolean(decodeField(77, '\u35c7', 18).intern()));

            setVerbose(data.optBoolean(decodeField(61, '\0', 16).intern()));
            // An empty ids string yields null rather than a list; otherwise it is split on a
            // one-character separator, which String.split treats as a regular expression.
            setIds(TextUtils.isEmpty(data.optString(decodeField(95, '\0', 9).intern()))
                    ? null
                    : Arrays.asList(data.optString(decodeField(95, '\0', 9).intern()).split(decodeField(104, '\0', 1).intern())));

            // Clear-cache defaults to true when the key is absent, while the other boolean keys
            // default to false through optBoolean.
            setClearCache(data.optBoolean(decodeField(105, '\ua2d4', 13).intern(), true));
            setKeepAlive(false);
            setEnabled(data.optBoolean(decodeField(118, '\0', 27).intern()));
            setPerPage(data.optBoolean(decodeField(145, '\0', 17).intern()));
            setThreaded(data.optBoolean(decodeField(162, '\u43a3', 9).intern()));
        }

        private static int rotation = 1;
        private static int cursor;
        /**
         * Each key occupies a slice at a fixed start and length; the constructor's slices run back
         * to back, 0+22=22, 22+13=35 and so on up to 162+9=171, the table's full size.
         */
        private static char[] keyTable = new char[171];
        private static long salt = 7509964111847761872L;

        // Decodes a JSON key stored in the key table.
        private static String decodeField(int start, char seed, int count) {
            int next = rotation + 53;
            cursor = next % 128;
            int i = 0;
            char[] buffer = new char[count];
            while (i < count) {
                int counter = rotation;
                int next2 = counter + 111;
                cursor = next2 % 128;
                // Each char is the table char XORed with the index times salt and with the seed,
                // truncated to 16 bits; start plus count beyond 171 makes the table read throw.
                buffer[i] = (char) (int) (keyTable[start + i] ^ i * salt ^ seed);
                i++;
                int next3 = counter + 33;
                cursor = next3 % 128;
            }
            return new String(buffer);
        }
    }

    /**
     * Passes a view to load at most once while it stays in trackedViews, using the hex form of its
     * hashCode as the identifier.
     */
    private void track(View view) {
        int next = cursor + 21;
        rotation = next % 128;
        if ((next % 2 == 0 ? 37 : 90) != 37) {
            if (!trackedViews.containsKey(view)) {
                trackedViews.put(view, Boolean.TRUE);
                load(view, Integer.toHexString(view.hashCode()));
            }
        } else {
            boolean known = trackedViews.containsKey(view);
            ((ViewClassTracker) null).superHashCode();
            if (!known) {
                trackedViews.put(view, Boolean.TRUE);
                load(view, Integer.toHexString(view.hashCode()));
            }
        }
        int next2 = cursor + 39;
        rotation = next2 % 128;
        if (next2 % 2 == 0) {
            ((ViewClassTracker) null).superHashCode();
        }
    }

    /**
     * Tracks the first matching descendant at once; otherwise, if a class prefix is configured,
     * watches the first prefix-named container for layout changes so onLayoutChange can retry.
     * With no match and no prefix nothing happens.
     */
    @Override
    public final void onViewDetached(View content) {
        int next = cursor + 59;
        rotation = next % 128;
        View child = findChild(content, targetClass);
        if (child == null) {
            if (!TextUtils.isEmpty(settings.classPrefix)) {
                int next2 = rotation + 105;
                cursor = next2 % 128;
                View container;
                if ((next2 % 2 != 0 ? 13 : 78) != 78) {
                    container = findChildByName(content, settings.classPrefix);
                    int quotient = 98 / 0;
                    if (container == null) {
                        return;
                    }
                } else {
                    container = findChildByName(content, settings.classPrefix);
                    if (container == null) {
                        return;
                    }
                }
                // The listener is removed in onLayoutChange once a match is tracked, so the retry
                // ends after the first success.
                container.addOnLayoutChangeListener(this);
                int next3 = rotation + 57;
                cursor = next3 % 128;
            }
            return;
        }
        track(child);
    }

    /**
     * Drops the matching descendant from trackedViews and reloads the content only if that view
     * had been tracked, so a later onViewDetached can pass it to load again.
     */
    @Override
    public final void onViewAttached(View content) {
        int next = cursor + 29;
        rotation = next % 128;
        View view = findChild(content, targetClass);
        if (view != null) {
            int next2 = rotation + 69;
            cursor = next2 % 128;
            Object removed = trackedViews.remove(view);
            if (removed != null) {
                int next3 = rotation + 55;
                cursor = next3 % 128;
                boolean fault = next3 % 2 != 0;
                reload(content);
                if (fault) {
                    int length = ((Object[]) null).length;
                }
                int next4 = cursor + 23;
                rotation = next4 % 128;
            }
        }
    }

    /**
     * Retries the class search under the container whose layout changed; once a match is tracked
     * the listener detaches itself, and any throwable from search or tracking is logged instead of
     * propagating into the layout pass.
     */
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View child;
        try {
            child = findChild(v, targetClass);
        } catch (Throwable e) {
            ErrorReporter.logSafely(decodeString(348844554, "", "\0\0\0\0", '\u745d', "\0\0\0\0").intern(), decodeString(-1668983243, "", "\0\0\0\0", '\0', "\0\0\0\0").intern(), e);
            return;
        }
        if (child != null) {
            int next = rotation + 81;
            cursor = next % 128;
            try {
                track(child);
                v.removeOnLayoutChangeListener(this);
            } catch (Throwable e) {
                ErrorReporter.logSafely(decodeString(348844554, "", "\0\0\0\0", '\u745d', "\0\0\0\0").intern(), decodeString(-1668983243, "", "\0\0\0\0", '\0', "\0\0\0\0").intern(), e);
                return;
            }
            int next2 = rotation + 17;
            cursor = next2 % 128;
        }
    }

    /**
     * Depth-first pre-order search returning the first descendant whose class is targetClass or a
     * subclass; the content view itself is not tested, and a non-ViewGroup input yields null.
     */
    private View findChild(View content, Class target) {
        if (!(content instanceof ViewGroup)) {
            return null;
        }

        ViewGroup container = (ViewGroup) content;
        int next = cursor + 91;
        rotation = next % 128;
        int i = 0;
        while (i < container.getChildCount()) {
            View childAt = container.getChildAt(i);
            if (target.isAssignableFrom(childAt.getClass())) {
                int next2 = rotation + 47;
                cursor = next2 % 128;
                if ((next2 % 2 != 0 ? 68 : 40) != 68) {
                    return childAt;
                }
                int quotient = 35 / 0;
                return childAt;
            }
            View found = findChild(childAt, target);
            if (found != null) {
                int next3 = rotation + 31;
                cursor = next3 % 128;
                if (next3 % 2 != 0) {
                    ((ViewClassTracker) null).superHashCode();
                    return found;
                }
                return found;
            }
            i++;
        }
        return null;
    }

    /**
     * Follows the same depth-first order as findChild but matches when the fully qualified class
     * name starts with prefix; the only caller passes a non-empty prefix.
     */
    private View findChildByName(View content, String prefix) {
        if (content instanceof ViewGroup) {
            int next = rotation + 111;
            cursor = next % 128;
            ViewGroup container = (ViewGroup) content;
            int i = next % 2 != 0 ? 1 : 0;
            while (i < container.getChildCount()) {
                View child = container.getChildAt(i);
                if (child.getClass().getName().startsWith(prefix)) {
                    return child;
                }
                View found = findChildByName(child, prefix);
                if (found == null) {
                    i++;
                    continue;
                }
                int next2 = rotation + 109;
                cursor = next2 % 128;
                if ((next2 % 2 != 0 ? 99 : 44) != 44) {
                    int length = ((Object[]) null).length;
                    return found;
                }
                return found;
            }
        }
        int next3 = cursor + 121;
        rotation = next3 % 128;
        if ((next3 % 2 == 0 ? 24 : 38) != 38) {
            int quotient = 82 / 0;
            return null;
        }
        return null;
    }

    // Decodes an obfuscated string literal.
    private static String decodeString(int delta, String source, String key, char seed, String state) {
        int next = rotation + 23;
        cursor = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            int quotient = 85 / 0;
        }
        char[] stateChars = state != null ? state.toCharArray() : null;

        char[] keyChars = null;
        if (key != null) {
            int next2 = rotation + 119;
            cursor = next2 % 128;
            keyChars = key.toCharArray();
            if (next2 % 2 != 0) {
                ((ViewClassTracker) null).superHashCode();
            }
            int next3 = cursor + 113;
            rotation = next3 % 128;
        }

        char[] sourceChars = null;
        if (source != null) {
            int next4 = cursor + 43;
            rotation = next4 % 128;
            sourceChars = source.toCharArray();
            if (next4 % 2 == 0) {
                int quotient = 39 / 0;
            }
        }

        // Works on clones of the key and state arrays, so the passed strings stay unchanged and
        // every call starts from the same key stream.
        char[] keyStream = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        keyStream[0] = (char) (seed ^ keyStream[0]);
        stateCopy[2] += (char) delta;
        int length = sourceChars.length;
        char[] result = new char[length];
        int i = 0;
        while (i < length) {
            int next5 = rotation + 101;
            cursor = next5 % 128;
            if ((next5 % 2 != 0 ? 0 : 1) != 1) {
                KeyStream.advance(keyStream, stateCopy, i);
                result[i] = (char) (int) (((sourceChars[i] | keyStream[i - 5 - 2]) % salt ^ offset) & mask);
                i += 36;
                continue;
            }
            KeyStream.advance(keyStream, stateCopy, i);
            result[i] = (char) (int) (sourceChars[i] ^ keyStream[(i + 3) % 4] ^ salt ^ offset ^ mask);
            i++;
        }
        return new String(result);
    }

    /**
     * Exposes the superclass hashCode as a private instance method.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
