/*
 * Shows the applicants for a task, lets the user pick one, and after a confirmation dialog either
 * sends the choice to the "user/dutytask/ensure" request or opens a payment fragment. launch puts
 * the applicant list, its size and a pay bundle into the intent, and onCreate fills the adapter
 * from that list. The pay bundle is read lazily, only when the confirm button is pressed. The
 * choice lives in selectedIndex: item clicks write it, convert reads it to check each row's radio
 * button, and showConfirmDialog reads it to find the chosen applicant. A ResetEvent on the event
 * bus closes the screen after a 600 ms delay.
 */
package com.velvonix.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.collection.arrayMapOf
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.velvonix.common.BaseActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.RxSchedulers
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.V2TaskDetailBean
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.fragment.PeldaRioFragment
import com.velvonix.ui.holder.RecyclerHolder
import com.velvonix.ui.holder.TagFlowHolder
import com.velvonix.utils.addTo
import com.velvonix.utils.toolbarIcon
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import app.event2.ResetEvent
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * desc : 任务审核（选择服务商）
 */

class TaskAcceptActivity : BaseActivity() {

    /**
     * -1 means nothing is chosen, so getOrNull(-1) yields null and the confirm button falls
     * through to the "pick at least one" toast.
     */
    @Volatile
    var selectedIndex = -1

    /**
     * Holds the progress dialog only while an ensure request is running; dismissLoading sets it
     * back to null, so a repeated call does nothing.
     */
    private var loading: MaterialDialog? = null

    private fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    /**
     * The dialog is shown on subscribe and dismissed on terminate, which covers both success and
     * error. The response goes to EnsureSubscriber, and the subscription is added to the
     * activity's compositeDisposable.
     */
    private fun ensureTask(map: Map<String, Any>) {
        BaseCacheRequestImpl.getOrCreate("user/dutytask/ensure")
                .request(map)
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe {
                    loading = MaterialDialog.Builder(this).content(R.string.loading).progress(true, 0).show()
                }
                .doOnTerminate { dismissLoading() }
                .subscribeWith(EnsureSubscriber()).addTo(compositeDisposable())
    }

    /**
     * Updates the selection only for a position inside the adapter data. notifyDataSetChanged
     * rebinds every row, because convert derives each radio button's state from selectedIndex;
     * without it the previously checked row would stay checked.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapterHolder.createAdapter().data.getOrNull(position)?.let {
            selectedIndex = position
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Example: with releaseType 2 and a promote whose money is 50, the dialog adds a second line
     * "还需要支付剩余的50元", shown at 0.8 size in #FF6600.
     */
    private fun showConfirmDialog(view: View) {
        adapterHolder.createAdapter().data.getOrNull(selectedIndex)?.let {
            // An absent "key1" (launch's default empty bundle) reads as type 1, which accepts
            // straight away; any other type outside 1 to 3 falls into the else branch below.
            val releaseType = payBundle.getInt("key1", 1)
            val promote = payBundle.getSerializable("key2") as? PromoteBean
            Logger.d("pay : $payBundle $releaseType $promote")
            val builder = SpannableStringBuilder("同意服务商${it.user_name}的申请吗?")
            if (releaseType == 2 && promote != null) {
                val need = "还需要支付剩余的${promote.money}元"
                val needSpan = SpannableString(need)
                needSpan.setSpan(RelativeSizeSpan(0.8f), 0, need.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                needSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FF6600")), 0, need.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append("\n").append(needSpan)
            }
            MaterialDialog.Builder(asBaseActivity())
                    .title("确认服务商")
                    .content(builder)
                    .positiveText("确认")
                    .negativeText("再想想")
                    .onPositive { _, _ ->
                        when (releaseType) {
                            1, 3 -> ensureTask(arrayMapOf("id_app" to it.taaid!!))
                            2 -> {
                                // the remaining money has to be paid before accepting
                                if (promote != null) {
                                    Logger.d("需要付清所有钱")
                                    // Passes the application id, the type 2 and the promote to the
                                    // fragment, which is shown under the tag "PeldaRioFragment".
                                    PeldaRioFragment.newInstance(it.taaid!!, 2, promote)
                                            .show(supportFragmentManager, "PeldaRioFragment")
                                } else {
                                    ensureTask(arrayMapOf("id_app" to it.taaid!!))
                                }
                            }
                            else -> error("error release Type :$releaseType  , promote $promote")
                        }
                    }
                    .negativeColor(com.velvonix.library.exts.getColor(R.color.secondaryText))
                    .show()
        } ?: ToastUtils.show("请至少选择一个服务商")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_accept)
        setToolBar(R.id.main_toolbar, toolbarIcon())
        // "key2" is the list size that launch stores, so the header reads, for example, "申请人 （3）"
        // for three applicants, or 0 when the extra is absent.
        findViewById<TextView>(R.id.tv_task_flow_head).text = "申请人 （${intent.getIntExtra("key2", 0)}）"
        findViewById<FrameLayout>(R.id.fr_container).addView(adapterHolder.rvView)
        adapterHolder.setupRecyclerView()
        adapterHolder.rvView.setBackgroundColor(Color.parseColor("#F7F7F7"))
        // The as? cast yields null when "key1" is missing or not a List, which gives an empty list
        // instead of a crash. Element types are not checked at this point.
        adapterHolder.createAdapter().setList(
                intent.extras?.getSerializable("key1") as? List<V2TaskDetailBean.ApplicationBean>
                        ?: emptyList<V2TaskDetailBean.ApplicationBean>())
        adapterHolder.createAdapter().setOnItemClickListener(this::onItemClick)
        findViewById<TextView>(R.id.tv_run_task_accept).setOnClickListener { showConfirmDialog(it) }
        // After any ResetEvent, the screen waits 600 ms and then finishes. The subscription shares
        // the activity's compositeDisposable.
        EventBus.toFlowable2(ResetEvent::class.java).delay(600, TimeUnit.MILLISECONDS)
                .doOnNext {
                    finish()
                }.subscribeWith(SimpleSubscriber()).addTo(compositeDisposable())
    }

