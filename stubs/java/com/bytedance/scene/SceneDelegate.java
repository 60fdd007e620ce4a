// Stand-in for the Scene page framework (com.bytedance.scene): SceneDelegate, the handle NavigationSceneUtility gives an Activity.
package com.bytedance.scene;

import com.bytedance.scene.navigation.NavigationScene;

public interface SceneDelegate {
    NavigationScene getNavigationScene();
}
