// Stand-in for the Scene page framework (com.bytedance.scene): AnimationInfo, the scene and view a navigation animation moves.
package com.bytedance.scene.animation;

import android.view.View;

import com.bytedance.scene.Scene;

public class AnimationInfo {
    public final Class<? extends Scene> sceneClass;
    public final View sceneView;

    public AnimationInfo(Scene scene, View sceneView) {
        this.sceneClass = scene.getClass();
        this.sceneView = sceneView;
    }
}
