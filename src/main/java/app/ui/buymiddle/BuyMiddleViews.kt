/*
 * Provides View extension functions that return the TextViews of the buy-middle section, each
 * found by a tv_buy_middle_ id from com.velvonix.v2.R through the kace lookup with TextView as the
 * expected class. Every accessor here returns TextView, so if the layout switches a view to
 * another widget type, both the class argument and the return type must change.
 */
package app.ui.buymiddle

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// Views are looked up by id through the kace runtime.

fun View.findAreaIntervalBuyText(): TextView = g_2.a(this, R.id.tv_buy_middle_area_interval_buy, TextView::class.java)

fun View.findBuildStructureText(): TextView = g_2.a(this, R.id.tv_buy_middle_build_structure, TextView::class.java)

/**
 * Some ids use camelCase after the prefix, such as canteenArea, and others use underscores, so
 * each R reference must match its id exactly as declared.
 */
fun View.findCanteenAreaText(): TextView = g_2.a(this, R.id.tv_buy_middle_canteenArea, TextView::class.java)

fun View.findDormitoryAreaText(): TextView = g_2.a(this, R.id.tv_buy_middle_dormitoryArea, TextView::class.java)

fun View.findDriLoadWeightText(): TextView = g_2.a(this, R.id.tv_buy_middle_driLoadWeight, TextView::class.java)

fun View.findFrontageBuyText(): TextView = g_2.a(this, R.id.tv_buy_middle_frontage_buy, TextView::class.java)

fun View.findGroundBearBuyText(): TextView = g_2.a(this, R.id.tv_buy_middle_ground_bear_buy, TextView::class.java)

/**
 * The function name says Industry while the id is spelled tv_buy_middle_industury_buy, and
 * renaming the function leaves the id unchanged.
 */
fun View.findIndustryBuyText(): TextView = g_2.a(this, R.id.tv_buy_middle_industury_buy, TextView::class.java)

fun View.findLanduseText(): TextView = g_2.a(this, R.id.tv_buy_middle_landuse, TextView::class.java)

fun View.findLiftingHeightText(): TextView = g_2.a(this, R.id.tv_buy_middle_lifting_height, TextView::class.java)

fun View.findLiftsLoadWeightText(): TextView = g_2.a(this, R.id.tv_buy_middle_liftsLoadWeight, TextView::class.java)

fun View.findMatchingText(): TextView = g_2.a(this, R.id.tv_buy_middle_matching, TextView::class.java)

fun View.findNaturalGasText(): TextView = g_2.a(this, R.id.tv_buy_middle_natural_gas, TextView::class.java)

fun View.findOfficeAreaBuyText(): TextView = g_2.a(this, R.id.tv_buy_middle_office_area_buy, TextView::class.java)

fun View.findPriceIntervalBuyText(): TextView = g_2.a(this, R.id.tv_buy_middle_price_interval_buy, TextView::class.java)

fun View.findSewageText(): TextView = g_2.a(this, R.id.tv_buy_middle_sewage, TextView::class.java)

fun View.findSteamText(): TextView = g_2.a(this, R.id.tv_buy_middle_steam, TextView::class.java)

fun View.findStoreyText(): TextView = g_2.a(this, R.id.tv_buy_middle_storey, TextView::class.java)

fun View.findTrafficBuyText(): TextView = g_2.a(this, R.id.tv_buy_middle_traffic_buy, TextView::class.java)

/**
 * findTransformerText and findTransformerBuyText read two different ids, tv_buy_middle_transformer
 * and tv_buy_middle_transformer_buy, so they return different views.
 */
fun View.findTransformerText(): TextView = g_2.a(this, R.id.tv_buy_middle_transformer, TextView::class.java)

fun View.findTransformerBuyText(): TextView = g_2.a(this, R.id.tv_buy_middle_transformer_buy, TextView::class.java)

fun View.findTravelConveText(): TextView = g_2.a(this, R.id.tv_buy_middle_travelConve, TextView::class.java)

fun View.findWorkshopBuyText(): TextView = g_2.a(this, R.id.tv_buy_middle_workshop_buy, TextView::class.java)
