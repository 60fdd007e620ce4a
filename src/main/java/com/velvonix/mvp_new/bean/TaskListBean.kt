/*
 * Describes one task-reward list item and exposes it through three interfaces: as a multi-type
 * list entry whose view type is TaskListType's index, as a data reference built from the task id,
 * and as a payment and promotion record. Most fields have private setters, and task_status is the
 * only property that outside code can assign.
 */
package com.velvonix.mvp_new.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.TaskListType

/**
 * 任务悬赏列表
 */
class TaskListBean : IDataVo, MultiItemEntity, IPayVo {
    var taid // 任务ID
            : String? = null
        private set
    var task_title // 任务标题
            : String? = null
        private set
    var task_price //赏金
            : String? = null
        private set
    var release_type //            :   "发布者类型：1个人 2公司",
            : String? = null
        private set
    var task_status // 状态：0待审核 1未接取 2进行中 3待验收 4已完成 5审核失败",
            : String? = null
    var content // 详情
            : String? = null
        private set
    var province // 地点-省
            : String? = null
        private set
    var city // 地点-市
            : String? = null
        private set
    var area // 地点-区
            : String? = null
        private set
    var collection // 收藏
            : String? = null
        private set
    var browse // 浏览数
            : String? = null
        private set
    var create_time // 创建时间
            : String? = null
        private set
    var update_time: String? = null
        private set
    var foundertype: String? = null
        private set
    var head_img // 发布者头像
            : String? = null
        private set
    var username // 发布者名字
            : String? = null
        private set
    var pay_status //支付状态 0 未支付 1 已支付"
            : String? = null
        private set
    var payment //支付方式"
            : String? = null
        private set
    /**
     * The payment and promotion overrides are vals set to null and are never assigned in this
     * class.
     */
    override val paytime: String? = null
    override val paymoney: String? = null
    override val paystatus: Int? = null
    override val spread_time: String? = null
    override val spreadtime: String? = null

    var run_id: Int? = null
        private set

    override val itemType: Int = TaskListType.index
    /**
     * Builds a new DataParamsVo on every read; taid!! throws NullPointerException when taid is
     * null, so read this only on items that carry an id.
     */
    override val dataVo: DataParamsVo get() {
        return DataParamsVo(TaskListType, taid!!)
    }

    override val promote: PromoteBean get() {
        // Has the same taid requirement as dataVo; a null title becomes an empty string.
        return PromoteBean(taid!!, task_title ?: "")
    }

    /** 是否认证  0 未认证 1认证*/
    val is_license: Int? = 0

    /**
     * Omits update_time, foundertype, paystatus, both spread fields, run_id and is_license from
     * the text.
     */
    override fun toString(): String {
        return "TaskListBean(taid=$taid, task_title=$task_title, task_price=$task_price, release_type=$release_type, task_status=$task_status, content=$content, province=$province, city=$city, area=$area, collection=$collection, browse=$browse, create_time=$create_time, head_img=$head_img, username=$username, pay_status=$pay_status, payment=$payment, paytime=$paytime, paymoney=$paymoney)"
    }


}
