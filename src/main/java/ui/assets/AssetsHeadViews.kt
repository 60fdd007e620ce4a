/*
 * Nine View extensions, all typed TextView. Each one passes the receiver, an id from
 * com.velvonix.v2.R and TextView::class.java to g_2.a, so they differ only in the id.
 */
package ui.assets

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Every id here follows the tv_<topic>_assets_head pattern. A new heading added to the layout
 * needs its own function with the matching id and TextView class.
 */
fun View.dealAssetsHeadText(): TextView = g_2.a(this, R.id.tv_deal_assets_head, TextView::class.java)

fun View.editorAssetsHeadText(): TextView = g_2.a(this, R.id.tv_editor_assets_head, TextView::class.java)

fun View.identityAssetsHeadText(): TextView = g_2.a(this, R.id.tv_identity_assets_head, TextView::class.java)

fun View.lawAssetsHeadText(): TextView = g_2.a(this, R.id.tv_law_assets_head, TextView::class.java)

fun View.numberAssetsHeadText(): TextView = g_2.a(this, R.id.tv_number_assets_head, TextView::class.java)

fun View.peopleAssetsHeadText(): TextView = g_2.a(this, R.id.tv_people_assets_head, TextView::class.java)

fun View.phoneAssetsHeadText(): TextView = g_2.a(this, R.id.tv_phone_assets_head, TextView::class.java)

fun View.timeAssetsHeadText(): TextView = g_2.a(this, R.id.tv_time_assets_head, TextView::class.java)

fun View.titleAssetsHeadText(): TextView = g_2.a(this, R.id.tv_title_assets_head, TextView::class.java)
