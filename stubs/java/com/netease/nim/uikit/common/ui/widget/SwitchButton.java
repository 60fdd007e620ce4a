// Stand-in for the NIM UIKit's SwitchButton (com.netease.nim.uikit): an on/off switch.
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChoose() {
        return isChecked();
    }

    public void setCheck(boolean check) {
        setChecked(check);
    }
}
