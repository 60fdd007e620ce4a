// Stand-in for the Scene page framework (com.bytedance.scene): NavigationSceneGetter, the navigation scene a scene sits in.
package com.bytedance.scene.navigation;

import com.bytedance.scene.Scene;

public final class NavigationSceneGetter {
    private NavigationSceneGetter() {
    }

    public static NavigationScene getNavigationScene(Scene scene) {
        return scene.getNavigationScene();
    }

    public static NavigationScene requireNavigationScene(Scene scene) {
        NavigationScene navigationScene = scene.getNavigationScene();
        if (navigationScene == null) {
            throw new IllegalStateException("Scene " + scene + " is not in a NavigationScene");
        }
        return navigationScene;
    }
}
