/*
 * Turns adapter item clicks into an RxJava stream. Each click pushes the clicked position to the
 * emitter, which feeds PublishDialog's action pipeline.
 */
package com.velvonix.ui.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.FlowableEmitter;

class ItemClickForwarder implements OnItemClickListener {
    final PublishDialog dialog;
    final FlowableEmitter<Integer> emitter;

    ItemClickForwarder(PublishDialog dialog, FlowableEmitter<Integer> emitter) {
        this.dialog = dialog;
        this.emitter = emitter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position is passed on without a bounds check and is mapped to an action further down
        // the stream.
        emitter.onNext(position);
    }
}
