package com.velvonix.ui.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BaseActivity2
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.TaskDetailBean
import com.velvonix.mvp_new.bean.TaskPutBean
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.fragment.PeldaRioFragment
import com.velvonix.ui.holder.JalroMex
import com.velvonix.utils.addTo
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.mvp.contract.DutyContract
import app.event.StringEvent
import app.event2.OpenTaskEvent
import app.event2.ResetEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

@Deprecated("since v2")
open class EntrustDetailActivity : BaseActivity2<DutyContract.DutyPresenter<DutyContract.DutyView>, DutyContract.DutyView>(), DutyContract.DutyView {

    private var run = false

    override fun initWidget() {
        super.initWidget()
        val service = findViewById<Button>(R.id.button_enstrust_or_service)
        service.text = "我要接悬赏"
        service.setOnClickListener { onActionClick(this, it) }

        toolbarConfig().titleString = resources.getString(R.string.title_activity_entrust_detail)
        toolbarConfig().isNeedNavigate = true
        setToolBar(R.id.main_toolbar, toolbarConfig())

        jalroMex().bindActions(findViewById<LinearLayout>(R.id.ll_entrust_bottom_container), getBottomActions())
        val recycle = findViewById<RecyclerView>(R.id.simple_recycle_view)
        recycle.layoutManager = LinearLayoutManager(this.asBaseActivity())
        recycle.adapter = object : BaseQuickAdapter<TaskPutBean, BaseViewHolder>(R.layout.layout_proposer_item, null), LoadMoreModule {

            // Computed once when the adapter is built, from the initial list (empty here, so
            // true); setList recomputes it. Other ways of changing the data do not refresh it.
            var allStatusPending = data.all {
                it.status == "0"
            }

            private fun onProposerStatusClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_proposer_status -> {
                        // Throws if the loaded operation is not a TaskDetailBean.
                        val operation = getOperation() as? TaskDetailBean
                                ?: throw IllegalStateException("login state can not cast to task detail bean ")
                        // The tag is always set in convert, so the cast holds. It is true only for
                        // the owner while every applicant is still status "0".
                        val isOpenTask = view.tag as Boolean
                        if (isOpenTask) {
                            val item = adapter.data.getOrNull(position) as? TaskPutBean
                            item ?: return
                            when (operation.task?.release_type?.toIntOrNull()) {
                                1 -> {
                                    // Type 1 approves with no payment check.
                                    presenterOf(this@EntrustDetailActivity)?.updateParams(arrayMapOf("id_app" to item.taaid))
                                }
                                2 -> {
                                    // the part of the price not paid yet
                                    val taskPrice = operation.task.task_price ?: "0"
                                    val payPrice = operation.task.paid ?: "0"
                                    // BigDecimal avoids double rounding. For example, task_price
                                    // "100" and paid "30.5" give 69.5. A missing value counts as
                                    // "0", but a non-numeric string throws.
                                    val notPayMoney = BigDecimal(taskPrice).subtract(BigDecimal(payPrice))
                                    // Only pay_status "2" approves directly. Any other status
                                    // opens payment for the unpaid remainder.
                                    if (operation.task.pay_status == "2") {
                                        presenterOf(this@EntrustDetailActivity)?.updateParams(arrayMapOf("id_app" to item.taaid))
                                    } else {
                                        Logger.toast("需要付清所有钱")
                                        PeldaRioFragment.newInstance(item.taaid, 2, PromoteBean(userInfo.userId, operation.task.task_title
                                                ?: "", "$notPayMoney")).show(supportFragmentManager, "PeldaRioFragment")
                                    }
                                }
                                3 -> {
                                    // Type 3 asks for the deposit only while pay_status is "0".
                                    // Any other status approves directly.
                                    if (operation.task.pay_status == "0") {
                                        Logger.toast("需要付诚意金")
                                        // the payment percentage of the task price
                                        val money = DecimalFormat("0.00").format(operation.task.task_price?.toDoubleOrNull()?.let {
                                            // For example, task_price "200" and payment "30" give
                                            // 200 * 30 / 100 = 60.0, formatted as "60.00". A
                                            // missing or non-integer payment gives 0.00.
                                            it * (operation.task.payment?.toIntOrNull() ?: 0) / 100
                                        } ?: 0)
                                        PeldaRioFragment.newInstance(item.taaid, 3, PromoteBean(userInfo.userId, operation.task.task_title
                                                ?: "", money)).show(supportFragmentManager, "PeldaRioFragment")
                                    } else {
                                        presenterOf(this@EntrustDetailActivity)?.updateParams(arrayMapOf("id_app" to item.taaid))
                                    }
                                }
                                else -> {
                                    // An unknown or missing release_type crashes the click
                                    // handler.
                                    throw IllegalStateException("error release Type :${operation.task?.release_type}")
                                }
                            }

                        }
                    }
                }
            }

