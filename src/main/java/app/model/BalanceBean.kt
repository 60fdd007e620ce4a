/*
 * Serializable balance record for a user; Gson fills balance_sp from the JSON field "deduct".
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BalanceBean(
    var userid: String? = null,
    var balance: String? = null,//金额
    @SerializedName("deduct")
    var balance_sp: String? = null,
    var update_time: String? = null//更新时间
) : Serializable
