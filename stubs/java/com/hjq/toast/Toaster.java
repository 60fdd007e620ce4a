// Stand-in for Toaster (com.github.getActivity:Toaster): shows text as a system Toast placed by the given style.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.style.IToastStyle;

public final class Toaster {
    private static Application application;
    private static IToastStyle style;
    private static Toast current;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application, IToastStyle style) {
        Toaster.application = application;
        Toaster.style = style;
    }

    public static void show(int stringRes) {
        checkInit();
        show(application.getText(stringRes));
    }

    public static void show(CharSequence text) {
        checkInit();
        if (text == null || text.length() == 0) return;
        MAIN.post(() -> {
            if (current != null) current.cancel();
            int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            current = Toast.makeText(application, text, duration);
            // Only the gravity and offsets come from the style here; Toaster also builds the
            // toast's view from its style.
            if (style != null) current.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            current.show();
        });
    }

    public static void cancel() {
        MAIN.post(() -> {
            if (current != null) current.cancel();
            current = null;
        });
    }

    private static void checkInit() {
        if (application == null) throw new IllegalStateException("Toaster.init has not been called");
    }
}
