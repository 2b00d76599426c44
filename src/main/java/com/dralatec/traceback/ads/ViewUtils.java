/*
 * Finds views of a requested type in an Activity's or a view's hierarchy, appending matches to a
 * caller-supplied list, and walks up from a view to its owning Activity. The Activity form of
 * collectViews searches first from an optional main view and then from the window's topmost view
 * group, both through the recursive collectChildViews. That method applies matchesView's type, id
 * and class-name filters to each child. isSingle ends a search once the list holds any entry,
 * including entries present before the call.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to collect views.
 */
public final class ViewUtils {

    /**
     * Matches under mainId come first in the list; the later window-wide scan covers the same tree
     * again, so those duplicates are removed afterwards. includeDialogs is passed on as the
     * recursive flag.
     */
    public static <E extends View> void collectViews(Activity activity, Class<E> filterClass, int mainId, String baseClassWhiteList, boolean isSingle, boolean includeDialogs,
                                                     List<Integer> identifierFilters, List<E> collectedViews) {
        int startIndex = collectedViews.size();
        if (mainId != -1) {
            View mainView = activity.findViewById(mainId);
            // The main view itself is checked only against filterClass, not the id or class-name
            // filters; a missing (null) view fails this check and collectChildViews then adds
            // nothing.
            if (filterClass.isInstance(mainView)) {
                collectedViews.add(filterClass.cast(mainView));
                if (isSingle) {
                    return;
                }
            }

            collectChildViews(mainView, filterClass, baseClassWhiteList, isSingle, includeDialogs, identifierFilters, collectedViews);
            // Counts the whole list, so entries present before the call also end a single search
            // here.
            if (collectedViews.size() > 0 && isSingle) {
                return;
            }
        }

        View rootView = activity.findViewById(android.R.id.content);
        if (rootView != null) {

            // Climbs from the content view to its highest ViewGroup ancestor, so the scan also
            // covers views outside the content area of that window.
            while (rootView.getParent() != null && rootView.getParent() instanceof ViewGroup) {
                rootView = (View) rootView.getParent();
            }

            int windowStart = collectedViews.size();
            collectChildViews(rootView, filterClass, baseClassWhiteList, isSingle, includeDialogs, identifierFilters, collectedViews);
            // Copies the main-view section before removals. Walking backwards keeps unvisited
            // indices stable; e.g. main section [A, B] followed by window section [X, A, B] leaves
            // [A, B, X].
            List<E> mainViews = new ArrayList<>(collectedViews.subList(startIndex, windowStart));
            for (int i = collectedViews.size() - 1; i >= windowStart; --i) {
                if (mainViews.contains(collectedViews.get(i))) {
                    collectedViews.remove(i);
                }
            }
        }
    }

    public static <E extends View> void collectViews(View baseView, Class<E> filterClass, boolean isSingle, boolean recursive,
                                                     List<Integer> identifierFilters, List<E> collectedViews) {
        collectChildViews(baseView, filterClass, null, isSingle, recursive, identifierFilters, collectedViews);
    }

    public static <E extends View> void collectChildViews(View baseView, Class<E> filterClass, String baseClassWhiteList,
                                                          boolean isSingle, boolean recursive, List<Integer> identifierFilters,
                                                          List<E> collectedViews) {
        // Non-ViewGroup base views, including null, add nothing. A matching child is searched only
        // when recursive is true, while a non-matching child is always searched, so recursive only
        // controls nesting under matches.
        if (baseView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) baseView;

            for (int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);

                if (matchesView(child, filterClass, baseClassWhiteList, identifierFilters)) {
                    E childView = filterClass.cast(child);
                    collectedViews.add(childView);

                    // Returns from this level only; callers above stop through their own size
                    // check after the recursive call.
                    if (isSingle) {
                        return;
                    }

                    if (recursive) {
                        collectChildViews(child, filterClass, baseClassWhiteList, isSingle, recursive, identifierFilters, collectedViews);
                    }
                } else {
                    collectChildViews(child, filterClass, baseClassWhiteList, isSingle, recursive, identifierFilters, collectedViews);

                    if (collectedViews != null && collectedViews.size() > 0 && isSingle) {
                        return;
                    }
                }
            }
        }
    }

    public static <E extends View> boolean matchesView(View view, Class<E> filterClass, String baseClassWhiteList,
                                                       List<Integer> identifierFilters) {
        if (!filterClass.isInstance(view)) {
            return false;
        }

        // A null or empty id list disables the id filter.
        if (!isNullOrEmpty(identifierFilters) && !identifierFilters.contains(view.getId())) {
            return false;
        }

        // Prefix match on the fully qualified runtime class name; a null whitelist skips this
        // filter.
        if (baseClassWhiteList != null && !view.getClass().getName().startsWith(baseClassWhiteList)) {
            return false;
        }

        return true;
    }

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Tries to get the {@link Activity} instance for the given View.
     *
     * @param view View for which to get the Activity.
     * @return The Activity instance to which the View belongs.
     */
    public static Activity getActivity(View view) {
        if (view != null) {
            int contentId = android.R.id.content;

            // Stops at the content view or where the parent is no longer a View, then unwraps
            // ContextWrapper base contexts until one is an Activity; returns null if none is found
            // or view is null.
            while (view.getId() != contentId && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }

            for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                    .getBaseContext()) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
            }
        }

        return null;
    }
}
