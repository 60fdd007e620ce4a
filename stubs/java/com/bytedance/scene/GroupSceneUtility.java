// Stand-in for the Scene page framework (com.bytedance.scene): GroupSceneUtility, puts a GroupScene into a view of an Activity.
package com.bytedance.scene;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.scene.group.GroupScene;

public final class GroupSceneUtility {
    private GroupSceneUtility() {
    }

    public static Builder setupWithActivity(Activity activity, Class<? extends GroupScene> sceneClazz) {
        return new Builder(activity, sceneClazz);
    }

    public static final class Builder {
        private final Activity mActivity;
        private final Class<? extends GroupScene> mSceneClazz;
        private Bundle mRootSceneArguments;
        private SceneComponentFactory mRootSceneComponentFactory;
        private int mToViewId = android.R.id.content;
        private boolean mDrawWindowBackground = true;
        /**
         * In this stub the tag only names the scene in an error message, while Scene uses it to
         * tag the fragment that hosts the scene in the Activity.
         */
        private String mTag = "GroupScene";

        private Builder(Activity activity, Class<? extends GroupScene> sceneClazz) {
            mActivity = activity;
            mSceneClazz = sceneClazz;
        }

        public Builder rootSceneArguments(Bundle arguments) {
            mRootSceneArguments = arguments;
            return this;
        }

        public Builder rootSceneComponentFactory(SceneComponentFactory factory) {
            mRootSceneComponentFactory = factory;
            return this;
        }

        public Builder toView(int viewId) {
            mToViewId = viewId;
            return this;
        }

        /** Kept for the callers; the scene draws on the Activity's own window background. */
        public Builder drawWindowBackground(boolean drawWindowBackground) {
            mDrawWindowBackground = drawWindowBackground;
            return this;
        }

        public Builder tag(String tag) {
            mTag = tag;
            return this;
        }

        public GroupSceneDelegate build() {
            Scene scene = SceneHostBinding.instantiate(mSceneClazz, mRootSceneComponentFactory, mRootSceneArguments);
            if (!(scene instanceof GroupScene)) throw new IllegalArgumentException(scene + " is not a GroupScene");
            ViewGroup container = mActivity.findViewById(mToViewId);
            if (container == null) throw new IllegalArgumentException("no view " + mToViewId + " to hold " + mTag);
            LifecycleOwner owner = mActivity instanceof LifecycleOwner ? (LifecycleOwner) mActivity : null;
            return GroupSceneDelegate.of(SceneHostBinding.bind(mActivity, scene, container, owner));
        }
    }
}
