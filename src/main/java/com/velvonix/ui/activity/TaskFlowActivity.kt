/*
 * Shows one task's progress screen: a coloured status header, a task snapshot, applicant or
 * contact cards, and a row of action buttons, all filled in by the presenter through the
 * ApplyTaskContract view callbacks. The task id comes from the DataParamsVo extra and goes to
 * TaskFlowPresenter at creation. onSuccess caches derived values (title, promote status, a packed
 * licence/status number, account info) back into this activity's own intent, and showItems,
 * createContactView and onTaskActionClick read them later. Buttons call presenter.handleAction,
 * and onTaskActionClick routes by tag id to dialogs, fragments or presenter requests. Event-bus
 * subscriptions made in onCreate refresh the data or close the screen.
 */
package com.velvonix.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.velvonix.common.MvpActivity
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.getColor2
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.TaskFlowPresenter
import com.velvonix.mvp_new.bean.V2TaskDetailBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.mvp_new.bean.vo.HeadViewState
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.mvp_new.bean.vo.TaskInfo
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FacilitatorListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.fragment.PromoteItemFragment
import com.velvonix.ui.fragment.V2PayPushSelectFragment
import com.velvonix.ui.holder.TagFlowHolder
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.finishActivity
import com.velvonix.utils.inflate
import com.velvonix.utils.navigationConfig
import com.velvonix.v2.R
import app.mvp.contract.ApplyTaskContract
import app.event2.DeletePublishEvent
import app.event2.PayFinishedEvent
import app.event2.OpenTaskEvent
import app.event2.PublishPromoteEvent
import app.event2.ResetEvent
import app.event2.UpdatePublishEvent
import io.reactivex.schedulers.Schedulers
import app.model.UserInfo
import java.io.Serializable
import account.session.UserSession
import org.koin.core.component.inject
import java.util.concurrent.TimeUnit

/**
 * Acts as both the MVP host and its own ApplyTaskView, so the presenter built in createPresenter
 * reports back through the overrides below.
 */
class TaskFlowActivity : MvpActivity<ApplyTaskContract.ApplyTaskPresenter<ApplyTaskContract.ApplyTaskView>, ApplyTaskContract.ApplyTaskView>(), ApplyTaskContract.ApplyTaskView {


    /**
     * Read on first access; if the "key1" extra is absent, checkNotNull throws
     * IllegalStateException with the given message, so any first use of params fails instead of
     * working with a null id.
     */
    private val params: DataParamsVo by lazy {
        checkNotNull(
            intent.getParcelableExtra<DataParamsVo>("key1")
        ) {
            "must have task id"
        }
    }

    /**
     * Returns the last index stored by setTabIndex or showFragment, or -1 if neither has run yet.
     */
    override fun getItemCount(): Int {
        return currentIndex
    }


    companion object {

        /**
         * Puts vo under "key1" as a Parcelable and the fallback tags under "key2" as a
         * Serializable; showItems reads "key2" only when the licence code's hundreds digit is
         * outside 0 to 3.
         */
        fun start(
            context: Context,
            vo: DataParamsVo,
            fallbackActions: List<ResultAdapter.ObravioTag> = emptyList()
        ) {
            Logger.debug("start : $vo  ${fallbackActions.joinToString { it.name }}")
            context.startActivity(Intent(context, TaskFlowActivity::class.java).apply {
                putExtra("key1", vo as android.os.Parcelable)
                putExtra("key2", fallbackActions as Serializable)
            })
        }

        /**
         * These keys name intent extras that onSuccess writes on this activity's own intent and
         * later handlers read back, so they act as an in-memory cache for the current task.
         */
        private const val TITLE_KEY = "task:info:title"
        private const val LICENCE_KEY = "task:info:licence"
        private const val TUI_STATUS_KEY = "task:tui:status"
        private const val TUI_PROMOTE_KEY = "task:tui:promote"
        private const val ACCOUNT_INFO_KEY = "task:user:account:info"

    }

    /**
     * lazy receives these objects as initializers; the maps turn a header state into a colour
     * string for showHeader, and a state with no entry leaves the previous colour in place.
     */
    private val stateColors: ArrayMap<Int, String> by lazy(GreenStatusColors())
    private val stateTipColors: ArrayMap<Int, String> by lazy(BlueStatusColors())

    override fun createPresenter(): TaskFlowPresenter {
        // Builds the presenter from the task id, so a missing "key1" extra fails here at the
        // latest.
        return TaskFlowPresenter(params.id)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_task_flow
    }

