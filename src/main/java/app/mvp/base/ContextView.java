package app.mvp.base;

import android.content.Context;

/**
 * The context side of {@link MvpView}: presenters read it as {@code view.getContext3()} or, from
 * Kotlin, as {@code view.context3}.
 */
public interface ContextView {
    Context getContext3();
}
