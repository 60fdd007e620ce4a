// Stand-in for Toaster's BlackToastStyle (com.github.getActivity:Toaster): centred, no offset.
package com.hjq.toast.style;

import android.view.Gravity;

public class BlackToastStyle implements IToastStyle {
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
