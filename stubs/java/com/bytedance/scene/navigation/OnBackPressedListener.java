// Stand-in for the Scene page framework (com.bytedance.scene): OnBackPressedListener, asked first when a NavigationScene gets a back press.
package com.bytedance.scene.navigation;

public interface OnBackPressedListener {
    /** True when the back press was handled here. */
    boolean onBackPressed();
}
