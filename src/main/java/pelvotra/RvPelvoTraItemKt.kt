/*
 * Gives typed getters for the views of a plant list item: an ImageView, an XCRoundRectImageView
 * and two TextViews. Every id has public Activity and Fragment extensions that cast the receiver
 * to AndroidExtensionsBase, and a private extension on that interface. Each one forwards the
 * receiver, the id and the class to findViewByIdCached.
 */
package pelvotra

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * findPelvoTraImage is bound to iv_plant_discover_type. The getter name and the id differ, so
 * trace its uses by the id.
 */
public fun Activity.findPelvoTraImage(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_plant_discover_type, ImageView::class.java)

public fun Fragment.findPelvoTraImage(): ImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_plant_discover_type, ImageView::class.java)

private fun AndroidExtensionsBase.findPelvoTraImage(): ImageView = findViewByIdCached(this, R.id.iv_plant_discover_type, ImageView::class.java)

/**
 * The XCRoundRectImageView class is passed along with the id, so its own members can be used on
 * the result without a cast.
 */
public fun Activity.findPlantListIcon(): XCRoundRectImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_plant_list_icon, XCRoundRectImageView::class.java)

public fun Fragment.findPlantListIcon(): XCRoundRectImageView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_plant_list_icon, XCRoundRectImageView::class.java)

private fun AndroidExtensionsBase.findPlantListIcon(): XCRoundRectImageView = findViewByIdCached(this, R.id.iv_plant_list_icon, XCRoundRectImageView::class.java)

/**
 * Location and title are separate TextViews, tv_plant_list_location and tv_plant_list_title, each
 * looked up on its own.
 */
public fun Activity.findPlantListLocation(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_plant_list_location, TextView::class.java)

public fun Fragment.findPlantListLocation(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_plant_list_location, TextView::class.java)

private fun AndroidExtensionsBase.findPlantListLocation(): TextView = findViewByIdCached(this, R.id.tv_plant_list_location, TextView::class.java)

public fun Activity.findPlantListTitle(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_plant_list_title, TextView::class.java)

public fun Fragment.findPlantListTitle(): TextView = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_plant_list_title, TextView::class.java)

private fun AndroidExtensionsBase.findPlantListTitle(): TextView = findViewByIdCached(this, R.id.tv_plant_list_title, TextView::class.java)
