/*
 * Builds the detail panel for one factory listing: init picks a layout from the data type and,
 * when the data object has the matching bean class, one bind method fills that layout's text
 * views. Each bind method turns raw fields into labelled strings, shows "暂未填写" for empty values
 * and maps numeric codes onto option lists from the dictionary helpers. Only the rent path records
 * promote, leaseArea and a result bundle, and wires the obravio button so a click hands that
 * bundle to obravioListener. Callers take the view from getRootView and call clear to drop the
 * view, listener and cached state.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import account.session.UserSession
import com.velvonix.library.config.getDictOptionsBuildingType
import com.velvonix.library.config.getDictOptionsLandNature
import com.velvonix.library.config.getDictOptionsRentBuildingType
import com.velvonix.library.config.getDictOptionsRentalMode
import com.velvonix.library.config.getDictOptionsSaleBuildingType
import com.velvonix.library.config.getDictOptionsSaleLandNature
import com.velvonix.library.config.getDictOptionsSaleTransferMode
import com.velvonix.library.config.getDictOptionsTransferMode
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.PlantBorrowDetailBean
import com.velvonix.mvp_new.bean.PlantBuyDetailBean
import com.velvonix.mvp_new.bean.PlantRentDeatilBean
import com.velvonix.mvp_new.bean.PlantSaleDetailBean
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.utils.inflate3
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 厂房-->详情
 */
class PlantDetailHolder(dataType: DataType, context: Context, date: Any?, private var obravioListener: ((bundle: Bundle?) -> Unit)? = null) : KoinComponent {

    /**
     * Koin supplies lazy providers that the delegated properties below read, so the user session
     * is resolved only when bindRentDetail first compares user ids.
     */
    private val accountLazy = inject<UserSession>()
    private val gsonLazy = inject<Gson>()

    /**
     * The empty layout is built only if getRootView runs while rootView is null, which after init
     * happens only once clear has run.
     */
    private val emptyViewLazy = lazy { DefaultEmptyLayoutFactory() }

    private val accountInfo: UserSession by accountLazy
    private val gson: Gson by gsonLazy
    private val emptyView: EmptyLayout by emptyViewLazy

    /**
     * Assigned in every init branch; it becomes null only through clear.
     */
    private var rootView: View? = null

    /**
     * promote is written only by bindRentDetail, and leaseArea only when that method sees rental
     * code "1"; both may stay null for other listings.
     */
    var promote: PromoteBean? = null
    var leaseArea: Int? = null

    /**
     * Filled only on the rent path with rental code "1", then passed to obravioListener when the
     * obravio button is clicked.
     */
    private var resultBundle: Bundle? = null

    /**
     * The buy type reuses the sell layout, and any unknown type falls back to the sale path. If
     * the data object is not the expected bean class, the inflated layout keeps whatever texts it
     * already has.
     */
    init {
        when (dataType) {
            FactorySellDataType -> {
                rootView = inflate3(context, R.layout.layout_plant_detail_cfsell_holder)
                if (date is PlantSaleDetailBean) {
                    bindSaleDetail(date)
                }
            }
            FactoryRentDataType -> {
                rootView = inflate3(context, R.layout.layout_plant_detail_cfrent_holder)
                if (date is PlantRentDeatilBean) {
                    bindRentDetail(date)
                }
            }
            FactoryBuyDataType -> {
                rootView = inflate3(context, R.layout.layout_plant_detail_cfsell_holder)
                if (date is PlantBuyDetailBean) {
                    bindBuyDetail(date)
                }
            }
            FactoryBorrowDataType -> {
                rootView = inflate3(context, R.layout.layout_plant_detail_cfborrow_holder)
                if (date is PlantBorrowDetailBean) {
                    bindBorrowDetail(date)
                }
            }
            else -> {
                rootView = inflate3(context, R.layout.layout_plant_detail_cfsell_holder)
                if (date is PlantSaleDetailBean) {
                    bindSaleDetail(date)
                }
            }
        }
    }

    /**
     * Empty input gives "暂未填写". "0", or any text containing "价格面议", gives "价格面议", and anything
     * else is returned as is, so "120" stays "120". A null that passes isEmpty2 reaches the else
     * branch, because the safe call yields null rather than false.
     */
    private fun formatPrice(price: String?): String {
        return when {
            isEmpty2(price) -> "暂未填写"
            price != "0" && price?.contains("价格面议") == false -> price.toString()
            else -> "价格面议"
        }
    }


