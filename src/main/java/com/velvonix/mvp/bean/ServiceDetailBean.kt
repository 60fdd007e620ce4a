/*
 * Groups a service, its founder and a list of contacts, and carries collect, login, report and
 * unit flags through the two interfaces it implements.
 */
package com.velvonix.mvp.bean

import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.bean.interfaces.IUnit

class ServiceDetailBean : IOperation, IUnit {

    var service: ServicerBean? = null
    var founder: FounderBean? = null
    override var isCollect: Boolean = false
    override var isLogin: Boolean = false
    override var canReport: Boolean = false
    var contacts: List<ContactsBean>? = null

    /**
     * Area and price units start with the same default string until reassigned.
     */
    override var areaUnit: String = "平米"
    override var priceUnit: String = "平米"

    class ContactsBean {

        var ciId: String? = null
        var partyId: String? = null
        var coType: String? = null
        var coDescription: String? = null
        /**
         * The four timestamps are typed Any?, so readers must check the runtime type before using
         * them.
         */
        var createdTxStamp: Any? = null
        var lastUpdatedTxStamp: Any? = null
        var createdStamp: Any? = null
        var lastUpdatedStamp: Any? = null
    }
}
