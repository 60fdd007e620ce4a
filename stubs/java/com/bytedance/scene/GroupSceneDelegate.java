// Stand-in for the Scene page framework (com.bytedance.scene): GroupSceneDelegate, the handle GroupSceneUtility gives an Activity.
package com.bytedance.scene;

public final class GroupSceneDelegate {
    private final SceneHostBinding mBinding;

    private GroupSceneDelegate(SceneHostBinding binding) {
        mBinding = binding;
    }

    public static GroupSceneDelegate of(SceneHostBinding binding) {
        return new GroupSceneDelegate(binding);
    }

    /** Destroys the group scene and takes its view out of the Activity. */
    public void abandon() {
        mBinding.abandon();
    }
}