            init {
                addChildClickViewIds(R.id.tv_proposer_status)
                setOnItemChildClickListener { adapter, view, position -> onProposerStatusClick(adapter, view, position) }
            }

            override fun convert(holder: BaseViewHolder, bean: TaskPutBean) {
                holder.setText(R.id.tv_proposer_name, "申请人   :" + bean.user_name)
                        .setText(R.id.tv_proposer_time, "申请时间 :" + bean.create_time)
                        .setText(R.id.tv_proposer_advantage, "我的优势 :" + bean.application)
                        .setText(R.id.tv_proposer_status, bean.status_str)
                        .setText(R.id.tv_proposer_content, bean.remark)
                        .setVisible(R.id.tv_proposer_content, !bean.remark.isEmpty2())
                // Reset on every bind, because holders are recycled and a reused view would
                // otherwise keep a true tag from an earlier row.
                holder.getView<View>(R.id.tv_proposer_status).tag = false
                //可以改
                if (isSelf()) {
                    if (allStatusPending) {
                        holder.setText(R.id.tv_proposer_status, "是否通过")
                        holder.getView<View>(R.id.tv_proposer_status).tag = true
                    }
                }
                // The status view's background must be a GradientDrawable, or this cast throws.
                val background = holder.getView<View>(R.id.tv_proposer_status).background as GradientDrawable
                // Statuses 0 and 4 share a colour, and any other value gets the fallback.
                val wr = when (bean.status?.toIntOrNull()) {
                    0 -> -6381922
                    1 -> -11751600
                    2 -> -14576141
                    3 -> -65488
                    4 -> -6381922
                    else -> -16121
                }
                background.setColor(wr)
            }

            override fun setList(list: Collection<TaskPutBean>?) {
                // Recomputed before super.setList so the rebinds it triggers read the new value.
                allStatusPending = list.orEmpty().all {
                    it.status == "0"
                }
                super.setList(list)
            }
        }

        // The 800 ms debounce collapses a burst of resets into one cancel.
        EventBus.toFlowable2(ResetEvent::class.java).debounce(800, TimeUnit.MILLISECONDS).doOnNext {
            presenterOf(this@EntrustDetailActivity)?.cancel()
        }.subscribeWith(SimpleSubscriber<ResetEvent>()).addTo(disposables())
        //添加评论
        EventBus.toFlowable2(StringEvent.StringEventFirst::class.java).doOnNext {
            // Clears the draft cached by StringEventSecond before the comment is submitted.
            findViewById<LinearLayout>(R.id.ll_entrust_bottom_container).setTag(R.id.ed_add_comment_content, null)
            val bottomModel = getOperation() as? TaskDetailBean
            // The comment is dropped when the detail has no run.
            bottomModel?.run?.let { run ->
                presenterOf(this@EntrustDetailActivity)?.putParams(arrayMapOf("run_id" to run.run_id, "status" to 1, "comment_content" to it.content))
            }
        }.subscribeWith(SimpleSubscriber()).addTo(disposables())
        //临时缓存
        EventBus.toFlowable2(StringEvent.StringEventSecond::class.java).subscribeWith(object : SimpleSubscriber<StringEvent.StringEventSecond>() {
            override fun onNext(t: StringEvent.StringEventSecond) {
                super.onNext(t)
                findViewById<LinearLayout>(R.id.ll_entrust_bottom_container).setTag(R.id.ed_add_comment_content, t.content)
            }
        }).addTo(disposables())
        // Repeated consecutive titles show no new dialog. observeOn is needed because debounce
        // emits off the main thread.
        EventBus.toFlowable2(JalroMex.BottomInfoBean::class.java).distinctUntilChanged { it.title }
                .debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    MaterialDialog.Builder(asBaseActivity())
                            .title(it.title)
                            .positiveText("知道了").show()
                }.addTo(disposables())

        // Reacts only to events keyed to the current user. With no observeOn, cancel runs on the
        // debounce scheduler's thread.
        EventBus.toFlowable2(OpenTaskEvent::class.java).subscribeOn(Schedulers.io()).filter {
            it.key == userInfo.userId
        }.debounce(500, TimeUnit.MILLISECONDS).subscribeWith(object : SimpleSubscriber<OpenTaskEvent>() {
            override fun onNext(t: OpenTaskEvent) {
                super.onNext(t)
                presenterOf(this@EntrustDetailActivity)?.cancel()
            }
        }).addTo(disposables())
    }

}
