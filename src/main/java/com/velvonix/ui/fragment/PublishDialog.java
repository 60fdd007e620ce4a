/*
 * Presents a bottom-sheet scene with a three-column grid of every PublishAction and a button that
 * closes it. getOrCreateView builds the view once and starts an Rx stream. Item clicks become
 * positions, are throttled, go through a login check, and are mapped to actions. On the main
 * thread each action runs and the sheet is popped from the navigation stack. The subscription is
 * held in a DisposableManager that onDestroyView clears before handing this scene to the optional
 * result callback.
 */
package com.velvonix.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.common.AppContext;
import com.app.library.arch.EventBus;
import com.velvonix.library.Logger;
import com.velvonix.library.RxSchedulers;
import com.velvonix.library.ToastUtils;
import com.velvonix.mvp.bean.vo.PublishAction;
import com.velvonix.rx.DisposableManager;
import com.velvonix.rx.rxbus.operation.LoginCheckOperator;
import com.velvonix.ui.adapter.PublishActionAdapter;
import com.velvonix.utils.ScreenUtils;
import com.velvonix.v2.R;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

public class PublishDialog extends com.bytedance.scene.dialog.BottomSheetDialogScene {
    /**
     * 发布入口
     */
    private final PublishAction[] actions = PublishAction.values();
    /**
     * The root view is cached. Once it is set, getOrCreateView returns it without rebuilding the
     * grid or starting a second stream.
     */
    private ViewGroup rootView = null;
    /**
     * Holds the click-stream subscription so that onDestroyView can cancel it.
     */
    private final DisposableManager disposables = new DisposableManager();
    PublishActionAdapter adapter;
    private Button publishButton;
    private RecyclerView recyclerView;
    private Consumer<com.bytedance.scene.Scene> resultCallback;

    public static PublishDialog newInstance() {
        PublishDialog fragment = new PublishDialog();
        return fragment;
    }

    /**
     * The action's own handler runs first, then this scene is popped, so the sheet closes after
     * each handled click.
     */
    private void handleAction(PublishAction action) {
        action.handle();
        com.bytedance.scene.navigation.NavigationSceneGetter.requireNavigationScene(this).pop();
    }

    private void bindItemClicks(FlowableEmitter<Integer> emitter) throws Exception {

        // This runs when the Flowable is subscribed and puts the forwarder on the adapter. From
        // then on, each tap emits its position.
        adapter.setOnItemClickListener(new ItemClickForwarder(this, emitter));
    }

    private static void handleLoginResult(EventBus.StickyEvent.BooleanStickyEvent event) throws Exception {
        // A false login value shows a toast. A true value does nothing here.
        if (!event.getValue().booleanValue()) {
            ToastUtils.showToastResId(R.string.not_login);
        }
    }

    private static void handleCheckStart(kotlin.Unit unit) throws Exception {

    }

    private PublishAction mapToAction(Integer position) throws Exception {
        // The position indexes this same array, because the adapter was built from it in the same
        // order. For example, the third cell maps to actions[2].
        return actions[position] == null ? actions[0] : actions[position];
    }

    private void setupActionStream() {
        // BUFFER holds clicks until downstream requests them. throttleFirst then passes only the
        // first click in each 800 ms window, so a double tap counts once. For example, taps at 0,
        // 300 and 900 ms pass only at 0 and 900.
        io.reactivex.disposables.Disposable actionDisposable = Flowable.create(this::bindItemClicks, BackpressureStrategy.BUFFER)

                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .flatMap(new LoginCheckOperator<>("publish_login_check",
                        PublishDialog::handleLoginResult, PublishDialog::handleCheckStart))
                .map(this::mapToAction)
                .compose(RxSchedulers.computationToMainFlowable())
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribe(this::handleAction);
        disposables.add(actionDisposable);
    }

    @Override
    @NonNull
    protected View onCreateContentView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        // Returns the cached view when it exists, so creating the content again does not rebuild
        // the grid.
        return getOrCreateView();
    }

    @NonNull
    public View getOrCreateView() {
        if (rootView != null)
            return rootView;
        rootView = (ViewGroup) requireActivity()
                .getLayoutInflater().inflate(R.layout.layout_publish_dialog, null);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.simple_recycle_view);
        recyclerView.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.null_color));
        publishButton = (Button) rootView.findViewById(R.id.bt_publish_dialog);
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish button only closes the sheet and runs no action.
                com.bytedance.scene.navigation.NavigationSceneGetter.requireNavigationScene(PublishDialog.this).pop();
            }
        });
        GridLayoutManager manager =
                new GridLayoutManager(requireSceneContext(), 3);
        recyclerView.setLayoutManager(manager);
        adapter = new PublishActionAdapter(Arrays.asList(actions));
        recyclerView.setAdapter(adapter);
        // The stream must start after the adapter exists, because subscribing calls
        // bindItemClicks, which sets the listener on that adapter.
        setupActionStream();
        return rootView;
    }


    public void setResultCallback(Consumer<com.bytedance.scene.Scene> callback) {
        this.resultCallback = callback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing stops the click stream before the callback runs, so no action fires from a late
        // click.
        disposables.clear();

        if (resultCallback != null) {
            resultCallback.accept(this);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.e("onViewCreated");
        setCanceledOnTouchOutside(true);
        // A peek height equal to the screen height opens the sheet at full height instead of
        // partly collapsed.
        getBehavior().setPeekHeight(ScreenUtils.getScreenHeight());
    }
}