    override fun setupWindow() {
    }

    /**
     * The snapshot click opens the loading dialog before launching the detail screen, and onResume
     * dismisses it on return. The contact-list listener set here only shows a toast; onSuccess
     * replaces it once task data has arrived.
     */
    private fun bindClickListeners() {
        findViewById<ConstraintLayout>(R.id.csl_task_snap_shot).setOnClickListener {
            showOperationLoading()
            BaseDetailActivity.launch(this, DataParamsVo(TaskListType, params.id), true)
        }


        findViewById<LinearLayout>(R.id.ll_task_contact_list).setOnClickListener {
            ToastUtils.showToast("请等待数据初始化")

        }
    }

    private var loadingDialog: MaterialDialog? = null

    private val userSession: UserSession by inject()

    /**
     * Each call builds and shows a new dialog and overwrites loadingDialog, so clearState
     * dismisses only the latest one.
     */
    override fun showOperationLoading(message: String) {
        loadingDialog = MaterialDialog.Builder(this.asBaseActivity())
            .content(message)
            .progress(true, 0)
            .cancelable(true)
            .show()
    }

    /**
     * Dismisses without clearing the field, so onResume's isShowing check sees false afterwards.
     */
    override fun clearState() {
        loadingDialog?.dismiss()
    }

    /**
     * Turns each TaskActor into a rounded, outlined pill-shaped button. Any other TaskAction
     * subtype maps to null and is dropped by mapNotNull, so the result can be shorter than the
     * input and keeps the input order.
     */
    private fun buildActionViews(
        list: List<TaskFlowPresenter.TaskAction>,
        click: (view: View, action: TaskFlowPresenter.TaskAction) -> Unit
    ): List<View> {
        return list.mapNotNull {
            when (it) {
                is TaskFlowPresenter.TaskActor -> {
                    TextView(this).apply {
                        text = it.title
                        gravity = Gravity.CENTER
                        // Actions flagged as imported get red text, all others grey; showItems
                        // sets the flag for fallback tags whose title contains its search text.
                        val color = if (it.imported) {
                            Color.parseColor("#c6391d")
                        } else {
                            Color.parseColor("#777777")
                        }
                        // Example: if material_16dp resolves to 48px, vertical padding is 12,
                        // minWidth 192, minHeight 96 and the corner radius 48.
                        val padding = (resources.getDimension(R.dimen.material_16dp)).toInt()

                        val verticalPadding = padding / 4
                        minWidth = padding * 4
                        minHeight = padding * 2
                        setPadding(
                            padding,
                            verticalPadding,
                            padding,
                            verticalPadding
                        )
                        setTextColor(color)
                        background = GradientDrawable().apply {
                            // The stroke width is a raw pixel value, so it stays one pixel on
                            // every screen density.
                            setStroke(1, Color.parseColor("#cccccc"))
                            cornerRadius = padding.toFloat()
                        }


                        // The callback receives the tapped view and this action, which lets one
                        // handler serve every button.
                        setOnClickListener { view -> click(view, it) }
                    }
                }

                else -> null
            }
        }
    }

    /**
     * Gives a square gap of material_8dp pixels, so it works between children of vertical and
     * horizontal containers alike.
     */
    private fun createSpacer(): Space {
        return Space(this).apply {
            val m = resources.getDimensionPixelSize(R.dimen.material_8dp)
            minimumWidth = m
            minimumHeight = m
        }
    }

    /**
     * With isPublisher true, chat and call target the applicant's user_id and phone from data.
     * With false, they target the task owner account that onSuccess cached under ACCOUNT_INFO_KEY.
     * Before onSuccess that account is null, so the chat tap does nothing and callPhones receives
     * an empty list.
     */
    private fun createContactView(
        data: V2TaskDetailBean.ApplicationBean,
        isPublisher: Boolean
    ): View {
        val account =
            intent.getSerializableExtra(ACCOUNT_INFO_KEY) as? UserInfo


        return inflate(R.layout.layout_task_app_contact_item).apply {
            findViewById<TextView>(R.id.tv_task_connect_service_online)
                .setOnClickListener {
                    if (isPublisher) {
                        SessionHelper.startP2PSession(
                            this@TaskFlowActivity.asBaseActivity(), data.user_id
                        )
                    } else {
                        account?.id?.let {
                            SessionHelper.startP2PSession(
                                this@TaskFlowActivity.asBaseActivity(), it
                            )
                        }
                    }
                }
            findViewById<TextView>(R.id.tv_task_connect_service_phone)
                .setOnClickListener {
                    if (isPublisher) {
                        callPhones(
                            listOfNotNull(data.phone)
                        )

                    } else {
                        callPhones(
                            listOfNotNull(account?.phone)
                        )
                    }
                }
        }
    }


