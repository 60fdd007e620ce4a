// Stand-in for the Scene page framework (com.bytedance.scene): GroupSceneCompatUtility, puts a GroupScene into a view of a Fragment.
package com.bytedance.scene.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.scene.GroupSceneDelegate;
import com.bytedance.scene.Scene;
import com.bytedance.scene.SceneHostBinding;
import com.bytedance.scene.group.GroupScene;

public final class GroupSceneCompatUtility {
    private GroupSceneCompatUtility() {
    }

    /** Call once the Fragment's view exists; the scene then follows the Fragment's view lifecycle. */
    public static Builder setupWithFragment(Fragment fragment, Class<? extends GroupScene> sceneClazz, int containerId) {
        return new Builder(fragment, sceneClazz, containerId);
    }

    public static final class Builder {
        private final Fragment mFragment;
        private final Class<? extends GroupScene> mSceneClazz;
        private final int mContainerId;
        private Bundle mRootSceneArguments;

        private Builder(Fragment fragment, Class<? extends GroupScene> sceneClazz, int containerId) {
            mFragment = fragment;
            mSceneClazz = sceneClazz;
            mContainerId = containerId;
        }

        public Builder rootSceneArguments(Bundle arguments) {
            mRootSceneArguments = arguments;
            return this;
        }

        public GroupSceneDelegate build() {
            Scene scene = SceneHostBinding.instantiate(mSceneClazz, null, mRootSceneArguments);
            ViewGroup container = mFragment.requireView().findViewById(mContainerId);
            if (container == null) throw new IllegalArgumentException("no container view " + mContainerId);
            return GroupSceneDelegate.of(SceneHostBinding.bind(mFragment.requireActivity(), scene, container,
                    mFragment.getViewLifecycleOwner()));
        }
    }
}