    /**
     * Read only on the first confirm. It throws if "key3" is missing, but launch always stores a
     * bundle there.
     */
    private val payBundle: Bundle by lazy {
        this.intent.getBundleExtra("key3") ?: error("must have payBundle ")
    }

    /**
     * createAdapter returns the same TaskAdapter every time, so onCreate, onItemClick and
     * showConfirmDialog all work on one data list.
     */
    private val adapterHolder: AdapterHolder by lazy {
        AdapterHolder(this, asBaseActivity())
    }

    internal class AdapterHolder(activity: TaskAcceptActivity, base: BaseActivity) : RecyclerHolder(base) {
        private val taskAdapter = TaskAdapter(activity)

        override fun createAdapter(): TaskAdapter {
            return taskAdapter
        }

        internal class TaskAdapter(private val activity: TaskAcceptActivity) : BaseQuickAdapter<V2TaskDetailBean.ApplicationBean, BaseViewHolder>(R.layout.layout_task_app_item), LoadMoreModule {
            /**
             * Keeps one TagFlowHolder per layout position so tag views are built once. Its initial
             * capacity is the data size at first access.
             */
            private val itemTagCache: SparseArray<TagFlowHolder> by lazy {
                SparseArray<TagFlowHolder>(data.size)
            }
            /**
             * A pixel value from the dimension resource, truncated to an int when applied as each
             * row's bottom margin.
             */
            val itemMargin = activity.resources.getDimension(R.dimen.material_8dp)


            /**
             * Glide loads bean.phone into the avatar ImageView, with a placeholder shown until it
             * arrives.
             */
            override fun convert(holder: BaseViewHolder, bean: V2TaskDetailBean.ApplicationBean) {
                Glide.with(activity.asBaseActivity())
                        .load(bean.phone)
                        .placeholder(R.drawable.ic_place_holder_new)
                        .into(holder.getView<ImageView>(R.id.iv_app_service_avatar))
                holder.setText(R.id.iv_app_service_title, bean.user_name)
                holder.setText(R.id.iv_app_service_location, bean.address)
                holder.setVisible(R.id.rb_app_select, true)
                holder.getView<RadioButton>(R.id.rb_app_select).isChecked = holder.layoutPosition == activity.selectedIndex
                holder.setText(R.id.tv_apply_remark_content, bean.remark)
                holder.setText(R.id.tv_apply_advantage_content, bean.application)
                holder.itemView.setBackgroundColor(com.velvonix.library.exts.getColor(R.color.white))
                (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = itemMargin.toInt()
                // The tag container is cleared first so a recycled row does not keep another row's
                // tags. When ser_type is null, it stays empty.
                holder.getView<ViewGroup>(R.id.fr_app_service_tag).removeAllViews()
                // For example, ser_type "a,b" becomes two tags coloured #C6391D. A cached holder's
                // view is first detached from its old parent, because a view can only have one
                // parent.
                bean.ser_type?.split(",")?.let {
                    itemTagCache.get(holder.layoutPosition)?.run {
                        (getView().parent as? ViewGroup)?.removeView(getView())
                        holder.getView<ViewGroup>(R.id.fr_app_service_tag).addView(getView())
                    } ?: kotlin.run {
                        TagFlowHolder(activity.asBaseActivity()).apply {
                            setTags(it, arrayOf(Color.parseColor("#C6391D")))
                            itemTagCache.put(holder.layoutPosition, this)
                            holder.getView<ViewGroup>(R.id.fr_app_service_tag).addView(getView())
                        }
                    }
                }
            }
        }
    }

    /**
     * Expects the response to hold data.name as a string and shows it in the success toast.
     */
    internal class EnsureSubscriber : SimpleSubscriber<JsonObject>() {
        override fun onNext(t: JsonObject) {
            super.onNext(t)
            ToastUtils.show("您已经同意${t.getAsJsonObject("data").get("name").asString}的任务申请!")
        }
    }

    companion object {

        /**
         * Stores the list under "key1", its size under "key2" and the pay bundle under "key3".
         * These are the keys that onCreate and payBundle read back.
         */
        fun launch(context: Context, arr: List<V2TaskDetailBean.ApplicationBean>, payBundle: Bundle = Bundle()) {
            Intent(context, TaskAcceptActivity::class.java).let {
                it.putExtra("key1", arr as Serializable)
                it.putExtra("key2", arr.size)
                it.putExtra("key3", payBundle)
                context.startActivity(it)
            }
        }
    }
}
