/*
 * Gives Activity and Fragment receivers typed access to an action image, an info row and two text
 * views of one layout. Each getter casts its receiver to AndroidExtensions and calls
 * findViewByIdCached with a layout id and view class. The same public-getter and private-inline
 * pattern is used for every view, so any receiver that does not implement AndroidExtensions fails
 * at the cast.
 */
package app.home.typeswitch

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensions

val Activity.homeMainActionSwitch: AppCompatImageView
    get() = (this as AndroidExtensions).homeMainActionSwitch
val Fragment.homeMainActionSwitch: AppCompatImageView
    get() = (this as AndroidExtensions).homeMainActionSwitch
/**
 * The class passed is AppCompatImageView rather than plain ImageView, matching the declared
 * property type.
 */
private inline val AndroidExtensions.homeMainActionSwitch: AppCompatImageView
    get() = findViewByIdCached(this, R.id.home_main_action_switch, AppCompatImageView::class.java)


val Activity.mainInfoLayout: LinearLayout
    get() = (this as AndroidExtensions).mainInfoLayout
val Fragment.mainInfoLayout: LinearLayout
    get() = (this as AndroidExtensions).mainInfoLayout
private inline val AndroidExtensions.mainInfoLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.home_main_ll_main_info, LinearLayout::class.java)


val Activity.fangyuanText: TextView
    get() = (this as AndroidExtensions).fangyuanText
val Fragment.fangyuanText: TextView
    get() = (this as AndroidExtensions).fangyuanText
private inline val AndroidExtensions.fangyuanText: TextView
    get() = findViewByIdCached(this, R.id.home_main_tv_fangyuan, TextView::class.java)


val Activity.kehuText: TextView
    get() = (this as AndroidExtensions).kehuText
val Fragment.kehuText: TextView
    get() = (this as AndroidExtensions).kehuText
/**
 * The two text properties share the TextView type and differ only in the id passed to the lookup.
 */
private inline val AndroidExtensions.kehuText: TextView
    get() = findViewByIdCached(this, R.id.home_main_tv_kehu, TextView::class.java)
