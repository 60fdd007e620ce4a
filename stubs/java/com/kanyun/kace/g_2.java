// Stand-in for the KACE runtime (com.kanyun.kace): KaceViewUtils under its minified name, typed and cached findViewById.
package com.kanyun.kace;

import android.util.SparseArray;
import android.view.View;

public final class g_2 {

    /** Tag key under which a View keeps the views found under it (an app-range key, as setTag needs). */
    private static final int CACHE_KEY = 0x7ecace01;

    private g_2() {
    }

    /** Typed findViewById: the view under {@code view} with this id, cast to viewClass; null when there is none. */
    public static <T extends View> T a(View view, int id, Class<T> viewClass) {
        return typed(view.findViewById(id), viewClass);
    }

    /** As {@link #a}, through a cache that the root view keeps. */
    static <T extends View> T cachedUnder(View root, int id, Class<T> viewClass) {
        @SuppressWarnings("unchecked")
        SparseArray<View> cache = (SparseArray<View>) root.getTag(CACHE_KEY);
        if (cache == null) {
            cache = new SparseArray<>();
            root.setTag(CACHE_KEY, cache);
        }
        return typed(cached(cache, root, id), viewClass);
    }

    static <T extends View> T typed(View view, Class<T> viewClass) {
        return view == null ? null : viewClass.cast(view);
    }

    /** The view with this id under root; a cached one is used while it still has that id and stands under root. */
    static View cached(SparseArray<View> cache, View root, int id) {
        View view = cache.get(id);
        if (view == null || view.getId() != id || !isUnder(view, root)) {
            view = root.findViewById(id);
            if (view == null) cache.remove(id); else cache.put(id, view);
        }
        return view;
    }

    private static boolean isUnder(View view, View root) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == root) return true;
        }
        return false;
    }
}
