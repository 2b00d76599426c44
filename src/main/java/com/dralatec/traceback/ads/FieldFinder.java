/*
 * Locates fields by reflection, either by a type-name prefix or by a ClassSpec that sets required
 * and excluded modifiers, a target type, exactness, excluded classes, inheritance and a skip
 * count, and returns the first hit. The lookups share one result list, one ClassSpec and one
 * FieldFilter, all touched only inside synchronized blocks. The media and view hooks build on
 * these lookups or on an object-graph search: they read the current listener and install a wrapper
 * around it unless it already is one, so hooking twice does not nest wrappers. The remaining agent
 * calls delegate or lazily start a handler thread.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Finds fields by reflection and swaps the listeners of views and media players for wrappers that call a given
 * listener first and then the one they replaced. As the SDK's {@link IAgent} it also searches object graphs
 * (ReferenceFinder) and runs the connector thread.
 */
public final class FieldFinder implements IAgent {

    /**
     * Reused result list for findField and findFirstField; it is cleared before each lookup, only
     * its first element is read, and the list itself is never handed out.
     */
    private List<Field> fieldCache;
    /**
     * Reused spec that findFieldByOptions reconfigures on every call, so it only holds a
     * meaningful value while the Clock class lock is held.
     */
    private ClassSpec query;
    /**
     * Shared filter for collectFields; setQuery resets its skip counter, so its state is only
     * valid within one locked call.
     */
    private FieldFilter matcher;
    /**
     * Scratch rectangle that isViewVisible fills on each call instead of allocating one.
     */
    private Rect hitRect = new Rect();
    /**
     * Object-graph searcher behind findAccessor; each use locks on it.
     */
    private final ReferenceFinder referenceFinder = new ReferenceFinder();
    /**
     * Created by the first getConnectorHandler call and returned by every later one.
     */
    private Handler connectorHandler;

    /**
     * Returns the value of the first static String field declared by the
     * class that matches the pattern.
     */
    public static String findStringField(Class<?> clazz, String pattern) {
        int toReturn = flowCounter + 71;
        flowState = toReturn % 128;
        int i = toReturn % 2;
        // A null target means only static fields can be read; reading an instance field with it
        // throws, and the search skips that field.
        String raw = searchStringField(null, clazz, pattern);
        int toReturn2 = flowState + 27;
        flowCounter = toReturn2 % 128;
        if ((toReturn2 % 2 == 0 ? 'S' : '\016') == '\016') {
            return raw;
        }
        Object[] objArr = null;
        int intercepted = objArr.length;
        return raw;
    }

    /**
     * Returns the value of the first String field declared by the target's
     * class that matches the pattern.
     */
    public static String findStringValue(Object target, String pattern) {
        int toReturn = flowCounter + 119;
        flowState = toReturn % 128;
        if (toReturn % 2 != 0) {
            String raw = searchStringField(target, target.getClass(), pattern);
            int i = 57 / 0;
            return raw;
        }
        // Only fields declared by the target's own class are searched, not inherited ones.
        return searchStringField(target, target.getClass(), pattern);
    }

    /**
     * Walks the declared fields in array order and returns the first non-null String value that
     * the pattern matches in full; null, unreadable or non-matching fields are passed over, and an
     * invalid pattern fails on every field, so the result is then null.
     */
    private static String searchStringField(Object target, Class<?> clazz, String pattern) {
        Field[] fields = clazz.getDeclaredFields();
        int i = 0;
        while (true) {
            if (!(i < fields.length)) {
                int toReturn = flowCounter + 23;
                flowState = toReturn % 128;
                int i2 = toReturn % 2;
                return null;
            }
            // Only fields whose declared type is exactly String count; an Object or CharSequence
            // field that happens to hold a string is ignored.
            if (fields[i].getType().equals(String.class)) {
                int toReturn2 = flowState + 9;
                flowCounter = toReturn2 % 128;
                if (toReturn2 % 2 == 0) {
                    fields[i].setAccessible(false);
                } else {
                    fields[i].setAccessible(true);
                }
                try {
                    String strValue = (String) fields[i].get(target);
                    if (strValue != null) {
                        try {
                            // matches() needs the whole value to match: the pattern "id_\\d+"
                            // accepts "id_42" but not "x_id_42".
                            if (Pattern.compile(pattern).matcher(strValue).matches()) {
                                return strValue;
                            }
                        } catch (Exception e) {
                            // a failing match skips this field
                        }
                    }
                } catch (Exception e2) {
                    // an unreadable field is skipped
                }
            }
            i++;
        }
    }

