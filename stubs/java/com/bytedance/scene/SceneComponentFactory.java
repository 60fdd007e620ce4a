// Stand-in for the Scene page framework (com.bytedance.scene): SceneComponentFactory, which makes a host's root scene.
package com.bytedance.scene;

import android.os.Bundle;

/** Makes the scene named {@code className}; a null answer lets the host create it by reflection. */
public interface SceneComponentFactory {
    Scene instantiateScene(ClassLoader classLoader, String className, Bundle bundle);
}