    private fun createApplicantView(data: V2TaskDetailBean.ApplicationBean): View {
        return inflate(R.layout.layout_task_app_item).apply {
            Glide.with(this@TaskFlowActivity).load(data.phone)
                .placeholder(R.drawable.ic_place_holder_new)
                .into(findViewById<ImageView>(R.id.iv_app_service_avatar))
            findViewById<TextView>(R.id.iv_app_service_title).text = data.user_name
            // ser_type is split on commas into separate tags; for example "3,5" yields two tags,
            // both in the same red.
            data.ser_type?.split(",")?.let {
                findViewById<FrameLayout>(R.id.fr_app_service_tag).addView(
                    TagFlowHolder(this@TaskFlowActivity.asBaseActivity()).apply {
                        setTags(
                            it, arrayOf(Color.parseColor("#C6391D"))
                        )
                    }.getView()
                )
            }

            findViewById<TextView>(R.id.iv_app_service_location).text = data.address
            findViewById<TextView>(R.id.tv_apply_remark_content).text = data.remark
            findViewById<TextView>(R.id.tv_apply_advantage_content).text = data.application

            // Tapping the card opens the applicant's detail: an exact ser_type of "9" chooses
            // FacilitatorListType, any other value (including "9,3") FacilitatorDataType. ser_id!!
            // throws if the id is null at tap time.
            setOnClickListener {
                this@TaskFlowActivity.showOperationLoading()
                BaseDetailActivity.launch(
                    this@TaskFlowActivity.asBaseActivity(),
                    DataParamsVo(
                        if (data.ser_type == "9") {
                            FacilitatorListType
                        } else {
                            FacilitatorDataType
                        }, data.ser_id!!
                    )
                )
            }
        }
    }

    /**
     * Carries the tag's id into the actor, which lets onTaskActionClick match tasker.id against
     * ObravioTag ids.
     */
    private fun toTaskActor(tag: ResultAdapter.ObravioTag): TaskFlowPresenter.TaskActor {
        return TaskFlowPresenter.TaskActor(tag.id, tag.name)
    }


    /**
     * The status parameter is stored under "key1" of the bundle; showApplyInfo passes its index
     * argument here. An empty list only shows a toast and launches nothing.
     */
    private fun startApplicantList(
        data: List<V2TaskDetailBean.ApplicationBean>,
        status: Int,
        promoteBean: PromoteBean?
    ) {
        Logger.debug("${findViewById<TextView>(R.id.tv_task_head_action)} on click")
        if (data.isEmpty2()) {
            ToastUtils.showToast("没有申请人")
        } else {
            val bundle = Bundle()
            bundle.putInt("key1", status)
            bundle.putSerializable("key2", promoteBean)
            TaskAcceptActivity.launch(
                this.asBaseActivity(),
                data,
                bundle
            )
        }
    }

    /**
     * Written only through setTabIndex; -1 means no tab or fragment index has been set yet.
     */
    private var currentIndex = -1