    /**
     * Same three-way rule as formatPrice. It is used for the rent unit price.
     */
    private fun formatPriceText(price: String?): String {
        return when {
            isEmpty2(price) -> "暂未填写"
            price != "0" && price?.contains("价格面议") == false -> price.toString()
            else -> "价格面议"
        }
    }

    /**
     * Same three-way rule again. It is used for the total price on the borrow and sale paths.
     */
    private fun formatTotalPrice(totalPrice: String?): String {
        return when {
            isEmpty2(totalPrice) -> "暂未填写"
            totalPrice != "0" && totalPrice?.contains("价格面议") == false -> totalPrice.toString()
            else -> "价格面议"
        }
    }

    /**
     * Reads through a nullable bean, so a null bean or main/detail part makes each field fall into
     * its "暂未填写" branch instead of throwing. The region is province + city + area, with any
     * missing part joined as an empty string.
     */
    private fun bindBorrowDetail(any: PlantBorrowDetailBean?) {
        rootView?.findViewById<TextView>(R.id.tv_borrow_holder_area)?.text = if (isEmpty2(any?.main?.province) && isEmpty2(any?.main?.city) && isEmpty2(any?.main?.area)) {
            "暂未填写"
        } else {
            "${any?.main?.province ?: ""}${any?.main?.city ?: ""}${any?.main?.area ?: ""}"
        }

        rootView?.findViewById<TextView>(R.id.tv_borrow_holder_construsture)?.text = if (isEmpty2(any?.main?.constructionarea)) {
            "建筑面积：暂未填写"
        } else {
            "建筑面积：${any?.main?.constructionarea}㎡"
        }

        rootView?.findViewById<TextView>(R.id.tv_borrow_holder_landarea)?.text = if (isEmpty2(any?.main?.landarea)) {
            "土地面积：暂未填写"
        } else {
            "土地面积：${any?.main?.landarea}㎡"
        }

        rootView?.findViewById<TextView>(R.id.tv_borrow_holder_buildtype)?.text = if (isEmpty2(any?.detail?.buildingType)) {
            "建筑类型：暂未填写"
        } else {
            val buildArr = getDictOptionsBuildingType()
            // The building type code is 1-based: "3" looks up index 2. A code that doesn't parse
            // becomes -1, and getOrNull returns null for -1 or any index past the list, so "暂未填写"
            // is handed to orDefault as the fallback.
            val position = any?.detail?.buildingType?.toIntOrNull()?.minus(1) ?: -1
            "建筑类型：" + orDefault(buildArr.getOrNull(position), "暂未填写")
        }

        // The isEmpty2 check here repeats the first branch of formatTotalPrice, so both routes
        // give "暂未填写" for empty input.
        rootView?.findViewById<TextView>(R.id.tv_borrow_holder_money)?.text = if (isEmpty2(any?.main?.totalprice)) "暂未填写" else formatTotalPrice(any?.main?.totalprice)

        rootView?.findViewById<TextView>(R.id.tv_borrow_holder_time)?.text = if (isEmpty2(any?.main?.update_time)) "更新日期：暂未填写" else "更新日期：${any?.main?.update_time}"

        // The elvis operator binds tighter than ==, so the test is 2 == (code ?: 1). A
        // phonedisplay of "2" hides the number as "匿名发布", while a null or unparsable value counts
        // as 1 and shows the phone.
        rootView?.findViewById<TextView>(R.id.tv_borrow_holder_contact)?.text = if (isEmpty2(any?.main?.phone)) {
            "电话：暂未填写"
        } else if (2 == any?.main?.phonedisplay?.toIntOrNull() ?: 1) {
            "电话：匿名发布"
        } else {
            "电话：${any?.main?.phone}"
        }
    }

