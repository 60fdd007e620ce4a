/*
 * Shows a paged, city-driven list of entrust tasks with a filter drop-down, a bottom publish bar
 * and a bottom sheet of publish shortcuts. onCreate seeds the shared extras3 request map before
 * the base class runs, and initRecyclerView wires the list, its empty view and item clicks. When
 * the presenter delivers filter menus, showFilters builds the drop-down and asks for page 1.
 * loadPage then turns each city event into that same map with the requested page. Tapping the
 * bottom bar opens EditBottomSheetDialogFragment, whose links run a PublishAction and close the
 * sheet.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.scene.GroupSceneUtility
import com.velvonix.common.BaseDetailActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.mvp.bean.vo.PublishAction
import com.velvonix.mvp.presenter.EntrustListPresenterImpl as EntrustListPresenter
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.TaskNewBean
import com.velvonix.mvvm.main.child.MainChildScene
import com.velvonix.ui.activity.common.PagedSearchActivity
import com.velvonix.ui.adapter.TaskNewFrontListAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.holder.NormalMenuHolder
import com.velvonix.ui.widget.behavior.MainFloatButtonBehavior
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.utils.addressManager
import com.velvonix.utils.inflateLayout
import com.velvonix.v2.R
import app.mvp.contract.CommonContract.CommonPresenter
import app.mvp.contract.CommonContract.CommonView
import io.reactivex.Flowable


/**
 * Acts as its own CommonView, uses TaskListType as the repository, and gets its presenter from
 * createPresenter.
 */
