/*
 * Mutable record of one payment-history entry: all nineteen fields are nullable Strings defaulting
 * to null, amounts and stamps included, so nothing is parsed or checked here.
 */
package com.velvonix.mvp.bean

class UserPayHistoryBean {
    var accId: String? = null
    var accPrice: String? = null
    var inEx: String? = null
    var lastUsageTime: String? = null
    var useDes: String? = null
    var createdStamp: String? = null
    var lastUpdatedStamp: String? = null
    var partyId: String? = null
    var lastUpdatedTxStamp: String? = null
    var createdTxStamp: String? = null
    var accType: String? = null
    var aplId: String? = null

    var payAccount: String? = null
    /**
     * Prices are text, so any arithmetic needs an explicit parse first.
     */
    var realityPrice: String? = null
    var lastPrice: String? = null
    var transactionNumber: String? = null
    var fromPartyId: String? = null
    var pkType: String? = null
    var pkId: String? = null
}
