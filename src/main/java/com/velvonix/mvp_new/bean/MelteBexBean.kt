/*
 * Serializable page of results with paging counters, a list of ResultBean rows and one
 * CrowdfundingBean summary. Each ResultBean reports FactoryRentDataType.index as its item type, so
 * a multi-type adapter treats all rows as one kind.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.ui.data.FactoryRentDataType
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class MelteBexBean : Serializable {
    var count: String? = null

    /**
     * Paging values default to 0 when absent, unlike count, which is a nullable string.
     */
    var pageCount: Int = 0

    var page: Int = 0

    var pageSize: Int = 0

    var result: List<ResultBean>? = null

    var crowdfunding: CrowdfundingBean? = null

    class CrowdfundingBean : Serializable {
        var constructionarea: String? = null

        /**
         * Area and rent are Int here, while MyObravioBean keeps them as strings.
         */
        var residualarea: Int = 0

        var total_people: String? = null

        var cr_status: String? = null

        var statr_time: String? = null

        var rentprice: Int = 0
    }

    class ResultBean : Serializable, MultiItemEntity {
        /**
         * Fixed when the row is created and not settable, so every row of this class gets the same
         * adapter view type.
         */
        override val itemType: Int = FactoryRentDataType.index

        var area: String? = null

        var industry: String? = null

        var money_status: String? = null

        var remark: String? = null

        var create_time: String? = null

        var earnest_money: String? = null

        var phone: String? = null

        var refund_time: String? = null
    }
}
