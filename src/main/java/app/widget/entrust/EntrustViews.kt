/*
 * View extensions for the entrust item widgets: two dividers, collect and praise icons with their
 * counts, and the party icon, info, price and title. Each is one g_2.a call that holds no state.
 */
package app.widget.entrust

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.mikepenz.iconics.view.IconicsImageView

fun View.findDivider(): View = g_2.a(this, R.id.divider, View::class.java)

/**
 * The id is divider1, the second one after divider; the name says Second, not 1.
 */
fun View.findSecondDivider(): View = g_2.a(this, R.id.divider1, View::class.java)

/**
 * The collect and praise icons are typed as IconicsImageView from the Iconics library, not as
 * ImageView.
 */
fun View.findCollectIcon(): IconicsImageView = g_2.a(this, R.id.iv_collect, IconicsImageView::class.java)

fun View.findEntrustPartyIcon(): ImageView = g_2.a(this, R.id.iv_entrust_party_icon, ImageView::class.java)

fun View.findPraiseIcon(): IconicsImageView = g_2.a(this, R.id.iv_praise, IconicsImageView::class.java)

fun View.findCollectCount(): TextView = g_2.a(this, R.id.tv_collect_count, TextView::class.java)

fun View.findEntrustInfo(): TextView = g_2.a(this, R.id.tv_entrust_info, TextView::class.java)

fun View.findEntrustPrice(): TextView = g_2.a(this, R.id.tv_entrust_price, TextView::class.java)

fun View.findEntrustTitle(): TextView = g_2.a(this, R.id.tv_entrust_title, TextView::class.java)

fun View.findPraiseCount(): TextView = g_2.a(this, R.id.tv_praise_count, TextView::class.java)
