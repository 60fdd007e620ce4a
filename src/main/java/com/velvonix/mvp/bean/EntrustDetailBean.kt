/*
 * Holds the detail of one entrust request with its contacts, proposers and founder, plus viewer
 * flags from IOperation and unit labels from IUnit. The nested classes are plain holders of
 * nullable fields, and the list and object fields stay null until they are set.
 */
package com.velvonix.mvp.bean

import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.bean.interfaces.IUnit

class EntrustDetailBean : IOperation,IUnit {

    override var isLogin: Boolean = false
    override var isCollect: Boolean = false
    override var canReport: Boolean = false

    /**
     * Both unit labels default to the same square-metre text, and either can be overridden
     * separately.
     */
    override var priceUnit: String = "平米"
    override var areaUnit: String = "平米"

    var contacts: List<ContactsBean>? = null
    /**
     * 需求发布对象
     */
    var entrust: EntrustBean? = null
    var proposers: List<ProposersBean>? = null
    /**
     * Not derived from proposers here, so it can differ from the list size and stays 0 unless set.
     */
    var proposerCount: Int =0
    var founder: FounderBean? = null

    /**
     * Returns a new, empty PublishEntrustFactory on each call and reads none of this bean's
     * fields.
     */
    fun convertBean(): PublishEntrustFactory {
        return PublishEntrustFactory()
    }

    class ContactsBean {
        var ciId: String? = null
        var partyId: String? = null
        var coType: String? = null
        var coDescription: String? = null
        /**
         * Typed Any? so these stamp fields take whatever value shape is assigned.
         */
        var createdTxStamp: Any? = null
        var createdStamp: Any? = null
        var lastUpdatedTxStamp: Any? = null
    }

    class ProposersBean {
        var proPartyName: String? = null
        var eId: String? = null
        var proPartyId: String? = null
        var roleTypeId: String? = null
        var proTel: String? = null
        var status: String? = null
        var epiId: String? = null
        var yxAccId: String? = null
        var createTime: String? = null
        var proContent: String? = null
        var spId: String? = null
        var userLoginId: String? = null
    }
}
