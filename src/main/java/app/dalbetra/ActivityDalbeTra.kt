/*
 * Gives Activity and Fragment hosts typed access to the views of one layout: text fields, an
 * avatar image, two relative layouts, an app bar, a coordinator layout, a toolbar and a collapsing
 * toolbar layout. Each accessor casts its receiver to AndroidExtensionsBase and hands a fixed
 * resource id and the expected view class to findViewByIdCached, so lookup and any caching happen
 * in that base, not here. The Activity and Fragment forms of one view pass the same id and class
 * and differ only in receiver type. No state is kept in this file.
 */
package app.dalbetra

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private lookup for the address field. Public code reaches this id through the dalbeTraAddress
 * property below, not through a get function.
 */
private fun AndroidExtensionsBase.findDalbeTraAddress(): TextView {
    return findViewByIdCached(this, com.velvonix.v2.R.id.tv_mine_circle_address, TextView::class.java)
}

/**
 * The cast is checked only at run time: an Activity that does not implement AndroidExtensionsBase
 * throws ClassCastException here, before any lookup. The receiver goes in both as the object
 * called on and as the first argument.
 */
public fun Activity.getDalbeTraHead(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_mine_circle_head, TextView::class.java)
}

/**
 * Same id and class as the Activity form, so both hosts resolve this view the same way; the
 * Fragment itself must implement AndroidExtensionsBase or the cast throws.
 */
public fun Fragment.getDalbeTraHead(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_mine_circle_head, TextView::class.java)
}

/**
 * No cast is needed because the receiver is already typed as AndroidExtensionsBase, so a wrong
 * host type is caught at compile time rather than at run time.
 */
private fun AndroidExtensionsBase.findDalbeTraHead(): TextView {
    return findViewByIdCached(this, com.velvonix.v2.R.id.tv_mine_circle_head, TextView::class.java)
}

/**
 * The id is referenced as tv_mine_circle_industury, so any rename of that layout id has to be
 * matched in this pair and in the private form below.
 */
public fun Activity.getDalbeTraIndustry(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_mine_circle_industury, TextView::class.java)
}

public fun Fragment.getDalbeTraIndustry(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_mine_circle_industury, TextView::class.java)
}

private fun AndroidExtensionsBase.findDalbeTraIndustry(): TextView {
    return findViewByIdCached(this, com.velvonix.v2.R.id.tv_mine_circle_industury, TextView::class.java)
}

public fun Activity.getDalbeTraName(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_mine_circle_name, TextView::class.java)
}

public fun Fragment.getDalbeTraName(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_mine_circle_name, TextView::class.java)
}

private fun AndroidExtensionsBase.findDalbeTraName(): TextView {
    return findViewByIdCached(this, com.velvonix.v2.R.id.tv_mine_circle_name, TextView::class.java)
}

/**
 * If this id is changed, every form that names it must change with it, or the Activity and
 * Fragment accessors would return different views.
 */
public fun Activity.getOrderHome(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_order_home, TextView::class.java)
}

public fun Fragment.getOrderHome(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_order_home, TextView::class.java)
}

private fun AndroidExtensionsBase.findOrderHome(): TextView {
    return findViewByIdCached(this, com.velvonix.v2.R.id.tv_order_home, TextView::class.java)
}

public fun Activity.getOrderOccupation(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_order_occupation, TextView::class.java)
}

public fun Fragment.getOrderOccupation(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_order_occupation, TextView::class.java)
}

private fun AndroidExtensionsBase.findOrderOccupation(): TextView {
    return findViewByIdCached(this, com.velvonix.v2.R.id.tv_order_occupation, TextView::class.java)
}

/**
 * The class argument and the declared return type are paired. Changing the view to another type
 * means changing both, since the result is returned as is with no further cast.
 */
public fun Activity.getDalbeTraAvatar(): ImageView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.iv_mine_circle_avatar, ImageView::class.java)
}

public fun Fragment.getDalbeTraAvatar(): ImageView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.iv_mine_circle_avatar, ImageView::class.java)
}

private fun AndroidExtensionsBase.findDalbeTraAvatar(): ImageView {
    return findViewByIdCached(this, com.velvonix.v2.R.id.iv_mine_circle_avatar, ImageView::class.java)
}

/**
 * The class passed is RelativeLayout, so the view declared under this id is expected to be that
 * type whatever the id's prefix suggests.
 */
