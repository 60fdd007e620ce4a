/*
 * Extension properties on View for the asset-list widgets, resolved against the app's main R
 * rather than a component module's. Each getter hands its receiver, an R.id value and the expected
 * class to g_2.a, and returns the result typed as that class. Nothing is cached, so each read
 * makes the call again.
 */
package app.assets.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

val View.iv_assets_tip_vip: ImageView
    get() = g_2.a(this, R.id.iv_assets_tip_vip, ImageView::class.java)

/**
 * iv_date and iv_founder are typed as IconicsImageView from the Iconics library, while the other
 * image properties here are plain ImageView. Each getter keeps its declared type and class
 * argument identical, so changing one without the other gives a property whose type disagrees with
 * what it asks g_2.a for.
 */
val View.iv_date: IconicsImageView
    get() = g_2.a(this, R.id.iv_date, IconicsImageView::class.java)

val View.iv_date_assets_item3: ImageView
    get() = g_2.a(this, R.id.iv_date_assets_item3, ImageView::class.java)

val View.iv_founder: IconicsImageView
    get() = g_2.a(this, R.id.iv_founder, IconicsImageView::class.java)

val View.tv_assets_list_collect: TextView
    get() = g_2.a(this, R.id.tv_assets_list_collect, TextView::class.java)

val View.tv_assets_list_date: TextView
    get() = g_2.a(this, R.id.tv_assets_list_date, TextView::class.java)

val View.tv_assets_list_evaluate: TextView
    get() = g_2.a(this, R.id.tv_assets_list_evaluate, TextView::class.java)

val View.tv_assets_list_location: TextView
    get() = g_2.a(this, R.id.tv_assets_list_location, TextView::class.java)

val View.tv_assets_list_name: TextView
    get() = g_2.a(this, R.id.tv_assets_list_name, TextView::class.java)

val View.tv_assets_list_title: TextView
    get() = g_2.a(this, R.id.tv_assets_list_title, TextView::class.java)

val View.tv_assets_scan: TextView
    get() = g_2.a(this, R.id.tv_assets_scan, TextView::class.java)

val View.tv_cooperation_assets: TextView
    get() = g_2.a(this, R.id.tv_cooperation_assets, TextView::class.java)

val View.tv_identity_assets: TextView
    get() = g_2.a(this, R.id.tv_identity_assets, TextView::class.java)

val View.tv_industury_assets: TextView
    get() = g_2.a(this, R.id.tv_industury_assets, TextView::class.java)

val View.tv_item_tip_licence: TextView
    get() = g_2.a(this, R.id.tv_item_tip_licence, TextView::class.java)
