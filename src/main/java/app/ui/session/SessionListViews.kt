/*
 * Declares container, mainToolbar, messagesFragment and toolbarTitle on both Activity and
 * Fragment. Each pair of public getters shares one private inline getter on b_2, so a property's
 * id and widget class are written only once. The receiver must be a b_2, or the cast throws
 * ClassCastException.
 */
package app.ui.session

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.b_2

val Activity.container get() = (this as b_2).container

val Fragment.container get() = (this as b_2).container

private inline val b_2.container get() = p(this, ViewIds.container, LinearLayout::class.java)

val Activity.mainToolbar get() = (this as b_2).mainToolbar

val Fragment.mainToolbar get() = (this as b_2).mainToolbar

/**
 * Toolbar here is the androidx.appcompat class imported above, not android.widget.Toolbar.
 */
private inline val b_2.mainToolbar get() = p(this, ViewIds.main_toolbar, Toolbar::class.java)

val Activity.messagesFragment get() = (this as b_2).messagesFragment

val Fragment.messagesFragment get() = (this as b_2).messagesFragment

/**
 * messagesFragment is typed as a FrameLayout and passed with the messages_fragment id.
 */
private inline val b_2.messagesFragment get() = p(this, ViewIds.messages_fragment, FrameLayout::class.java)

val Activity.toolbarTitle get() = (this as b_2).toolbarTitle

val Fragment.toolbarTitle get() = (this as b_2).toolbarTitle

private inline val b_2.toolbarTitle get() = p(this, ViewIds.tv_toolbar_title, TextView::class.java)
