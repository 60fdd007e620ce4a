// Stand-in for CustomBottomBar (the app's BottomBar subclass shipped with com.roughike:bottom-bar): a BottomBar.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;

public class CustomBottomBar extends BottomBar {
    public CustomBottomBar(Context context) {
        super(context);
    }

    public CustomBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
