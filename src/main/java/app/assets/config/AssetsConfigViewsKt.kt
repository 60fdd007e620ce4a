/*
 * Gives a View receiver typed accessors for the assets config screen's inputs, containers, labels
 * and spacers. Each accessor passes the receiver, an id from com.velvonix.v2.R and a class literal
 * to g_2.a, and returns the result as its declared type. No accessor calls another. The widget
 * type appears twice on each line, in the return type and the class literal, so a change to one
 * widget's type means editing both.
 */
package app.assets.config

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The less-money field, container and label use separate et_, ll_ and tv_ ids. This one returns
 * the EditText, and the LessMoney container and text helpers return the LinearLayout and TextView.
 */
fun View.findAssetsLessMoneyInput():EditText = g_2.a(this, R.id.et_assets_config_less_money, EditText::class.java)

fun View.findAssetsMuchMoneyInput():EditText = g_2.a(this, R.id.et_assets_config_much_money, EditText::class.java)

fun View.findAssetsAreaContainer():LinearLayout = g_2.a(this, R.id.ll_assets_config_area, LinearLayout::class.java)

fun View.findAssetsDealStyleContainer():LinearLayout = g_2.a(this, R.id.ll_assets_config_deal_style_container, LinearLayout::class.java)

fun View.findAssetsFounderTypeContainer():LinearLayout = g_2.a(this, R.id.ll_assets_config_founder_type, LinearLayout::class.java)

fun View.findAssetsIndustryContainer():LinearLayout = g_2.a(this, R.id.ll_assets_config_industry_container, LinearLayout::class.java)

fun View.findAssetsLessMoneyContainer():LinearLayout = g_2.a(this, R.id.ll_assets_config_less_money, LinearLayout::class.java)

fun View.findAssetsMuchMoneyContainer():LinearLayout = g_2.a(this, R.id.ll_assets_config_much_money, LinearLayout::class.java)

/**
 * Spacers are typed as plain View, so callers reach only View members, such as visibility, without
 * a cast.
 */
fun View.findAssetsSpacer1():View = g_2.a(this, R.id.sp_assets_config1, View::class.java)

fun View.findAssetsSpacer2():View = g_2.a(this, R.id.sp_assets_config2, View::class.java)

fun View.findAssetsSpacer4():View = g_2.a(this, R.id.sp_assets_config4, View::class.java)

fun View.findAssetsSpacer5():View = g_2.a(this, R.id.sp_assets_config5, View::class.java)

fun View.findAssetsSpacer6():View = g_2.a(this, R.id.sp_assets_config6, View::class.java)

fun View.findAssetsSpacer7():View = g_2.a(this, R.id.sp_assets_config7, View::class.java)

/**
 * This id uses the sp_config_ prefix rather than sp_assets_config, so a rename in the layout must
 * follow that name.
 */
fun View.findConfigSpacer1():View = g_2.a(this, R.id.sp_config_sp1, View::class.java)

fun View.findAssetsAreaText():TextView = g_2.a(this, R.id.tv_assets_config_area, TextView::class.java)

fun View.findAssetsDealStyleText():TextView = g_2.a(this, R.id.tv_assets_config_deal_style, TextView::class.java)

fun View.findAssetsFounderTypeText():TextView = g_2.a(this, R.id.tv_assets_config_founder_type, TextView::class.java)

fun View.findAssetsIndustryText():TextView = g_2.a(this, R.id.tv_assets_config_industry, TextView::class.java)

fun View.findAssetsLessMoneyText():TextView = g_2.a(this, R.id.tv_assets_config_less_money, TextView::class.java)

fun View.findAssetsMuchMoneyText():TextView = g_2.a(this, R.id.tv_assets_config_much_money, TextView::class.java)

fun View.findAssetsTipText():TextView = g_2.a(this, R.id.tv_assets_config_tip, TextView::class.java)
