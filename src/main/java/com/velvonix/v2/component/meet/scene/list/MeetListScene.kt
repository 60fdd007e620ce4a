/*
 * Shows a pull-to-refresh, paged list of meet items in one of two modes, chosen by a boolean
 * argument that also changes the title, the header image and the empty-view text. The scene wires
 * the toolbar and add buttons to navigation, sets up the adapter's header, empty view, click
 * handlers and load-more, then registers observers on the MeetListModel from navSceneViewModel
 * before it asks for the first data. From then on the view model drives the screen: page data goes
 * into the adapter, load states switch the refresh spinner, and deletion or refresh events update
 * the list in place.
 */
package com.velvonix.v2.component.meet.scene.list

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseUserVisibleGroupScene
import com.app.library.arch.Resource
import com.velvonix.library.exts.getArgument
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.navSceneViewModel
import com.velvonix.library.exts.setPageData
import com.velvonix.v2.component.meet.R
import com.velvonix.v2.component.meet.scene.beans.PublishMeetBean2
import com.velvonix.v2.component.meet.scene.detail.MeetDetailScene
import com.velvonix.v2.component.meet.scene.update.MeetAddUpdateScene
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.min

class MeetListScene : BaseUserVisibleGroupScene() {
    companion object {
        /**
         * Stores the flag in the arguments under the same key that fromMeet reads, so callers that
         * omit it get the default list mode.
         */
        fun newInstance(isFromMeet: Boolean = false): MeetListScene {
            return MeetListScene().apply {
                setArguments(bundleOf("key:meet:from" to isFromMeet))
            }
        }
    }

    private val meetViewModel by navSceneViewModel<MeetListModel>()

    private val disposables = CompositeDisposable()

    /**
     * Read once, on first access, and false when the argument is absent, so a scene built without
     * newInstance behaves like the default mode.
     */
    private val fromMeet: Boolean by lazy {
        getArgument("key:meet:from", false)
    }

