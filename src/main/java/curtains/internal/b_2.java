/*
 * Wraps another Window.Callback and forwards every callback to it unchanged, returning whatever
 * the wrapped callback returns. The only state is the single delegate, fixed at construction, so
 * calls reach the delegate in the same order and on the same thread the window makes them. On its
 * own the wrapper changes no window behaviour. Because the class is not final, a subclass can
 * override individual methods and keep this forwarding for the rest.
 */
package curtains.internal;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;

//noinspection WeakerAccess
class b_2 implements Window.Callback {

    /**
     * Receives every forwarded call; being final, it cannot be swapped once the wrapper is
     * installed on a window.
     */
    private final Window.Callback delegate;

    /**
     * No null check is made here, so a null delegate would only fail later, with a
     * NullPointerException on the first forwarded call.
     */
    b_2(@NonNull Window.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // The boolean results of the dispatch methods are passed back as-is, so the delegate alone
        // decides whether an event counts as consumed.
        return delegate.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return delegate.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return delegate.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return delegate.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return delegate.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        delegate.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        delegate.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
        delegate.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        delegate.onContentChanged();
    }

    /**
     * Panel and menu results are returned untouched, so the delegate alone decides whether a panel
     * is created, prepared or shown.
     */
    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        return delegate.onCreatePanelMenu(featureId, menu);
    }

    @Nullable
    @Override
    public View onCreatePanelView(int featureId) {
        return delegate.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
        delegate.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        return delegate.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, @Nullable Menu menu) {
        return delegate.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        delegate.onPanelClosed(featureId, menu);
    }

    /**
     * The RequiresApi levels (23, 24, 26) match the platform levels at which these Window.Callback
     * methods were added; they forward exactly like the rest.
     */
    @RequiresApi(26)
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        delegate.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public boolean onPreparePanel(int featureId, @Nullable View v, @NonNull Menu menu) {
        return delegate.onPreparePanel(featureId, v, menu);
    }

    @RequiresApi(24)
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {
        delegate.onProvideKeyboardShortcuts(data, menu, deviceId);
    }

    @Override
    public boolean onSearchRequested() {
        return delegate.onSearchRequested();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        delegate.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        delegate.onWindowFocusChanged(hasFocus);
    }

    /**
     * A null from the delegate is passed back as null, in line with the Nullable return.
     */
    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return delegate.onWindowStartingActionMode(callback);
    }

    @RequiresApi(23)
    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return delegate.onSearchRequested(searchEvent);
    }

    @RequiresApi(23)
    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return delegate.onWindowStartingActionMode(callback, type);
    }
}
