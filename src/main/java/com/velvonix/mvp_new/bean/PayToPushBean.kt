/*
 * Serializable response for a pay-to-push request. It wraps a status, message and code around data
 * that holds the user's balances, a discount and a list of money and day pairs.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

class PayToPushBean : Serializable {

    var status: String? = null
    var message: String? = null
    var code: String? = null
    var data: DataBean? = null

    class DataBean : Serializable {

        var user: UserBean? = null
        var discount: Int = 0
        var predestination: List<PredestinationBean>? = null

        class UserBean : Serializable{
            var userid: Int = 0
            var balance_sp: Double = 0.toDouble()
            var update_time: Int = 0
            var version: String? = null
            var balance: Double = 0.toDouble()

        }

        class PredestinationBean : Serializable{
            var money: String? = null
            var day: Int = 0
        }
    }
}
