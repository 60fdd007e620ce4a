/*
 * Maps six ids of the mine fellow item layout onto typed Activity and Fragment properties: one
 * ImageView, one LinearLayout and four TextViews. Each pair of public getters casts its receiver
 * to AndroidExtensionsBase and defers to one private inline helper. That helper passes the host,
 * the id and the expected class to findViewByIdCached. This file keeps no state of its own.
 */
package ui.minefellow

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.ivMineFellowAvatar: ImageView
  get() = (this as AndroidExtensionsBase).findIvMineFellowAvatar()

/**
 * Resolves the same id and class as the Activity variant because both call the same helper; the
 * cast needs the Fragment itself to implement AndroidExtensionsBase.
 */
public val Fragment.ivMineFellowAvatar: ImageView
  get() = (this as AndroidExtensionsBase).findIvMineFellowAvatar()

/**
 * Cached view lookup through the hosting [AndroidExtensionsBase].
 */
private inline fun AndroidExtensionsBase.findIvMineFellowAvatar(): ImageView = findViewByIdCached(this, ViewIds.iv_mine_fellow_avatar, ImageView::class.java)

/**
 * The helper passes LinearLayout::class.java as the expected class, so changing this view's type
 * in the layout also means changing this property's type.
 */
public val Activity.llMineFellowNameAddress: LinearLayout
  get() = (this as AndroidExtensionsBase).findLlMineFellowNameAddress()

public val Fragment.llMineFellowNameAddress: LinearLayout
  get() = (this as AndroidExtensionsBase).findLlMineFellowNameAddress()

private inline fun AndroidExtensionsBase.findLlMineFellowNameAddress(): LinearLayout = findViewByIdCached(this, ViewIds.ll_mine_fellow_name_address, LinearLayout::class.java)

public val Activity.tvMineFellowAdd: TextView
  get() = (this as AndroidExtensionsBase).findTvMineFellowAdd()

public val Fragment.tvMineFellowAdd: TextView
  get() = (this as AndroidExtensionsBase).findTvMineFellowAdd()

private inline fun AndroidExtensionsBase.findTvMineFellowAdd(): TextView = findViewByIdCached(this, ViewIds.tv_mine_fellow_add, TextView::class.java)

public val Activity.tvMineFellowAddress: TextView
  get() = (this as AndroidExtensionsBase).findTvMineFellowAddress()

public val Fragment.tvMineFellowAddress: TextView
  get() = (this as AndroidExtensionsBase).findTvMineFellowAddress()

private inline fun AndroidExtensionsBase.findTvMineFellowAddress(): TextView = findViewByIdCached(this, ViewIds.tv_mine_fellow_address, TextView::class.java)

public val Activity.tvMineFellowIndustry: TextView
  get() = (this as AndroidExtensionsBase).findTvMineFellowIndustry()

public val Fragment.tvMineFellowIndustry: TextView
  get() = (this as AndroidExtensionsBase).findTvMineFellowIndustry()

/**
 * The id read here is spelled tv_mine_fellow_industury, unlike the property name, so a search of
 * the layout or R.id needs that spelling.
 */
private inline fun AndroidExtensionsBase.findTvMineFellowIndustry(): TextView = findViewByIdCached(this, ViewIds.tv_mine_fellow_industury, TextView::class.java)

public val Activity.tvMineFellowName: TextView
  get() = (this as AndroidExtensionsBase).findTvMineFellowName()

public val Fragment.tvMineFellowName: TextView
  get() = (this as AndroidExtensionsBase).findTvMineFellowName()

private inline fun AndroidExtensionsBase.findTvMineFellowName(): TextView = findViewByIdCached(this, ViewIds.tv_mine_fellow_name, TextView::class.java)
