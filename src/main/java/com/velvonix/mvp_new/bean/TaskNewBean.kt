/*
 * Holds one task record whose fields arrive as strings, and derives integer codes and short labels
 * from them. Each status getter parses the string as a number first; if that fails, it takes the
 * string's position in the matching config option list, so an unknown or null value gives -1.
 * Through its interfaces, the record also serves as a list item, a source of data parameters and a
 * source of payment and promotion details.
 */
package com.velvonix.mvp_new.bean

import com.velvonix.library.config.getLicenseOptions
import com.velvonix.library.config.getPayStatusOptions
import com.velvonix.library.config.getTaskStatusOptions
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.data.TaskListType
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class TaskNewBean : Serializable, MultiItemEntity, IDataVo, IPayVo {
    var taid = ""                          //ID
    var task_title: String? = null         //标题
    var task_price = ""                    //金额
    var userid = ""                        //雇佣ID
    var mousreal = ""                      //任务浏览量
    var browse = ""                        //任务投稿量
    var collection = ""                    //任务收藏量
    var create_time: String? = null        //任务创建时间
    var update_time: String? = null        //任务更新时间
    var task_status = ""                   //任务状态
    var task_status_str: String? = null    //任务状态文字
    var useFrontType = false               //前端自己定义类型
    var is_license: String = ""            //是否可投稿
    var task_tag: List<Int>? = null        //任务标签
    var highlight: List<String>? = null    //高亮显示
    var username: String? = null              //用户名称
    var nickname: String? = null              //用户昵称
    var phone: String? = null              //电话号码
    var head_img: String? = null           //头像图片
    var release_type: String? = null       //发布来源
    var pay_status: String? = null         //付款状态
    override var paymoney: String? = null         //付款金额
        private set
    override var spreadtime: String? = null        // 推广时间
        private set
    override var spread_time: String? = null       // 推广时间
        private set
    var tui_paystatus: String? = null      // 推广付款状态
    var tui_paytime: String? = null        // 推广付款时间
    var foundertype: String? = null        //创建人类型

    /**
     * These labels are indexed by payStatus, from 0 to 4; any other index, including -1, gives an
     * empty string.
     */
    private val shortPayStatus by lazy { listOf("未支付", "已预付", "已付款", "已退款", "未退款") }

    override val dataVo: DataParamsVo
        get() = DataParamsVo(TaskListType, taid)

    /**
     * When useFrontType is set, the fixed value 110 replaces the list type's index.
     */
    override val itemType: Int get() = if (useFrontType) 110 else TaskListType.index

    /**
     * For example, "2" gives 2, while a null or unlisted label gives -1.
     */
    val payStatus: Int
        get() = pay_status?.toIntOrNull() ?: getPayStatusOptions().indexOf(pay_status)

    val payStatusShort: String
        get() = shortPayStatus.getOrNull(payStatus).orEmpty()

    /**
     * A missing or non-numeric value gives null here rather than -1, unlike the other status
     * getters.
     */
    override val paystatus: Int? get() = tui_paystatus?.toIntOrNull()

    override val paytime: String? get() = tui_paytime

    override val promote: PromoteBean get() = PromoteBean(taid, task_title.orEmpty())

    val taskStatus: Int
        get() = task_status.toIntOrNull() ?: getTaskStatusOptions().indexOf(task_status)

    /**
     * Maps the code back to a label, so "3" gives the fourth option and -1 gives an empty string.
     */
    val taskStatusShort: String
        get() = getTaskStatusOptions().getOrNull(taskStatus).orEmpty()

    val isLicense: Int
        get() = is_license.toIntOrNull() ?: getLicenseOptions().indexOf(is_license)
}
