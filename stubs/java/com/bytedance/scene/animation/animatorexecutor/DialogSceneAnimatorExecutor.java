// Stand-in for the Scene page framework (com.bytedance.scene): DialogSceneAnimatorExecutor, fades a dialog-like scene in and out.
package com.bytedance.scene.animation.animatorexecutor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.scene.Scene;
import com.bytedance.scene.animation.AnimationInfo;
import com.bytedance.scene.animation.NavigationAnimatorExecutor;

public class DialogSceneAnimatorExecutor extends NavigationAnimatorExecutor {
    @Override
    public boolean isSupport(Class<? extends Scene> from, Class<? extends Scene> to) {
        return true;
    }

    @Override
    protected Animator onPushAnimator(AnimationInfo from, AnimationInfo to) {
        return ObjectAnimator.ofFloat(to.sceneView, View.ALPHA, 0f, 1f);
    }

    @Override
    protected Animator onPopAnimator(AnimationInfo from, AnimationInfo to) {
        return ObjectAnimator.ofFloat(from.sceneView, View.ALPHA, 1f, 0f);
    }
}
