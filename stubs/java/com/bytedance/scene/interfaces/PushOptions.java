// Stand-in for the Scene page framework (com.bytedance.scene): PushOptions, how a NavigationScene pushes a scene.
package com.bytedance.scene.interfaces;

import com.bytedance.scene.Scene;
import com.bytedance.scene.animation.NavigationAnimatorExecutor;
import com.bytedance.scene.navigation.NavigationScene;
import com.bytedance.scene.utlity.Predicate;

public class PushOptions {
    private final Predicate<Scene> mRemovePredicate;
    private final PushResultCallback mPushResultCallback;
    private final boolean mTranslucent;
    private final NavigationAnimatorExecutor mAnimation;

    private PushOptions(Builder builder) {
        mRemovePredicate = builder.mRemovePredicate;
        mPushResultCallback = builder.mPushResultCallback;
        mTranslucent = builder.mTranslucent;
        mAnimation = builder.mAnimation;
    }

    /** Scenes already in the stack that this test accepts are removed before the push. */
    public Predicate<Scene> getRemovePredicate() {
        return mRemovePredicate;
    }

    public PushResultCallback getPushResultCallback() {
        return mPushResultCallback;
    }

    /** A translucent scene leaves the one below it visible. */
    public boolean isTranslucent() {
        return mTranslucent;
    }

    public NavigationAnimatorExecutor getAnimation() {
        return mAnimation;
    }

    public static class Builder {
        private Predicate<Scene> mRemovePredicate;
        private PushResultCallback mPushResultCallback;
        private boolean mTranslucent;
        private NavigationAnimatorExecutor mAnimation;

        public Builder setRemovePredicate(Predicate<Scene> predicate) {
            mRemovePredicate = predicate;
            return this;
        }

        public Builder setPushResultCallback(PushResultCallback callback) {
            mPushResultCallback = callback;
            return this;
        }

        public Builder setTranslucent(boolean translucent) {
            mTranslucent = translucent;
            return this;
        }

        public Builder setAnimation(NavigationAnimatorExecutor animation) {
            mAnimation = animation;
            return this;
        }

        public PushOptions build() {
            return new PushOptions(this);
        }
    }

    /** Removes every scene of the given class. */
    public static class ClassPathPredicate implements Predicate<Scene> {
        private final Class<? extends Scene> mClass;

        public ClassPathPredicate(Class<? extends Scene> clazz) {
            mClass = clazz;
        }

        @Override
        public boolean apply(Scene scene) {
            return scene.getClass() == mClass;
        }
    }

    /** Removes the scene on top when it is of the given class. */
    public static class SingleTopPredicate implements Predicate<Scene> {
        private final Class<? extends Scene> mClass;

        public SingleTopPredicate(Class<? extends Scene> clazz) {
            mClass = clazz;
        }

        @Override
        public boolean apply(Scene scene) {
            return scene.getClass() == mClass && isTop(scene);
        }
    }

    /** Removes the scene on top, so the pushed scene takes its place. */
    public static class TopScenePredicate implements Predicate<Scene> {
        @Override
        public boolean apply(Scene scene) {
            return isTop(scene);
        }
    }

    private static boolean isTop(Scene scene) {
        NavigationScene navigationScene = scene.getNavigationScene();
        return navigationScene != null && navigationScene.getCurrentScene() == scene;
    }
}
