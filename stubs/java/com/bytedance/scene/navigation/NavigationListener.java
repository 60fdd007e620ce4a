// Stand-in for the Scene page framework (com.bytedance.scene): NavigationListener, told of every push and pop.
package com.bytedance.scene.navigation;

import com.bytedance.scene.Scene;

public interface NavigationListener {
    void navigationChange(Scene from, Scene to, boolean isPush);
}