    /**
     * Returns the first declared field whose type's full name starts with the prefix, ignoring
     * case, or null; for example prefix "android.media" hits a MediaPlayer field. The prefix
     * filter carries no ClassSpec, so only clazz.getDeclaredFields() is searched, without
     * inherited fields.
     */
    public final Field findField(Class<?> clazz, String typePrefix) {
        Field fieldToReturn;
        FieldFilter filter = new PrefixFieldFilter(typePrefix);
        synchronized (this) {
            if (this.fieldCache == null) {
                this.fieldCache = new ArrayList<>();
            }
            // Clearing first keeps fields found by an earlier lookup from being returned.
            this.fieldCache.clear();
            addMatchingFields(clazz, filter, this.fieldCache);
            fieldToReturn = !this.fieldCache.isEmpty() ? this.fieldCache.get(0) : null;
        }
        return fieldToReturn;
    }

    /**
     * Fills the shared ClassSpec from the arguments and returns the first matching field or null.
     * The Clock class lock is held across configure and the search, so no other thread can
     * reconfigure the spec midway; findFirstField takes the same lock again, which Java monitors
     * allow.
     */
    public final <T> Field findFieldByOptions(Class<?> type, Class<T> targetClass, int fieldsMinModifiers, boolean collectSuperclassFields, int tag, int maxNestingLevel, boolean exactTargetClass, int skipCount) {
        synchronized (Clock.class) {
            if (this.query == null) {
                this.query = new ClassSpec();
            }
            this.query.configure(targetClass, fieldsMinModifiers, collectSuperclassFields, tag, maxNestingLevel, exactTargetClass, skipCount);
            return findFirstField(type, this.query);
        }
    }

    /**
     * Collects every match into the shared list and returns the first, or null; the spec's skip
     * count decides which qualifying field comes first.
     */
    public final Field findFirstField(Class<?> clazz, ClassSpec typeSpec) {
        Field fieldToReturn;
        synchronized (Clock.class) {
            if (this.fieldCache == null) {
                this.fieldCache = new ArrayList<>();
            }
            this.fieldCache.clear();
            collectFields(clazz, typeSpec, this.fieldCache);
            fieldToReturn = !this.fieldCache.isEmpty() ? this.fieldCache.get(0) : null;
        }
        return fieldToReturn;
    }

    @Override
    public final List<Field> getFields(Class<?> clazz, ClassSpec spec) {
        // A fresh list is returned, so unlike findFirstField the caller gets every match and may
        // keep it.
        List<Field> fields = new ArrayList<>();
        collectFields(clazz, spec, fields);
        int toReturn = flowCounter + 57;
        flowState = toReturn % 128;
        if ((toReturn % 2 != 0 ? 'Q' : '$') == '$') {
            return fields;
        }
        Object[] objArr = null;
        int intercepted = objArr.length;
        return fields;
    }

    /**
     * Uses the single shared filter under the Clock class lock; because setQuery restarts the skip
     * counter, the skip applies anew on every call.
     */
    private void collectFields(Class<?> clazz, ClassSpec spec, List<Field> toAdd) {
        synchronized (Clock.class) {
            if (this.matcher == null) {
                this.matcher = new FieldFilter();
            }
            this.matcher.setQuery(spec);
            addMatchingFields(clazz, this.matcher, toAdd);
        }
    }

    /**
     * Matches fields against a ClassSpec; the first getModifiers() matching
     * fields are skipped.
     */
    static class FieldFilter {
        private ClassSpec query;
        private int remaining;

        FieldFilter() {
        }

        /**
         * Checks run in order: all required modifier bits present, no excluded bit present, type
         * not in the listed classes, then type equal to the target in exact mode or assignable to
         * it otherwise. The skip counter only drops for fields that passed every earlier check.
         */
        public boolean matches(Field field) {
            // With required Modifier.STATIC (8), a private static field (modifiers 2 | 8 = 10)
            // passes since 10 & 8 == 8; an excluded mask holding Modifier.FINAL rejects any final
            // field.
            if (this.query == null || (field.getModifiers() & this.query.getRequiredModifiers()) != this.query.getRequiredModifiers() || (field.getModifiers() & this.query.getExcludedModifiers()) != 0) {
                return false;
            }
            // Listed classes are compared by exact type, so a field typed as a subclass of a
            // listed class is not excluded here.
            if (this.query.getClasses().contains(field.getType())) {
                return false;
            }
            if (this.query.isExactType()) {
                if (!field.getType().equals(this.query.getTargetClass())) {
                    return false;
                }
            } else if (!this.query.getTargetClass().isAssignableFrom(field.getType())) {
                return false;
            }
            // Example: a skip count of 2 rejects the first two qualifying fields and accepts the
            // third; remaining then stays 0, so every later qualifying field matches as well.
            if (this.remaining == 0) {
                return true;
            }
            this.remaining--;
            return false;
        }