class EntrustListActivity : PagedSearchActivity<CommonPresenter<CommonView>,
        CommonView, TaskNewBean>(), CommonView {

    override fun getLayoutResId(): Int {
        return R.layout.activity_entrust
    }

    private val dataSource: TaskListType = TaskListType

    override fun getRepository(): DataType = dataSource

    private val dropDownMenu: DropDownMenu by lazy { findViewById<DropDownMenu>(R.id.dropDownMenu) }
    /**
     * Reads the Serializable stored under "key1". If that extra is missing or holds another type,
     * it falls back to HomeAction.ENTRUST.
     */
    private val homeAction: HomeAction by lazy {
        intent.extras?.getSerializable("key1") as? HomeAction ?: HomeAction.ENTRUST
    }
    /**
     * The view is inflated without a parent, so no layout params come from the XML root.
     * MATCH_PARENT RecyclerView params are set here so the empty view fills the list.
     */
    private val emptyView: View by lazy {
        LayoutInflater.from(this@EntrustListActivity)
            .inflate(R.layout.layout_common_empty_list, null)
            .apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
    }
    private val emptyText: TextView? by lazy {
        emptyView.findViewById<TextView>(
            R.id.tv_empty_content
        )
    }

    /**
     * Built on first use in showFilters, and receives the same extras3 map and presenter that the
     * list paging uses.
     */
    private val entrustAdapter by lazy {
        NormalMenuHolder(
            this@EntrustListActivity,
            dropDownMenu,
            extras3,
            presenter
        )
    }

    private fun setupBottomBar() {
        // append adds to any text the layout already gives this view rather than replacing it.
        findViewById<TextView>(R.id.tv_entrust_bottom).append("发布厂房悬赏信息")
        findViewById<TextView>(R.id.tv_entrust_bottom).setBackgroundResource(
            if (AppSettings.koinIsAppService2) {
                R.drawable.ic_service_tip
            } else {
                R.drawable.ic_plant_tip
            }
        )
        findViewById<TextView>(R.id.tv_entrust_bottom).setOnClickListener {
            showEditDialog()
        }
        // Hosts MainChildScene inside the scene_extra_bts container. The float-button behavior is
        // attached only when that container's params are CoordinatorLayout params; otherwise the
        // cast yields null and nothing is set.
        GroupSceneUtility.setupWithActivity(this@EntrustListActivity, MainChildScene::class.java)
            .toView(findViewById<FrameLayout>(R.id.scene_extra_bts).id)
            .build()
        (findViewById<FrameLayout>(R.id.scene_extra_bts)?.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.let { params ->
                params.behavior = MainFloatButtonBehavior(
                    findViewById<FrameLayout>(R.id.scene_extra_bts),
                    findViewById<FrameLayout>(R.id.scene_extra_bts)
                )
            }
    }

    override fun setupWindow() {
    }

    override fun initRecyclerView() {
        findViewById<TextView>(R.id.tv_entrust_list_head).text = homeAction.title
        setupBottomBar()
        inflateLayout(
            this@EntrustListActivity,
            R.layout.layout_swipe_recycle
        ).let {
            mSwipeRefreshLayout = it.findViewById(R.id.sr_refresh_common)
            mRvList = it.findViewById(R.id.simple_recycle_view)
            mRvList.layoutManager = LinearLayoutManager(this@EntrustListActivity.asBaseActivity())
            mBaseQuickAdapter = TaskNewFrontListAdapter()

            mBaseQuickAdapter.setEmptyView(
                emptyView
            )
            // emptyText is nullable, so the message is skipped if the empty layout has no
            // tv_empty_content.
            emptyText?.text = "暂时没有佣金悬赏信息，换一个城市试试吧"
        }
        // Records the task id in listHistoryCache under the repository URL joined to the id, e.g.
        // "<url>-42", then redraws that row and opens its detail. An out-of-range position or an
        // item that is not a TaskNewBean does nothing.
        mBaseQuickAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.data.getOrNull(position)?.let { item ->
                (item as? TaskNewBean)?.let { task ->
                    CacheLoader.listHistoryCache.put("${dataSource.extra.url}-${task.taid}", task.taid)
                    mRvList.adapter?.notifyItemChanged(position)
                    BaseDetailActivity.launch(asBaseActivity(), task.dataVo)

                }
            }
        }
    }


    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        // Every city event emits the same extras3 instance with "page" overwritten. For example,
        // page 3 yields that map with page=3 plus whatever pageSize and filter keys it already
        // holds. The map is shared, not copied.
        return addressManager.getCityEvents().map {
            extras3.put("page", page)
            return@map extras3
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so extras3 already holds page 1 and pageSize 10 when the base
        // class starts.
        initParams()
        super.onCreate(savedInstanceState)
    }

    private fun resetParams() {
        // Clearing first drops any filter keys added earlier, leaving only the two paging keys.
        extras3.clear()
        extras3.put("page", 1)
        extras3.put("pageSize", 10)
    }

    private fun initParams() {
        resetParams()
    }

    private fun showEditDialog() {
        EditBottomSheetDialogFragment().show(
            supportFragmentManager,
            "EditBottomSheetDialogFragment"
        )
    }

    override fun createPresenter(): CommonPresenter<CommonView> {
        return EntrustListPresenter()
    }


    override fun showFilters(menus: List<DataTypeFilterBean>) {
        Logger.log(
            "showFilterMenus : $menus "
        )
        entrustAdapter.buildItems(menus)
        // Passes no tabs and no popup views, only the swipe-refresh layout as content. Page 1 is
        // requested after the menu is built.
        dropDownMenu.setDropDownMenu(
            ArrayList(),
            emptyList(),
            mSwipeRefreshLayout
        )
        presenter?.seekPage(1)
    }

    class EditBottomSheetDialogFragment : BaseBottomSheetFragment() {

        /**
         * Without this name, the property getter would clash on the JVM with the getSheetView()
         * override.
         */
        @get:JvmName("sheetViewLazy")
        private val sheetView: View by lazy {
            inflateLayout(requireActivity(), R.layout.layout_entrust_bottom_sheet)
        }

        override fun getSheetView(): View = sheetView

        override fun initSheetViews() {
            // The result is discarded; the call only forces the lazy sheet view to be inflated.
            getSheetView()
            bindPublishLink(requireView().findViewById(R.id.tv_rent), PublishAction.PublishAction2)
            bindPublishLink(requireView().findViewById(R.id.tv_sell), PublishAction.PublishConsumer)
            bindPublishLink(requireView().findViewById(R.id.tv_borrow), PublishAction.PublishAction4)
            bindPublishLink(requireView().findViewById(R.id.tv_buy), PublishAction.PublishAction3)
        }

        private fun bindPublishLink(text: TextView, action: PublishAction) {
            text.text = SpannedString(SpannableStringBuilder().apply {
                append("发布")
                // length is read before append runs, so the span covers just the appended title.
                // For example, after "发布" (length 2) a four-character title gives a span from 2 to
                // 6, enlarged 1.4 times. The 厂房 suffix is removed from the title before appending.
                setSpan(
                    RelativeSizeSpan(1.4f), length, append(action.providers.title.removeSuffix("厂房")).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append("悬赏信息")
            })
            // Runs the publish action first, then closes the sheet.
            text.setOnClickListener {
                action.handle()
                dismiss()
            }
        }
    }
}
