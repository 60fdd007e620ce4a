/*
 * Shows the detail page of one task and handles applying for it. onSuccess takes a
 * V2TaskDetailBean and fills in the header, tags, price and region fields, the recommended-task
 * list, the application list and the bottom action bar. The apply button shows a progress dialog
 * and calls presenter.loadDutyList, and the result comes back through showDutyList. showDutyList
 * either prompts for certification or replaces the progress dialog with a proposal form, whose
 * submit calls presenter.acceptTask. Form drafts are kept in intent extras between dialog showings
 * and are removed by resetList. onFailure detaches both lists so that only the empty layout
 * remains.
 */
package com.velvonix.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.config.payStatusOptions
import com.velvonix.library.config.releaseTypeOptions
import com.velvonix.library.config.taskStatusOptions
import com.velvonix.library.config.taskTagOptions
import com.velvonix.library.config.taskTypeOptions
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.bean.vo.DutyFall
import com.velvonix.mvp.bean.vo.SettingValues
import com.app.mvp.presenter.DutyTaskPresenter
import account.session.UserSession
import org.koin.core.component.inject
import com.velvonix.mvp_new.bean.TaskNewBean
import com.velvonix.mvp_new.bean.V2TaskDetailBean
import com.velvonix.ui.holder.HeadTypesHolder
import com.velvonix.ui.holder.TagFlowHolder
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.utils.inflateView
import com.velvonix.utils.isValidServicePhone
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import app.mvp.contract.DutyListContract

import kotlinx.android.synthetic.main.activity_v2_task_detail.*
import kotlinx.android.synthetic.main.layout_fill_proposer_info.view.*

