/*
 * Wraps a task-detail response and exposes it through the ConvertData, IOperation and IPayVo
 * contracts. The pay and promotion getters read straight from the nested Task, so they yield null
 * whenever Task is null, and the PayVo extensions build on them. updateBean copies Task fields
 * into a PublishEntrustFactory under a single key.
 */
package com.velvonix.mvp_new.bean

import androidx.collection.ArrayMap
import com.velvonix.mvp.bean.PublishEntrustFactory
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.utils.formatCountdown
import java.io.Serializable

data class TaskDetailBean(
    val Task: Task? = null,
    val user: User? = null,
    val put: List<TaskPutBean>? = null,
    val run: RunTask? =null,
    val favorite: Boolean = false
) : ConvertData(), Serializable, IOperation, IPayVo {
    override var canReport: Boolean = false

    // Reads always reflect the favorite flag; writes only update the backing field.
    override var isCollect: Boolean = false
        get() = favorite

    /**
     * Returns a new, empty map on every call, so no fields of this bean are converted.
     */
    override fun convert(): Map<String, Any> {
        return ArrayMap()
    }


    /**
     * A missing or non-numeric spread_time is passed to formatCountdown as -1.
     */
    override val spreadtime: String?
        get() = formatCountdown(Task?.spread_time?.toLongOrNull() ?: -1)

    override val spread_time: String?
        get() = Task?.spread_time

    override val paymoney: String?
        get() = Task?.tui_paymoney

    override val paytime: String?
        get() = Task?.tui_paytime

    /**
     * Non-numeric pay_status gives null, which isInPromote treats as not promoted.
     */
    override val paystatus: Int?
        get() = Task?.pay_status?.toIntOrNull()

    override val updateBean: Map<String, Serializable>
        get() {
            val map = ArrayMap<String, Serializable>()
            // Built anew on each read; when Task is null every copied field is null, yet the map
            // still holds the "update" entry.
            val bean = PublishEntrustFactory().apply {
                taid = Task?.taid
                provinceid = Task?.provinceid
                city_id = Task?.city_id
                area_id = Task?.area_id
                task_tag = Task?.task_tag
                task_title = Task?.task_title
                task_price = Task?.task_price
                task_type = Task?.task_type
                validity_time = Task?.validity_time
                ta_article_time = Task?.ta_article_time
                payment_time = Task?.payment_time
                content = Task?.content
                // Text is parsed to Int here and at toage, so non-numeric text such as "x" becomes
                // null.
                release_type = Task?.release_type?.toIntOrNull()
                payment = Task?.payment
                paid = Task?.paid
                paid2 = Task?.paid2
                foundertype = Task?.foundertype
                status = Task?.status
                toage = Task?.toage?.toIntOrNull()
                mousreal = Task?.mousreal
            }
            map["update"] = bean
            return map
        }

}
