package app.ui.bradavio

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.auth.R
import com.kanyun.kace.b_2

/**
 * Ids come from com.velvonix.v2.component.auth.R. Every accessor in this file casts its receiver to
 * b_2, so a receiver that isn't one throws ClassCastException.
 */
internal fun Activity.ivBradaVio(): ImageView {
    return (this as b_2).getAuthImageFromHost()
}

/**
 * The Activity and Fragment variants share one private lookup, so both resolve the same id.
 */
internal fun Fragment.ivBradaVio(): ImageView {
    return (this as b_2).getAuthImageFromHost()
}

/** Looks the view up through the host's cached view lookup. */
private inline fun b_2.getAuthImageFromHost(): ImageView =
    p(this, R.id.iv_facilitator_auth, ImageView::class.java)

/**
 * iv_facilitator_auth_status and tv_facilitator_auth_status are distinct ids, so the status image
 * and the status text are looked up separately.
 */
internal fun Activity.ivBradaVioStatus(): ImageView {
    return (this as b_2).getAuthStatusImageFromHost()
}

internal fun Fragment.ivBradaVioStatus(): ImageView {
    return (this as b_2).getAuthStatusImageFromHost()
}

/** Looks the view up through the host's cached view lookup. */
private inline fun b_2.getAuthStatusImageFromHost(): ImageView =
    p(this, R.id.iv_facilitator_auth_status, ImageView::class.java)

internal fun Activity.tvBradaVioName(): TextView {
    return (this as b_2).getAuthNameFromHost()
}

internal fun Fragment.tvBradaVioName(): TextView {
    return (this as b_2).getAuthNameFromHost()
}

/** Looks the view up through the host's cached view lookup. */
private inline fun b_2.getAuthNameFromHost(): TextView =
    p(this, R.id.tv_facilitator_auth_name, TextView::class.java)

internal fun Activity.tvBradaVioStatus(): TextView {
    return (this as b_2).getAuthStatusTextFromHost()
}

internal fun Fragment.tvBradaVioStatus(): TextView {
    return (this as b_2).getAuthStatusTextFromHost()
}

/** Looks the view up through the host's cached view lookup. */
private inline fun b_2.getAuthStatusTextFromHost(): TextView =
    p(this, R.id.tv_facilitator_auth_status, TextView::class.java)
