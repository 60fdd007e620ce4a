/*
 * Shows a paged, pull-to-refresh list of DrateNia entries for one store type, with single and
 * batch delete and batch refresh. The presenter, built from the "key1"/"key2" arguments, loads
 * pages using the map from loadPage. It reports results through showCasesDeleted and
 * showCasesRefreshed, which show a reused success dialog. Batch mode is toggled by the two batch
 * buttons; mBatchModel must be set only after enterBatchModel* and cleared only after
 * exitBatchModel, because those methods check it with require. Store data arrives as a what-0
 * message in handleMessage, and a reload is deferred through mNeedReload until the fragment is
 * visible. Mode changes are reported as messages to the hosting activity's Handler.Callback.
 */
package com.velvonix.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.collection.arrayMapOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.RecyclerRefreshFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.mainScheduler
import com.app.mvp.presenter.DrateNiaListPresenterImpl
import com.velvonix.mvp_new.bean.DrateNia
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.ui.activity.PublishDrateNiaActivity
import com.velvonix.ui.activity.DrateNiaDetailActivity
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.ui.adapter.DrateNiaAdapter
import com.velvonix.utils.addTo
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.netease.nim.uikit.tintDrawable
import app.mvp.contract.DrateNiaContract.DrateNiaPresenter
import app.mvp.contract.DrateNiaContract.DrateNiaView
import app.event2.ValueHolder
import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

class DrateNiaListFragment : RecyclerRefreshFragment<DrateNiaPresenter<DrateNiaView>, DrateNiaView, DrateNia>(), DrateNiaView, Handler.Callback {

    private val mIsMine by lazy {
        arguments?.getBoolean("key1") ?: false
    }

    private val mType by lazy {
        arguments?.getBoolean("key2") ?: false
    }

    private val mStoreType by lazy {
        arguments?.getInt("key3") ?: 0
    }

    /**
     * Maps mStoreType to the word used in empty-view texts: 0 gives "服务", 1 gives "案例" and any
     * other value gives "未知".
     */
    private val mTitle by lazy {
        when (mStoreType) {
            0 -> "服务"
            1 -> "案例"
            else -> "未知"
        }
    }


    /**
     * Pull-to-refresh is enabled only when mIsMine is true and mType is false, the same condition
     * passed to the adapter.
     */
    private val mListView by lazy {
        val view = layoutInflater.inflate(R.layout.layout_swipe_recycle, null)
        view.findViewById<SwipeRefreshLayout>(R.id.sr_refresh_common).isEnabled = mIsMine && !mType
        view
    }

    /**
     * The "go add" button is always hidden, and the content text is rewritten later in the
     * batch-mode methods, so this instance is shared by all empty-list states.
     */
    private val mEmptyView by lazy {
        val view = inflateView(context = getContextOrApplication(this), R.layout.layout_empty_store)
        view.findViewById<TextView>(R.id.tv_empty_content).text = "亲，还没有${mTitle}哦~"
        view.findViewById<TextView>(R.id.tv_go_add).visibility = View.GONE
        view
    }

    /**
     * One view serves both success dialogs, so each show method resets its icon, texts, button
     * background and click listeners before use.
     */
    private val mSuccessView by lazy {
        inflateView(getContextOrApplication(this), R.layout.layout_publish_success)
    }

    override fun getLayoutId(): Int = R.layout.fragment_store_case_list

    private val mDrateNiaAdapter: DrateNiaAdapter by lazy {
        DrateNiaAdapter(mIsMine && !mType)
    }

    /**
     * Stays null until a what-0 message arrives in handleMessage; loadPage and the item click read
     * it.
     */
    private var mStoreData: StoreData? = null

    /**
     * The callback is the hosting activity, not this fragment, so messages sent here (1, 3, 4)
     * reach the activity's handleMessage. Created on first use, it throws IllegalStateException if
     * the activity does not implement Handler.Callback.
     */
    private val mHandler by lazy {
        Handler(Looper.getMainLooper(), checkNotNull(activity as? Handler.Callback) { "activity is not android.os.Handler.Callback" })
    }

    override fun createPresenter(): DrateNiaListPresenterImpl = DrateNiaListPresenterImpl(mIsMine, mType)

