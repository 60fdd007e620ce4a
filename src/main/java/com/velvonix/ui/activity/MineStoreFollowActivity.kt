/*
 * Shows a paged list of followed stores. Each row has the store image, name, opening time, a
 * colored praise count and a type badge. A tap on an online store opens it, and the unfollow
 * button asks for confirmation before calling presenter.cancelFollow. onFollowChanged removes the
 * row whose sid matches. ItemState events from the EventBus are queued in pendingStates and
 * applied in onResume, either as a full refresh or as removal of the matching rows.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.arrayMapOf
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.common.AppBaseListActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.config.FacType
import com.app.mvp.presenter.FollowStorePresenter
import com.velvonix.mvp_new.bean.FollowStore
import com.velvonix.utils.addTo
import com.velvonix.utils.createTitle
import com.velvonix.v2.R
import app.mvp.contract.FollowView
import app.event2.ItemState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.layout_swipe_recycle.sr_refresh_common
import kotlinx.android.synthetic.main.simple_recycle_view.simple_recycle_view

class MineStoreFollowActivity :
    AppBaseListActivity<FollowView.FollowPresenter<FollowView.FollowResultView>, FollowView.FollowResultView, FollowStore>(),
    FollowView.FollowResultView {
    override fun setupWindow() {
    }

    companion object {
        /**
         * Starts the screen without extras, since it reads none.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MineStoreFollowActivity::class.java))
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_mine_store_follow

    /**
     * This generic success callback only logs the payload and leaves the list as it is.
     */
    override fun <T : Any?> onSuccess(data: T?) {
        Logger.log("data $data")
    }

    override fun initRecyclerView() {
        setToolBar(R.id.main_toolbar, createTitle(title = "我关注的店铺"))

        // Hands the synthetic layout views to the base class's list fields before the adapter is
        // built.
        mRvList = simple_recycle_view
        mSwipeRefreshLayout = sr_refresh_common
        val adapter = object : BaseQuickAdapter<FollowStore, BaseViewHolder>(R.layout.layout_store_follow_item),
            LoadMoreModule {
            // Color for the praise count and for the type badge's border.
            private val highlightColor = Color.parseColor("#c6391d")
            // Fill color of the unfollow button's background.
            private val grayColor = Color.parseColor("#cccccc")
            override fun convert(holder: BaseViewHolder, item: FollowStore) {
                // A store_img that already starts with the CDN prefix is used as it is, and any
                // other value gets the prefix prepended. Corners are rounded by twice the
                // material_4dp offset, and the placeholder also shows when loading fails.
                Glide.with(this@MineStoreFollowActivity)
                    .load(
                        if (item.store_img?.startsWith("https://img.cdn.example/") == true)
                            item.store_img
                        else "https://img.cdn.example/${item.store_img}"
                    )
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransformation(resources.getDimensionPixelOffset(R.dimen.material_4dp) * 2, 0)
                    )
                    .placeholder(R.drawable.placeholder_factory)
                    .error(R.drawable.placeholder_factory)
                    .into(holder.getView<ImageView>(R.id.iv_store_img))

                // A missing like count is shown as "0".
                val person = item.laud ?: "0"
                val praise = " 人说靠谱 | ${item.fac?.goodcity_str} "
                holder.setText(R.id.tv_store_name, item.store_name)
                    .setText(R.id.tv_store_create_time, "开通时间：${item.open_time}")
                    .setText(R.id.tv_store_info, SpannableStringBuilder().append(person.let {
                        // Only the count is colored, because the span runs from 0 to
                        // person.length. For example, "12" colors two characters and the praise
                        // text keeps the default color.
                        SpannableString(it).apply {
                            setSpan(
                                ForegroundColorSpan(highlightColor),
                                0,
                                person.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }).append(praise.let { SpannableString(it) }))
                (holder.getView<View>(R.id.tv_store_type) as TextView?)?.apply {
                    // A missing or non-numeric ser_type becomes -1.
                    val type = item.fac?.ser_type?.toIntOrNull() ?: -1
                    // 服务类型=9的服务, 按加工类型(production_type + 10)取对应的类型
                    val serType = if (type == 9) {
                        // Example: ser_type 9 with production_type 3 looks up key 13. An
                        // unparsable production_type gives -1.
                        item.fac?.production_type?.toIntOrNull()?.plus(10) ?: -1
                    } else {
                        type
                    }
                    // Takes the label of the first pair whose key matches serType. With no match
                    // the badge text is set to null.
                    setText(FacType.getCombinedLabels().firstOrNull { it.first == serType }?.second)
                    // A fresh rounded drawable is built on each bind, with a 1px outline in the
                    // highlight color.
                    background = GradientDrawable().apply {
                        cornerRadius = this@MineStoreFollowActivity.resources
                            .getDimensionPixelSize(R.dimen.material_4dp).toFloat()
                        setStroke(1, highlightColor)
                    }
                }
                (holder.getView<View>(R.id.tv_store_cancel_follow) as TextView?)?.apply {
                    // Rounded gray fill for the unfollow button.
                    background = GradientDrawable().apply {
                        cornerRadius = this@MineStoreFollowActivity.resources
                            .getDimensionPixelSize(R.dimen.material_4dp).toFloat()
                        setColor(grayColor)
                    }
                }
            }
        }.apply adapter@{
            // Stores the adapter in mBaseQuickAdapter, which the click handlers below and the
            // other list methods use.
            mBaseQuickAdapter = this@adapter

            // getOrNull ignores a position outside the current data, such as a tap arriving after
            // rows were removed.
            mBaseQuickAdapter.setOnItemClickListener { _, _, position ->
                val item = mBaseQuickAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
                // Only license "2" counts as online. The store is opened with fac.user_id, or with
                // an empty id when fac is missing.
                val isOnline = item.license?.toIntOrNull() == 2
                if (isOnline) {
                    StoreManagerActivity.start(this@MineStoreFollowActivity.asBaseActivity(), StoreManagerActivity.ACTION_AUTH,
                        item.fac?.user_id ?: "")
                } else {
                    ToastUtils.showToast("店铺已经下线！")
                }
            }

            // Registers the unfollow button so the child click listener below receives its taps.
            mBaseQuickAdapter.addChildClickViewIds(R.id.tv_store_cancel_follow)
            mBaseQuickAdapter.setOnItemChildClickListener { _, view, position ->
                val item = mBaseQuickAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.tv_store_cancel_follow -> {
                        Logger.log("取消关注！")

                        // cancelFollow is called only from the positive button. The negative
                        // button sends nothing.
                        MaterialDialog.Builder(this@MineStoreFollowActivity.asBaseActivity())
                            .content("取消关注此店铺后，此店铺将不会在你的关注店铺列表中显示！")
                            .positiveText("确定取消")
                            .negativeText("返回")
                            .positiveColor(com.velvonix.library.exts.getColor(R.color.secondaryText))
                            .onPositive { _, _ ->
                                presenter?.cancelFollow(item)
                            }
                            .show()
                    }

                }
            }
        }
    }

    /**
     * Emits the query parameters for one page as a single-item Flowable. The page size is fixed at
     * 10 and the page number is passed through unchanged.
     */
    override fun loadPage(pageNum: Int): Flowable<Map<String, Any>> {
        return Flowable.just(
            arrayMapOf(
                "page" to pageNum,
                "pageSize" to 10
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribes once per creation, and the subscription is added to disposables. Errors go to
        // ErrorHandler, which ignores them.
        EventBus.toFlowable2(ItemState::class.java)
            .map { state ->
                val index = mBaseQuickAdapter.data.indexOfFirst { it.sid == state.id }
                state.also {
                    // Stores the row index at event time in priority, with -1 if the store is
                    // absent. onResume looks rows up again by id and does not use this value.
                    it.priority = index
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                pendingStates.add(state)
            }, ErrorHandler::invoke).addTo(disposables)
    }

    /**
     * Filled by the EventBus subscription on the main thread and drained in onResume.
     */
    private val pendingStates = mutableListOf<ItemState>()

    /**
     * Changes made while this screen was hidden are applied on return. An enabled state reloads
     * the whole list; otherwise each recorded store's row is removed if it is still in the list.
     */
    override fun onResume() {
        super.onResume()

        val states = pendingStates.toList()
        // Cleared so the same states are not applied on a later resume.
        pendingStates.clear()
        // One enabled state is enough to replace all removals with refreshAll. For example,
        // [disabled A, enabled B] only refreshes.
        if (states.any { it.enabled }) {
            presenter?.refreshAll()
        } else {
            states.forEach { state ->
                val index = mBaseQuickAdapter.data.indexOfFirst { it.sid == state.id }
                // Stores that are already gone, such as one unfollowed on this screen, are
                // skipped.
                if (index >= 0) {
                    mBaseQuickAdapter.data.removeAt(index)
                    // The notification uses the same index as the removal, so only that row
                    // changes.
                    mBaseQuickAdapter.notifyItemRemoved(index)
                }
            }
        }
    }

    /**
     * Removes the row of the store whose follow changed. A store that is not in the list is
     * ignored.
     */
    override fun onFollowChanged(item: FollowStore) {
        val index = mBaseQuickAdapter.data.indexOfFirst { it.sid == item.sid }
        if (index >= 0) {
            mBaseQuickAdapter.data.removeAt(index)
            mBaseQuickAdapter.notifyItemRemoved(index)
        }
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Runs after the base status bar setup, and makes the immersion bar treat the toolbar as
        // the title bar.
        immersionBar.titleBar(R.id.main_toolbar).init()
    }

    override fun createPresenter(): FollowStorePresenter {
        return FollowStorePresenter()
    }

}
