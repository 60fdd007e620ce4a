/*
 * Checks the image limit when the add tile is clicked: it either shows a toast or goes on to the
 * storage permission request.
 */
package com.velvonix.ui.holder;

import android.view.View;

import com.velvonix.library.ToastUtils;
import com.velvonix.rx.SimpleSubscriber;

class MaxCountClickObserver extends SimpleSubscriber<View> {
    final ItemRemoveListener listener;

    MaxCountClickObserver(ItemRemoveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(View view) {
        super.onNext(view);
        // The list includes the sentinel, so with maxCount 9 a size of 10 means 9 real images and
        // blocks further adding.
        if (listener.holder.imagePaths.size() >= listener.holder.maxCount + 1) {
            ToastUtils.showToast("您本次最多可以选择" + listener.holder.maxCount + "张，请先删除后在添加");
        } else {
            listener.holder.requestStoragePermission(listener.context);
        }
    }
}
