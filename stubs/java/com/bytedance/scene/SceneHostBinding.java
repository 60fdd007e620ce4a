// Stand-in for the Scene page framework (com.bytedance.scene): how a host (Activity or Fragment) creates its root scene and keeps it in step.
package com.bytedance.scene;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SceneHostBinding {
    private final Scene mScene;
    private final LifecycleOwner mOwner;
    private final LifecycleEventObserver mObserver;

    private SceneHostBinding(Scene scene, LifecycleOwner owner) {
        mScene = scene;
        mOwner = owner;
        mObserver = (source, event) -> {
            switch (event) {
                case ON_START: scene.dispatchStart(); break;
                case ON_RESUME: scene.dispatchResume(); break;
                case ON_PAUSE: scene.dispatchPause(); break;
                case ON_STOP: scene.dispatchStop(); break;
                case ON_DESTROY: scene.dispatchDestroy(); break;
                default: break;
            }
        };
    }

    /**
     * Creates {@code scene} inside {@code container} and follows {@code owner}'s lifecycle; without an
     * owner (a plain Activity) the scene is resumed at once.
     */
    public static SceneHostBinding bind(Activity activity, Scene scene, ViewGroup container, LifecycleOwner owner) {
        scene.dispatchAttach(activity, null);
        scene.dispatchCreate(container);
        SceneHostBinding binding = new SceneHostBinding(scene, owner);
        if (owner != null) {
            owner.getLifecycle().addObserver(binding.mObserver);
        } else {
            scene.moveToState(Scene.State.RESUMED);
        }
        return binding;
    }

    public void abandon() {
        if (mOwner != null) mOwner.getLifecycle().removeObserver(mObserver);
        mScene.dispatchDestroy();
    }

    /** The factory's scene if it gives one, else a new instance of {@code clazz}; arguments are set on it. */
    public static <T extends Scene> Scene instantiate(Class<T> clazz, SceneComponentFactory factory, Bundle arguments) {
        Scene scene = null;
        if (factory != null) {
            scene = factory.instantiateScene(clazz.getClassLoader(), clazz.getName(), arguments);
        }
        if (scene == null) {
            try {
                scene = clazz.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("can not create scene " + clazz.getName(), e);
            }
        }
        if (arguments != null && scene.getArguments() == null) scene.setArguments(arguments);
        return scene;
    }
}
