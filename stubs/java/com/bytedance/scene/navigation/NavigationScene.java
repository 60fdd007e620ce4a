// Stand-in for the Scene page framework (com.bytedance.scene): NavigationScene, a stack of scenes with push, pop, results and back handling.
package com.bytedance.scene.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.scene.R;
import com.bytedance.scene.Scene;
import com.bytedance.scene.SceneHostBinding;
import com.bytedance.scene.animation.AnimationInfo;
import com.bytedance.scene.interfaces.ActivityResultCallback;
import com.bytedance.scene.interfaces.PopOptions;
import com.bytedance.scene.interfaces.PushOptions;
import com.bytedance.scene.utlity.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Scenes stacked in one frame. The top scene follows this scene's state; one under a translucent
 * scene stays visible but paused; the rest are stopped and hidden.
 */
public class NavigationScene extends Scene {

    private static final class Record {
        final Scene scene;
        final PushOptions options;
        Object result;

        Record(Scene scene, PushOptions options) {
            this.scene = scene;
            this.options = options;
        }

        boolean isTranslucent() {
            return options != null && options.isTranslucent();
        }
    }

    private static final class Registered<T> {
        final LifecycleOwner owner;
        final T listener;

        Registered(LifecycleOwner owner, T listener) {
            this.owner = owner;
            this.listener = listener;
        }
    }

    private final List<Record> mRecords = new ArrayList<>();
    private final List<Registered<OnBackPressedListener>> mBackListeners = new ArrayList<>();
    private final List<Registered<NavigationListener>> mNavigationListeners = new ArrayList<>();
    private FrameLayout mFrame;

