/*
 * Holds a task detail response that Gson fills from JSON: the main task record, the poster, a
 * paged recommendation list, the applications and the run type options. The outer class reads
 * login state from an injected UserSession when it is constructed. It also maps the main record
 * into a PublishEntrustFactory for update flows. Status fields arrive as strings and become
 * integer codes, either by parsing them or by looking up their position in config dictionaries.
 */
package com.velvonix.mvp_new.bean

import account.session.UserSession
import androidx.collection.arrayMapOf
import com.velvonix.library.config.getFounderTypeDict
import com.velvonix.library.config.getLicenseDict
import com.velvonix.library.config.getPayStatusDict
import com.velvonix.library.config.getTaskStatusDict
import com.velvonix.mvp.bean.PublishEntrustFactory
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp_new.bean.interfaces.ConvertData
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class V2TaskDetailBean : ConvertData(), Serializable, IOperation, IPayVo, KoinComponent {

    /**
     * Gson accepts either the JSON key "main" or the alternate key "Task" for this record, so both
     * response shapes fill the same property.
     */
    @SerializedName(alternate = arrayOf("Task"), value = "main")
    var main: MainBean? = null

    /**
     * Nullable because the response may omit it; isCollect turns a missing value into false.
     */
    var favorite: Boolean? = null

    var user: UserBean? = null
    var recommend: RecommendBean? = null
    var application: List<ApplicationBean>? = null
    override var isLogin: Boolean = false
    override var canReport: Boolean = false
    var run: RunBean? = null

    /**
     * Koin resolves this lazily on first access, and the first access happens in init. A Koin
     * context must therefore be started before any instance is built, including instances built by
     * Gson through the no-arg constructor.
     */
    private val accountProvider: UserSession by inject()

    override val paymoney: String? get() {
        TODO("not implemented")
    }

    override val paytime: String? get() {
        TODO("not implemented")
    }

    override val spreadtime: String? get() {
        TODO("not implemented")
    }

    override val spread_time: String? get() {
        TODO("not implemented")
    }

    /**
     * Reads from main rather than the top level. It is null when main is absent or tui_paystatus
     * is not numeric, so "2" gives 2 and "abc" gives null.
     */
    override val paystatus: Int? get() = main?.tui_paystatus?.toIntOrNull()

    /**
     * Requires main to be set, because the !! throws a NullPointerException otherwise. The factory
     * is returned as the single entry under the key "update".
     */
    override val updateBean: Map<String, Serializable> get() {
        val factory = main!!.toPublishBean()
        return arrayMapOf("update" to factory as Serializable)
    }

    override fun convert(): MutableMap<String, Any> {
        TODO("not implemented")
    }

    /**
     * Reads always come from favorite, with null treated as false. A value assigned here goes into
     * the backing field, which the getter never returns.
     */
    override var isCollect: Boolean = false
        get() = favorite ?: false

    /**
     * Runs after the property initializers, so accountProvider is already declared and can be
     * resolved here.
     */
    init {
        isLogin = accountProvider.isLogin()
    }

    class MainBean : Serializable {

        @SerializedName("paid`")
        var `_$Paid212`: String? = null
        var address: String? = null
        var area: String? = null
        var area_id: String? = null
        var bid_num: String? = null
        var browse: String? = null
        var city: String? = null
        var city_id: String? = null
        var close_time: String? = null
        var collection: String? = null
        var content: String? = null
        var create_time: String? = null
        var deposit = 0.0
        var expice_time: String? = null
        var foundertype: String? = null
        var guaranteeratio: String? = null
        var is_delete: String? = null
        var is_license: String? = null
        var is_license_re: String? = null
        var license_mark: String? = null
        var mousreal: String? = null
        var paid: String? = null
        var paid2: String? = null
        var pay_status: String? = null
        var pay_time: String? = null
        var payment_time: String? = null
        var promptone: String? = null
        var prompttwo: String? = null
        var province: String? = null
        var provinceid: String? = null
        var push_time: String? = null
        var push_type: String? = null
        var release_type: String? = null
        var runing_time: String? = null
        var service_id: String? = null
        var status: String? = null
        var ta_article_time: String? = null
        var taid: String? = null
        var task_price: String? = null
        var task_status: String? = null
        var task_tag: List<String>? = null
        var task_title: String? = null
        var task_type: List<String>? = null
        var task_userid: String? = null
        var toage: String? = null
        var tui_paymoney: String? = null
        var tui_paystatus: String? = null
        var update_time: String? = null
        var userid: String? = null
        var validity_time: String? = null
        var payment = ""
        /**
         * Five short labels indexed by the numeric pay_status; payStatusShort reads them.
         */
        private val shortPayStatus by lazy { listOf("未通过", "审核中", "投放中", "已结束", "未投放") }

        /**
         * A numeric pay_status is used directly, so "3" gives 3. Any other text is replaced by its
         * position in the pay-status dictionary.
         */
        val payStatus: Int
            get() =
                pay_status?.toIntOrNull() ?: getPayStatusDict().indexOf(pay_status)

        /**
         * Copies the editable fields into a fresh factory. release_type, toage and mousreal become
         * Int? and turn null when the text is not numeric. foundertype is parsed, then looked up
         * by name, and falls back to -1 when neither succeeds.
         */
        fun toPublishBean(): PublishEntrustFactory {
            val factory = PublishEntrustFactory()
            factory.taid = this.taid
            factory.provinceid = this.provinceid
            factory.city_id = this.city_id
            factory.area_id = this.area_id
            factory.task_tag = this.task_tag
            factory.task_title = this.task_title
            factory.task_price = this.task_price
            factory.task_type = this.task_type
            factory.validity_time = this.validity_time
            factory.ta_article_time = this.ta_article_time
            factory.payment_time = this.payment_time
            factory.content = this.content
            factory.release_type = this.release_type?.toIntOrNull()
            factory.payment = this.payment
            factory.paid = this.paid
            factory.paid2 = this.paid2
            factory.create_time = this.create_time
            factory.status = status
            factory.toage = this.toage?.toIntOrNull()
            factory.mousreal = this.mousreal?.toIntOrNull()
            // non-numeric founder types are looked up by name in the dictionary
            factory.foundertype = this.foundertype?.toIntOrNull()
                ?: getFounderTypeDict().find { it.name == this.foundertype }?.code()
                        ?: -1
            return factory
        }

        /**
         * A null or non-numeric pay_status selects index 0, the first label. A numeric value
         * outside 0..4 gives null through getOrNull, so "4" gives the fifth label and "7" gives
         * null.
         */
        val payStatusShort: String?
            get() = shortPayStatus.getOrNull(pay_status?.toIntOrNull() ?: 0)

        /**
         * Follows the same parse-then-dictionary-index rule as payStatus, but uses the task-status
         * dictionary.
         */
        val taskStatus: Int
            get() = task_status?.toIntOrNull() ?: getTaskStatusDict().indexOf(task_status)

        /**
         * Follows the same parse-then-dictionary-index rule, using the license dictionary on
         * is_license.
         */
        val isLicense: Int
            get() = is_license?.toIntOrNull() ?: getLicenseDict().indexOf(is_license)
    }

    /**
     * A page of recommended tasks. The paging counters stay as strings exactly as received, and
     * isFirst and isLast default to false when absent.
     */
    class RecommendBean : Serializable {
        var count: String? = null
        var isFirst = false
        var isLast = false
        var list: List<TaskNewBean>? = null


        var pageCount: String? = null
        var pageNow: String? = null
        var pageSize: String? = null

        class ListBean {
            var browse: String? = null
            var collection: String? = null
            var create_time: String? = null
            var foundertype: String? = null
            var head_img: String? = null
            var highlight: HighlightBean? = null
            var mousreal: String? = null
            var pay_status: String? = null
            var phone: String? = null
            var release_type: String? = null
            var taid: String? = null
            var task_price: String? = null
            var task_status: String? = null
            var task_title: String? = null
            var update_time: String? = null
            var userid: String? = null
            var username: String? = null

            class HighlightBean
        }
    }

    /**
     * The run type options for this task, given as separate service and task lists.
     */
    class RunBean : Serializable {

        var run_id: String? = null
        var run_type_service_arr: List<RunTypeBean>? = null
        var run_type_task: String? = null
        var run_type_task_arr: List<RunTypeBean>? = null

        /**
         * The defaults let Gson and Kotlin callers build an instance with no arguments, giving
         * type_id 0 and a null type_content.
         */
        data class RunTypeBean(
            var type_id: Int = 0,
            var type_content: String? = null,
        )
    }

    class UserBean : Serializable {


        var username: String? = null
        var phone: String? = null
        var groupid: String? = null
        var head_img: String? = null
    }

    /**
     * One application submitted for this task; the outer class keeps these in its application
     * list.
     */
    class ApplicationBean : Serializable, KoinComponent {
        var head_img: String? = null
        var user_name: String? = null
        var remark: String? = null
        var status: String? = null
        var address: String? = null
        var application: String? = null

        var phone: String? = null
        var user_id: String? = null
        var ser_id: String? = null
        var create_time: String? = null
        var ser_type: String? = null
        var taaid: String? = null
        var taid: String? = null
        var status_str: String? = null
    }
}
