// Stand-in for the KACE runtime (com.kanyun.kace): AndroidExtensionsImpl, the per-host view cache.
package com.kanyun.kace;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class AndroidExtensionsImpl implements AndroidExtensions {

    private final SparseArray<View> cache = new SparseArray<>();

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        View root = rootOf(owner);
        return root == null ? null : g_2.typed(g_2.cached(cache, root, id), viewClass);
    }

    @Override
    public <T extends View> T p(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        return findViewByIdCached(owner, id, viewClass);
    }

    /** The view that holds owner's views: an Activity's or Dialog's window, a Fragment's view, a View itself. */
    private static View rootOf(Object owner) {
        if (owner instanceof View) return (View) owner;
        if (owner instanceof Activity) return ((Activity) owner).getWindow().peekDecorView();
        if (owner instanceof Fragment) {
            View view = ((Fragment) owner).getView();
            if (view != null || !(owner instanceof DialogFragment)) return view;
            owner = ((DialogFragment) owner).getDialog();
        }
        if (owner instanceof Dialog) {
            Window window = ((Dialog) owner).getWindow();
            return window == null ? null : window.peekDecorView();
        }
        return null;
    }
}
