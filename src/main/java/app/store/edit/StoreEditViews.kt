/*
 * Typed View accessors for the store edit screen cover the input fields, their row layouts, the
 * image and licence FrameLayouts, the toolbar and several labels. Each one passes the receiver, an
 * id from com.velvonix.v2.R and the widget class to g_2.a. It returns the result under that
 * declared type.
 */
package app.store.edit

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The ed_*_content ids return EditText; the ll_ ids further down return the LinearLayout rows with
 * the same stems.
 */
inline fun View.findStoreLocationContent(): EditText = g_2.a(this, R.id.ed_store_location_content, EditText::class.java)

inline fun View.findStoreOwnerContent(): EditText = g_2.a(this, R.id.ed_store_owner_content, EditText::class.java)

inline fun View.findStoreProfessContent(): EditText = g_2.a(this, R.id.ed_store_profess_content, EditText::class.java)

inline fun View.findStoreServiceAreaContent(): EditText = g_2.a(this, R.id.ed_store_service_area_content, EditText::class.java)

inline fun View.findStoreServiceTypeContent(): EditText = g_2.a(this, R.id.ed_store_service_type_content, EditText::class.java)

inline fun View.findStoreTitleContent(): EditText = g_2.a(this, R.id.ed_store_title_content, EditText::class.java)

inline fun View.findImageContainer(): FrameLayout = g_2.a(this, R.id.fr_image_container, FrameLayout::class.java)

inline fun View.findLicContainer(): FrameLayout = g_2.a(this, R.id.fr_lic_container, FrameLayout::class.java)

inline fun View.findStoreBizLic(): LinearLayout = g_2.a(this, R.id.ll_store_biz_lic, LinearLayout::class.java)

inline fun View.findStoreLocation(): LinearLayout = g_2.a(this, R.id.ll_store_location, LinearLayout::class.java)

inline fun View.findStoreOwner(): LinearLayout = g_2.a(this, R.id.ll_store_owner, LinearLayout::class.java)

inline fun View.findStoreProfess(): LinearLayout = g_2.a(this, R.id.ll_store_profess, LinearLayout::class.java)

inline fun View.findStoreServiceArea(): LinearLayout = g_2.a(this, R.id.ll_store_service_area, LinearLayout::class.java)

inline fun View.findStoreServiceType(): LinearLayout = g_2.a(this, R.id.ll_store_service_type, LinearLayout::class.java)

inline fun View.findStoreTitle(): LinearLayout = g_2.a(this, R.id.ll_store_title, LinearLayout::class.java)

/**
 * Same name and id as findMainToolbar in app.main.layout, and both use com.velvonix.v2.R. A caller
 * gets whichever one its imports bring into scope.
 */
inline fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

inline fun View.findStoreAdd(): TextView = g_2.a(this, R.id.tv_store_add, TextView::class.java)

/**
 * Business-licence content is typed TextView, not EditText like the ed_*_content fields above.
 */
inline fun View.findStoreBizLicContent(): TextView = g_2.a(this, R.id.tv_store_biz_lic_content, TextView::class.java)

/**
 * Reads tv_store_owner. That is a separate id from ll_store_owner, returned by findStoreOwner, and
 * from ed_store_owner_content, returned by findStoreOwnerContent.
 */
inline fun View.findStoreOwnerLabel(): TextView = g_2.a(this, R.id.tv_store_owner, TextView::class.java)

inline fun View.findToolbarTitle(): TextView = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
