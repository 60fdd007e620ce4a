// Stand-in for the Scene page framework (com.bytedance.scene): SceneDelegate, the handle NavigationSceneUtility gives an Activity.
package com.bytedance.scene;

import com.bytedance.scene.navigation.NavigationScene;

public interface SceneDelegate {
    NavigationScene getNavigationScene();

    /** Gives the back press to the navigation scene; false when it has nothing to go back to. */
    boolean onBackPressed();

    /** Destroys the scenes and takes their view out of the Activity. */
    void abandon();
}
