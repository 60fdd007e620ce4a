/*
 * Carries the account payload (user, status, balance, invite code, token and store fields) and
 * exposes camel-case read-only views over the snake_case properties.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills user from the key user or result, and status from status or serve_status.
 */
data class UserAccountInfo(
    @SerializedName(alternate = ["result"], value = "user")
    var user: UserInfo? = UserInfo(),
    @SerializedName(alternate = ["serve_status"], value = "status")
    var status: StatusBean? = null,
    var balance: BalanceBean? = null,
    var inv_code:String? = null,//我的邀请码
    var Authorization: String? = null,
    var store_id: String? = null, // 店铺ID
    var store_end_days: String? = null
) : Serializable {

    /** IM 账号信息，不参与 equals/hashCode/toString */
    var im: ImAccount = ImAccount()

    /** The screens read the store fields under these names. */
    val storeId: String? get() = store_id
    val storeEndDays: String? get() = store_end_days
    val userInfo: UserInfo? get() = user
    /**
     * Returns the same property as userInfo, so it can be null too.
     */
    fun currentUser(): UserInfo? = user
    val inviteCode: String? get() = inv_code
}
