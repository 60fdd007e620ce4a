// Stand-in for the Scene page framework (com.bytedance.scene): NavigationSceneUtility, puts a NavigationScene with a root scene into an Activity.
package com.bytedance.scene;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.scene.navigation.NavigationScene;

public final class NavigationSceneUtility {
    private NavigationSceneUtility() {
    }

    public static Builder setupWithActivity(Activity activity, Class<? extends Scene> rootSceneClazz) {
        return new Builder(activity, rootSceneClazz);
    }

    public static final class Builder {
        private final Activity mActivity;
        private final Class<? extends Scene> mRootSceneClazz;
        private Bundle mRootSceneArguments;
        private SceneComponentFactory mRootSceneComponentFactory;
        private int mToViewId = android.R.id.content;
        private int mSceneBackgroundResId;
        private boolean mSupportRestore;
        private boolean mDrawWindowBackground = true;
        /**
         * In this stub the tag only appears in an error message, while Scene uses it to tag the
         * fragment that hosts the navigation scene.
         */
        private String mTag = "LifeCycleFragment";

        private Builder(Activity activity, Class<? extends Scene> rootSceneClazz) {
            mActivity = activity;
            mRootSceneClazz = rootSceneClazz;
        }

        public Builder rootSceneArguments(Bundle arguments) {
            mRootSceneArguments = arguments;
            return this;
        }

        public Builder rootSceneComponentFactory(SceneComponentFactory factory) {
            mRootSceneComponentFactory = factory;
            return this;
        }

        /** The view (by id) of the Activity that holds the scenes; the content view by default. */
        public Builder toView(int viewId) {
            mToViewId = viewId;
            return this;
        }

        public Builder sceneBackground(int resId) {
            mSceneBackgroundResId = resId;
            return this;
        }

        /** Kept for the callers; scenes are not restored after the process dies. */
        public Builder supportRestore(boolean supportRestore) {
            mSupportRestore = supportRestore;
            return this;
        }

        /** Kept for the callers; the scenes draw on the Activity's own window background. */
        public Builder drawWindowBackground(boolean drawWindowBackground) {
            mDrawWindowBackground = drawWindowBackground;
            return this;
        }

        public Builder tag(String tag) {
            mTag = tag;
            return this;
        }

        public SceneDelegate build() {
            Scene root = SceneHostBinding.instantiate(mRootSceneClazz, mRootSceneComponentFactory, mRootSceneArguments);
            NavigationScene navigationScene = new NavigationScene();
            navigationScene.setRootScene(root);
            ViewGroup container = mActivity.findViewById(mToViewId);
            if (container == null) throw new IllegalArgumentException("no view " + mToViewId + " to hold " + mTag);
            LifecycleOwner owner = mActivity instanceof LifecycleOwner ? (LifecycleOwner) mActivity : null;
            SceneHostBinding.bind(mActivity, navigationScene, container, owner);
            if (mSceneBackgroundResId != 0) navigationScene.requireView().setBackgroundResource(mSceneBackgroundResId);
            return () -> navigationScene;
        }
    }
}
