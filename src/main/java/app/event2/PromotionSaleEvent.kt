/*
 * Holds one Relate value; it does not implement the bus Event interface.
 */
package app.event2

import com.velvonix.library.pay.Relate

/**
 * 广告营销通知事件
 */
data class PromotionSaleEvent(
    val relate: Relate
){
    override fun toString(): String {
        return "PromotionSaleEvent(relate=$relate)"
    }
}
