// Stand-in for the Scene page framework (com.bytedance.scene): UserVisibleHintGroupScene, a GroupScene that is only resumed while the user can see it.
package com.bytedance.scene.group;

/** A page of a pager or a tab: set invisible, it stays started but is not resumed. */
public abstract class UserVisibleHintGroupScene extends GroupScene {
    private boolean mUserVisibleHint = true;

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (mUserVisibleHint == isVisibleToUser) return;
        mUserVisibleHint = isVisibleToUser;
        if (!isVisibleToUser) {
            dispatchPause();
        } else if (getParentScene() == null || getParentScene().getState() == State.RESUMED) {
            dispatchResume();
        }
    }

    @Override
    public void dispatchResume() {
        if (mUserVisibleHint) super.dispatchResume();
    }
}
