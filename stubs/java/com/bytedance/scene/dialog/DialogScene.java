// Stand-in for the Scene page framework (com.bytedance.scene): DialogScene, a scene shown over the current one.
package com.bytedance.scene.dialog;

import com.bytedance.scene.Scene;
import com.bytedance.scene.animation.animatorexecutor.DialogSceneAnimatorExecutor;
import com.bytedance.scene.group.GroupScene;
import com.bytedance.scene.interfaces.PushOptions;
import com.bytedance.scene.navigation.NavigationScene;
import com.bytedance.scene.navigation.NavigationSceneGetter;

/** Pushed translucent onto the navigation scene of the scene it is shown from, so that one stays visible. */
public abstract class DialogScene extends GroupScene {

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