public fun Activity.getNameAddressLayout(): RelativeLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.ll_mine_circle_name_address, RelativeLayout::class.java)
}

public fun Fragment.getNameAddressLayout(): RelativeLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.ll_mine_circle_name_address, RelativeLayout::class.java)
}

private fun AndroidExtensionsBase.findNameAddressLayout(): RelativeLayout {
    return findViewByIdCached(this, com.velvonix.v2.R.id.ll_mine_circle_name_address, RelativeLayout::class.java)
}

/**
 * Returns the AppBarLayout from the Material library; its id sits alongside the coordinator,
 * toolbar and collapsing layout ids below.
 */
public fun Activity.getMainAppBar(): AppBarLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.main_appbar, AppBarLayout::class.java)
}

public fun Fragment.getMainAppBar(): AppBarLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.main_appbar, AppBarLayout::class.java)
}

private fun AndroidExtensionsBase.findMainAppBar(): AppBarLayout {
    return findViewByIdCached(this, com.velvonix.v2.R.id.main_appbar, AppBarLayout::class.java)
}

public fun Activity.getMainContent(): CoordinatorLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.main_content, CoordinatorLayout::class.java)
}

public fun Fragment.getMainContent(): CoordinatorLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.main_content, CoordinatorLayout::class.java)
}

private fun AndroidExtensionsBase.findMainContent(): CoordinatorLayout {
    return findViewByIdCached(this, com.velvonix.v2.R.id.main_content, CoordinatorLayout::class.java)
}

/**
 * The class argument is the androidx.appcompat Toolbar imported above, not android.widget.Toolbar,
 * so the layout view must be that appcompat type.
 */
public fun Activity.getMainToolbar(): Toolbar {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.main_toolbar, Toolbar::class.java)
}

public fun Fragment.getMainToolbar(): Toolbar {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.main_toolbar, Toolbar::class.java)
}

private fun AndroidExtensionsBase.findMainToolbar(): Toolbar {
    return findViewByIdCached(this, com.velvonix.v2.R.id.main_toolbar, Toolbar::class.java)
}

public fun Activity.getOrderHomeLayout(): RelativeLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.rl_order_home, RelativeLayout::class.java)
}

public fun Fragment.getOrderHomeLayout(): RelativeLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.rl_order_home, RelativeLayout::class.java)
}

private fun AndroidExtensionsBase.findOrderHomeLayout(): RelativeLayout {
    return findViewByIdCached(this, com.velvonix.v2.R.id.rl_order_home, RelativeLayout::class.java)
}

/**
 * Looks up the CollapsingToolbarLayout by toolbar_layout and returns it typed, with the Material
 * class as the expected type.
 */
public fun Activity.getToolbarLayout(): CollapsingToolbarLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

public fun Fragment.getToolbarLayout(): CollapsingToolbarLayout {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

private fun AndroidExtensionsBase.findToolbarLayout(): CollapsingToolbarLayout {
    return findViewByIdCached(this, com.velvonix.v2.R.id.toolbar_layout, CollapsingToolbarLayout::class.java)
}

public fun Activity.getEditUser(): TextView {
    val _ext = this as AndroidExtensionsBase
    // R here is the imported com.velvonix.v2.R, so this names the same id class as the fully qualified
    // references elsewhere in the file.
    return _ext.findViewByIdCached(_ext, R.id.tv_edit_user, TextView::class.java)
}

public fun Fragment.getEditUser(): TextView {
    val _ext = this as AndroidExtensionsBase
    return _ext.findViewByIdCached(_ext, R.id.tv_edit_user, TextView::class.java)
}

private fun AndroidExtensionsBase.findEditUser(): TextView {
    return findViewByIdCached(this, R.id.tv_edit_user, TextView::class.java)
}

/**
 * An extension property has no backing field, so the getter runs the lookup on every read instead
 * of storing the view.
 */
public val Activity.dalbeTraAddress: TextView
  get() {
      val _ext = this as AndroidExtensionsBase
      return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_mine_circle_address, TextView::class.java)
  }

/**
 * Fragment counterpart of the property above, with the same id, class and cast requirement on the
 * receiver.
 */
public val Fragment.dalbeTraAddress: TextView
  get() {
      val _ext = this as AndroidExtensionsBase
      return _ext.findViewByIdCached(_ext, com.velvonix.v2.R.id.tv_mine_circle_address, TextView::class.java)
  }
