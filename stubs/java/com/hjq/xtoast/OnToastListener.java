// Stand-in for XToast's OnToastListener (com.github.getActivity:XToast): told when the toast shows and goes.
package com.hjq.xtoast;

public interface OnToastListener {
    void onShow(XToast<?> toast);

    void onDismiss(XToast<?> toast);
}
