/*
 * Handles a tap on the add tile: when the holder already has maxCount images it shows a toast,
 * otherwise it asks the holder to open the image picker.
 */
package com.velvonix.ui.holder;

import android.view.View;

import com.velvonix.library.ToastUtils;
import com.velvonix.rx.SimpleSubscriber;

class AddClickObserver extends SimpleSubscriber<View> {
    final ItemClickListener itemClickListener;
    AddClickObserver(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    @Override
    public void onNext(View view) {
        super.onNext(view);
        // selectedPaths carries the add placeholder as one extra entry, so maxCount+1 entries
        // means the limit is reached; with maxCount 9, ten entries (nine images plus the tile)
        // block the picker.
        if (itemClickListener.publishHolder.selectedPaths.size() >= itemClickListener.publishHolder.maxCount+1) {
            ToastUtils.showToast("本次最多可以选择" + itemClickListener.publishHolder.maxCount + "张，请先删除后在添加");
        } else {
            itemClickListener.publishHolder.openPickImage(itemClickListener.context);
        }
    }
}
