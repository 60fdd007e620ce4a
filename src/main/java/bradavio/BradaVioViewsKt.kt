/*
 * Adds four View extensions that each pass the receiver, an id from the auth component's R and the
 * expected widget class to g_2.a, returning a nullable widget.
 */
package bradavio

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.component.auth.R
import com.kanyun.kace.g_2

public fun View.authImage(): ImageView? {
    return g_2.a(this, R.id.iv_facilitator_auth, ImageView::class.java);
}

public fun View.authStatusImage(): ImageView? {
    return g_2.a(this, R.id.iv_facilitator_auth_status, ImageView::class.java);
}

public fun View.authNameText(): TextView? {
    return g_2.a(this, R.id.tv_facilitator_auth_name, TextView::class.java);
}

/**
 * Callers must null-check the result before using it.
 */
public fun View.authStatusText(): TextView? {
    return g_2.a(this, R.id.tv_facilitator_auth_status, TextView::class.java);
}
