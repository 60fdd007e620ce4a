/*
 * The home screen's entry buttons: each constant carries its title, icon and the DataType its list
 * shows, and handle() routes a tap to that entry's screen. Most entries open an activity through
 * ActivityLauncher with the constant itself in the bundle. The tax entry opens a web page instead,
 * and the loan entry navigates through the Router inside a coroutine. Both of these return before
 * the bundle is filled.
 */
package com.velvonix.mvp.bean.vo

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.velvonix.library.AppManager
import com.velvonix.lib.router.Router
import com.velvonix.library.exts.buildResourceUri
import com.velvonix.mvp.bean.interfaces.IEnumAction
import com.velvonix.ui.activity.AssetsListActivity
import com.velvonix.ui.activity.EntrustListActivity
import com.velvonix.ui.activity.GovernmentListActivity
import com.velvonix.ui.activity.PlantListActivity
import com.velvonix.ui.activity.ServiceListActivity
import com.velvonix.ui.activity.ShareListActivity
import com.velvonix.ui.activity.TalreRioActivity
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.ShareInfoListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.utils.ActivityLauncher
import com.velvonix.v2.R
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * 首页的入口按钮。Declaration order is the default home order (HomePresenterImpl removes and
 * moves entries from it); the list screens read the action back from "key1".
 */
enum class HomeAction(
    override val title: String,
    private val icon: Int,
    val dataType: DataType
) : IEnumAction {
    /**
     * The four plant entries open the same PlantListActivity, so only their dataType, read back
     * from "key1", tells the list which kind of listing to show.
     */
    PlantRent("厂房出租", R.drawable.home_action_plant_rent, FactoryRentDataType),
    PlantSell("厂房出售", R.drawable.home_action_plant_sale, FactorySellDataType),
    PlantBorrow("厂房求租", R.drawable.home_action_plant_borrow, FactoryBorrowDataType),
    PlantBuy("厂房求购", R.drawable.home_action_plant_buy, FactoryBuyDataType),
    Government_Garden("园区招商", R.drawable.home_action_factory_garden, GovernmentListType),
    ASSETS("捡漏资产", R.drawable.home_action_assets, AssetsDataType),
    SERVICEDeal("交易服务", R.drawable.home_ser_head_trading, FacilitatorDataType),
    ENTRUST("佣金悬赏", R.drawable.home_ser_head_reward, TaskListType),
    Share("信息变现", R.drawable.home_ser_head_cash, ShareInfoListType),
    TAXCALC("税费计算", R.drawable.home_action_factory_tax, FactorySellDataType),
    YiDaiTong("银行直贷", R.drawable.home_action_loan_main, FactorySellDataType),
    Switch("切换身份", R.drawable.home_service, FactorySellDataType);

    /**
     * The resource id is turned into a URI string on every read, so nothing is cached per
     * constant.
     */
    override val imgUri: String
        get() = buildResourceUri(icon).toString()

    /**
     * Starts from an empty Bundle, so a list screen receives only "key1".
     */
    override fun handle() = handle(Bundle())

    /**
     * Opens the screen of this entry; list screens get the action itself under "key1".
     */
    override fun handle(bundle: Bundle) {
        // The when is used as a value over the enum, so the compiler demands a branch for every
        // constant, and a new entry cannot be added without choosing its target here.
        val target: Class<*> = when (this) {
            PlantRent, PlantSell, PlantBorrow, PlantBuy -> PlantListActivity::class.java
            Government_Garden -> GovernmentListActivity::class.java
            ASSETS -> AssetsListActivity::class.java
            SERVICEDeal -> ServiceListActivity::class.java
            ENTRUST -> EntrustListActivity::class.java
            Share -> ShareListActivity::class.java
            Switch -> TalreRioActivity::class.java
            // The web page and loan branches return early, so they never receive "key1" and ignore
            // any extras passed in the bundle.
            TAXCALC -> {
                Router.WebPagePath.openUrl(launchContext(), TAX_CALCULATION_URL)
                return
            }
            YiDaiTong -> {
                // The context is taken before the coroutine starts, so navigation uses the
                // activity that was on top when the button was tapped.
                val context = launchContext()
                Router.launch { Router.navigate(context, Router.LoanPath) }
                return
            }
        }
        // Every enum is Serializable, so the list screen can read the action back with
        // getSerializable.
        bundle.putSerializable("key1", this)
        ActivityLauncher.start(target, bundle)
    }

    companion object {
        const val TAX_CALCULATION_URL = "https://m.app.example/#/tax-calculation"
    }
}

/**
 * The newest live activity, or the application when none is alive (route calls then start a new
 * task).
 */
internal fun launchContext(): Context =
    AppManager.getTopActivity() ?: GlobalContext.get().get<Application>()
