/*
 * Gives any View typed accessors for a store page: a header image, a toolbar with its title, an
 * image list, and rows whose ids end in _title, _owner, _profess, _location, _biz_lic,
 * _service_area and _service_type. Each function passes its receiver, an id and a widget class to
 * g_2.a. The functions keep no state and need no call order.
 */
package store

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Each lookup passes the same class as its declared return type. Change both together when a
 * view's type changes. Ids here come from com.velvonix.v2.R.
 */
fun View.findStoreImage(): ImageView = g_2.a(this, R.id.iv_store_img, ImageView::class.java)

/**
 * Each ll_store_ accessor has a matching tv_store_ content accessor below with the same suffix,
 * for example ll_store_biz_lic and tv_store_biz_lic_content.
 */
fun View.findStoreBizLicenseLayout(): LinearLayout = g_2.a(this, R.id.ll_store_biz_lic, LinearLayout::class.java)

fun View.findStoreLocationLayout(): LinearLayout = g_2.a(this, R.id.ll_store_location, LinearLayout::class.java)

fun View.findStoreOwnerLayout(): LinearLayout = g_2.a(this, R.id.ll_store_owner, LinearLayout::class.java)

fun View.findStoreProfessLayout(): LinearLayout = g_2.a(this, R.id.ll_store_profess, LinearLayout::class.java)

fun View.findStoreServiceAreaLayout(): LinearLayout = g_2.a(this, R.id.ll_store_service_area, LinearLayout::class.java)

fun View.findStoreServiceTypeLayout(): LinearLayout = g_2.a(this, R.id.ll_store_service_type, LinearLayout::class.java)

fun View.findStoreTitleLayout(): LinearLayout = g_2.a(this, R.id.ll_store_title, LinearLayout::class.java)

fun View.findMainToolbar(): Toolbar = g_2.a(this, R.id.main_toolbar, Toolbar::class.java)

/**
 * Only the RecyclerView is returned; nothing here sets its adapter or layout manager, which it
 * needs before any items appear.
 */
fun View.findStoreImagesList(): RecyclerView = g_2.a(this, R.id.rv_store_imgs, RecyclerView::class.java)

fun View.findStoreBizLicenseContent(): TextView = g_2.a(this, R.id.tv_store_biz_lic_content, TextView::class.java)

fun View.findStoreLocationContent(): TextView = g_2.a(this, R.id.tv_store_location_content, TextView::class.java)

/**
 * tv_store_owner is the only extra TextView beside a row's content text; the other rows have just
 * their tv_store_*_content accessor here.
 */
fun View.findStoreOwnerLabel(): TextView = g_2.a(this, R.id.tv_store_owner, TextView::class.java)

fun View.findStoreOwnerContent(): TextView = g_2.a(this, R.id.tv_store_owner_content, TextView::class.java)

fun View.findStoreProfessContent(): TextView = g_2.a(this, R.id.tv_store_profess_content, TextView::class.java)

fun View.findStoreServiceAreaContent(): TextView = g_2.a(this, R.id.tv_store_service_area_content, TextView::class.java)

fun View.findStoreServiceTypeContent(): TextView = g_2.a(this, R.id.tv_store_service_type_content, TextView::class.java)

fun View.findStoreTitleContent(): TextView = g_2.a(this, R.id.tv_store_title_content, TextView::class.java)

fun View.findToolbarTitle(): TextView = g_2.a(this, R.id.tv_toolbar_title, TextView::class.java)
