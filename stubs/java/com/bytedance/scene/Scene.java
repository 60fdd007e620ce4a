// Stand-in for the Scene page framework (com.bytedance.scene): Scene, a page with its own view, lifecycle, arguments, scope and view models.
package com.bytedance.scene;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bytedance.scene.interfaces.ActivityResultCallback;
import com.bytedance.scene.navigation.NavigationScene;

/**
 * A page: {@link #onCreateView} builds its view, its host (a {@link com.bytedance.scene.group.GroupScene},
 * a {@link NavigationScene} or an Activity set up by {@link NavigationSceneUtility}) drives it through
 * create, view, activity-created, start, resume and back down to destroy.
 */
public abstract class Scene implements LifecycleOwner, ViewModelStoreOwner {

    /** Lifecycle states a scene moves through, in order. */
    public enum State {
        NONE, CREATED, VIEW_CREATED, ACTIVITY_CREATED, STARTED, RESUMED
    }

    private Activity mActivity;
    private Scene mParentScene;
    private View mView;
    private Bundle mArguments;
    private State mState = State.NONE;
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private final ViewModelStore mViewModelStore = new ViewModelStore();
    private Scope mScope;
    private final StringBuilder mStateHistory = new StringBuilder();

    // ------------------------------------------------------------ callbacks for subclasses

    public void onCreate(Bundle savedInstanceState) {
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // ------------------------------------------------------------ driving the lifecycle (hosts call these)

    public void dispatchAttach(Activity activity, Scene parentScene) {
        mActivity = activity;
        mParentScene = parentScene;
    }

    /** Create, build the view inside {@code container} (added to it), view-created and activity-created. */
    public void dispatchCreate(ViewGroup container) {
        if (mState != State.NONE) return;
        onCreate(null);
        setState(State.CREATED);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        View view = onCreateView(getLayoutInflater(), container, null);
        if (view == null) throw new IllegalStateException(this + " onCreateView returned null");
        mView = view;
        view.setTag(R.id.i, this);
        if (view.getParent() == null) container.addView(view);
        onViewCreated(view, null);
        setState(State.VIEW_CREATED);
        onActivityCreated(null);
        setState(State.ACTIVITY_CREATED);
    }

    public void dispatchStart() {
        if (mState != State.ACTIVITY_CREATED) return;
        onStart();
        setState(State.STARTED);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public void dispatchResume() {
        if (mState != State.STARTED) return;
        onResume();
        setState(State.RESUMED);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void dispatchPause() {
        if (mState != State.RESUMED) return;
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
        setState(State.STARTED);
    }

    public void dispatchStop() {
        if (mState != State.STARTED) return;
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
        setState(State.ACTIVITY_CREATED);
    }

    /** Pause, stop, destroy the view (removed from its parent) and destroy. */
    public void dispatchDestroy() {
        if (mState == State.NONE) return;
        dispatchPause();
        dispatchStop();
        View view = mView;
        onDestroyView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mView = null;
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        mViewModelStore.clear();
        setState(State.NONE);
        mActivity = null;
        mParentScene = null;
    }

    /** Moves this scene up or down until it is at {@code target} (never above ACTIVITY_CREATED when the view is gone). */
    public void moveToState(State target) {
        if (mState == State.NONE) return;
        if (target.compareTo(State.STARTED) >= 0) dispatchStart();
        if (target == State.RESUMED) dispatchResume();
        if (target.compareTo(State.RESUMED) < 0) dispatchPause();
        if (target.compareTo(State.STARTED) < 0) dispatchStop();
    }

    private void setState(State state) {
        mState = state;
        if (mStateHistory.length() > 0) mStateHistory.append(" - ");
        mStateHistory.append(state.name());
    }

    // ------------------------------------------------------------ accessors

    public State getState() {
        return mState;
    }

    public String getStateHistory() {
        return mStateHistory.toString();
    }

    /** This scene and its parents, innermost first. */
    public String getDebugSceneHierarchy() {
        StringBuilder sb = new StringBuilder();
        for (Scene s = this; s != null; s = s.mParentScene) {
            if (sb.length() > 0) sb.append(" <- ");
            sb.append(s.getClass().getSimpleName());
        }
        return sb.toString();
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return mViewModelStore;
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public Bundle requireArguments() {
        if (mArguments == null) throw new IllegalStateException("Scene " + this + " has no arguments");
        return mArguments;
    }

    public View getView() {
        return mView;
    }

    public View requireView() {
        if (mView == null) throw new IllegalStateException("Scene " + this + " has no view");
        return mView;
    }

    public <T extends View> T findViewById(int id) {
        return mView == null ? null : mView.<T>findViewById(id);
    }

    public Activity getActivity() {
        return mActivity;
    }

    public Activity requireActivity() {
        if (mActivity == null) throw new IllegalStateException("Scene " + this + " is not attached to an activity");
        return mActivity;
    }

    public Context getSceneContext() {
        return mActivity;
    }

    public Context requireSceneContext() {
        return requireActivity();
    }

    public Resources getResources() {
        return requireActivity().getResources();
    }

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireActivity());
    }

    public Scene getParentScene() {
        return mParentScene;
    }

    public Scene requireParentScene() {
        if (mParentScene == null) throw new IllegalStateException("Scene " + this + " has no parent scene");
        return mParentScene;
    }

    /** The navigation scene this scene sits in: itself if it is one, else the nearest parent that is. */
    public NavigationScene getNavigationScene() {
        for (Scene s = this; s != null; s = s.mParentScene) {
            if (s instanceof NavigationScene) return (NavigationScene) s;
        }
        return null;
    }

    /** Services registered on this scene; lookups fall back to the parent scenes' scopes. */
    public Scope getScope() {
        if (mScope == null) {
            mScope = new Scope(mParentScene != null ? mParentScene.getScope() : null);
        }
        return mScope;
    }

    /** Starts an activity; its result goes to {@code callback} (see {@link NavigationScene#startActivityForResult}). */
    public void startActivityForResult(Intent intent, int requestCode, ActivityResultCallback callback) {
        NavigationScene navigationScene = getNavigationScene();
        if (navigationScene == null) throw new IllegalStateException("Scene " + this + " has no navigation scene");
        navigationScene.startActivityForResult(intent, requestCode, callback);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this)) + "}";
    }
}
