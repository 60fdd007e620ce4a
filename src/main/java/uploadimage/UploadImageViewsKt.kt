/*
 * Gives activities and fragments typed lookups by id for four views: a contact-type LinearLayout,
 * a contact-type TextView, an image RecyclerView and a show-contact Switch. Every public extension
 * casts its receiver to AndroidExtensionsBase and hands it, the id and the view class to
 * findViewByIdCached. Each private overload on AndroidExtensionsBase makes the same call without
 * the cast.
 */
package uploadimage

import android.app.Activity
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * 获取自定义的联系方式的显示项
 */
fun Activity.findContactTypeLayout(): LinearLayout {
    // The as cast throws ClassCastException if the activity does not implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_contact_type, LinearLayout::class.java)
}

/**
 * The fragment must also implement AndroidExtensionsBase, or this cast fails with
 * ClassCastException.
 */
fun Fragment.findContactTypeLayout(): LinearLayout {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.ll_contact_type, LinearLayout::class.java)
}

private fun AndroidExtensionsBase.findContactTypeLayout(): LinearLayout {
    return findViewByIdCached(this, R.id.ll_contact_type, LinearLayout::class.java)
}

fun Activity.findImageContainer(): RecyclerView {
    // Only the RecyclerView itself is returned; no adapter or layout manager is set here.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_image_container, RecyclerView::class.java)
}

fun Fragment.findImageContainer(): RecyclerView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rv_image_container, RecyclerView::class.java)
}

private fun AndroidExtensionsBase.findImageContainer(): RecyclerView {
    return findViewByIdCached(this, R.id.rv_image_container, RecyclerView::class.java)
}

fun Activity.findShowContactSwitch(): Switch {
    // The same cast rule applies here: a non-AndroidExtensionsBase activity throws before any
    // lookup happens.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sw_show_contact, Switch::class.java)
}

fun Fragment.findShowContactSwitch(): Switch {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.sw_show_contact, Switch::class.java)
}

private fun AndroidExtensionsBase.findShowContactSwitch(): Switch {
    return findViewByIdCached(this, R.id.sw_show_contact, Switch::class.java)
}

fun Activity.findContactTypeText(): TextView {
    // The id tv_contact_type is distinct from ll_contact_type above, so this returns the text
    // view, not its layout.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_contact_type, TextView::class.java)
}

fun Fragment.findContactTypeText(): TextView {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.tv_contact_type, TextView::class.java)
}

private fun AndroidExtensionsBase.findContactTypeText(): TextView {
    return findViewByIdCached(this, R.id.tv_contact_type, TextView::class.java)
}
