// Stand-in for the Scene page framework (com.bytedance.scene): UserVisibleHintGroupScene, a GroupScene that is only resumed while the user can see it.
package com.bytedance.scene.group;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A page of a pager or a tab: set invisible, it stays started but is not resumed. Its lifecycle follows the page as
 * the user sees it: when the page comes back after it was stopped (its screen covered, its tab hidden), it is started
 * again only once it has resumed (after onResume), so what is observed with it (LiveData) arrives while it shows.
 */
public abstract class UserVisibleHintGroupScene extends GroupScene {
    private boolean mUserVisibleHint = true;
    private boolean mStopped;
    private final LifecycleRegistry mVisibleLifecycle = new LifecycleRegistry(this);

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
    public Lifecycle getLifecycle() {
        return mVisibleLifecycle;
    }

    private void follow(State state, Lifecycle.State visible) {
        if (getState() == state && mVisibleLifecycle.getCurrentState() != Lifecycle.State.DESTROYED) mVisibleLifecycle.setCurrentState(visible);
    }

    @Override
    public void dispatchCreate(ViewGroup container) {
        super.dispatchCreate(container);
        follow(State.ACTIVITY_CREATED, Lifecycle.State.CREATED);
    }

    @Override
    public void dispatchStart() {
        super.dispatchStart();
        if (!mStopped) follow(State.STARTED, Lifecycle.State.STARTED);
    }

    @Override
    public void dispatchResume() {
        if (!mUserVisibleHint) return;
        super.dispatchResume();
        mStopped = mStopped && getState() != State.RESUMED;
        follow(State.RESUMED, Lifecycle.State.RESUMED);
    }

    @Override
    public void dispatchPause() {
        boolean resumed = getState() == State.RESUMED;
        super.dispatchPause();
        if (resumed) follow(State.STARTED, Lifecycle.State.STARTED);
    }

    @Override
    public void dispatchStop() {
        boolean started = getState() == State.STARTED;
        super.dispatchStop();
        if (!started) return;
        mStopped = true;
        follow(State.ACTIVITY_CREATED, Lifecycle.State.CREATED);
    }

    @Override
    public void dispatchDestroy() {
        super.dispatchDestroy();
        if (mVisibleLifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) mVisibleLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
