package app.ui.doublerecycle

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * Ids here come from com.velvonix.v2.R. The receiver must also be a b_2; otherwise the cast throws
 * ClassCastException.
 */
internal fun Activity.rvDropLeft(): RecyclerView {
    return (this as b_2).getDropLeftFromHost()
}

internal fun Fragment.rvDropLeft(): RecyclerView {
    return (this as b_2).getDropLeftFromHost()
}

/** Looks the view up through the host's cached view lookup. */
private inline fun b_2.getDropLeftFromHost(): RecyclerView =
    p(this, R.id.rv_drop_left, RecyclerView::class.java)

/**
 * This has the same cast precondition as rvDropLeft.
 */
internal fun Activity.rvDropRight(): RecyclerView {
    return (this as b_2).getDropRightFromHost()
}

internal fun Fragment.rvDropRight(): RecyclerView {
    return (this as b_2).getDropRightFromHost()
}

/** Looks the view up through the host's cached view lookup. */
private inline fun b_2.getDropRightFromHost(): RecyclerView =
    p(this, R.id.rv_drop_right, RecyclerView::class.java)
