/*
 * Holds one task record with every field as a nullable string, supplies its list routing and
 * promotion data through IDataVo, and adds extension properties that turn status codes into
 * display labels. The payment label getter returns an empty string for unknown codes, while the
 * release type, task status and refund payment getters throw IllegalStateException, so callers
 * should read those only for codes in their tables.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.TaskListType

data class HotTaskBean(val task_status: String? = null,
                       val tui_paystatus: String? = null,
                       val create_time: String? = null,
                       val task_title: String? = null,
                       val release_type: String? = null,
                       val collection: String? = null,
                       val task_price: String? = null,
                       val taid: String? = null,
                       val browse: String? = null,
                       val username: String? = null,
                       val update_time: String? = null,
                       val pay_status: String? = null,
                       val head_img: String? = null,
                       val foundertype: String? = null) : IDataVo {
    /**
     * A new value is built on each read, and a null taid is passed as an empty string rather than
     * null.
     */
    override val dataVo: DataParamsVo get() {
        return DataParamsVo(TaskListType, taid ?: "")
    }

    override val promote: PromoteBean get() {
        return PromoteBean(taid ?: "", task_title ?: "")
    }
}

val HotTaskBean.getPaystatus: String
    get() {
        // Covers codes "0" to "4"; null or any other code yields an empty string instead of
        // throwing.
        return when(pay_status){
            "0" ->"未支付"
            "1" ->"已支付 "
            "2" ->"已清算 "
            "3" ->"诚意金已退 "
            "4" ->"诚意金未退 "
            else ->""
        }


    }
val HotTaskBean.release_type_des:String
    get() {
        return when(release_type){
            "1"->"无条件发布"
            "2"->"预付赏金"
            "3"->"平台担保"
            else->throw IllegalStateException("no such release_type :${release_type}")
        }
    }

val HotTaskBean.task_status_des:String
    get() {
        // A null task_status falls to the else branch and throws, as does any code outside "0" to
        // "4".
        return when(task_status){
            "0"->"报名中"
            "1"->"进行中"
            "2"->"已完成"
            "3"->"已撤销"
            "4"->"已关闭"
            else->throw IllegalStateException("no such task_status :${task_status}")
        }
    }

val HotTaskBean.tui_paystatus_des:String
    get() {
        return when(tui_paystatus){
            "0"->"未支付"
            "1"->"已支付"
            else->throw IllegalStateException("no such tui_paystatus :${tui_paystatus}")
        }
    }