    /**
     * Refreshes 600 ms after any ValueHolder event whose value equals this fragment's store type.
     * The empty error handler means an error ends the subscription without crashing.
     */
    override fun subscribeEvents() {
        EventBus.toFlowable2(ValueHolder::class.java)
                .filter { it.value == mStoreType }.delay(600, TimeUnit.MILLISECONDS)
                .doOnNext { presenter?.refreshData() }
                .subscribe({}, {}).addTo(compositeDisposable)
    }

    override fun loadInitialData() {
        // Batch buttons stay visible only for mIsMine, not mType, and a store type other than 1;
        // otherwise both are hidden.
        if (!mIsMine || mType || mStoreType == 1) {
            requireView().findViewById<TextView>(R.id.tv_bath_delete).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_bath_refresh).visibility = View.GONE
        }
        // The container is cleared before adding mListView, because a view that already has a
        // parent cannot be added again.
        requireView().findViewById<FrameLayout>(R.id.fr_container).apply {
            removeAllViews()
            mListView.layoutParams = android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT)
            addView(mListView)
        }
        setRefreshLayout(mListView.findViewById(R.id.sr_refresh_common))
        setRecyclerView(mListView.findViewById(R.id.simple_recycle_view))
        setAdapter2(mDrateNiaAdapter)
        mDrateNiaAdapter.setOnItemClickListener { _, _, position ->
            val drateNia = mDrateNiaAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            // When mType is set and the entry has no user id, the id is taken from the store
            // data's fac before opening details; it stays null if no store data has arrived.
            if (drateNia.user_id.isEmpty2() && mType)
                drateNia.user_id = mStoreData?.fac?.user_id
            DrateNiaDetailActivity.start(getContextOrApplication(this), drateNia, mIsMine)
        }
        mDrateNiaAdapter.addChildClickViewIds(R.id.ckb_store_case_select, ResultAdapter.ObravioTag.EDIT.viewId(), ResultAdapter.ObravioTag.DELETE.viewId())
        mDrateNiaAdapter.setOnItemChildClickListener { _, view, position ->
            val drateNia = mDrateNiaAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // the select checkbox needs no handling here
                R.id.ckb_store_case_select -> Unit
                ResultAdapter.ObravioTag.EDIT.viewId() -> {
                    // A type string that is missing or not an integer is passed as 0.
                    PublishDrateNiaActivity.start(getContextOrApplication(this), drateNia.type?.toIntOrNull() ?: 0, drateNia)
                }
                ResultAdapter.ObravioTag.DELETE.viewId() -> {
                    showConfirmDialog("确定要删除吗?", "服务删除后不可恢复！确定要删除吗？") {
                        presenter?.deleteCases(mutableListOf(drateNia))
                    }
                }
            }
        }
        // First tap enters delete batch mode. Later taps delete the selected entries after
        // confirmation, and a tap with nothing selected only shows a toast. mBatchModel is set
        // after enterBatchModel because that method requires it to be false.
        requireView().findViewById<TextView>(R.id.tv_bath_delete).setOnClickListener {
            if (!mBatchModel) {
                enterBatchModel()
                mBatchModel = true
            } else {
                val data = mDrateNiaAdapter.data.filter { it.isSelect }
                if (data.isEmpty()) {
                    ToastUtils.showToast("请至少选择一项")
                    return@setOnClickListener
                }
                showConfirmDialog("确定要删除吗?", "服务删除后不可恢复！确定要删除吗？") {
                    Logger.log("case select $data")
                    presenter?.deleteCases(data.toMutableList())
                }
            }
        }
        // Same two-step flow as batch delete, but the list is first cut down to licensed entries.
        // Selected entries are refreshed at once, with no confirmation dialog.
        requireView().findViewById<TextView>(R.id.tv_bath_refresh).setOnClickListener {
            if (!mBatchModel) {
                enterBatchModelWithLicense()
                mBatchModel = true
            } else {
                val data = mDrateNiaAdapter.data.filter { it.isSelect }
                if (data.isEmpty()) {
                    ToastUtils.showToast("请至少选择一项")
                    return@setOnClickListener
                }
                Logger.log("case select $data")
                presenter?.refreshCases(data.toMutableList())
            }
        }
    }

    private var mBatchModel = false

    /**
     * Fades the refresh button to alpha 0 with a delayed transition and zeroes the margins between
     * the two buttons. It then redraws the list with checkboxes on and per-item operations off,
     * and tells the activity with message 1.
     */
    fun enterBatchModel() {
        require(!mBatchModel)
        val oldSet = ConstraintSet().apply { clone(requireView().findViewById<ConstraintLayout>(R.id.csl_case)) }
        val newSet = ConstraintSet().apply { clone(requireView().findViewById<ConstraintLayout>(R.id.csl_case)) }

        mDrateNiaAdapter.selectable = true
        mDrateNiaAdapter.operationVisible = false
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.csl_case))
        newSet.setAlpha(R.id.tv_bath_refresh, 0F)
        newSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.csl_case))
        (requireView().findViewById<TextView>(R.id.tv_bath_delete).layoutParams as ConstraintLayout.LayoutParams).rightMargin = 0
        (requireView().findViewById<TextView>(R.id.tv_bath_refresh).layoutParams as ConstraintLayout.LayoutParams).leftMargin = 0
        requireView().findViewById<ConstraintLayout>(R.id.csl_case).requestLayout()
        mDrateNiaAdapter.notifyDataSetChanged()
        mHandler.sendEmptyMessage(1)
    }

    fun enterBatchModelWithLicense() {
        require(!mBatchModel)
        // Example: with 5 entries of which 2 have license "1", cases holds all 5 and the list
        // shows 2. With 0 licensed entries the list is empty and the licensed empty text is shown.
        // An empty list skips the backup, so cases stays as it was.
        if (mDrateNiaAdapter.data.size > 0) {
            // keep the full list so it can be restored when leaving batch mode
            mDrateNiaAdapter.cases = mDrateNiaAdapter.data.toMutableList()
            // only licensed cases can be refreshed
            mDrateNiaAdapter.setList(mDrateNiaAdapter.cases?.filter { it.license?.toIntOrNull() == 1 })
            if (mDrateNiaAdapter.data.isEmpty()) {
                adapter.setEmptyView(mEmptyView)
                mEmptyView.findViewById<TextView>(R.id.tv_empty_content).text = "亲，还没有已认证的${mTitle}哦~"
            }
        }
        val oldSet = ConstraintSet().apply { clone(requireView().findViewById<ConstraintLayout>(R.id.csl_case)) }
        val newSet = ConstraintSet().apply { clone(requireView().findViewById<ConstraintLayout>(R.id.csl_case)) }
        mDrateNiaAdapter.selectable = true
        mDrateNiaAdapter.operationVisible = false
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.csl_case))
        // Mirrors enterBatchModel, but the delete button is faded instead and the activity gets
        // message 3.
        newSet.setAlpha(R.id.tv_bath_delete, 0F)
        newSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.csl_case))
        (requireView().findViewById<TextView>(R.id.tv_bath_delete).layoutParams as ConstraintLayout.LayoutParams).rightMargin = 0
        (requireView().findViewById<TextView>(R.id.tv_bath_refresh).layoutParams as ConstraintLayout.LayoutParams).leftMargin = 0
        requireView().findViewById<ConstraintLayout>(R.id.csl_case).requestLayout()
        mDrateNiaAdapter.notifyDataSetChanged()
        mHandler.sendEmptyMessage(3)
    }


    /**
     * Undoes either batch mode: restores the backed-up list when needed and clears the backup.
     * Both buttons return to alpha 1 and margin 1, per-item operations follow mIsMine, and the
     * activity gets message 4.
     */
    fun exitBatchModel() {
        require(mBatchModel)
        Logger.log("width :${requireView().findViewById<TextView>(R.id.tv_bath_delete).width}  ${requireView().findViewById<TextView>(R.id.tv_bath_refresh).width}")
        val oldSet = ConstraintSet().apply { clone(requireView().findViewById<ConstraintLayout>(R.id.csl_case)) }
        val newSet = ConstraintSet().apply { clone(requireView().findViewById<ConstraintLayout>(R.id.csl_case)) }
        // The full list is restored only when a backup exists and its size differs from what is
        // shown. An equal-size backup is discarded.
        if (mDrateNiaAdapter.cases != null && !(mDrateNiaAdapter.cases == null || mDrateNiaAdapter.data.size == mDrateNiaAdapter.cases!!.size)) {
            // Example: a backup of 5 while 2 licensed entries are shown restores all 5.
            mDrateNiaAdapter.setList(mDrateNiaAdapter.cases)
            mDrateNiaAdapter.cases = null
            if (mDrateNiaAdapter.data.isEmpty()) {
                adapter.setEmptyView(mEmptyView)
                mEmptyView.findViewById<TextView>(R.id.tv_empty_content).text = "亲，还没有${mTitle}哦~"
            }
        }
        mDrateNiaAdapter.cases = null
        mDrateNiaAdapter.selectable = false
        mDrateNiaAdapter.operationVisible = mIsMine
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.csl_case))
        newSet.setAlpha(R.id.tv_bath_refresh, 1F)
        newSet.setAlpha(R.id.tv_bath_delete, 1F)
        newSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.csl_case))
        (requireView().findViewById<TextView>(R.id.tv_bath_delete).layoutParams as ConstraintLayout.LayoutParams).rightMargin = 1
        (requireView().findViewById<TextView>(R.id.tv_bath_refresh).layoutParams as ConstraintLayout.LayoutParams).leftMargin = 1
        requireView().findViewById<ConstraintLayout>(R.id.csl_case).requestLayout()
        mDrateNiaAdapter.notifyDataSetChanged()
        mHandler.sendEmptyMessage(4)
    }

    // Leaves batch mode if it is active; returns whether it was active.
    fun exitBatchModelIfNeeded(): Boolean {
        if (mBatchModel) {
            // exitBatchModel runs before the flag is cleared because it requires mBatchModel to be
            // true.
            exitBatchModel()
            mBatchModel = false
            return true
        }
        return false
    }


    /**
     * Builds the request parameters for a page from the store type, page number and store id.
     * Before any store data arrives, the id falls back to an empty string.
     */
    override fun loadPage(page: Int): Flowable<Map<String, Any?>> = Flowable.just(arrayMapOf<String, Any?>("type" to mStoreType, "page" to page, "store_id" to (mStoreData?.data?.sid ?: "")))

    override fun loadComplete(isFromStart: Boolean) {
        // Set before the base class finishes, so a list that ends up empty shows mEmptyView
        // instead of the error layout.
        adapter.setEmptyView(mEmptyView)
        super.loadComplete(isFromStart)
    }

    override fun hideLoading() {
        // Switches the empty view to the base class's emptyLayout in its error state 2 until
        // loadComplete puts mEmptyView back.
        adapter.setEmptyView(emptyLayout)
        emptyLayout.setErrorType(2)
    }

    override fun showCasesDeleted(case: MutableList<DrateNia>) {
        mSuccessView.findViewById<ImageView>(R.id.iv_success).setImageDrawable(tintDrawable(resources.getDrawable(R.drawable.ic_succeed_publish), Color.parseColor("#C6391D")))
        mSuccessView.findViewById<TextView>(R.id.tv_success_tip).text = "您已成功删除服务！"
        mSuccessView.findViewById<Button>(R.id.bt_publish_success).text = "确定"
        mSuccessView.findViewById<Button>(R.id.bt_publish_success).background = GradientDrawable().apply {
            cornerRadius = resources.getDimensionPixelSize(R.dimen.material_4dp).toFloat()
            setColor(Color.parseColor("#C6391D"))
        }

        // The list is updated only when the dialog is dismissed: by the button, the close icon or
        // the 2-second timer started in showListener. The timer's disposable is added to
        // compositeDisposable.
        val md = MaterialDialog.Builder(getContextOrApplication(this)).customView(mSuccessView, false).dismissListener { _ ->
            if (mBatchModel) {
                exitBatchModel()
                mBatchModel = false
                // Selected positions are collected after exitBatchModel has run, and they are
                // notified in descending order. Example: selections at 1 and 3 notify 3 then 1, so
                // an earlier removal never shifts a later index.
                val removedPositions = mDrateNiaAdapter.data.mapIndexedNotNull { index, drateNia ->
                    if (drateNia.isSelect) index else null
                }
                mDrateNiaAdapter.data.removeAll(case)
                removedPositions.asReversed().forEach {
                    mDrateNiaAdapter.notifyItemRemoved(it)
                }
            } else {
                // Outside batch mode, positions are found by matching cid, and they are computed
                // before removeAll changes the indexes.
                val removedPositions = case.map {
                    mDrateNiaAdapter.data.indexOfFirst { drateNia ->
                        drateNia.cid == it.cid
                    }
                }
                mDrateNiaAdapter.data.removeAll(case)
                removedPositions.forEach {
                    mDrateNiaAdapter.notifyItemRemoved(it)
                }
            }
            // An emptied list shows mEmptyView and asks the presenter for fresh data.
            if (mDrateNiaAdapter.data.isEmpty()) {
                adapter.setEmptyView(mEmptyView)
                presenter?.refreshData()
            }
        }.showListener { dialog ->
            mainScheduler().scheduleDirect({ dialog.dismiss() }, 2, TimeUnit.SECONDS).addTo(compositeDisposable)
        }.show()
        mSuccessView.findViewById<Button>(R.id.bt_publish_success).setOnClickListener {
            md.dismiss()
        }
        mSuccessView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            md.dismiss()
        }
    }

    override fun showCasesRefreshed(case: List<DrateNia>) {
        mSuccessView.findViewById<ImageView>(R.id.iv_success).setImageDrawable(tintDrawable(resources.getDrawable(R.drawable.ic_succeed_publish), Color.parseColor("#C6391D")))
        mSuccessView.findViewById<TextView>(R.id.tv_success_tip).text = "批量刷新服务成功！"
        mSuccessView.findViewById<Button>(R.id.bt_publish_success).text = "确定"
        mSuccessView.findViewById<Button>(R.id.bt_publish_success).background = GradientDrawable().apply {
            cornerRadius = resources.getDimensionPixelSize(R.dimen.material_4dp).toFloat()
            setColor(Color.parseColor("#C6391D"))
        }

        // After a batch refresh the whole list is reloaded rather than edited in place, and batch
        // mode is left first if it is still active.
        val md = MaterialDialog.Builder(getContextOrApplication(this)).customView(mSuccessView, false).dismissListener { _ ->
            if (mBatchModel) {
                exitBatchModel()
                mBatchModel = false
            }
            //开始刷新
            presenter?.refreshData()
        }.showListener { dialog ->
            mainScheduler().scheduleDirect({ dialog.dismiss() }, 2, TimeUnit.SECONDS).addTo(compositeDisposable)
        }.show()
        mSuccessView.findViewById<Button>(R.id.bt_publish_success).setOnClickListener {
            md.dismiss()
        }
        mSuccessView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            md.dismiss()
        }
    }

    /**
     * Centered confirm dialog: block runs only on the positive button, and the negative button
     * just dismisses.
     */
    private fun showConfirmDialog(title: String, content: String, block: () -> Unit) {
        MaterialDialog.Builder(getContextOrApplication(this)).title(title).content(content).positiveText("确定").negativeText("取消").positiveColor(getColor(R.color.secondaryText)).buttonsGravity(GravityEnum.CENTER).titleGravity(GravityEnum.CENTER).contentGravity(GravityEnum.CENTER).onPositive { _, _ ->
            block.invoke()
        }.onNegative { md, _ ->
            md.dismiss()
        }.show()
    }


    /**
     * Only what 0 is handled, and it returns true. Its obj is taken as StoreData, or null if it
     * has another type. The list reloads now only when resumed and visible; otherwise the reload
     * is deferred to onVisible. Other codes return false.
     */
    override fun handleMessage(msg: Message): Boolean {
        Logger.log("$this handle msg $msg : $isVisible")
        return when (msg.what) {
            0 -> {
                mStoreData = msg.obj as? StoreData
                if (isResumed && isVisible)
                    presenter?.refreshData()
                else
                    mNeedReload = true
                true
            }
            else -> false
        }
    }

    private var mNeedReload = false

    /**
     * Runs the deferred reload from a what-0 message once, then clears the flag.
     */
    override fun onVisible() {
        super.onVisible()
        if (mNeedReload) {
            presenter?.refreshData()
            mNeedReload = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any messages still queued on mHandler so none are delivered after this fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Arguments are read lazily by mIsMine ("key1"), mType ("key2") and mStoreType ("key3"). A
         * missing bundle gives false, false and 0.
         */
        fun newInstance(isMine: Boolean, type: Boolean, storeType: Int): DrateNiaListFragment = DrateNiaListFragment().apply {
            arguments = Bundle().apply {
                putBoolean("key1", isMine)
                putBoolean("key2", type)
                putInt("key3", storeType)
            }
        }
    }


}
