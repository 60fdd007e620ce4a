// Stand-in for the KACE runtime (com.kanyun.kace): the host of cached, typed view look-ups (minified name b_2).
package com.kanyun.kace;

import android.view.View;

public interface AndroidExtensionsBase {

    /** The view with this id under owner's views, cast to viewClass; null when there is none. */
    <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass);

    /** findViewByIdCached under its short name, as callers write {@code (this as b_2).p(this, id, cls)}. */
    default <T extends View> T p(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        return findViewByIdCached(owner, id, viewClass);
    }
}