        public final void setQuery(ClassSpec spec) {
            this.query = spec;
            // The skip counter is copied from the spec, so each setQuery restarts it.
            this.remaining = spec.getModifiers();
        }

        public final ClassSpec getQuery() {
            return this.query;
        }
    }

    @Override
    public final ClassSpec.Builder createFieldDefBuilder() {
        // Each call returns a new builder, so callers never share builder state.
        ClassSpec.Builder builder = new ClassSpec.Builder();
        int toReturn = flowState + 59;
        flowCounter = toReturn % 128;
        if ((toReturn % 2 == 0 ? 1 : 0) != 1) {
            return builder;
        }
        int i = ((FieldFinder) null).hashCode();
        return builder;
    }

    /**
     * Gathers the candidate fields, then appends each that the filter accepts, in array order,
     * after making it accessible so callers can get and set it. A spec that asks for inherited
     * fields gets them from collectDeclaredFields, with the spec's tag as the step limit and null
     * as the prefix list; otherwise, and for a filter without a spec, only
     * clazz.getDeclaredFields() is used.
     */
    private static void addMatchingFields(Class<?> clazz, FieldFilter filter, List<Field> toAdd) {
        Field[] fields;
        ClassSpec spec = filter.getQuery();
        if (!(spec == null || !spec.isCollectInherited())) {
            fields = collectDeclaredFields(clazz, spec.isCollectInherited(), spec.getTag(), null);
        } else {
            fields = clazz.getDeclaredFields();
        }
        int length = fields.length;
        int toReturn = flowState + 91;
        flowCounter = toReturn % 128;
        int i = toReturn % 2;
        int i2 = 0;
        while ((i2 < length ? (char) 28 : 17) == 28) {
            int toReturn2 = flowCounter + 81;
            flowState = toReturn2 % 128;
            int i3 = toReturn2 % 2;
            Field field = fields[i2];
            if (filter.matches(field)) {
                field.setAccessible(true);
                toAdd.add(field);
            }
            int toReturn3 = flowCounter + 113;
            flowState = toReturn3 % 128;
            int i4 = toReturn3 % 2;
            i2++;
        }
    }

    /**
     * Wraps the view's current click listener, as ViewCollector reports it, in an OnClickWrapper
     * that also calls the dispatcher. A listener that already is a wrapper is left alone, so a
     * second call does not nest wrappers; a null listener fails the instanceof test and is wrapped
     * as is.
     */
    public static void wrapClickListener(View obj, OnClickWrapper.ClickDispatcher dispatcher) {
        View.OnClickListener listener;
        int toReturn = flowState + 97;
        flowCounter = toReturn % 128;
        if ((toReturn % 2 == 0 ? (char) 5 : 7) != 5) {
            listener = ViewCollector.getOnClickListener(obj);
        } else {
            listener = ViewCollector.getOnClickListener(obj);
            Object[] objArr = null;
            int intercepted = objArr.length;
        }
        if (!(listener instanceof OnClickWrapper)) {
            // On Android, setOnClickListener also makes the view clickable if it was not.
            obj.setOnClickListener(new OnClickWrapper(listener, dispatcher));
        }
        int toReturn2 = flowState + 115;
        flowCounter = toReturn2 % 128;
        if ((toReturn2 % 2 == 0 ? 'B' : 'L') != 'B') {
            return;
        }
        Object[] nullArray = null;
        int intercepted2 = nullArray.length;
    }

    /**
     * Same scheme as wrapClickListener for touch listeners: an existing OnTouchWrapper is kept,
     * anything else, null included, gets wrapped with the dispatcher.
     */
    public static void wrapTouchListener(View obj, OnTouchWrapper.TouchDispatcher dispatcher) {
        int toReturn = flowCounter + 81;
        flowState = toReturn % 128;
        int i = toReturn % 2;
        View.OnTouchListener l = ViewCollector.getOnTouchListener(obj);
        if (!(l instanceof OnTouchWrapper)) {
            obj.setOnTouchListener(new OnTouchWrapper(l, dispatcher));
        }
        int toReturn2 = flowState + 43;
        flowCounter = toReturn2 % 128;
        int i2 = toReturn2 % 2;
    }