    /**
     * Relabels the shared sell layout's caption views with intent wording, "意向区域" and "意向价格",
     * before filling the same field views as the sale path. Land area comes from landArea here,
     * not landarea.
     */
    private fun bindBuyDetail(any: PlantBuyDetailBean?) {
        rootView?.findViewById<TextView>(R.id.tv_sell_holder_area_describe)?.text = "意向区域："
        rootView?.findViewById<TextView>(R.id.tv_sell_holder_money_describe)?.text = "意向价格："

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_area)?.text = if (isEmpty2(any?.main?.province) && isEmpty2(any?.main?.city) && isEmpty2(any?.main?.area)) {
            "暂未填写"
        } else {
            "${any?.main?.province ?: ""}${any?.main?.city ?: ""}${any?.main?.area ?: ""}"
        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_construsture)?.text = if (isEmpty2(any?.main?.constructionarea)) {
            "建筑面积：暂未填写"
        } else {
            "建筑面积：${any?.main?.constructionarea}㎡"
        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_landarea)?.text = if (isEmpty2(any?.main?.landArea)) {
            "土地面积：暂未填写"
        } else {
            "土地面积：${any?.main?.landArea}㎡"
        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_buildtype)?.text = if (isEmpty2(any?.detail?.buildingType)) {
            "建筑类型：暂未填写"
        } else {
            val buildArr = getDictOptionsBuildingType()
            val position = any?.detail?.buildingType?.toIntOrNull()?.minus(1) ?: -1
            "建筑类型：" + orDefault(buildArr.getOrNull(position), "暂未填写")
        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_nature)?.text = if (isEmpty2(any?.detail?.natureLand)) {
            "土地性质：暂未填写"
        } else {
            val natureLand = getDictOptionsLandNature()
            // Land nature codes are 1-based like building types: "1" maps to the first dictionary
            // entry.
            val position = any?.detail?.natureLand?.toIntOrNull()?.minus(1) ?: -1
            "土地性质：" + orDefault(natureLand.getOrNull(position), "暂未填写")
        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_transform)?.text = if (isEmpty2(any?.main?.transfermode)) {
            "转让方式：暂未填写"
        } else {
            val transform = getDictOptionsTransferMode()
            // Transfer mode here is 1-based ("2" becomes index 1), unlike the sale path, which
            // uses the code directly as the index.
            val position = any?.main?.transfermode?.toIntOrNull()?.minus(1) ?: -1
            "转让方式：" + orDefault(transform.getOrNull(position), "暂未填写")
        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_money)?.text = if (isEmpty2(any?.main?.totalprice)) "暂未填写" else formatPrice(any?.main?.totalprice)

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_pun_time)?.text = if (isEmpty2(any?.main?.update_time)) "发布日期：暂未填写" else "发布日期：${any?.main?.update_time}"

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_contact)?.text = if (isEmpty2(any?.main?.phone)) {
            "电话：暂未填写"
        } else if (2 == any?.main?.phonedisplay?.toIntOrNull() ?: 1) {
            "电话：匿名发布"
        } else {
            "电话：${any?.main?.phone}"
        }
    }

    /**
     * Saves promote first, then hides the obravio panel. The panel is shown again further down
     * only for rental code "1", so stale visibility from the layout never survives.
     */
    private fun bindRentDetail(any: PlantRentDeatilBean?) {
        promote = any?.promote
        rootView?.findViewById<RelativeLayout>(R.id.rl_plant_detail_obravio)?.visibility = View.GONE

        rootView?.findViewById<TextView>(R.id.tv_rent_holder_area)?.text = if (isEmpty2(any?.main?.province) && isEmpty2(any?.main?.city) && isEmpty2(any?.main?.area)) {
            "暂未填写"
        } else {
            "${any?.main?.province ?: ""}${any?.main?.city ?: ""}${any?.main?.area ?: ""}"
        }

        rootView?.findViewById<TextView>(R.id.tv_rent_holder_construsture)?.text = if (isEmpty2(any?.main?.constructionarea)) {
            "建筑面积：暂未填写"
        } else {
            "建筑面积：${any?.main?.constructionarea}㎡"
        }

        rootView?.findViewById<TextView>(R.id.tv_rent_holder_landarea)?.text = if (isEmpty2(any?.main?.landarea)) {
            "土地面积：暂未填写"
        } else {
            "土地面积：${any?.main?.landarea}㎡"
        }

        rootView?.findViewById<TextView>(R.id.tv_rent_holder_buildtype)?.text = if (isEmpty2(any?.detail?.buildingType)) {
            "建筑类型：暂未填写"
        } else {
            // Rent listings read their building types from the rent-specific dictionary list, with
            // the same 1-based lookup.
            val buildArr = getDictOptionsRentBuildingType()
            val position = any?.detail?.buildingType?.toIntOrNull()?.minus(1) ?: -1
            "建筑类型：" + orDefault(buildArr.getOrNull(position), "暂未填写")
        }

        rootView?.findViewById<TextView>(R.id.tv_rent_holder_unit)?.text = if (isEmpty2(any?.main?.unitprice)) "暂未填写" else formatPriceText(any?.main?.unitprice)

        rootView?.findViewById<TextView>(R.id.tv_rent_holder_rentstyle)?.text = if (isEmpty2(any?.main?.rentalInformation)) {
            "出租方式：暂未填写"
        } else {
            val rentHolderStyle = getDictOptionsRentalMode()
            // Rental mode codes are used directly as indexes, with no minus one: "1" reads the
            // second entry of the rental mode list.
            val position = any?.main?.rentalInformation?.toIntOrNull() ?: -1
            "出租方式：" + orDefault(rentHolderStyle.getOrNull(position), "暂未填写")
        }

        rootView?.findViewById<TextView>(R.id.tv_rent_holder_time)?.text = if (isEmpty2(any?.main?.update_time)) "更新日期：暂未填写" else "更新日期：${any?.main?.update_time}"

        rootView?.findViewById<TextView>(R.id.tv_rent_holder_contact)?.text = if (isEmpty2(any?.main?.phone)) {
            "电话：暂未填写"
        } else if (2 == any?.main?.phonedisplay?.toIntOrNull() ?: 1) {
            "电话：匿名发布"
        } else {
            "电话：${any?.main?.phone}"
        }

        // This local is captured by the click lambda below, which reads its current value at click
        // time. The assignment made later in the "1" branch is therefore the value the button
        // checks.
        var surplusArea: Double? = -1.0

        // A click fires the listener only when the remaining area is positive. Outside the "1"
        // branch surplusArea stays -1.0, so an unset resultBundle is never passed.
        rootView?.findViewById<Button>(R.id.bt_plant_detail_to_obravio)?.setOnClickListener {
            // 点击分租
            if ((surplusArea ?: -1.0) > 0.0) {
                obravioListener?.invoke(resultBundle)
            }
        }
        val rentalState = any?.main?.rentalInformation ?: ""
        // Only rental code "1" shows the obravio panel, with its total area, progress and obravio
        // button. Every other value, including empty, keeps the panel hidden.
        if ("1" == rentalState) {
            val rlObravio = rootView?.findViewById<RelativeLayout>(R.id.rl_plant_detail_obravio)
            rlObravio?.visibility = View.VISIBLE
            // (总面积，剩余面积，已出租面积)
            // 总面积
            rootView?.findViewById<TextView>(R.id.tv_plant_detail_total_area)?.text = "总面积${any?.main?.constructionarea}㎡"
            // The progress max is fixed at 100, so percent is read on a 0–100 scale.
            rootView?.findViewById<ProgressBar>(R.id.pg_plant_detail_count)?.max = 100

            //剩余面积
            surplusArea = any?.main?.surplus_area?.toDoubleOrNull() ?: -1.0
            // The button is visible only when the remaining area is above zero and the listing's
            // userid differs from the logged-in user's id. A missing account yields a null id,
            // which differs from any non-null userid, so the button shows.
            if ((surplusArea ?: -1.0) > 0.0) {
                // 跟自己相关 就隐藏按钮，否则显示
                if (accountInfo.account?.user?.id != any?.main?.userid) {
                    rootView?.findViewById<Button>(R.id.bt_plant_detail_to_obravio)?.visibility = View.VISIBLE
                } else {
                    rootView?.findViewById<Button>(R.id.bt_plant_detail_to_obravio)?.visibility = View.GONE
                }
            } else {
                rootView?.findViewById<Button>(R.id.bt_plant_detail_to_obravio)?.visibility = View.GONE
            }

            // 已出租
            leaseArea = any?.main?.lease_area?.toIntOrNull()
            // The percent text loses its "%" sign before parsing: "35%" becomes 35, and anything
            // unparsable becomes 0.
            val percent = any?.main?.percent?.replace("%", "")?.toIntOrNull() ?: 0

            // Each industry entry's values are appended in order: entries [[a, b], [c]] give [a,
            // b, c].
            val arrList: MutableList<String> = mutableListOf()
            // The values of every industry entry are flattened into one list, in order, for the
            // obravio screen.
            any?.industry_arr?.forEach {
                arrList.addAll(it.map { it.value })
            }
            resultBundle = Bundle()
            // key1 carries the remaining area and key2 the industry values. The receiver of
            // obravioListener reads these keys.
            resultBundle?.putDouble("key1", surplusArea ?: 0.0)
            // The cast works because mutableListOf creates a java.util.ArrayList on the JVM.
            resultBundle?.putStringArrayList("key2", arrList as ArrayList<String>)

            rootView?.findViewById<ProgressBar>(R.id.pg_plant_detail_count)?.progress = percent
            // leaseArea comes from lease_area parsed as an Int, so a decimal text such as "12.5"
            // parses to null.
            rootView?.findViewById<TextView>(R.id.tv_plant_detail_done_area)?.text = "已分租面积${leaseArea}㎡"
        } else {
            val rlObravio = rootView?.findViewById<RelativeLayout>(R.id.rl_plant_detail_obravio)
            rlObravio?.visibility = View.GONE
        }
    }

    /**
     * Sets the area caption to "所在区域" on the shared sell layout. The buy path writes different
     * captions into the same views.
     */
    private fun bindSaleDetail(any: PlantSaleDetailBean?) {
        rootView?.findViewById<TextView>(R.id.tv_sell_holder_area_describe)?.text = "所在区域："

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_area)?.text = if (isEmpty2(any?.main?.province) && isEmpty2(any?.main?.city) && isEmpty2(any?.main?.area)) {
            "暂未填写"
        } else {
            "${any?.main?.province ?: ""}${any?.main?.city ?: ""}${any?.main?.area ?: ""}"
        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_construsture)?.text = if (isEmpty2(any?.main?.constructionarea)) {
            "建筑面积：暂未填写"
        } else {
            "建筑面积：${any?.main?.constructionarea}㎡"
        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_landarea)?.text = if (isEmpty2(any?.main?.landarea)) {
            "土地面积：暂未填写"
        } else {
            "土地面积：${any?.main?.landarea}㎡"
        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_buildtype)?.text = if (isEmpty2(any?.detail?.buildingType)) {
            "建筑类型：暂未填写"
        } else {
            // Sale listings use their own building type, land nature and transfer mode
            // dictionaries. Building type and land nature are looked up 1-based.
            val buildArr = getDictOptionsSaleBuildingType()
            val position = any?.detail?.buildingType?.toIntOrNull()?.minus(1) ?: -1
            "建筑类型：" + orDefault(buildArr.getOrNull(position), "暂未填写")

        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_nature)?.text = if (isEmpty2(any?.detail?.natureLand)) {
            "土地性质：暂未填写"
        } else {
            val natureLand = getDictOptionsSaleLandNature()
            val position = any?.detail?.natureLand?.toIntOrNull()?.minus(1) ?: -1
            "土地性质：" + orDefault(natureLand.getOrNull(position), "暂未填写")
        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_transform)?.text = if (isEmpty2(any?.main?.transfermode)) {
            "转让方式：暂未填写"
        } else {
            val transform = getDictOptionsSaleTransferMode()
            // The sale transfer mode code is the index itself: "0" reads the first entry, while an
            // unparsable code becomes -1 and falls back to "暂未填写".
            val position = any?.main?.transfermode?.toIntOrNull() ?: -1
            "转让方式：" + orDefault(transform.getOrNull(position), "暂未填写")
        }

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_money)?.text = if (isEmpty2(any?.main?.totalprice)) "暂未填写" else formatTotalPrice(any?.main?.totalprice)

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_pun_time)?.text = if (isEmpty2(any?.main?.update_time)) "发布日期：暂未填写" else "发布日期：${any?.main?.update_time}"

        rootView?.findViewById<TextView>(R.id.tv_sell_holder_contact)?.text = if (isEmpty2(any?.main?.phone)) {
            "电话：暂未填写"
        } else if (2 == any?.main?.phonedisplay?.toIntOrNull() ?: 1) {
            "电话：匿名发布"
        } else {
            "电话：${any?.main?.phone}"
        }
    }


    /**
     * Returns the inflated layout while one is held. After clear it returns the lazily built empty
     * layout instead of null.
     */
    fun getRootView(): View {
        return rootView ?: emptyView
    }

    /**
     * Releases the view, the listener and every value cached by bindRentDetail. Later getRootView
     * calls return the empty layout, and the holder does not rebind.
     */
    fun clear() {
        leaseArea = null
        promote = null
        resultBundle = null
        obravioListener = null
        rootView = null
    }
}
