/*
 * Finds the service item's icon, spacer and text fields from a View. Each function gives g_2.a its
 * receiver, an id from com.velvonix.v2.R and the expected class, and returns a nullable view.
 */
package app.ui.service

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.legacy.widget.Space
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findServiceIcon(): ImageView? = g_2.a(this, R.id.iv_service_icon, ImageView::class.java)

/**
 * The requested class is the androidx.legacy Space, not android.widget.Space.
 */
fun View.findCenterSpace(): Space? = g_2.a(this, R.id.sp_center, Space::class.java)

/**
 * The id uses tv_server_about, unlike the tv_service_ prefix of its siblings, so keep that id as
 * written when renaming.
 */
fun View.findServiceAboutText(): TextView? = g_2.a(this, R.id.tv_server_about, TextView::class.java)

fun View.findServiceCollectText(): TextView? = g_2.a(this, R.id.tv_service_collect, TextView::class.java)

fun View.findServicePartyNameText(): TextView? = g_2.a(this, R.id.tv_service_party_name, TextView::class.java)

fun View.findServicePriceText(): TextView? = g_2.a(this, R.id.tv_service_price, TextView::class.java)

fun View.findServiceReportText(): TextView? = g_2.a(this, R.id.tv_service_report, TextView::class.java)

fun View.findServiceTypeNameText(): TextView? = g_2.a(this, R.id.tv_service_type_name, TextView::class.java)

fun View.findServiceVisitText(): TextView? = g_2.a(this, R.id.tv_service_visit, TextView::class.java)
