// Stand-in for the NIM UIKit's MsgViewHolderPicture (com.netease.nim.uikit): a message shown as its picture.
package com.netease.nim.uikit.session.viewholder;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

public class MsgViewHolderPicture extends MsgViewHolderBase {
    private static final int SIZE = 320;
    protected ImageView thumbnail;

    @Override
    protected int getContentResId() {
        // This gives 0, and createContentView builds the view in code; the UIKit's picture holder
        // inflates a layout resource here instead.
        return 0;
    }

    @Override
    protected View createContentView(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(context);
        thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(thumbnail, new FrameLayout.LayoutParams(SIZE, SIZE));
        return frame;
    }

    @Override
    protected void inflateContentView() {
    }

    /** Shows the local file of an image attachment. */
    @Override
    protected void bindContentView() {
        if (message.getAttachment() instanceof ImageAttachment) {
            String path = ((ImageAttachment) message.getAttachment()).getPath();
            thumbnail.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
        }
    }
}
