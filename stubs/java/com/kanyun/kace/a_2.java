// Stand-in for the KACE runtime (com.kanyun.kace): AndroidExtensions under its minified name, whose hosts implement p.
package com.kanyun.kace;

import android.view.View;

public interface a_2 extends AndroidExtensionsBase {

    @Override
    <T extends View> T p(AndroidExtensionsBase owner, int id, Class<T> viewClass);

    @Override
    default <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        return p(owner, id, viewClass);
    }
}
