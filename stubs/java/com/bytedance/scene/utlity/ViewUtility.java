// Stand-in for the Scene page framework (com.bytedance.scene): ViewUtility, the scene that owns a view.
package com.bytedance.scene.utlity;

import android.view.View;
import android.view.ViewParent;

import com.bytedance.scene.R;
import com.bytedance.scene.Scene;

public final class ViewUtility {
    private ViewUtility() {
    }

    /** The scene whose view is {@code view} or one of its parents; null if none. */
    public static Scene findSceneByView(View view) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(R.id.i);
            if (tag instanceof Scene) return (Scene) tag;
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
