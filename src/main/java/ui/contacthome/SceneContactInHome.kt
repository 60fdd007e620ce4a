/*
 * Gives Activity and Fragment typed properties for the contact screen's message container, toolbar
 * and title text. Each is built the same way: cast the receiver to b_2, then call p with the
 * receiver, the id and the expected class. The private b_2 forms skip the cast and are visible
 * only in this file.
 */
package ui.contacthome

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

val Activity.containerMessage: FrameLayout
    inline get() = (this as b_2).p(this, R.id.container_message, FrameLayout::class.java)
val Fragment.containerMessage: FrameLayout
    inline get() = (this as b_2).p(this, R.id.container_message, FrameLayout::class.java)
private val b_2.containerMessage: FrameLayout
    inline get() = p(this, R.id.container_message, FrameLayout::class.java)
/**
 * Shares its name and id with mainToolbar in ui.assetslist, so a file that imports both by name
 * cannot call either without ambiguity.
 */
val Activity.mainToolbar: Toolbar
    inline get() = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)
val Fragment.mainToolbar: Toolbar
    inline get() = (this as b_2).p(this, R.id.main_toolbar, Toolbar::class.java)
private val b_2.mainToolbar: Toolbar
    inline get() = p(this, R.id.main_toolbar, Toolbar::class.java)
val Activity.toolbarTitle: TextView
    inline get() = (this as b_2).p(this, R.id.tv_toolbar_title, TextView::class.java)
val Fragment.toolbarTitle: TextView
    inline get() = (this as b_2).p(this, R.id.tv_toolbar_title, TextView::class.java)
private val b_2.toolbarTitle: TextView
    inline get() = p(this, R.id.tv_toolbar_title, TextView::class.java)
