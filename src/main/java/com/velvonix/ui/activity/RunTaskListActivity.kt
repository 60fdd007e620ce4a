/*
 * Shows the entries recorded for one run id and marks which ones the signed-in user sent. The
 * Launcher puts the id into the intent, and the activity reads it back lazily. loadPage turns it
 * into a request map for the presenter from create2. RunTaskAdapter binds each returned bean into
 * a row: it shows one of two header blocks, chosen by comparing the bean's launch_id with the
 * current user's id, then fills a flexbox with thumbnails that open a full-screen viewer.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.velvonix.common.AppBaseListActivity
import account.session.UserSession
import org.koin.core.component.inject
import com.velvonix.library.Logger
import com.velvonix.library.ui.WatchLargeImageActivity
import com.app.mvp.presenter.RunTaskListPresenter
import com.velvonix.mvp_new.bean.RunTaskListBean
import com.velvonix.utils.dpToPx
import com.velvonix.utils.toolbarOptions
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import app.mvp.contract.ListContract
import io.reactivex.Flowable

class RunTaskListActivity :
    AppBaseListActivity<ListContract.ListPresenter<ListContract.ListView2>, ListContract.ListView2, RunTaskListBean>(),
    ListContract.ListView2 {

    companion object Launcher {

        /**
         * Callers must pass the id through this method; it travels under the "key1" extra, the
         * same key runId reads.
         */
        fun start(context: Context, runId: Int) {
            val intent = Intent(context, RunTaskListActivity::class.java).apply {
                putExtra("key1", runId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent is read on first use rather than at construction; a missing extra gives
     * -1, which is then sent as run_id unchanged.
     */
    private val runId by lazy { intent.getIntExtra("key1", -1) }

    private val userSession: UserSession by inject()

    private val marginEndPx by lazy { dpToPx(4.0f) }

    override val layoutId = R.layout.activity_run_task_list

    override fun setupWindow() {
    }

    /**
     * Hands the swipe layout and recycler view to the inherited fields and installs the adapter.
     * No layout manager is set here, so the recycler view relies on its layout definition.
     */
    override fun initRecyclerView() {
        setToolBar(R.id.main_toolbar, toolbarOptions())
        findViewById<TextView>(R.id.tv_toolbar_title).text = "沟通记录"

        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.sr_refresh_common)
        this.swipeRefreshLayout = swipeRefreshLayout
        val recyclerView = findViewById<RecyclerView>(R.id.simple_recycle_view)
        this.recyclerView = recyclerView

        baseQuickAdapter = RunTaskAdapter()
    }

    /**
     * pageIndex is ignored: page 1 and page 2 both produce the same single-entry map with only
     * run_id.
     */
    override fun loadPage(pageIndex: Int): Flowable<Map<String, Any>> {
        return Flowable.just(arrayMapOf<String, Any>("run_id" to runId))
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun create2() = RunTaskListPresenter()

    private inner class RunTaskAdapter :
        BaseQuickAdapter<RunTaskListBean, BaseViewHolder>(R.layout.layout_run_task_list_item), LoadMoreModule {

        // Evaluated once when the adapter is created, so switching accounts later is not reflected
        // in already built rows.
        val currentUserId = userSession.account.currentUser()?.id

        override fun convert(holder: BaseViewHolder, bean: RunTaskListBean) {
            Logger.log("用户 id $currentUserId , 发送者id ${bean.launch_id} ")

            // Example: currentUserId 7 and launch_id 7 give isUserSend true, so ll_run_task_user
            // is gone, ll_run_task_accept is shown, and the name and time go into the accept
            // fields; any other launch_id swaps the blocks.
            val isUserSend = bean.launch_id == currentUserId
            holder.setGone(R.id.ll_run_task_accept, isUserSend.not())
                .setGone(R.id.ll_run_task_user, isUserSend)
                .setText(R.id.tv_run_task_remark, bean.remark)

            if (isUserSend) {
                holder.setText(R.id.tv_run_task_accept_name, bean.username)
                    .setText(R.id.tv_run_task_accept_time, bean.create_time)
            } else {
                holder.setText(R.id.tv_run_task_user_name, bean.username)
                    .setText(R.id.tv_run_task_user_time, bean.create_time)
            }

            // A recycled row still holds the images of the entry it showed before.
            holder.getView<FlexboxLayout>(R.id.fl_run_task_imgs).removeAllViews()
            if (bean.img_list.isNullOrEmpty().not()) {
                holder.setVisible(R.id.fl_run_task_imgs, true)
                (holder.getView<View>(R.id.fl_run_task_imgs) as FlexboxLayout)
                    .apply flexbox@{
                        // One params object is shared by every thumbnail in the row: 80dp high,
                        // width from content, and a 4dp end gap. Together with adjustViewBounds,
                        // this keeps each image's aspect ratio at a fixed height.
                        val itemLp: ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                dpToPx(80.0f)
                        ).apply {
                            marginEnd = dpToPx(4.0f)
                        }
                        bean.img_list.forEachIndexed { index, url ->
                            addView(ImageView(this@RunTaskListActivity).apply {
                                adjustViewBounds = true
                                // Glide is scoped to the flexbox view, so each load is tied to
                                // that view rather than to the activity.
                                Glide.with(this@flexbox).load(url)
                                        .into(this)
                                // Passes the whole list plus this thumbnail's position, so tapping
                                // the third image opens the viewer at index 2.
                                setOnClickListener {
                                    WatchLargeImageActivity.startWithIndex(this@RunTaskListActivity, bean.img_list, index)
                                }
                            }, itemLp)
                        }
                    }
            } else {
                // No images: the flexbox was already emptied above and is only hidden here.
                holder.setVisible(R.id.fl_run_task_imgs, false)
            }
        }
    }
}
