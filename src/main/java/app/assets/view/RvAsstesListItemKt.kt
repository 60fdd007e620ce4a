/*
 * Exposes the views of an asset list item layout as typed properties on both Activity and
 * Fragment. Each view has a pair of extension getters, one per receiver type. Both cast the
 * receiver to AndroidExtensionsBase and call the same private helper, so there is one lookup per
 * id. The helper passes the receiver, a resource id and a view class to findViewByIdCached, and
 * the property's type comes from that class. Nothing is stored in this file, and each read of a
 * property makes the call again.
 */
package app.assets.view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The as cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase,
 * so these properties work only on such hosts.
 */
val Activity.ivAssetsTipVip get() = (this as AndroidExtensionsBase).getIvAssetsTipVip()

/**
 * The Fragment itself, not its host Activity, must implement AndroidExtensionsBase, or the cast
 * fails in the same way.
 */
val Fragment.ivAssetsTipVip get() = (this as AndroidExtensionsBase).getIvAssetsTipVip()

/**
 * The ImageView::class.java argument sets the static return type, so callers get an ImageView
 * without casting.
 */
private fun AndroidExtensionsBase.getIvAssetsTipVip() = findViewByIdCached(this, R.id.iv_assets_tip_vip, ImageView::class.java)

val Activity.ivDateAssetsItem3 get() = (this as AndroidExtensionsBase).getIvDateAssetsItem3()

val Fragment.ivDateAssetsItem3 get() = (this as AndroidExtensionsBase).getIvDateAssetsItem3()

private fun AndroidExtensionsBase.getIvDateAssetsItem3() = findViewByIdCached(this, R.id.iv_date_assets_item3, ImageView::class.java)

val Activity.ivFounder get() = (this as AndroidExtensionsBase).getIvFounder()

val Fragment.ivFounder get() = (this as AndroidExtensionsBase).getIvFounder()

/**
 * Unlike ivAssetsTipVip and ivDateAssetsItem3, this lookup asks for IconicsImageView, so callers
 * get that subclass's API directly.
 */
private fun AndroidExtensionsBase.getIvFounder() = findViewByIdCached(this, R.id.iv_founder, IconicsImageView::class.java)

val Activity.tvAssetsListCollect get() = (this as AndroidExtensionsBase).getTvAssetsListCollect()

val Fragment.tvAssetsListCollect get() = (this as AndroidExtensionsBase).getTvAssetsListCollect()

private fun AndroidExtensionsBase.getTvAssetsListCollect() = findViewByIdCached(this, R.id.tv_assets_list_collect, TextView::class.java)

val Activity.tvAssetsListDate get() = (this as AndroidExtensionsBase).getTvAssetsListDate()

val Fragment.tvAssetsListDate get() = (this as AndroidExtensionsBase).getTvAssetsListDate()

/**
 * Each helper binds exactly one resource id, and only this call links a property name to its id.
 * Renaming an id in the layout therefore means editing the matching helper as well.
 */
private fun AndroidExtensionsBase.getTvAssetsListDate() = findViewByIdCached(this, R.id.tv_assets_list_date, TextView::class.java)

val Activity.tvAssetsListEvaluate get() = (this as AndroidExtensionsBase).getTvAssetsListEvaluate()

val Fragment.tvAssetsListEvaluate get() = (this as AndroidExtensionsBase).getTvAssetsListEvaluate()

private fun AndroidExtensionsBase.getTvAssetsListEvaluate() = findViewByIdCached(this, R.id.tv_assets_list_evaluate, TextView::class.java)

val Activity.tvAssetsListLocation get() = (this as AndroidExtensionsBase).getTvAssetsListLocation()

val Fragment.tvAssetsListLocation get() = (this as AndroidExtensionsBase).getTvAssetsListLocation()

private fun AndroidExtensionsBase.getTvAssetsListLocation() = findViewByIdCached(this, R.id.tv_assets_list_location, TextView::class.java)

val Activity.tvAssetsListName get() = (this as AndroidExtensionsBase).getTvAssetsListName()

val Fragment.tvAssetsListName get() = (this as AndroidExtensionsBase).getTvAssetsListName()

private fun AndroidExtensionsBase.getTvAssetsListName() = findViewByIdCached(this, R.id.tv_assets_list_name, TextView::class.java)

val Activity.tvAssetsListTitle get() = (this as AndroidExtensionsBase).getTvAssetsListTitle()

val Fragment.tvAssetsListTitle get() = (this as AndroidExtensionsBase).getTvAssetsListTitle()

private fun AndroidExtensionsBase.getTvAssetsListTitle() = findViewByIdCached(this, R.id.tv_assets_list_title, TextView::class.java)

val Activity.tvAssetsScan get() = (this as AndroidExtensionsBase).getTvAssetsScan()

val Fragment.tvAssetsScan get() = (this as AndroidExtensionsBase).getTvAssetsScan()

private fun AndroidExtensionsBase.getTvAssetsScan() = findViewByIdCached(this, R.id.tv_assets_scan, TextView::class.java)

val Activity.tvCooperationAssets get() = (this as AndroidExtensionsBase).getTvCooperationAssets()

val Fragment.tvCooperationAssets get() = (this as AndroidExtensionsBase).getTvCooperationAssets()

private fun AndroidExtensionsBase.getTvCooperationAssets() = findViewByIdCached(this, R.id.tv_cooperation_assets, TextView::class.java)

val Activity.ivDate get() = (this as AndroidExtensionsBase).getIvDate()

val Fragment.ivDate get() = (this as AndroidExtensionsBase).getIvDate()

/**
 * ivDate resolves to IconicsImageView, while ivDateAssetsItem3 above resolves to a plain
 * ImageView.
 */
private fun AndroidExtensionsBase.getIvDate() = findViewByIdCached(this, R.id.iv_date, IconicsImageView::class.java)

val Activity.tvIdentityAssets get() = (this as AndroidExtensionsBase).getTvIdentityAssets()

val Fragment.tvIdentityAssets get() = (this as AndroidExtensionsBase).getTvIdentityAssets()

private fun AndroidExtensionsBase.getTvIdentityAssets() = findViewByIdCached(this, R.id.tv_identity_assets, TextView::class.java)

val Activity.tvIndustryAssets get() = (this as AndroidExtensionsBase).getTvIndustryAssets()

val Fragment.tvIndustryAssets get() = (this as AndroidExtensionsBase).getTvIndustryAssets()

/**
 * The id passed here is R.id.tv_industury_assets as written, so searching the layouts for the
 * property's spelling will not find it.
 */
private fun AndroidExtensionsBase.getTvIndustryAssets() = findViewByIdCached(this, R.id.tv_industury_assets, TextView::class.java)

val Activity.tvItemTipLicence get() = (this as AndroidExtensionsBase).getTvItemTipLicence()

val Fragment.tvItemTipLicence get() = (this as AndroidExtensionsBase).getTvItemTipLicence()

/**
 * All the TextView helpers, including this last one, differ only in the id they pass.
 */
private fun AndroidExtensionsBase.getTvItemTipLicence() = findViewByIdCached(this, R.id.tv_item_tip_licence, TextView::class.java)
