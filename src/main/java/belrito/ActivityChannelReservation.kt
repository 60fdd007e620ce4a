/*
 * Gives Activity and Fragment typed access to an app bar, a toolbar, a collapsing toolbar layout
 * and two header text views. Each public property casts its receiver to b_2 and calls a private
 * inline get function, which passes the receiver, the R.id constant and the view class to p. A
 * receiver that does not implement b_2 fails with ClassCastException, and nothing is kept between
 * reads.
 */
package belrito

import android.app.Activity
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.b_2

// Activities and fragments using these accessors implement b_2, which caches the looked-up views.

val Activity.main_appbar: AppBarLayout
    get() = (this as b_2).getMain_appbar()

val Fragment.main_appbar: AppBarLayout
    get() = (this as b_2).getMain_appbar()

/**
 * Functions named get… are used here where the other accessors use private extension properties;
 * because they are private, only the public property names reach callers.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getMain_appbar(): AppBarLayout {
    // The id comes from the com.velvonix.v2 R class imported above.
    return p(this, R.id.main_appbar, AppBarLayout::class.java)
}

val Activity.main_toolbar: Toolbar
    get() = (this as b_2).getMain_toolbar()

val Fragment.main_toolbar: Toolbar
    get() = (this as b_2).getMain_toolbar()

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getMain_toolbar(): Toolbar {
    // Toolbar here is the androidx.appcompat class imported above, so that is the class handed to
    // p and the type that callers receive.
    return p(this, R.id.main_toolbar, Toolbar::class.java)
}

val Activity.toolbar_layout: CollapsingToolbarLayout
    get() = (this as b_2).getToolbar_layout()

val Fragment.toolbar_layout: CollapsingToolbarLayout
    get() = (this as b_2).getToolbar_layout()

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getToolbar_layout(): CollapsingToolbarLayout {
    return p(this, R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

val Activity.tv_channel_head: TextView
    get() = (this as b_2).getTv_channel_head()

val Fragment.tv_channel_head: TextView
    get() = (this as b_2).getTv_channel_head()

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getTv_channel_head(): TextView {
    return p(this, R.id.tv_channel_head, TextView::class.java)
}

val Activity.tv_channel_head_confirm: TextView
    get() = (this as b_2).getTv_channel_head_confirm()

val Fragment.tv_channel_head_confirm: TextView
    get() = (this as b_2).getTv_channel_head_confirm()

@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.getTv_channel_head_confirm(): TextView {
    return p(this, R.id.tv_channel_head_confirm, TextView::class.java)
}
