// Stand-in for Umeng share's UMImage: a picture to share, by resource id or uri.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final Object source;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, String uri) {
        source = uri;
    }

    public Object getSource() {
        return source;
    }

    @Override
    public String toString() {
        return String.valueOf(source);
    }
}
