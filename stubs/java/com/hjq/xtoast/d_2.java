// Stand-in for XToast's OnToastListener (com.github.getActivity:XToast) under the minified name callers use.
package com.hjq.xtoast;

public interface d_2 {
    void onShow(XToast<?> toast);

    void onDismiss(XToast<?> toast);
}
