// Stand-in for the Scene page framework (com.bytedance.scene): GroupScene, a scene whose child scenes live in containers of its view.
package com.bytedance.scene.group;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.scene.Scene;

import java.util.ArrayList;
import java.util.List;

/**
 * Children are added to a container view (by id) under a tag, follow this scene's state, and can
 * be shown, hidden (stopped and gone), replaced or removed.
 */
public abstract class GroupScene extends Scene {

    private static final class Child {
        final Scene scene;
        final int containerId;
        final String tag;
        boolean hidden;

        Child(Scene scene, int containerId, String tag) {
            this.scene = scene;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    private final List<Child> mChildren = new ArrayList<>();

    public void add(int containerId, Scene scene, String tag) {
        if (findChild(scene) != null) throw new IllegalArgumentException("Scene " + scene + " is already added");
        if (tag != null && findSceneByTag(tag) != null) {
            throw new IllegalArgumentException("a Scene with tag " + tag + " is already added");
        }
        Child child = new Child(scene, containerId, tag);
        mChildren.add(child);
        if (getView() != null) {
            createChild(child);
            syncChildren();
        }
    }

    /** Removes the children in {@code containerId}, then adds {@code scene} there. */
    public void replace(int containerId, Scene scene, String tag) {
        for (Child child : new ArrayList<>(mChildren)) {
            if (child.containerId == containerId) remove(child.scene);
        }
        add(containerId, scene, tag);
    }

    public void remove(Scene scene) {
        Child child = findChild(scene);
        if (child == null) return;
        mChildren.remove(child);
        scene.dispatchDestroy();
    }

    public void show(Scene scene) {
        setHidden(scene, false, 0);
    }

    public void show(Scene scene, int animatorRes) {
        setHidden(scene, false, animatorRes);
    }

    public void hide(Scene scene) {
        setHidden(scene, true, 0);
    }

    public void hide(Scene scene, int animatorRes) {
        setHidden(scene, true, animatorRes);
    }

    private void setHidden(Scene scene, boolean hidden, int animatorRes) {
        Child child = findChild(scene);
        if (child == null || child.hidden == hidden) return;
        child.hidden = hidden;
        // The view is already set to gone by the sync above, so a hide animation starts on a view
        // that is no longer shown; the library's GroupScene plays the hide animation first and
        // only hides the view once it ends.
        syncChildren();
        View view = scene.getView();
        if (view != null && animatorRes != 0) {
            Animator animator = AnimatorInflater.loadAnimator(requireSceneContext(), animatorRes);
            animator.setTarget(view);
            animator.start();
        }
    }

    public boolean isAdded(Scene scene) {
        return findChild(scene) != null;
    }

    public boolean isShow(Scene scene) {
        Child child = findChild(scene);
        return child != null && !child.hidden;
    }

    @SuppressWarnings("unchecked")
    public <T extends Scene> T findSceneByTag(String tag) {
        for (Child child : mChildren) {
            if (tag != null && tag.equals(child.tag)) return (T) child.scene;
        }
        return null;
    }

    private Child findChild(Scene scene) {
        for (Child child : mChildren) {
            if (child.scene == scene) return child;
        }
        return null;
    }

    private void createChild(Child child) {
        ViewGroup container = requireView().findViewById(child.containerId);
        if (container == null) {
            throw new IllegalArgumentException("no container view for " + child.scene + " in " + this);
        }
        child.scene.dispatchAttach(getActivity(), this);
        child.scene.dispatchCreate(container);
    }

    /** Each child moves to this scene's state, a hidden one no further than created and gone. */
    private void syncChildren() {
        for (Child child : new ArrayList<>(mChildren)) {
            View view = child.scene.getView();
            if (view != null) view.setVisibility(child.hidden ? View.GONE : View.VISIBLE);
            child.scene.moveToState(child.hidden ? State.ACTIVITY_CREATED : getState());
        }
    }

    @Override
    public void dispatchCreate(ViewGroup container) {
        super.dispatchCreate(container);
        for (Child child : new ArrayList<>(mChildren)) {
            if (child.scene.getState() == State.NONE) createChild(child);
        }
        syncChildren();
    }

    @Override
    public void dispatchStart() {
        super.dispatchStart();
        syncChildren();
    }

    @Override
    public void dispatchResume() {
        super.dispatchResume();
        syncChildren();
    }

    @Override
    public void dispatchPause() {
        super.dispatchPause();
        syncChildren();
    }

    @Override
    public void dispatchStop() {
        super.dispatchStop();
        syncChildren();
    }

    @Override
    public void dispatchDestroy() {
        for (int i = mChildren.size() - 1; i >= 0; i--) {
            mChildren.get(i).scene.dispatchDestroy();
        }
        mChildren.clear();
        super.dispatchDestroy();
    }
}