    /**
     * Gets fromMeet once, when it is built, and that value cannot change afterwards.
     */
    private val adapter: MeetListAdapter by lazy {
        MeetListAdapter(this, fromMeet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        return inflater.inflate(R.layout.meet_scene_list, container, false) as ViewGroup
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes after the superclass teardown; once disposed, a CompositeDisposable immediately
        // disposes anything added to it later.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the status bar a light colour with dark icons and places the toolbar below it.
        ImmersionBar.with(requireActivity())
            ?.statusBarColor("#f9f9f9")
            ?.titleBar(view.findViewById<Toolbar>(R.id.toolbar))
            ?.statusBarDarkFont(true, 0.1f)
            ?.init()
        if (fromMeet) {
            view.findViewById<TextView>(R.id.meet_tv_title).text = "我的约吗"
        }
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_head_back)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            view.requireNavigationScene().pop()
        }
        view.findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.meed_tv_meet_add)
            .setOnClickListener { openEditScene() }
        view.findViewById<TextView>(R.id.meed_tv_meet_add_bottom).setOnClickListener { openEditScene() }
        view.findViewById<TextView>(R.id.meed_tv_meet_add_bottom).background = GradientDrawable().apply {
            setColor(Color.parseColor("#F39133"))
        }
        // Header, empty view and click handlers are set up before the adapter is attached to the
        // RecyclerView further down.
        initHeaderAndEmpty(view)
        view.findViewById<SwipeRefreshLayout>(R.id.meet_sr_refresh)
            .setColorSchemeColors(*view.resources.getIntArray(R.array.swipeRefreshColors))
        // Only asks the view model to refresh in the current mode; the spinner is switched off by
        // the loadState observer, not here.
        view.findViewById<SwipeRefreshLayout>(R.id.meet_sr_refresh).setOnRefreshListener {
            meetViewModel.refresh(fromMeet)
        }
        view.findViewById<RecyclerView>(R.id.meet_list).layoutManager = LinearLayoutManager(requireSceneContext())
        view.findViewById<RecyclerView>(R.id.meet_list).adapter = adapter
        view.findViewById<RecyclerView>(R.id.meet_list).addItemDecoration(object : RecyclerView.ItemDecoration() {
            private val dividerHeight = 1
            private val paint = Paint().apply {
                color = Color.parseColor("#FFA2A8B6")
            }
            private val horizontalMargin = view.resources.getDimensionPixelOffset(R.dimen.material_16dp)

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Example: 1 header and 5 data items give range 1 until 6, so adapter positions 1
                // to 5 get the 1px bottom offset.
                val size = adapter.data.size
                // Only items after the header get a divider below them
                val range = adapter.headerLayoutCount until adapter.headerLayoutCount + size
                if (parent.getChildAdapterPosition(view) in range) {
                    outRect.bottom = dividerHeight
                }
            }

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val layoutManager = parent.layoutManager as LinearLayoutManager
                // At the top of the list, child index 0 is the header, so drawing starts after it;
                // otherwise it starts at index 0. Example: 1 header, top visible, 6 attached
                // children, 5 data items give start 1 and end min(6, 5) = 5, so children 1 to 4
                // get a line.
                val start = if (layoutManager.findFirstVisibleItemPosition() <= 0) adapter.headerLayoutCount else 0
                (start until min(parent.childCount, adapter.data.size)).forEach {
                    val child = parent.getChildAt(it)
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The 1px line sits just below the child's bottom margin, which matches the
                    // bottom offset from getItemOffsets, and is inset by horizontalMargin on both
                    // sides.
                    val top = child.bottom.toFloat() + params.bottomMargin
                    val bottom = (child.bottom + params.bottomMargin).toFloat() + dividerHeight
                    c.drawRect(
                        (parent.left + horizontalMargin).toFloat(),
                        top,
                        (parent.width - parent.paddingRight - horizontalMargin).toFloat(),
                        bottom,
                        paint
                    )
                }
            }
        })
        // Observers are registered before the first refresh request, so state changes from that
        // request reach the spinner and the adapter.
        initObserver(view)
        meetViewModel.refresh(fromMeet)
    }

    /**
     * Both add buttons call this with no bean; a bean is only forwarded when a caller supplies
     * one.
     */
    private fun openEditScene(bean: PublishMeetBean2? = null) {
        requireNavigationScene().push(MeetAddUpdateScene.newInstance(bean))
    }

    private fun initHeaderAndEmpty(contentView: View) {
        // 8dp is cut to whole pixels; the header gets twice that on each side, that much on top
        // and none below.
        val margin = requireSceneContext().resources.getDimension(R.dimen.material_8dp).toInt()
        val imageView = ImageView(requireSceneContext())
        imageView.setImageResource(R.drawable.meet_list_head)
        imageView.setPadding(margin * 2, margin, margin * 2, 0)
        imageView.adjustViewBounds = true
        // Only the default mode has a header image, so headerLayoutCount is 0 in the other mode
        // and the divider ranges start at the first child.
        if (!fromMeet) {
            adapter.addHeaderView(imageView)
        }
        adapter.setEmptyView(layoutInflater.inflate(R.layout.layout_common_empty_list, null).apply {
            if (fromMeet) {
                findViewById<TextView>(R.id.tv_empty_content).text = "亲，你还没有发布活动哦~"
            } else {
                findViewById<TextView>(R.id.tv_empty_content).text = "亲，还没有活动哦~"
            }
        })
        adapter.setOnItemClickListener { _, _, position ->
            Logger.d("click $position : ${adapter.data.getOrNull(position)}")
            // getOrNull ignores positions outside the data, so a click that maps to no item pushes
            // nothing; a null id is sent as an empty string.
            adapter.data.getOrNull(position)?.let {
                requireNavigationScene().push(MeetDetailScene.newInstance(it.id ?: ""))
            }
        }

        // Only views with these ids trigger the child-click listener below.
        adapter.addChildClickViewIds(MeetListAdapter.getEditButtonId(), MeetListAdapter.getDeleteButtonId())
        // The lambda's adapter parameter shadows the field; a missing item, or one that is not a
        // PublishMeetBean2, ends the handler early.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data.getOrNull(position) as? PublishMeetBean2
                ?: return@setOnItemChildClickListener
            when (view.id) {
                MeetListAdapter.getEditButtonId() -> {
                    meetViewModel.editMeet(item.id ?: "", requireNavigationScene())
                }
                MeetListAdapter.getDeleteButtonId() -> {
                    // Deletion runs only after the user confirms, and the row is not removed here
                    // but when the view model publishes deletedMeetId.
                    MaterialDialog.Builder(requireActivity())
                        .title("确定删除?")
                        .content("确定要删除吗?删除后无法恢复!")
                        .positiveText("确定")
                        .negativeText("取消")
                        .positiveColor(getColor(R.color.secondaryText))
                        .onPositive { _, _ ->
                            meetViewModel.deleteMeet(item.id)
                        }
                        .onNegative { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            // Passes the view model's own page counter back to it, together with the mode.
            meetViewModel.loadMore(meetViewModel.page, fromMeet)
        }
    }

    private fun initObserver(view: View) {
        meetViewModel.meetList.observe(this) {
            adapter.setPageData(it)
        }
        meetViewModel.loadState.observe(this) {
            when (it) {
                is Resource.Loading -> {
                    view.findViewById<SwipeRefreshLayout>(R.id.meet_sr_refresh).isRefreshing = true
                }
                is Resource.Success -> {
                    view.findViewById<SwipeRefreshLayout>(R.id.meet_sr_refresh).isRefreshing = false
                }
                is Resource.Failure -> {
                    // Failure also marks the current load-more attempt as failed, besides stopping
                    // the spinner and showing a toast.
                    view.findViewById<SwipeRefreshLayout>(R.id.meet_sr_refresh).isRefreshing = false
                    ToastUtils.showShort("活动列表加载失败，请稍后再试...")
                    adapter.loadMoreModule.loadMoreFail()
                }
                Resource.Idle -> {
                }
            }
        }
        // Any refresh event from the view model reloads the list in the current mode.
        meetViewModel.refreshEvent.observe(this) {
            meetViewModel.refresh(fromMeet)
        }
        meetViewModel.deletedMeetId.observe(this) { id: String? ->
            if (!id.isNullOrBlank()) {
                // Removes only the first matching row; a null or blank id, or one not found in the
                // data, leaves the list unchanged.
                val index = adapter.data.indexOfFirst { it.id == id }
                if (index >= 0) {
                    adapter.removeAt(index)
                }
            }
        }
    }

}
