// Stand-in for Toaster's IToastStyle (com.github.getActivity:Toaster): where a toast is placed.
package com.hjq.toast.style;

public interface IToastStyle {
    int getGravity();

    int getXOffset();

    int getYOffset();
}
