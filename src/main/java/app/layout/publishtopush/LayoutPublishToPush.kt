/*
 * Exposes typed getters for eight widget ids, each readable from an Activity or a Fragment. Every
 * public getter casts its receiver to AndroidExtensionsBase and delegates to a private inline
 * getter. That getter hands the base, the resource id and the expected widget class to
 * findViewByIdCached. Because of the cast, the Activity or Fragment object itself must implement
 * AndroidExtensionsBase. If it does not, the access throws ClassCastException before any lookup
 * happens.
 */
package app.layout.publishtopush

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity and Fragment getters for one id share a single private accessor, so changing the id
 * or widget type there updates both entry points at once.
 */
public val Activity.btPublishToPushHome: Button get() = (this as AndroidExtensionsBase).btPublishToPushHome

/**
 * This casts the Fragment itself, not its host Activity. A Fragment whose own class lacks
 * AndroidExtensionsBase fails here even when its Activity implements it.
 */
public val Fragment.btPublishToPushHome: Button get()= (this as AndroidExtensionsBase).btPublishToPushHome

/**
 * Being private and inline, the body is copied into both public getters, and code outside this
 * file reaches the lookup only through the Activity or Fragment forms. The class passed here is
 * also the type the getter returns, so it has to agree with the widget the layout declares for
 * this id.
 */
private inline val AndroidExtensionsBase.btPublishToPushHome: Button get() = findViewByIdCached(this, com.velvonix.v2.R.id.bt_publish_to_push_home, Button::class.java)

public val Activity.btPublishToPushList: Button get() = (this as AndroidExtensionsBase).btPublishToPushList

public val Fragment.btPublishToPushList: Button get()= (this as AndroidExtensionsBase).btPublishToPushList

private inline val AndroidExtensionsBase.btPublishToPushList: Button get() = findViewByIdCached(this, com.velvonix.v2.R.id.bt_publish_to_push_list, Button::class.java)

public val Activity.btPublishToPushNone: Button get() = (this as AndroidExtensionsBase).btPublishToPushNone

public val Fragment.btPublishToPushNone: Button get()= (this as AndroidExtensionsBase).btPublishToPushNone

private inline val AndroidExtensionsBase.btPublishToPushNone: Button get() = findViewByIdCached(this, com.velvonix.v2.R.id.bt_publish_to_push_none, Button::class.java)

public val Activity.ivPublishToPushDelete: ImageView get() = (this as AndroidExtensionsBase).ivPublishToPushDelete

public val Fragment.ivPublishToPushDelete: ImageView get()= (this as AndroidExtensionsBase).ivPublishToPushDelete

private inline val AndroidExtensionsBase.ivPublishToPushDelete: ImageView get() = findViewByIdCached(this, com.velvonix.v2.R.id.iv_publish_to_push_delete, ImageView::class.java)

public val Activity.ivSuccess: ImageView get() = (this as AndroidExtensionsBase).ivSuccess

public val Fragment.ivSuccess: ImageView get()= (this as AndroidExtensionsBase).ivSuccess

private inline val AndroidExtensionsBase.ivSuccess: ImageView get() = findViewByIdCached(this, com.velvonix.v2.R.id.iv_success, ImageView::class.java)

public val Activity.llActions: LinearLayout get() = (this as AndroidExtensionsBase).llActions

public val Fragment.llActions: LinearLayout get()= (this as AndroidExtensionsBase).llActions

private inline val AndroidExtensionsBase.llActions: LinearLayout get() = findViewByIdCached(this, com.velvonix.v2.R.id.ll_actions, LinearLayout::class.java)

public val Activity.tvSuccessShare: TextView get() = (this as AndroidExtensionsBase).tvSuccessShare

public val Fragment.tvSuccessShare: TextView get()= (this as AndroidExtensionsBase).tvSuccessShare

private inline val AndroidExtensionsBase.tvSuccessShare: TextView get() = findViewByIdCached(this, com.velvonix.v2.R.id.tv_success_share, TextView::class.java)

public val Activity.tvSuccessTip: TextView get() = (this as AndroidExtensionsBase).tvSuccessTip

public val Fragment.tvSuccessTip: TextView get()= (this as AndroidExtensionsBase).tvSuccessTip

private inline val AndroidExtensionsBase.tvSuccessTip: TextView get() = findViewByIdCached(this, com.velvonix.v2.R.id.tv_success_tip, TextView::class.java)
