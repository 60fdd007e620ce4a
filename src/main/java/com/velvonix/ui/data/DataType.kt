/*
 * Defines the closed set of listing types as singletons, each with an index, a title and an extra
 * holding the url key and Gson element type. Everything is keyed on the index. fromIndex maps an
 * index back to its singleton, and previous and next step through that mapping. Two companion
 * tables turn an index into a detail screen or a list item layout. getActivityForUrl instead picks
 * a publish screen by matching the url key.
 */
package com.velvonix.ui.data

import com.velvonix.ui.activity.PublishAssetsActivity
import com.velvonix.ui.activity.PublishBuyActivity
import com.velvonix.ui.activity.PublishEntrustActivity
import com.velvonix.ui.activity.PublishGovernmentActivity
import com.velvonix.ui.activity.RalvoLixActivity
import com.velvonix.ui.activity.BrileRioActivity
import com.velvonix.ui.activity.PublishShareActivity
import com.velvonix.ui.activity.PublishWantedActivity
import com.velvonix.ui.activity.ShareDetailActivity
import com.velvonix.ui.activity.V2AssetsDetailActivity
import com.velvonix.ui.activity.V2FacilitatorDetailActivity
import com.velvonix.ui.activity.V2GovernmentDetailActivity
import com.velvonix.ui.activity.V2PlantDetailActivity
import com.velvonix.ui.activity.V2TaskDetailActivity
import com.velvonix.v2.R
import java.io.Serializable

/**
 * Each subclass must keep a unique index, because equality, hashing and every index lookup below
 * rely on it alone.
 */
sealed class DataType(val index: Int, val title: String, val extra: DataTypeExtra) :
    Serializable {

    /**
     * This throws IllegalStateException at index 1, because fromIndex(0) matches no branch, and
     * next throws the same way at 15.
     */
    fun previous() = fromIndex(index - 1)

    fun next() = fromIndex(index + 1)

    /**
     * Because equality uses only the index, a deserialized copy, which is a new instance, still
     * equals its singleton. That keeps when-branches on these objects matching.
     */
    override fun equals(other: Any?): Boolean =
        other is DataType && (other.index == index)

    override fun hashCode(): Int = index

    /** The type code the list beans carry; the same number as [index]. */
    fun code(): Int = index

    companion object {
        /**
         * For example, fromIndex(6) returns AssetsDataType, and AssetsDataType.next() calls
         * fromIndex(7), which returns GovernmentListType. Any index outside 1 to 15 throws.
         */
        fun fromIndex(index: Int): DataType = when (index) {
            1 -> FactorySellDataType
            2 -> FactoryRentDataType
            3 -> FactoryBuyDataType
            4 -> FactoryBorrowDataType
            5 -> TaskListType
            6 -> AssetsDataType
            7 -> GovernmentListType
            8 -> FacilitatorDataType
            9 -> ShareInfoListType
            10 -> ObravioListType
            11 -> ShareGetListType
            12 -> SharePubListType
            13 -> BidRecordListType
            14 -> DataCenterDataType
            15 -> WhileTaskListType
            else -> error("no such dataType form index :$index, must in {1,15}")
        }

        /**
         * Branches are tried top to bottom with string equality against each type's url. The first
         * match wins, and a url that no branch lists throws IllegalStateException.
         */
        fun getActivityForUrl(url: String): Class<*> = when (url) {
            FactorySellDataType.extra.url -> BrileRioActivity::class.java
            FactoryRentDataType.extra.url -> RalvoLixActivity::class.java
            FactoryBuyDataType.extra.url -> PublishBuyActivity::class.java
            FactoryBorrowDataType.extra.url -> PublishWantedActivity::class.java
            TaskListType.extra.url -> PublishEntrustActivity::class.java
            AssetsDataType.extra.url -> PublishAssetsActivity::class.java
            GovernmentListType.extra.url -> PublishGovernmentActivity::class.java
            FacilitatorDataType.extra.url,
            FacilitatorListType.extra.url -> BrileRioActivity::class.java


            ShareInfoListType.extra.url,
            ShareGetListType.extra.url,
            SharePubListType.extra.url,
            BidRecordListType.extra.url -> PublishShareActivity::class.java

            else -> error("no such class for :$url")
        }

        /**
         * Related indices share one screen: 1 to 4 and 10 all open V2PlantDetailActivity. Index 14
         * and values outside 1 to 16 throw.
         */
        fun getDetailActivityForIndex(index: Int): Class<*> = when (index) {
            1, 2, 3, 4 -> V2PlantDetailActivity::class.java
            5 -> V2TaskDetailActivity::class.java
            6 -> V2AssetsDetailActivity::class.java
            7 -> V2GovernmentDetailActivity::class.java
            8 -> V2FacilitatorDetailActivity::class.java
            9, 11, 12, 13 -> ShareDetailActivity::class.java

            10 -> V2PlantDetailActivity::class.java
            15 -> V2TaskDetailActivity::class.java
            16 -> V2FacilitatorDetailActivity::class.java
            else -> error("no such index form index :$index, must in {1,16}")
        }

        /**
         * Returns a layout resource id, and 14 throws here just as out-of-range values do.
         */
        fun getListItemLayoutForIndex(index: Int) = when (index) {
            1, 2, 3, 4 -> R.layout.layout_plant_list_item
            5 -> R.layout.layout_task_list
            6 -> R.layout.rv_asstes_list_item_new
            7 -> R.layout.rv_gov_mitavel_item_new
            8 -> R.layout.layout_facilitator_list
            9 -> R.layout.activity_share_list_item
            10 -> R.layout.layout_obravio_list


            11 -> R.layout.share_trade_get_list_item
            12 -> R.layout.rv_share_trade_list_item
            13 -> R.layout.fragment_share_bid
            15 -> R.layout.rv_task_trade_item
            16 -> R.layout.layout_service_list
            else -> error("no such listItemLayoutFromIndex form index :$index, must in {1,16}")
        }
    }
}
