/*
 * Holds one payment order's data; only fee and partyId are required.
 */
package app.pay

data class PayOrderInfo(
        val fee: String,
        val partyId: String,
        val extra: Map<String, Any>? = null,
        val subject: String = "示例平台充值",
        val body: String = "厂房交易就是这么简单") {
    val appId = "YOUR_ALIPAY_APP_ID"
    /**
     * Starts null and, being declared in the class body, is left out of equals, hashCode and copy.
     */
    var signature: String? = null
}
