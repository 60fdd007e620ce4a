// Stand-in for the Scene page framework (com.bytedance.scene): DialogScene, a scene shown over the current one.
package com.bytedance.scene.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.scene.Scene;
import com.bytedance.scene.animation.animatorexecutor.DialogSceneAnimatorExecutor;
import com.bytedance.scene.group.GroupScene;
import com.bytedance.scene.interfaces.PushOptions;
import com.bytedance.scene.navigation.NavigationScene;
import com.bytedance.scene.navigation.NavigationSceneGetter;

/**
 * Pushed translucent onto the navigation scene of the scene it is shown from, so that one stays
 * visible. Its content is its own view, or, when a subclass only gives {@link #onCreateDialog}, an
 * Android Dialog that is shown while the scene is started and whose dismissal removes the scene.
 */
public abstract class DialogScene extends GroupScene implements DialogInterface.OnDismissListener {
    private Dialog mDialog;

    /** The Dialog that shows this scene's content; null when the scene's own view is the content. */
    public Dialog onCreateDialog(Bundle savedSceneState) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDialog = onCreateDialog(savedInstanceState);
        if (mDialog == null) throw new IllegalStateException(this + " gives neither a view nor a dialog");
        mDialog.setOnDismissListener(this);
        return new View(requireSceneContext());
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dismiss();
    }

    @Override
    public void dispatchStart() {
        super.dispatchStart();
        if (mDialog != null && !mDialog.isShowing()) mDialog.show();
    }

    @Override
    public void dispatchDestroy() {
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            mDialog = null;
        }
        super.dispatchDestroy();
    }

    public void show(Scene hostScene) {
        NavigationSceneGetter.requireNavigationScene(hostScene).push(this, new PushOptions.Builder()
                .setTranslucent(true)
                .setAnimation(new DialogSceneAnimatorExecutor())
                .build());
    }

    public void dismiss() {
        NavigationScene navigationScene = getNavigationScene();
        if (navigationScene != null) navigationScene.remove(this);
    }
}
