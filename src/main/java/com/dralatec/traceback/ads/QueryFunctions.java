package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Bridge for looking up accessors on an object through a builder-defined search.
 */
public final class QueryFunctions extends FunctionBase {

    public static <T> Accessor<T> queryMatching(final JsonStore scope, final TracebackCore core, List<Object> args) {
        Object contextObj = requireArg(args, 0, Object.class);
        final ActionBuilder builder = requireArg(args, 1, ActionBuilder.class);
        final List<Object> extra = optionalListArg(args, 2);
        if (builder != null) {
            SearchConfig search = builder.execute(new AccessorPredicate() {
                @Override
                public final boolean test(Accessor item) {
                    return builder.getStore().matches(item, scope, core, extra);
                }
            });
            return core.getAgent().findAccessor(contextObj, search);
        }
        return null;
    }

    public static Object queryValue(JsonStore scope, TracebackCore core, List<Object> args) {
        Accessor query = queryMatching(scope, core, args);
        return query != null ? query.get() : null;
    }
}