class V2TaskDetailActivity :
    BaseDetailActivity<DutyTaskPresenter, DutyListContract.DutyListView>(), DutyListContract.DutyListView {
    // Session of the logged-in account, injected by Koin; it supplies the user id and phone used
    // to detect one's own task and to fill in the proposal.
    private val userData: UserSession by inject()

    private val commentContainer by lazy { findViewById<ViewGroup>(R.id.ll_detail_comment_container) }

    // A single-item stream holding the request parameters, keyed by "taid" with the id from
    // dataParams; getCachedOperations hands it to the base class.
    private val paramsObservable by lazy {
        io.reactivex.Flowable.just(ArrayMap<String, Any>().apply {
            put("taid", dataParams.id)
        })
    }

    // The one dialog currently tied to the apply flow: first the progress dialog, then the
    // proposal form; each new one dismisses the one before.
    private var proposalDialog: MaterialDialog? = null


    // Created inside the recommendation container; clicking it asks the presenter to reload the
    // page.
    val emptyLayout by lazy {
        EmptyLayout.create(2,
            0,
            ll_task_detail_like_container).also {
            it.setOnLayoutClickListener {
                presenter?.reload()
            }
        }
    }

    // Both holders are created lazily, and their RecyclerViews are attached to the layout only in
    // onSuccess, when they have no parent yet.
    private val recommendAdapter by lazy { TaskApplicationHolder(asBaseActivity()) }
    private val applicationAdapter by lazy { ApplicationHolder(asBaseActivity()) }

    // Header block shown above the recommended tasks; it is added as header 0 in onSuccess.
    private val highQualityHolder by lazy {
        HeadTypesHolder(
            asBaseActivity(),
            "优质信息", listOf(""),
            TaskHeadTypeErrorHandler(this)
        )
    }

    private val tagHolder by lazy { TagFlowHolder(this) }

    private val swipeRefresh by lazy {
        sr_refresh
    }
    // The layout resource inflated for this screen.
    override val layoutId = R.layout.activity_v2_task_detail

    override fun getCachedOperations() = paramsObservable

    /**
     * 设置底部操作栏
     *
     * @param bean 任务实例
     */
    private fun bindBottomBar(bean: V2TaskDetailBean) {
        // The avatar falls back to the same placeholder while loading and on error, so a missing
        // head_img still shows an image.
        Glide.with(this)
            .load(bean.user?.head_img)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.detail_bottom_avatar)
            .error(R.drawable.detail_bottom_avatar)
            .into(iv_bottom_holder_avatar)
        // without a logged-in user the id is replaced by false, so it never matches
        val userIsSelfType = bean.main?.userid == (userData.account.user?.id ?: false)
        // The whole bar is hidden only when isEnabled2() is true and the task belongs to the
        // current user; in every other case it is shown and the click handlers below are bound.
        if (isEnabled2() && userIsSelfType) {
            in_bottom_operation_container.visibility = View.GONE
            return
        } else {
            in_bottom_operation_container.visibility = View.VISIBLE
        }
        // Only a task whose anonymity flag parses to 2 is masked; a missing or non-numeric flag
        // falls back to 0 and the name is shown as written.
        when (bean.main?.mousreal?.toIntOrNull() ?: 0) {
            2 -> tv_bottom_holder_avatar.text = "匿名**"
            else -> tv_bottom_holder_avatar.text =
                bean.user?.username ?: "暂未填写"
        }
        ll_bottom_holder_correct.setOnClickListener {
            presenter?.correct()
        }
        ll_bottom_holder_contact.setOnClickListener {
            bean.main?.userid?.let {
                SessionHelper.startP2PSession(this, it)
            }
        }
        // Task statuses for which the phone button shows a toast instead of dialing.
        val disableTaskStatus = intArrayOf(1, 2, 4)
        ll_bottom_holder_tel.setOnClickListener {
            bean.main?.let { main ->
                if (disableTaskStatus.contains(main.taskStatus)) {
                    ToastUtils.showToast("该任务处于锁定状态，暂不提供联系功能")
                    return@setOnClickListener
                }
                if (bean.main?.mousreal?.toIntOrNull() == 2) {
                    ToastUtils.showToast("本信息为匿名发布，无法拨打电话，请选择聊一聊")
                } else {
                    callPhones(listOfNotNull(bean.user?.phone))
                }
            }
        }
        // Checks run in a fixed order: own task first, then an already accepted application, then
        // a previous application by this user; only if all fail does the request go ahead.
        ll_bottom_holder_apply.setOnClickListener {
            val uId = userData.account.user?.id
            val isSelf = bean.main?.userid == (uId ?: false)
            // A task counts as taken when any application has status "1"; if that accepted
            // applicant is the current user, a different toast is shown.
            val taskHasAccept = bean.application?.find { it.status == "1" } != null
            val applied = bean.application?.find { it.user_id == uId } != null
            if (isSelf) {
                ToastUtils.showToast("不能申请自己发布的信息")
                return@setOnClickListener
            } else if (taskHasAccept) {
                val aU = bean.application?.find { it.status == "1" }?.user_id
                val currentId = userData.account.user?.id
                if (aU == currentId) {
                    ToastUtils.showToast("已经接过了,赶快去完成任务吧!")
                    return@setOnClickListener
                }
                ToastUtils.showToast("任务已经被接取")
            } else if (applied) {
                ToastUtils.showToast("已经申请过,不能再次申请")
            } else {
                // A progress dialog covers the wait for loadDutyList; showDutyList later dismisses
                // it through the same field.
                proposalDialog?.dismiss()
                proposalDialog = MaterialDialog.Builder(asBaseActivity())
                    .content("正在获取相关信息...").progress(true, 0).show()
                presenter?.loadDutyList()
            }
        }

    }

    // Result of loadDutyList. An empty list means the user cannot take reward tasks yet, so a
    // dialog offers certification; otherwise the proposal form is built.
    override fun showDutyList(dutyFalls: MutableList<DutyFall>) {
        if (dutyFalls.isEmpty()) {
            proposalDialog?.dismiss()
            MaterialDialog.Builder(this)
                .content("您需要认证成为服务商成功后，才能接取悬赏任务")
                .negativeText("我知道了")
                .positiveText("立即认证")
                .onPositive { _, _ ->
                    SettingValues.CERTIFICATE.handClick()
                }
                .show()
        } else {
            // The form is inflated again on each call, and its fields are filled from the intent
            // extras saved when the last form was dismissed.
            val dialogView = inflateView(R.layout.layout_fill_proposer_info)
            dialogView.iv_task_proposal_close.setOnClickListener { proposalDialog?.dismiss() }
            dialogView.tv_task_proposal_close.setOnClickListener { proposalDialog?.dismiss() }
            // mutate() gives this button its own drawable state, so recoloring it leaves other
            // users of gray_corner_button unchanged.
            val sign = dialogView.resources.getDrawable(R.drawable.gray_corner_button).mutate()
            if (sign is GradientDrawable) {
                sign.setColor(Color.parseColor("#c6391d"))
            }
            dialogView.tv_task_proposer_ok.background = sign
            // A saved draft phone wins; when it is empty by isEmpty2, the account's phone is
            // filled in instead.
            dialogView.tv_task_proposer_phone.let { ed ->
                intent.getStringExtra(PROPOSAL_PHONE_KEY).let {
                    if (!it.isEmpty2()) {
                        ed.setText(it)
                    } else {
                        ed.setText(userData.account.user?.phone)
                    }
                }
            }
            dialogView.tv_task_proposer_remark.setText(intent.getStringExtra(PROPOSAL_REMARK_KEY))
            dialogView.tv_task_proposal_adv.setText(intent.getStringExtra(PROPOSAL_ADV_KEY))
            dialogView.tv_task_proposer_ok.setOnClickListener {
                val phone = dialogView.tv_task_proposer_phone.text?.toString().orEmpty()
                val remark = dialogView.tv_task_proposer_remark.text?.toString().orEmpty()
                val adv = dialogView.tv_task_proposal_adv.text?.toString().orEmpty()
                // An empty phone or one that fails isValidServicePhone stops the submit with a
                // toast; the dialog stays open.
                if (phone.isEmpty2() || !phone.isValidServicePhone()) {
                    ToastUtils.showToast("请输入正确格式的手机号")
                    return@setOnClickListener
                }
                proposalDialog?.dismiss()
                // The request map carries the user id, the task id from dataParams and the three
                // form values.
                presenter?.acceptTask(
                    arrayMapOf(
                        "user_id" to userData.account.user?.id!!,
                        "taid" to dataParams.id,
                        "remark" to remark,
                        "application" to adv,
                        "phone" to phone,
                    )
                )
            }

            proposalDialog?.dismiss() //dismiss old

            // The dismiss listener fires on every dismissal, including after submit, so the intent
            // always holds the last typed values until resetList removes them.
            proposalDialog = MaterialDialog.Builder(asBaseActivity())
                .customView(dialogView, true)
                .dismissListener {
                    // keep the entered values for the next time the dialog is shown
                    val phone = dialogView.tv_task_proposer_phone.text?.toString().orEmpty()
                    val remark = dialogView.tv_task_proposer_remark.text?.toString().orEmpty()
                    val adv = dialogView.tv_task_proposal_adv.text?.toString().orEmpty()
                    intent.putExtra(PROPOSAL_PHONE_KEY, phone)
                    intent.putExtra(PROPOSAL_REMARK_KEY, remark)
                    intent.putExtra(PROPOSAL_ADV_KEY, adv)
                }.show()
        }
    }

    @Suppress("LongMethod", "ComplexMethod")
    @SuppressLint("SetTextI18n")
    override fun <T> onSuccess(o: T?) {
        (o as? V2TaskDetailBean)?.let { bean ->
            pageInfo.checked = (bean.main?.is_license_re?.toIntOrNull() == 1)
            // Share data falls back to fixed texts when content or title is missing; the target
            // URL ends with the task's taid.
            pageInfo.shareBean?.text = bean.main?.content ?: "示例平台欢迎您"
            pageInfo.shareBean?.title = bean.main?.task_title ?: "示例平台"
            pageInfo.shareBean?.targetUrl =
                "https://m.portal.example/#/task/task-detail/${bean.main?.taid.orEmpty()}"
            pageInfo.shareBean?.image = bean.user?.head_img.orEmpty()

            // Tag codes are 1-based: "3" maps to taskTagOptions[2], while "0" or a non-numeric
            // code becomes index -1, getOrNull returns null and mapNotNull drops it.
            val tagList =
                bean.main?.task_tag?.mapNotNull { taskTagOptions.getOrNull(it.toIntOrNull()?.minus(1) ?: -1) }
                    ?: emptyList()
            tagHolder.setTags(tagList, arrayOf(com.velvonix.library.exts.getColor(R.color.c_367BB9)), -1)

            // The tag view is added only while it has no parent, so a repeated onSuccess does not
            // attach it twice.
            if (tagHolder.getView().parent == null) {
                ll_type_tag_container.addView(tagHolder.getView())
            }
            (findViewById<View>(R.id.detail_comment_info) as? TextView)?.text =
                "申请人数量 （${bean.application?.size ?: 0}）"
            tv_task_detail_title.text =
                bean.main?.task_title.orDefault("暂无")
            tv_task_detail_foundertype.text =
                bean.main?.foundertype.orEmpty()
            tv_task_detail_num.text =
                "悬赏编号: ${bean.main?.taid.orEmpty()}"
            // release_type is 1-based like the tags; if it is missing or out of range, the text is
            // set to null.
            tv_task_detail_is_pay.text =
                releaseTypeOptions.getOrNull(bean.main?.release_type?.toIntOrNull()?.minus(1) ?: -1)
            // pay_status and task_status are used as 0-based indices, unlike the fields above; the
            // two labels are joined by three spaces, and either one becomes empty when it cannot
            // be found.
            tv_task_detail_status.text =
                "${payStatusOptions.getOrNull(bean.main?.pay_status?.toIntOrNull() ?: -1) ?: ""}   " + (taskStatusOptions.getOrNull(
                    bean.main?.task_status?.toIntOrNull() ?: -1
                ) ?: "")
            tv_task_detail_time.text = bean.main?.update_time.orEmpty()
            tv_task_detail_collect_scan.text =
                "浏览:${bean.main?.browse}  收藏:${bean.main?.collection}"
            // With an empty or zero price the number is hidden and the unit text shows the
            // "negotiable" label instead of the currency.
            if (bean.main?.task_price.isEmpty2() || (bean.main?.task_price ?: 0) == 0) {
                tv_task_detail_money.visibility = View.GONE
                tv_task_detail_money_unit.text = "面议"
            } else {
                tv_task_detail_money.visibility = View.VISIBLE
                tv_task_detail_money.text =
                    "${bean.main?.task_price ?: 0}"
                tv_task_detail_money_unit.text = "元"
            }
            tv_task_detail_advanced_money.text = "${bean.main?.paid.orEmpty()}元"
            tv_task_detail_term_validity.text =
                "${bean.main?.validity_time.orEmpty()}天"
            tv_task_detail_pay_time.text = "${bean.main?.payment_time.orEmpty()}天"
            tv_task_detail_area_content.text =
                "${bean.main?.province.orEmpty()}${bean.main?.city.orEmpty()}${bean.main?.area.orEmpty()}${bean.main?.address.orEmpty()}"
            // Each type code maps 1-based; unknown codes become empty strings, so ["1","x"] gives
            // the first option followed by a trailing comma.
            tv_task_detail_entrust_content.text =
                bean.main?.task_type?.map {
                    taskTypeOptions.getOrNull(it?.toIntOrNull()?.minus(1) ?: -1)
                }
                    ?.joinToString(",") { it.orEmpty() }
            // When isEnabled2() is false, only the first seven characters of the phone are shown,
            // followed by four asterisks; an 11-digit number loses its last four digits.
            tv_task_detail_phone_content.text =
                if (!isEnabled2()) {
                    bean.user?.phone?.take(7)?.let {
                        it + "****"
                    }
                } else {
                    bean.user?.phone
                }
            tv_task_detail_descripe_content.text =
                bean.main?.content.orEmpty()
            // The list is missing after the first load or after onFailure detached it. Clearing
            // the container first removes the empty layout left there by onFailure, and the list
            // and empty layout are then re-added in that order.
            if (recommendAdapter.rvView.parent == null) {
                ll_task_detail_like_container.removeAllViews()
                ll_task_detail_like_container.addView(recommendAdapter.rvView)
                ll_task_detail_like_container.addView(emptyLayout)
                recommendAdapter.setupRecyclerView()
            }

            if (applicationAdapter.rvView.parent == null) {
                commentContainer.removeAllViews()
                commentContainer.addView(applicationAdapter.rvView)
            }

            // Header views go in once: the highQualityHolder view at position 0 and a 1-pixel
            // divider at position 1; later reloads only replace the list data.
            if (recommendAdapter.adapter.headerLayoutCount <= 0) {
                recommendAdapter.adapter.addHeaderView(highQualityHolder.rootView, 0)
                recommendAdapter.adapter.addHeaderView(
                    View(
                        asBaseActivity(), null,
                        R.style.DividerLine_Horizontal
                    ).apply {
                        minimumHeight = 1
                        setBackgroundColor(com.velvonix.library.exts.getColor(R.color.main_footer_divider))
                    }, 1)
            }
            recommendAdapter.adapter.setList(
                bean.recommend?.list
                    ?: emptyList()
            )
            recommendAdapter.adapter.notifyDataSetChanged()

            // After data arrives, the empty layout is set to type 7, overriding the state set in
            // hideLoading or onFailure.
            emptyLayout.setErrorType(7)
            val applications = bean.application ?: emptyList()
            // The separator above the applications is shown only when at least one application
            // exists.
            findViewById<View>(R.id.view_speratator)?.visibility =
                if (applications.isEmpty()) View.GONE else View.VISIBLE
            applicationAdapter.createAdapter().setList(applications)
            applicationAdapter.createAdapter().notifyDataSetChanged()
            applicationAdapter.createAdapter().loadMoreModule.loadMoreComplete()

            bindBottomBar(bean)

            // On one's own task the recommendation area is hidden.
            if (bean.main?.userid == userData.account?.user?.id) {
                ll_task_detail_like_container.visibility = View.GONE
            }
            // The publisher id is stored as an intent extra under "task:info:userid".
            intent.putExtra("task:info:userid", bean.main?.userid)
        }
    }

    // Switches the empty layout to its error state and detaches both lists. The next onSuccess
    // sees that they have no parent and attaches them again.
    override fun onFailure(e: Throwable?) {
        emptyLayout.setViewOriention(1)
        emptyLayout.setErrorType(1)
        ll_task_detail_like_container.removeView(recommendAdapter.rvView)
        commentContainer.removeView(applicationAdapter.rvView)
    }

    // The base class gets the swipe-to-refresh view from the layout through this property.
    override val refreshLayout: SwipeRefreshLayout?
        get() = swipeRefresh

    // Sets the title from the repository and shows a zero applicant count until data arrives.
    override fun initToolbar() {
        super.initToolbar()
        tv_task_detail_head.text = "${getRepository().title}详情"
        (findViewById<View>(R.id.detail_comment_info) as? TextView)?.text = "申请人数量 （0） "
        // The position is checked against the data size before the item is cast to TaskNewBean and
        // its dataVo is opened in a new detail screen.
        recommendAdapter.adapter.setOnItemClickListener { adapter, _, i ->
            if (i > -1 && i < adapter.data.size) {
                val taskBean = adapter.data.get(i) as TaskNewBean
                BaseDetailActivity.launch(this, taskBean.dataVo)
            }
        }
        Logger.log("emptyView ${applicationAdapter.createAdapter().emptyLayout}")
    }

    // Removes the saved proposal drafts, so the next form starts from the account phone and empty
    // fields.
    override fun resetList() {
        intent.removeExtra(PROPOSAL_PHONE_KEY)
        intent.removeExtra(PROPOSAL_REMARK_KEY)
        intent.removeExtra(PROPOSAL_ADV_KEY)
    }

    // Once loading ends, the empty layout goes back to orientation 0 and type 2; a later onSuccess
    // or onFailure sets its type again.
    override fun hideLoading() {
        super.hideLoading()
        emptyLayout.setViewOriention(0)
        emptyLayout.setErrorType(2)
    }

    // The presenter is created here, with no arguments.
    override fun create2() =
        DutyTaskPresenter()

    override fun setCurrentOperation(op: IOperation) {
        super.setCurrentOperation(op)
    }

    // Intent extra keys under which the proposal form saves its phone, remark and extra text
    // between showings.
    companion object {
        const val PROPOSAL_PHONE_KEY = "task:proposal:phone"

        const val PROPOSAL_REMARK_KEY = "task:proposal:remark"

        const val PROPOSAL_ADV_KEY = "task:proposal:adv"
    }
}
