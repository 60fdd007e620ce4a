/*
 * Handles taps on the holder's thumbnails. A tap on the last item (the add tile) starts the
 * max-count check and picker flow through MaxCountClickObserver. A tap on any other item removes
 * that image from the shared list and refreshes the cover badge.
 */
package com.velvonix.ui.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.velvonix.rx.RxUtils;
import com.velvonix.v2.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

class ItemRemoveListener implements OnItemClickListener {
    final PublishImageHolder holder;
    final Context context;

    ItemRemoveListener(PublishImageHolder holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    /**
     * Example: with [a, b, sentinel], position 2 starts the add flow, while position 0 removes a
     * and leaves [b, sentinel].
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 最后一项是添加按钮
        if (position == adapter.getData().size() - 1) {
            RxUtils.clicks(view).subscribe(new MaxCountClickObserver(this));
        } else {
            holder.imagePaths.remove(position);
            adapter.notifyItemRemoved(position);
            // The sentinel is still last after removal, so size minus one is the number of real
            // images and the next insert index.
            holder.insertPosition = holder.imagePaths.size() - 1;
            // A count above one means at least one real image remains besides the sentinel.
            if (holder.adapter.getItemCount() > 1 && holder.showCover) {
                if (position == 0) {
                    // After removing position 0, the cached coverView may belong to the removed
                    // row, so it is looked up again on the child now at the top.
                    View topHolderView = holder.recyclerView.getChildAt(0);
                    holder.coverView = topHolderView.findViewById(R.id.iv_cover);
                    holder.coverView.setVisibility(View.VISIBLE);
                } else {
                    holder.coverView.setVisibility(View.VISIBLE);
                }
            }
            // A full rebind lets convert recompute which row shows the cover and which shows the
            // add icon.
            adapter.notifyDataSetChanged();
        }
    }
}
