/*
 * The publish dialog's grid entries, each wrapping the DataType to publish. The title comes from
 * that type, and the target activity is looked up from the type's url. handle() fills the bundle
 * under "key1" and "key2" and then starts that activity.
 */
package com.velvonix.mvp.bean.vo

import android.os.Bundle
import com.velvonix.library.exts.buildResourceUri
import com.velvonix.mvp.bean.interfaces.IEnumAction
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.ShareInfoListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.utils.ActivityLauncher
import com.velvonix.v2.R

/**
 * 发布入口：each entry opens the publish screen of its [providers] type. Declaration order is
 * the order of the publish dialog's grid.
 */
enum class PublishAction(
    val providers: DataType,
    private val icon: Int
) : IEnumAction {
    PublishConsumer(FactoryBuyDataType, R.drawable.home_action_plant_buy),
    PublishAction2(FactoryBorrowDataType, R.drawable.home_action_plant_borrow),
    PublishAction3(FactorySellDataType, R.drawable.home_action_plant_sale),
    PublishAction4(FactoryRentDataType, R.drawable.home_action_plant_rent),
    PublishAction5(ShareInfoListType, R.drawable.home_ser_head_cash),
    PublishAction6(AssetsDataType, R.drawable.home_action_assets),
    PublishAction7(GovernmentListType, R.drawable.home_action_factory_garden),
    PublishAction8(TaskListType, R.drawable.home_ser_head_reward);

    /**
     * The title is read from the provider, so renaming a DataType also renames its grid cell.
     */
    override val title: String
        get() = providers.title

    override val imgUri: String
        get() = buildResourceUri(icon).toString()

    override fun handle() = handle(Bundle())

    /**
     * The publish screens read the type from "key1" and the toolbar title from "key2".
     */
    override fun handle(bundle: Bundle) {
        // The whole DataType goes under "key1" and only its title under "key2", so the publish
        // screen gets both the type and the toolbar text.
        bundle.putSerializable("key1", providers)
        bundle.putString("key2", providers.title)
        // The activity is resolved from providers.extra.url on each tap, so two entries whose
        // types share a url open the same screen.
        ActivityLauncher.start(DataType.getActivityForUrl(providers.extra.url), bundle)
    }
}
