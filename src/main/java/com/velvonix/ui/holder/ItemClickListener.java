/*
 * Routes item clicks in the holder's image strip. A tap on the last row, the add tile, is handed
 * to AddClickObserver for the limit check. A tap on any image opens the album preview over the
 * holder's photoInfos at that position, gated by the holder's optional canPick check.
 */
package com.velvonix.ui.holder;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.velvonix.rx.RxUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.media.picker.activity.PickerAlbumPreviewActivity;

import java.util.List;

class ItemClickListener implements OnItemClickListener {
    final Context context;
    final PublishImageHolder2 publishHolder;
    ItemClickListener(PublishImageHolder2 publishImageHolder2, Context context) {
        this.publishHolder=publishImageHolder2;
        this.context = context;
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        List<?> items=adapter.getData();
        // The add placeholder is kept as the adapter's last entry, so this index is the add tile.
        if(position==items.size()-1)
        {//添加图片
            // Wraps the tapped view with RxUtils.clicks and subscribes AddClickObserver, which
            // does the limit check for each view it receives.
            RxUtils.clicks(view)
                    .subscribe(new AddClickObserver(this));

        } else{
            // canPick is invoked with null; a false result makes the tap do nothing, and with no
            // canPick set the preview always opens.
            if (publishHolder.canPick != null) {

                if (publishHolder.canPick.invoke(null)) {
                    // context is cast to Activity, so this listener needs an Activity context; the
                    // same photoInfos list is passed for both list arguments.
                    PickerAlbumPreviewActivity.start((Activity) context, publishHolder.photoInfos, position, false, false, publishHolder.photoInfos, 8);
                }

            } else {
                PickerAlbumPreviewActivity.start((Activity) context, publishHolder.photoInfos, position, false, false, publishHolder.photoInfos, 8);
            }
        }
    }
}