    @Override
    public final boolean isViewVisible(View view) {
        int toReturn = flowState + 87;
        flowCounter = toReturn % 128;
        int i = toReturn % 2;
        view.getHitRect(this.hitRect);
        // getGlobalVisibleRect is true when any part of the view is on screen after clipping by
        // its parents, and false when it is fully clipped or off screen.
        boolean result = view.getGlobalVisibleRect(this.hitRect);
        int toReturn2 = flowCounter + 27;
        flowState = toReturn2 % 128;
        if ((toReturn2 % 2 == 0 ? (char) 1 : 0) == 1) {
            return result;
        }
        int i2 = 7 / 0;
        return result;
    }

    /**
     * Finds the first field assignable to OnCompletionListener, with superclass fields requested,
     * reads the holder's listener from it and replaces it with a wrapper that forwards to
     * completionListener. When no field is found, or the value already is a wrapper, the holder is
     * left unchanged; reflection failures such as a holder of the wrong class are logged instead
     * of thrown.
     */
    public final void hookCompletionListener(Class<?> clazz, Object holder, MediaPlayer.OnCompletionListener completionListener) {
        try {
            Field onCompletion = findFieldByOptions(clazz, MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
            if (onCompletion == null) {
                return;
            }
            int toReturn = flowCounter + 93;
            flowState = toReturn % 128;
            int i = toReturn % 2;
            MediaPlayer.OnCompletionListener onCompletionListener = (MediaPlayer.OnCompletionListener) onCompletion.get(holder);
            // A previous hook is recognised by the wrapper type, so a second call keeps the first
            // hook and its listener instead of adding another.
            if (onCompletionListener instanceof OnCompletionWrapper) {
                return;
            }
            onCompletion.set(holder, new OnCompletionWrapper(onCompletionListener, new CompletionForwarder(completionListener)));
            int toReturn2 = flowState + 13;
            flowCounter = toReturn2 % 128;
            int i2 = toReturn2 % 2;
        } catch (Exception e) {
            ErrorReporter.logSafely(decodeString("", new int[4], false).intern(),
                    decodeString(null, new int[4], true).intern(), e);
        }
    }

    /**
     * The field is looked up on VideoView rather than on the view's runtime class, then read and
     * written on the view; a view that is not a VideoView makes get throw, which is logged. An
     * existing OnPreparedWrapper is kept, as in hookCompletionListener.
     */
    public final void hookPreparedListener(View view, MediaPlayer.OnPreparedListener preparedListener) {
        try {
            Field onPrepared = findFirstField(VideoView.class, new ClassSpec.Builder().withTargetClass(MediaPlayer.OnPreparedListener.class).build());
            if (onPrepared == null) {
                return;
            }
            int toReturn = flowCounter + 19;
            flowState = toReturn % 128;
            int i = toReturn % 2;
            MediaPlayer.OnPreparedListener onPreparedListener = (MediaPlayer.OnPreparedListener) onPrepared.get(view);
            if (onPreparedListener instanceof OnPreparedWrapper) {
                return;
            }
            onPrepared.set(view, new OnPreparedWrapper(onPreparedListener, new PreparedForwarder(preparedListener)));
            int toReturn2 = flowState + 109;
            flowCounter = toReturn2 % 128;
            int i2 = toReturn2 % 2;
        } catch (Exception e) {
            ErrorReporter.logSafely(decodeString("", new int[4], false).intern(),
                    decodeString("", new int[4], true).intern(), e);
        }
    }

    @Override
    public final String getFirstString(Class<?> cls, String pattern) {
        // Searches static String fields declared by cls only.
        return findStringField(cls, pattern);
    }

    @Override
    public final Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType) {
        // Defaults to no required modifiers and no skip.
        return getFirstFieldOfType(owner, fieldType, 0, 0);
    }

