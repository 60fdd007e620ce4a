// Stand-in for XToast (com.github.getActivity:XToast): a view laid over an Activity's window for a while.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {
    private final Activity activity;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final FrameLayout decor;
    private View content;
    private int duration;
    private OnToastListener listener;
    private boolean showing;
    private final Runnable cancelRunnable = this::cancel;

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    public XToast(Activity activity) {
        this.activity = activity;
        decor = new FrameLayout(activity);
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }

    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setWidth(int width) {
        params.width = width;
        return (X) this;
    }

    public X setHeight(int height) {
        params.height = height;
        return (X) this;
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return (X) this;
    }

    public X setContentView(int layoutId) {
        decor.removeAllViews();
        content = LayoutInflater.from(activity).inflate(layoutId, decor, false);
        decor.addView(content);
        return (X) this;
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) findViewById(viewId)).setText(text);
        return (X) this;
    }

    public <V extends View> X setOnClickListener(int viewId, OnClickListener<V> listener) {
        V view = (V) findViewById(viewId);
        view.setOnClickListener(v -> listener.onClick(this, (V) v));
        return (X) this;
    }

    public X setOnToastListener(OnToastListener listener) {
        this.listener = listener;
        return (X) this;
    }

    public <V extends View> V findViewById(int id) {
        return decor.findViewById(id);
    }

    public View getView() {
        return content;
    }

    public boolean isShowing() {
        return showing;
    }

    public X show() {
        if (showing || activity.isFinishing()) return (X) this;
        // Nothing here removes the view when the Activity is destroyed; XToast follows the
        // Activity's lifecycle and cancels itself.
        activity.getWindowManager().addView(decor, params);
        showing = true;
        if (listener != null) listener.onShow(this);
        if (duration > 0) decor.postDelayed(cancelRunnable, duration);
        return (X) this;
    }

    /** Removes the view from the window. */
    public void cancel() {
        if (!showing) return;
        decor.removeCallbacks(cancelRunnable);
        activity.getWindowManager().removeViewImmediate(decor);
        showing = false;
        if (listener != null) listener.onDismiss(this);
    }
}
