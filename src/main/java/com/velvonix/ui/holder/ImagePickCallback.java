/*
 * Splices the images returned by the bottom picker into the holder's shared list while keeping the
 * add-button sentinel last. The sentinel is removed, each picked Uri's path is appended, the count
 * listener is told the new count, and then the sentinel is re-appended. Every change is followed
 * by the matching adapter notification.
 */
package com.velvonix.ui.holder;

import android.net.Uri;

import gun0912.tedbottompicker.TedBottomPicker;

import java.util.ArrayList;
import java.util.List;

class ImagePickCallback implements TedBottomPicker.OnMultiImageSelectedListener {
    final PublishImageHolder holder;

    ImagePickCallback(PublishImageHolder holder) {
        this.holder = holder;
    }

    /**
     * Example: 2 images plus the sentinel, and 3 picked. The sentinel is removed (2), the paths
     * are appended (5), insertPosition becomes 5 and the listener gets 5. The sentinel then lands
     * at index 5.
     */
    @Override
    public void a(List<Uri> uri) {
        int addPosition = holder.imagePaths.indexOf(PublishImageHolder.addButtonIcon);
        holder.imagePaths.remove(PublishImageHolder.addButtonIcon);
        holder.adapter.notifyItemRemoved(addPosition);
        ArrayList<String> uris = new ArrayList<>();
        for (Uri it : uri) {
            uris.add(it.getPath());
        }
        holder.imagePaths.addAll(uris);
        // Uses the old insertPosition as the range start, which relies on it equalling the number
        // of real images before the pick.
        holder.adapter.notifyItemRangeInserted(holder.insertPosition, uri.size());
        // Set before the sentinel is re-added, so it equals the count of real images and also the
        // sentinel's coming index.
        holder.insertPosition = holder.imagePaths.size();
        if (holder.countListener != null) {
            try {
                holder.countListener.accept(holder.imagePaths.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Re-appended last, so later code can treat the final item as the add tile.
        holder.imagePaths.add(PublishImageHolder.addButtonIcon);
        holder.adapter.notifyItemInserted(holder.imagePaths.size() - 1);
        holder.recyclerView.smoothScrollToPosition(holder.adapter.getItemCount());
    }
}