    @Override
    public final Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType, int modifiers, int skip) {
        // Superclass collection is off and tag and nesting are 0; skip is forwarded as the skip
        // count.
        return findFieldByOptions(owner, fieldType, modifiers, false, 0, 0, false, skip);
    }

    @Override
    public final ClassInfo.ClassInfoBuilder createMethodDefBuilder() {
        return new ClassInfo.ClassInfoBuilder();
    }

    @Override
    public final <T> Accessor<T> findAccessor(Object context, SearchConfig search) {
        // ReferenceFinder is shared, so concurrent searches run one at a time.
        synchronized (referenceFinder) {
            return referenceFinder.search(context, search);
        }
    }

    @Override
    public final boolean matchesOne(String key, JSONArray patterns) {
        return JsonUtils.matchesAny(key, patterns);
    }

    /** Whether the event holds the id of its extra record. */
    @Override
    public final boolean hasImpExtra(JSONObject obj) {
        // A null event yields false rather than throwing; only the key's presence is checked, so a
        // JSON null stored under it still counts.
        return obj != null && obj.has(JsonKeys.EXTRA_ID);
    }

    @Override
    public final void sendErrorForIntegration(String logPrefix, String label, String message, Throwable throwable,
                                              JSONObject extras, boolean verbose) {
        // Label and message swap places in the call to logWithJson.
        ErrorReporter.logWithJson(logPrefix, message, label, throwable, extras, verbose);
    }

    @Override
    public final synchronized Handler getConnectorHandler() {
        // Synchronized on this, so concurrent first calls start a single thread named "connector";
        // messages posted to the returned handler run on that background thread.
        if (connectorHandler == null) {
            HandlerThread thread = new HandlerThread("connector");
            thread.start();
            connectorHandler = new Handler(thread.getLooper());
        }
        return connectorHandler;
    }

    @Override
    public final void replaceOnClickListener(View view, final View.OnClickListener listener) {
        // The dispatcher lambda passes the clicked view to listener and ignores the wrapper
        // argument.
        wrapClickListener(view, (wrapper, v) -> listener.onClick(v));
    }

    @Override
    public final void replaceOnTouchListener(View view, final View.OnTouchListener listener) {
        // Forwards the view and event to listener and returns its result.
        wrapTouchListener(view, (wrapper, v, event) -> listener.onTouch(v, event));
    }

    @Override
    public final void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
        // MediaPlayer has no getter for its listeners, so the current one is looked up in the
        // player's object graph; if none is found, null is wrapped.
        MediaPlayer.OnPreparedListener current = findListener(player, MediaPlayer.OnPreparedListener.class);
        if (!(current instanceof OnPreparedWrapper)) {
            player.setOnPreparedListener(new OnPreparedWrapper(current, new PreparedForwarder(listener)));
        }
    }

    @Override
    public final void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        // Goes through the VideoView field, since the view holds the listener before any player
        // exists.
        hookPreparedListener(view, listener);
    }

    @Override
    public final void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
        // Same scheme as the prepared-listener variant: an existing OnCompletionWrapper is kept,
        // anything else is wrapped.
        MediaPlayer.OnCompletionListener current = findListener(player, MediaPlayer.OnCompletionListener.class);
        if (!(current instanceof OnCompletionWrapper)) {
            player.setOnCompletionListener(new OnCompletionWrapper(current, new CompletionForwarder(listener)));
        }
    }

    @Override
    public final void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        // Unlike the prepared-listener variant, this searches the view's runtime class with
        // superclass fields requested.
        hookCompletionListener(view.getClass(), view, listener);
    }

    @Override
    public final void replaceOnMediaInfoListener(MediaPlayer player, final MediaPlayer.OnInfoListener listener) {
        MediaPlayer.OnInfoListener current = findListener(player, MediaPlayer.OnInfoListener.class);
        if (!(current instanceof OnInfoWrapper)) {
            // The lambda forwards what and extra unchanged and returns listener's result.
            player.setOnInfoListener(new OnInfoWrapper(current,
                    (wrapper, mp, what, extra) -> listener.onInfo(mp, what, extra)));
        }
    }

    /**
     * The listener of that type that the player holds, found in its object graph: a player keeps it in a field of
     * its own or of an object it holds.
     */
    private <L> L findListener(MediaPlayer player, final Class<L> type) {
        // The predicate accepts the first accessor whose current value is an instance of type; a
        // null value never matches.
        Accessor<L> found = findAccessor(player, new SearchConfig.Builder().build(new AccessorPredicate() {
            @Override
            public boolean test(Accessor item) {
                return type.isInstance(item.get());
            }
        }, null, 2));
        // A failed search gives null, which the callers then wrap as the previous listener.
        return found != null ? found.get() : null;
    }

    /**
     * Climbs from clazz to the first class that ReflectionUtils.isInAllowedPackage accepts, then
     * returns its declared and public fields, plus those of superclasses when collectInherited is
     * set. The superclass walk ends at the top of the hierarchy or when the step counter reaches
     * maxStep; a maxStep of 0 adds no superclass fields.
     */
    public static Field[] collectDeclaredFields(Class<?> clazz, boolean collectInherited, int maxStep, List<String> classNamePrefix) {
        while (clazz != null && !ReflectionUtils.isInAllowedPackage(clazz, classNamePrefix)) {
            clazz = clazz.getSuperclass();
            int toReturn = flowState + 29;
            flowCounter = toReturn % 128;
            int i2 = toReturn % 2;
        }
        // An empty array is returned when no class in the chain is accepted.
        Field[] fields = new Field[0];
        if (clazz != null) {
            // A public declared field shows up in both getDeclaredFields and getFields, and
            // getFields also lists inherited public fields, so the result can hold the same field
            // more than once, and each copy counts toward a FieldFilter skip.
            fields = ReflectionUtils.concatFields(clazz.getDeclaredFields(), clazz.getFields());
            if (!collectInherited) {
                int toReturn = flowState + 115;
                flowCounter = toReturn % 128;
                int i = toReturn % 2;
                return fields;
            }
            Class<?> superclass = clazz.getSuperclass();
            int depth = 0;
            while (superclass != null && depth != maxStep) {
                int toReturn2 = flowCounter + 23;
                flowState = toReturn2 % 128;
                if (toReturn2 % 2 != 0) {
                    fields = ReflectionUtils.concatFields(ReflectionUtils.concatFields(fields, superclass.getDeclaredFields()), superclass.getFields());
                    superclass = superclass.getSuperclass();
                    depth += 114;
                } else {
                    fields = ReflectionUtils.concatFields(ReflectionUtils.concatFields(fields, superclass.getDeclaredFields()), superclass.getFields());
                    superclass = superclass.getSuperclass();
                    depth++;
                }
                int toReturn3 = flowCounter + 79;
                flowState = toReturn3 % 128;
                int i4 = toReturn3 % 2;
            }
        }
        return fields;
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String decodeString(String seed, int[] params, boolean reverse) {
        try {
            Object source = seed;
            int toReturn = flowCounter + 17;
            flowState = toReturn % 128;
            int parity = toReturn % 2;
            int index = 0;
            if (parity != 0) {
                int hasSeed;
                int i4 = 60 / 0;
                hasSeed = seed != null ? 1 : 0;
                if (hasSeed == 1) {
                    source = seed.getBytes("ISO-8859-1");
                }
            } else if ((seed != null ? 1 : 0) == 1) {
                source = seed.getBytes("ISO-8859-1");
            }
            // Without a seed, bytes stays null and the per-character step below is not run.
            byte[] bytes = (byte[]) source;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (bytes != null) {
                int toReturn2 = flowCounter + 41;
                flowState = toReturn2 % 128;
                int i8 = toReturn2 % 2;
                char[] decoded = new char[length];
                char previous = '\0';
                for (int j = 0; j < length; j++) {
                    int step = flowState + 91;
                    int state = step % 128;
                    flowCounter = state;
                    int i12 = step % 2;
                    if ((bytes[j] == 1 ? 73 : 62) != 62) {
                        state += 37;
                        flowState = state % 128;
                        if (state % 2 != 0) {
                            decoded[j] = (char) ((chars[j] - 1) * 1 >>> previous);
                        } else {
                            decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                        }
                    } else {
                        decoded[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
                chars = decoded;
            }
            // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, chars, rest, rotation);
                System.arraycopy(copy, rotation, chars, 0, rest);
            }
            // Reverses the order of the characters, so "abc" becomes "cba".
            if (reverse) {
                char[] reversed = new char[length];
                for (int j = 0; (j < length ? 82 : 38) != 38; j++) {
                    reversed[j] = chars[length - j - 1];
                }
                chars = reversed;
            }
            // Subtracts the shift from every character, so with shift 3 a 'd' becomes 'a'.
            if (shift > 0) {
                for (; index < length; index++) {
                    int step = flowCounter + 79;
                    flowState = step % 128;
                    int i8 = step % 2;
                    chars[index] -= params[2];
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            // Checked exceptions, such as UnsupportedEncodingException from getBytes, leave
            // through sneakyThrow without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    private static int flowCounter = 1;

    private static int flowState;
    private static char[] charTable = {};
}
