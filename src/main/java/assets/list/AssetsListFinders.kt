/*
 * Typed lookups for a list item's views, resolving ids from com.velvonix.v2.R. Nothing is cached,
 * so every call walks the receiver's subtree again. A holder that binds often would keep the
 * results rather than call these on each bind.
 */
package assets.list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.google.android.flexbox.FlexboxLayout

fun View.findAssetsContainerLayout() = findViewById<LinearLayout>(R.id.ll_assets_list_container)

fun View.findAssetsInfoContainerLayout() = findViewById<LinearLayout>(R.id.ll_assets_list_info_container)

/**
 * Typed as FlexboxLayout from the flexbox library. If the view with this id is of another class, a
 * ClassCastException arises where the result is used as a FlexboxLayout.
 */
fun View.findAssetsLabelContainerLayout() = findViewById<FlexboxLayout>(R.id.ll_assets_list_lable_container)

fun View.findAssetsAvatarImage() = findViewById<ImageView>(R.id.iv_assets_list_avtar)

fun View.findAssetsVipImage() = findViewById<ImageView>(R.id.iv_assets_list_vip)

fun View.findAssetsNameText() = findViewById<TextView>(R.id.assets_list_name)

fun View.findAssetsAddressText() = findViewById<TextView>(R.id.assets_list_address)

fun View.findOperationContainerLayout() = findViewById<LinearLayout>(R.id.ll_operation_container)

fun View.findAssetsPriceText() = findViewById<TextView>(R.id.tv_assets_list_price)

fun View.findAssetsScanCollectText() = findViewById<TextView>(R.id.tv_assets_list_scan_collect)

fun View.findAssetsTimeText() = findViewById<TextView>(R.id.tv_assets_list_time)

fun View.findAssetsTitleText() = findViewById<TextView>(R.id.tv_assets_list_title)

fun View.findAssetsFounderText() = findViewById<TextView>(R.id.tv_assets_list_founder)
