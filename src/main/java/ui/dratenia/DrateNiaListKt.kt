/*
 * Gives Activity and Fragment receivers typed access to a container frame, a toolbar and the
 * toolbar's title text. Each lookup casts the receiver to b_2, then calls p with it, an R.id
 * constant and the view class. Each view has one getter per receiver type plus a private variant
 * taking b_2.
 */
package ui.dratenia

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.fr_container: FrameLayout
    get() = (this as b_2).run { p(this, R.id.fr_container, FrameLayout::class.java) }

val Fragment.fr_container: FrameLayout
    get() = (this as b_2).run { p(this, R.id.fr_container, FrameLayout::class.java) }

private fun getFr_container(base: b_2): FrameLayout
        = base.p(base, R.id.fr_container, FrameLayout::class.java)

/**
 * Shares R.id.main_toolbar and the Toolbar type with the same-named property in ui.mapfilter, so
 * changing the ID or class here does not carry over there.
 */
val Activity.main_toolbar: Toolbar
    get() = (this as b_2).run { p(this, R.id.main_toolbar, Toolbar::class.java) }

val Fragment.main_toolbar: Toolbar
    get() = (this as b_2).run { p(this, R.id.main_toolbar, Toolbar::class.java) }

private fun getMain_toolbar(base: b_2): Toolbar
        = base.p(base, R.id.main_toolbar, Toolbar::class.java)

val Activity.tv_toolbar_title: TextView
    get() = (this as b_2).run { p(this, R.id.tv_toolbar_title, TextView::class.java) }

val Fragment.tv_toolbar_title: TextView
    get() = (this as b_2).run { p(this, R.id.tv_toolbar_title, TextView::class.java) }

private fun getTv_toolbar_title(base: b_2): TextView
        = base.p(base, R.id.tv_toolbar_title, TextView::class.java)