    @SuppressLint("SwitchIntDef")
    override fun showApplyInfo(
        status: Int,
        data: List<V2TaskDetailBean.ApplicationBean>,
        index: Int,
        promoteBean: PromoteBean?
    ) {
        Logger.debug("showApplyInfo $status $data")

        // The application with status "1" is treated as the chosen one; if none has it, the
        // contact list is hidden and the non-zero status branch shows nothing.
        val publishedApp = data.firstOrNull { it.status == "1" }
        // When there is no chosen application and no current user, both sides are null and this
        // check is true.
        val isAppPublisher = publishedApp?.user_id == userSession.account.currentUser()?.id

        // The header "view all" action shows only for status 0 with at least one application.
        findViewById<TextView>(R.id.tv_task_head_action).visibility =
            if (status == 0 && data.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.ll_task_app_container).removeAllViews()

        findViewById<LinearLayout>(R.id.ll_task_contact_list).visibility =
            if (publishedApp == null) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // For status 0, a current user who is the chosen applicant returns right after the
        // container was cleared, leaving it empty. Otherwise the title shows the total count, at
        // most two cards are added, each followed by a spacer, then a "view all" row. Example: 5
        // applications give a count of 5, two cards and the row.
        if (status == 0) {
            if (isAppPublisher) return
            findViewById<TextView>(R.id.tv_task_app_head_title).text = "申请人 （${data.size}）"

            findViewById<TextView>(R.id.tv_task_head_action).setOnClickListener {
                startApplicantList(data, index, promoteBean)
            }

            findViewById<LinearLayout>(R.id.ll_task_app_container).removeAllViews()

            for (i in data.take(2)) {
                findViewById<LinearLayout>(R.id.ll_task_app_container).addView(
                    createApplicantView(i)
                )
                findViewById<LinearLayout>(R.id.ll_task_app_container).addView(createSpacer())
            }
            if (data.isNotEmpty()) {
                val group: ViewGroup = findViewById<LinearLayout>(R.id.ll_task_app_container)
                group.addView(TextView(this.asBaseActivity()).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(
                        0,
                        resources.getDimension(R.dimen.material_8dp).toInt(),
                        0,
                        resources.getDimension(R.dimen.material_8dp).toInt()
                    )
                    text = "查看全部申请人"
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.material_16sp).toFloat()
                    )
                    gravity = Gravity.CENTER
                    setTextColor(Color.parseColor("#777777"))
                    setOnClickListener { startApplicantList(data, index, promoteBean) }
                })
                findViewById<LinearLayout>(R.id.ll_task_app_container).addView(createSpacer())
            }

        } else {
            // For other statuses, the applicant who was chosen sees only a contact card aimed at
            // the task owner, with the list header hidden; anyone else sees the chosen applicant's
            // card and a contact card aimed at that applicant.
            publishedApp ?: return
            if (isAppPublisher) {
                findViewById<LinearLayout>(R.id.ll_task_app_container).removeAllViews()
                findViewById<LinearLayout>(R.id.ll_task_app_container).addView(createSpacer())
                findViewById<LinearLayout>(R.id.ll_task_app_container).addView(
                    createContactView(
                        publishedApp,
                        false
                    )
                )
                findViewById<LinearLayout>(R.id.ll_task_app_head).visibility =
                    View.GONE
            } else {
                findViewById<TextView>(R.id.tv_task_app_head_title).text = "接悬赏服务商"
                findViewById<LinearLayout>(R.id.ll_task_app_container).removeAllViews()
                findViewById<LinearLayout>(R.id.ll_task_app_container).addView(
                    createApplicantView(publishedApp)
                )
                findViewById<LinearLayout>(R.id.ll_task_app_container).addView(
                    createContactView(publishedApp, true)
                )
                findViewById<LinearLayout>(R.id.ll_task_app_container).addView(createSpacer())
            }

        }
    }

    override fun showHeader(data: HeadViewState) {

        // Colours change only for states that have an entry in the maps; otherwise the previous
        // colours stay.
        stateColors[data.state]?.let {
            findViewById<View>(R.id.v_head_state_bg).setBackgroundColor(Color.parseColor(it))
        }
        stateTipColors[data.state]?.let {
            findViewById<TextView>(R.id.tv_head_task_state_tip).setTextColor(Color.parseColor(it))
        }
        findViewById<TextView>(R.id.tv_head_task_state).text = data.infoTitle
        findViewById<TextView>(R.id.tv_head_task_state_tip).text = data.tip

        // The tip is hidden when empty and shown again when a later call has text.
        if (data.tip.isEmpty2()) {
            findViewById<TextView>(R.id.tv_head_task_state_tip).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_head_task_state_tip).visibility = View.VISIBLE
        }

        Glide.with(this).load(data.tipImg).into(findViewById<ImageView>(R.id.iv_head_state_icon))
        // The list is built again on each call. getOrNull gives null for an out-of-range paytip,
        // such as -1 or a value at or above the list size, which leaves the pay text empty.
        val payTips: List<String> by lazy(PaymentStatusList())
        findViewById<TextView>(R.id.tv_head_state_pay_content).text =
            payTips.getOrNull(data.paytip)
    }


    /**
     * Splits off the first TaskMessage, then picks one of four layouts: buttons only,
     * right-aligned and reversed; nothing at all, using the fallback derived from the licence
     * code; message plus centred buttons in the given order; or message only, shown as one
     * ellipsized line inside the container.
     */
    override fun showItems(taskId: Int, actions: List<TaskFlowPresenter.TaskAction>) {
        Logger.debug("showTaskAction : taskId : $taskId  , actions $actions")
        val message =
            actions.firstOrNull { it is TaskFlowPresenter.TaskMessage }
        // minus removes only the first occurrence of the message, and filterNotNull keeps the list
        // non-null when message is null.
        val otherMe = actions.minus(message).filterNotNull()


        // Every button built by this call shares this callback, which forwards the action with
        // this taskId to the presenter.
        val onSubmit: (View, TaskFlowPresenter.TaskAction) -> Unit = { _, task ->
            presenter?.handleAction(taskId, task)
        }


        // Shown and cleared first so repeated calls never stack old buttons; the fallback branch
        // hides the container again when it finds nothing.
        findViewById<LinearLayout>(R.id.ll_task_process_container).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_task_process_container).removeAllViews()

        if (message == null) {

            findViewById<TextView>(R.id.tv_task_process_message).visibility = View.GONE


            if (otherMe.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.ll_task_process_container).gravity =
                    Gravity.RIGHT or Gravity.CENTER_VERTICAL

                buildActionViews(otherMe, onSubmit).reversed().forEach {
                    findViewById<LinearLayout>(R.id.ll_task_process_container).addView(
                        createSpacer()
                    )
                    findViewById<LinearLayout>(R.id.ll_task_process_container).addView(it)
                    findViewById<LinearLayout>(R.id.ll_task_process_container).addView(
                        createSpacer()
                    )
                }
            } else {
                // digits: hundreds = licence flag, tens = task status, units = pay status
                val licence = intent.getIntExtra(
                    LICENCE_KEY, 0
                )

                // Example: a stored 143 gives a = 1 and t = 4; the units digit is not used here.
                // Before onSuccess the default 0 gives a = 0, t = 0.
                val a = licence / 100

                val t = (licence % 100) / 10

                // Hundreds digits 1, 0 and 2 share the same table keyed by t; 3 ignores t; any
                // other value uses the "key2" list passed to start. Because onSuccess adds
                // taskStatus times 10 without a cap, taskStatus 12 with isLicense 1 and payStatus
                // 0 stores 220, which reads as a = 2, t = 2.
                val fff: List<ResultAdapter.ObravioTag> = when (a) {
                    1 -> {
                        when (t) {
                            0 -> listOf(
                                ResultAdapter.ObravioTag.CallProvider,
                                ResultAdapter.ObravioTag.OpenBid,
                                ResultAdapter.ObravioTag.Delete,
                            )
                            2, 3 -> listOf(
                                ResultAdapter.ObravioTag.Delete
                            )
                            4 -> listOf(
                                ResultAdapter.ObravioTag.ContactProvider,
                                ResultAdapter.ObravioTag.Delete,
                            )
                            else -> emptyList()
                        }
                    }
                    3 -> {
                        listOf(
                            ResultAdapter.ObravioTag.GiveUpBid,
                            ResultAdapter.ObravioTag.Delete,
                        )
                    }
                    0, 2 -> {
                        when (t) {
                            0 -> listOf(
                                ResultAdapter.ObravioTag.CallProvider,
                                ResultAdapter.ObravioTag.OpenBid,
                                ResultAdapter.ObravioTag.Delete,
                            )
                            2, 3 -> listOf(
                                ResultAdapter.ObravioTag.Delete
                            )
                            4 -> listOf(
                                ResultAdapter.ObravioTag.ContactProvider,
                                ResultAdapter.ObravioTag.Delete,
                            )
                            else -> emptyList()
                        }
                    }
                    else -> {
                        // The cast checks only that the extra is a List; anything else, or no
                        // extra, gives an empty list.
                        intent.getSerializableExtra("key2") as? List<ResultAdapter.ObravioTag>
                            ?: emptyList()
                    }
                }

                // With no fallback tags, the container is hidden again and the case is logged.
                if (fff.isEmpty()) {
                    Logger.info("showTaskAction : 没有操作项目和提示信息,请检查")
                    findViewById<LinearLayout>(R.id.ll_task_process_container).visibility =
                        View.GONE
                } else {
                    // Reversed here and not reversed again in buildActionViews, so the
                    // left-to-right order is the opposite of the table order; a = 0, t = 0 shows
                    // Delete, OpenBid, CallProvider. This branch does not set gravity, so the
                    // container keeps the gravity from any earlier call.
                    val li = fff.reversed().map { toTaskActor(it) }.map {
                        if (it.title.contains("推广")) {
                            it.imported = true
                        }
                        it
                    }

                    buildActionViews(li, onSubmit).forEach {

                        findViewById<LinearLayout>(R.id.ll_task_process_container).addView(
                            createSpacer()
                        )
                        findViewById<LinearLayout>(R.id.ll_task_process_container).addView(it)
                        findViewById<LinearLayout>(R.id.ll_task_process_container).addView(
                            createSpacer()
                        )
                    }
                }
            }


        } else {

            // With a message and buttons, the message sits above the centred buttons, which keep
            // their given order.
            if (otherMe.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_task_process_message).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_task_process_message).text = message.title

                findViewById<LinearLayout>(R.id.ll_task_process_container).gravity =
                    Gravity.CENTER

                buildActionViews(otherMe, onSubmit).forEach {

                    findViewById<LinearLayout>(R.id.ll_task_process_container).addView(
                        createSpacer()
                    )
                    findViewById<LinearLayout>(R.id.ll_task_process_container).addView(it)
                    findViewById<LinearLayout>(R.id.ll_task_process_container).addView(
                        createSpacer()
                    )
                }

            } else {
                // With only a message, its title appears inside the container instead of the
                // separate message view.
                findViewById<TextView>(R.id.tv_task_process_message).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_task_process_container).gravity =
                    Gravity.CENTER


                findViewById<LinearLayout>(R.id.ll_task_process_container).addView(TextView(this).apply {
                    text = message.title
                    setLines(1)
                    setSingleLine(true)
                    ellipsize = TextUtils.TruncateAt.END
                })
            }
        }

    }

    /**
     * The title falls back to an empty string before onSuccess has cached one. Putting days into
     * the fragment tag gives calls with different days separate tags.
     */
    override fun showLastPay(days: Int, needLastPay: String) {
        EntrustDetailActivity.LastPay.newInstance(
            PromoteBean(
                params.id,
                intent?.extras?.getString(TITLE_KEY) ?: "", needLastPay
            )
        ).show(supportFragmentManager, "getLastPayFragment#$days")

    }

    override fun onTaskActionClick(tasker: TaskFlowPresenter.TaskAction) {
        // The status extra is read as a String; if onSuccess stored a non-String value or nothing,
        // getStringExtra yields null and status becomes 0.
        val status = intent.getStringExtra(TUI_STATUS_KEY)?.toIntOrNull() ?: 0
        val title = intent.getStringExtra(TITLE_KEY) ?: ""

        when (tasker.id) {

            // Status 1 only shows a toast. Otherwise the pay-push selector opens, and only a
            // dismiss result of 1 opens the promote fragment for this task id and title.
            ResultAdapter.ObravioTag.Promote.id -> {
                if (status == 1) {
                    ToastUtils.showToast("已经在推广中")
                } else {
                    V2PayPushSelectFragment.newInstance(
                        false, true,
                        false, null, null
                    ).setDismissCallback { _, result ->
                        if (result == 1) {

                            PromoteItemFragment.newInstance(
                                TaskListType,
                                PromoteBean(
                                    params.id,
                                    title
                                )
                            )
                                .show(
                                    supportFragmentManager, "promote"
                                )

                        }
                    }.show(supportFragmentManager, "V2PayPushSelectFragment")
                }
            }
            // OpenBid and GiveUpBid both go to the presenter's enableTip with the task id.
            ResultAdapter.ObravioTag.OpenBid.id -> {
                presenter?.enableTip(params.id)
            }
            // The confirm text depends on whether the task is being promoted (status 1). The
            // positive button asks the presenter to delete; the screen itself closes when a
            // matching DeletePublishEvent arrives.
            ResultAdapter.ObravioTag.Delete.id -> {
                val content = if (status == 1) {
                    "信息正在推广中，如果删除,推广费用不会退还,您是否确定还要删除?"
                } else {
                    "确定要删除吗?删除后无法恢复!"
                }
                MaterialDialog.Builder(this.asBaseActivity())
                    .title("确定删除?")
                    .content(content)
                    .positiveText("确定")
                    .negativeText("取消")
                    .negativeColor(getColor2(R.color.secondaryText))
                    .titleGravity(GravityEnum.CENTER)
                    .contentGravity(GravityEnum.CENTER)
                    .buttonsGravity(GravityEnum.CENTER)
                    .onPositive { _, _ ->
                        presenter?.deleteTask(params.id)
                    }
                    .onNegative { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
            ResultAdapter.ObravioTag.GiveUpBid.id -> {
                presenter?.enableTip(params.id)
            }
            ResultAdapter.ObravioTag.CallProvider.id -> {
                presenter?.callProvider(params.id)
            }

            ResultAdapter.ObravioTag.ContactProvider.id -> {
                presenter?.contactProvider(params.id)
            }

            else -> {
                Logger.info("没有可以处理的操作 for $tasker")
            }
        }
    }

    /**
     * Only a V2TaskDetailBean is handled; other data types are ignored.
     */
    override fun <T> onSuccess(data: T?) {
        (data as? V2TaskDetailBean)?.apply {
            intent.putExtra(
                ACCOUNT_INFO_KEY,
                UserInfo(this.main?.userid, this.user?.phone)
            )
            intent.putExtra(TITLE_KEY, this.main?.task_title)
            intent.putExtra(TUI_STATUS_KEY, this.main?.tui_paystatus)
            intent.putExtra(
                TUI_PROMOTE_KEY,
                PromoteBean(params.id, this.main?.task_title ?: "")
            )

            // Packs three clamped values as licence times 100, plus task status times 10, plus pay
            // status. Example: isLicense 1, taskStatus 4, payStatus 2 store 142; a negative
            // taskStatus counts as 0.
            intent.putExtra(
                LICENCE_KEY,
                kotlin.math.max(0, this.main?.isLicense ?: 0)
                    .times(100).let {
                        it + kotlin.math.max(0, this.main?.taskStatus ?: 0)
                            .times(10)
                    }.let {
                        it + kotlin.math.max(0, this.main?.payStatus ?: 0)
                    }
            )

            // Replaces the placeholder listener from bindClickListeners with one bound to this
            // bean; a later onSuccess replaces it again. Without a chosen application it shows a
            // toast. A run_id that is missing or not an integer makes checkNotNull throw
            // IllegalStateException on tap.
            findViewById<LinearLayout>(R.id.ll_task_contact_list).setOnClickListener {
                val app = this.application?.find { it.status == "1" }
                if (app == null) {
                    ToastUtils.showToast("请先审核")
                    return@setOnClickListener
                }
                val runId = checkNotNull(this.run?.run_id?.toIntOrNull()) {
                    "任务进行了,怎么没有id?"
                }
                RunTaskListActivity.start(this@TaskFlowActivity, runId)
            }


        }
    }

    override fun showTaskInfo(taskInfo: TaskInfo) {

        findViewById<TextView>(R.id.tv_snap_task_title).text = taskInfo.title
        // INVISIBLE keeps the tag row's space in the layout, so the snapshot height does not
        // change when tags are empty.
        findViewById<LinearLayout>(R.id.ll_type_tag_container).visibility =
            if (taskInfo.tags.isEmpty()) View.INVISIBLE else View.VISIBLE

        // Only the first two tags are shown; with a single tag the founder field keeps whatever
        // text it had before.
        taskInfo.tags.forEachIndexed { index, type ->
            if (index == 0) {
                findViewById<TextView>(R.id.tv_snap_task_type).text = type
            }
            if (index == 1) {
                findViewById<TextView>(R.id.tv_snap_task_founder).text = type
            }
        }

        // Builds the price as a label, a line break, two spaces, the amount, and a unit suffix.
        val p = SpannableStringBuilder("赏金").append(System.getProperty("line.separator"))
            .append("  ")

        // Both spans cover the whole amount, from 0 to its length; for "200" that is 0 to 3, shown
        // in orange at 1.6 times the size.
        p.append(SpannableString(taskInfo.money).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF6600")),
                0,
                taskInfo.money.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(1.6f),
                0,
                taskInfo.money.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }).append(" 元")
        findViewById<TextView>(R.id.tv_snap_task_price).text = p
    }

    override fun hideLoading() {
        findViewById<SwipeRefreshLayout>(R.id.sr_refresh)?.apply {
            // This return leaves hideLoading while a refresh is already running. The super call
            // runs only when the layout has no refresh view.
            if (isRefreshing) return
            post {
                // The posted block moves the spinner 24dp down from the top before setting it
                // refreshing.
                setProgressViewOffset(false, 0, ScreenUtils.dpToPx(24f))
                isRefreshing = true
            }
        } ?: super.hideLoading()
    }

    override fun showLoading() {
        // post returns a non-null Boolean, so super.showLoading runs only when the refresh view is
        // absent.
        findViewById<SwipeRefreshLayout>(R.id.sr_refresh)?.post {
            findViewById<SwipeRefreshLayout>(R.id.sr_refresh).isRefreshing = false
        } ?: super.showLoading()
    }

    /**
     * The caller's handler runs when the pay text in the header is tapped.
     */
    override fun setClickListener(click: (View) -> Unit) {
        findViewById<TextView>(R.id.tv_head_state_pay_content).setOnClickListener { click(it) }
    }

    override fun setTabIndex(index: Int) {
        currentIndex = index
    }


    /**
     * Records the index before showing. The tag joins the index and class name, so the same
     * fragment class shown at two indexes gets distinct tags.
     */
    override fun showFragment(index: Int, fragment: DialogFragment) {
        setTabIndex(index)
        fragment.show(supportFragmentManager, "${index}_${fragment.javaClass.name}")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBar(R.id.main_toolbar, navigationConfig())

        // The safe call skips refresh setup when the layout has no refresh view; a pull to refresh
        // reloads everything through the presenter.
        findViewById<SwipeRefreshLayout>(R.id.sr_refresh)?.apply {
            setColorSchemeColors(*resources.getIntArray(R.array.swipeRefreshColors))
            setOnRefreshListener { presenter?.refreshAll() }
        }
        findViewById<TextView>(R.id.tv_task_flow_head).text = "任务详情"

        // Subscriptions and listeners are set up only after super.onCreate.
        subscribeEvents()

        bindClickListeners()
    }


    override fun onResume() {
        super.onResume()
        // Dismisses a dialog from showOperationLoading that is still open when the screen returns.
        if (loadingDialog?.isShowing == true) clearState()
    }


    /**
     * Every subscription is collected in disposables(). Payment-finished events refresh without
     * any filter, while the other event types are filtered first.
     */
    private fun subscribeEvents() {

        EventBus.toFlowable2(PayFinishedEvent::class.java)
            .subscribe {
                presenter?.refreshAll()
            }.addTo(disposables())

        // debounce turns a burst of resets within 600 ms into a single refresh 600 ms after the
        // last one.
        EventBus.toFlowable2(ResetEvent::class.java).debounce(600, TimeUnit.MILLISECONDS)
            .doOnNext {
                presenter?.refreshAll()
            }
            .subscribeWith(SimpleSubscriber())
            .addTo(disposables())

        // Only open events whose key equals this task id trigger a refresh.
        EventBus.toFlowable2(OpenTaskEvent::class.java).subscribeOn(Schedulers.io())
            .filter {
                it.key == params.id
            }.subscribeWith(object : SimpleSubscriber<OpenTaskEvent>() {
                override fun onNext(t: OpenTaskEvent) {
                    super.onNext(t)
                    presenter?.refreshAll()
                }
            }).addTo(disposables())


        EventBus.toFlowable2(DeletePublishEvent::class.java).filter {
            // The key must start with the task list type's url and contain the id as a substring,
            // so a key holding "123" also matches id "12".
            it.key.startsWith(TaskListType.extra.url) && it.key.contains(params.id)
        }.doOnNext {
            Logger.debug("$TaskListType -> DeletePublishEvent : $it ")
            ToastUtils.showToast("任务已删除")
            this.finishActivity()
        }.subscribeWith(SimpleSubscriber()).addTo(disposables())

        // The function object built by CurrentUserFilter decides which update events trigger a
        // refresh.
        EventBus.toFlowable2(UpdatePublishEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter { CurrentUserFilter()(it) }.subscribeWith(
                object : SimpleSubscriber<UpdatePublishEvent>() {
                    override fun onNext(t: UpdatePublishEvent) {
                        super.onNext(t)
                        presenter?.refreshAll()
                    }

                }
            )
            .addTo(disposables())

        // The function object built by PrefixMatchFilter decides which promote events trigger a
        // refresh.
        EventBus.toFlowable2(PublishPromoteEvent::class.java).filter {
            PrefixMatchFilter()(it)
        }.doOnNext {
            presenter?.refreshAll()
        }.subscribeWith(SimpleSubscriber())
            .addTo(disposables())
    }

}
