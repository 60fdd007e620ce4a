// Stand-in for Umeng share's SocializeImageView: the icon view of a share board entry.
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SocializeImageView extends AppCompatImageView {
    public SocializeImageView(Context context) {
        super(context);
    }

    public SocializeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
