// Stand-in for the Scene page framework (com.bytedance.scene): NavigationAnimatorExecutor, the Animator a push or pop runs.
package com.bytedance.scene.animation;

import android.animation.Animator;

import com.bytedance.scene.Scene;

public abstract class NavigationAnimatorExecutor {
    /** Whether this executor animates a change from {@code from} to {@code to}. */
    public abstract boolean isSupport(Class<? extends Scene> from, Class<? extends Scene> to);

    protected abstract Animator onPushAnimator(AnimationInfo from, AnimationInfo to);

    protected abstract Animator onPopAnimator(AnimationInfo from, AnimationInfo to);

    /** Starts the push animation, if this executor supports the pair. */
    public void executePushChange(AnimationInfo from, AnimationInfo to) {
        if (isSupport(from.sceneClass, to.sceneClass)) onPushAnimator(from, to).start();
    }
}