    /** The first scene of the stack; set before this scene is created. */
    public void setRootScene(Scene rootScene) {
        mRecords.add(new Record(rootScene, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFrame = new FrameLayout(requireSceneContext());
        mFrame.setId(R.id.t);
        mFrame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mFrame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (Record record : mRecords) {
            createChild(record.scene);
        }
        syncChildren();
    }

    private void createChild(Scene scene) {
        scene.dispatchAttach(getActivity(), this);
        scene.dispatchCreate(mFrame);
    }

    // ------------------------------------------------------------ lifecycle of the children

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
        for (int i = mRecords.size() - 1; i >= 0; i--) {
            mRecords.get(i).scene.dispatchDestroy();
        }
        mRecords.clear();
        super.dispatchDestroy();
    }

    private void syncChildren() {
        if (mFrame == null) return;
        State own = getState();
        boolean covered = false;
        boolean underTranslucent = false;
        for (int i = mRecords.size() - 1; i >= 0; i--) {
            Record record = mRecords.get(i);
            View view = record.scene.getView();
            if (covered) {
                record.scene.moveToState(State.ACTIVITY_CREATED);
                if (view != null) view.setVisibility(View.GONE);
                continue;
            }
            State target = underTranslucent && own == State.RESUMED ? State.STARTED : own;
            if (view != null) view.setVisibility(View.VISIBLE);
            record.scene.moveToState(target);
            underTranslucent = true;
            covered = !record.isTranslucent();
        }
    }

    // ------------------------------------------------------------ push and pop

    public void push(Scene scene) {
        push(scene, null);
    }

    public void push(Class<? extends Scene> clazz) {
        push(clazz, null, null);
    }

    public void push(Class<? extends Scene> clazz, Bundle arguments, PushOptions options) {
        push(SceneHostBinding.instantiate(clazz, null, arguments), options);
    }

    public void push(Scene scene, PushOptions options) {
        Predicate<Scene> removePredicate = options != null ? options.getRemovePredicate() : null;
        if (removePredicate != null) {
            for (Record record : new ArrayList<>(mRecords)) {
                if (removePredicate.apply(record.scene)) removeRecord(record);
            }
        }
        Scene from = getCurrentScene();
        mRecords.add(new Record(scene, options));
        if (mFrame != null) {
            createChild(scene);
            syncChildren();
            // A push animates here only when its options carry an executor, unlike the Scene
            // library's NavigationScene, which falls back to its default navigation animation
            // executor when they carry none.
            if (options != null && options.getAnimation() != null && from != null
                    && from.getView() != null && scene.getView() != null) {
                options.getAnimation().executePushChange(new AnimationInfo(from, from.getView()),
                        new AnimationInfo(scene, scene.getView()));
            }
        }
        notifyNavigation(from, scene, true);
    }

    /** Pops the top scene; with only the root left, the Activity of a root navigation scene finishes. */
    public void pop() {
        if (mRecords.size() > 1) {
            popRecord(mRecords.get(mRecords.size() - 1));
        } else if (getParentScene() == null && getActivity() != null) {
            getActivity().finish();
        }
    }

    public void pop(PopOptions options) {
        Predicate<Scene> predicate = options != null ? options.getPopUtilPredicate() : null;
        if (predicate == null) {
            pop();
            return;
        }
        while (mRecords.size() > 1 && predicate.apply(getCurrentScene())) {
            popRecord(mRecords.get(mRecords.size() - 1));
        }
    }

    /** Takes {@code scene} out of the stack, wherever it is. */
    public void remove(Scene scene) {
        Record record = findRecord(scene);
        if (record == null) return;
        if (record == mRecords.get(mRecords.size() - 1)) {
            pop();
        } else {
            removeRecord(record);
        }
    }

    /**
     * Popping plays no animation in this stub, unlike the Scene library, whose pops run the pop
     * change of the executor given at the popped scene's push, or of its default one.
     */
    private void popRecord(Record record) {
        Scene from = record.scene;
        removeRecord(record);
        Scene to = getCurrentScene();
        PushOptions options = record.options;
        if (options != null && options.getPushResultCallback() != null) {
            options.getPushResultCallback().onResult(record.result);
        }
        notifyNavigation(from, to, false);
    }

    private void removeRecord(Record record) {
        mRecords.remove(record);
        record.scene.dispatchDestroy();
        syncChildren();
    }

    private Record findRecord(Scene scene) {
        for (Record record : mRecords) {
            if (record.scene == scene) return record;
        }
        return null;
    }

    /** What {@code scene} hands back to the callback of its push when it is popped. */
    public void setResult(Scene scene, Object result) {
        Record record = findRecord(scene);
        if (record != null) record.result = result;
    }

    public Scene getCurrentScene() {
        return mRecords.isEmpty() ? null : mRecords.get(mRecords.size() - 1).scene;
    }

    /** The stacked scenes, root first. */
    public List<Scene> getSceneList() {
        List<Scene> list = new ArrayList<>();
        for (Record record : mRecords) list.add(record.scene);
        return list;
    }

    public boolean canPop() {
        return mRecords.size() > 1;
    }

    // ------------------------------------------------------------ back

    /**
     * Asks the back listeners of started owners (the latest first), then a nested navigation scene
     * on top, then pops. False when nothing handled it.
     */
    public boolean onBackPressed() {
        for (int i = mBackListeners.size() - 1; i >= 0; i--) {
            Registered<OnBackPressedListener> registered = mBackListeners.get(i);
            if (registered.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                    && registered.listener.onBackPressed()) {
                return true;
            }
        }
        Scene top = getCurrentScene();
        if (top instanceof NavigationScene && ((NavigationScene) top).onBackPressed()) {
            return true;
        }
        if (canPop()) {
            pop();
            return true;
        }
        return false;
    }

    public void addOnBackPressedListener(LifecycleOwner owner, OnBackPressedListener listener) {
        register(mBackListeners, owner, listener);
    }

    public void removeOnBackPressedListener(OnBackPressedListener listener) {
        unregister(mBackListeners, listener);
    }

    public void addOnNavigationChangedListener(LifecycleOwner owner, NavigationListener listener) {
        register(mNavigationListeners, owner, listener);
    }

    private void notifyNavigation(Scene from, Scene to, boolean isPush) {
        for (Registered<NavigationListener> registered : new ArrayList<>(mNavigationListeners)) {
            registered.listener.navigationChange(from, to, isPush);
        }
    }

    private static <T> void register(List<Registered<T>> list, LifecycleOwner owner, T listener) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        Registered<T> registered = new Registered<>(owner, listener);
        list.add(registered);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) list.remove(registered);
        });
    }

    private static <T> void unregister(List<Registered<T>> list, T listener) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).listener == listener) list.remove(i);
        }
    }

    // ------------------------------------------------------------ activity results

    /** Starts an Activity through a headless Fragment so that its result comes back to {@code callback}. */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, ActivityResultCallback callback) {
        Activity activity = requireActivity();
        if (!(activity instanceof FragmentActivity)) {
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(ResultFragment.TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, ResultFragment.TAG).commitNow();
        }
        fragment.start(intent, requestCode, callback);
    }

    /** Receives the results of Activities that scenes started. */
    public static class ResultFragment extends Fragment {
        static final String TAG = "com.bytedance.scene.navigation.ResultFragment";
        private final SparseArray<ActivityResultCallback> mCallbacks = new SparseArray<>();

        @SuppressWarnings("deprecation")
        void start(Intent intent, int requestCode, ActivityResultCallback callback) {
            mCallbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ActivityResultCallback callback = mCallbacks.get(requestCode);
            mCallbacks.remove(requestCode);
            if (callback != null) callback.onResult(resultCode, data);
        }
    }
}
