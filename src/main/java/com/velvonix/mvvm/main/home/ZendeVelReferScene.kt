/*
 * Shows a recommendation list under a row of subject chips, with every piece of state coming from
 * HomeViewModel observers. Tapping a chip calls selectReferSubject, the selectedReferSubject
 * observer recolors the chips, and the referSubjects observer rebuilds them. The recommendList and
 * loadState observers fill the list and its footer, and tapping the footer asks for more. Item
 * taps record a history entry, redraw the row and open a detail screen, and release clears the
 * selected subject.
 */
package com.velvonix.mvvm.main.home

import com.velvonix.utils.getIconForType
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvonix.common.BaseDetailActivity
import com.app.library.arch.BaseScene
import com.app.library.arch.Releasable
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.exts.getChildViews
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.getLifecycleState
import com.velvonix.library.exts.viewModel
import com.velvonix.library.prop.AppSettings
import com.velvonix.mvp_new.bean.TaskNewBean
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.ui.adapter.CommonListAdapter
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import com.velvonix.library.Logger
import com.google.android.flexbox.FlexboxLayout

class ZendeVelReferScene : BaseScene(), Releasable {
    private val viewModel: HomeViewModel by viewModel()

    /**
     * In service mode one color is used for the footer text and the selected chip background,
     * otherwise another.
     */
    private val titleColorRes
        get() = when {
            AppSettings.koinIsAppService2 -> R.color.c_C63A1C
            else -> R.color.c_367BB9
        }

    private val spacing8dp: Int by lazy {
        resources.getDimensionPixelOffset(R.dimen.material_8dp)
    }

    private fun createRoundedBackground(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        // The radius is in pixels, so corners stay 3px at any screen density.
        drawable.cornerRadius = 3f
        drawable.setColor(color)
        return drawable
    }

    override fun release() {
        // isAtLeast(INITIALIZED) is false only in the DESTROYED state, so the selection is cleared
        // unless the scene is already destroyed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            viewModel.selectReferSubject(null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.home_legacy_refer_scene, container, false)
    }

    /**
     * Created with the scene; the same adapter later carries the footer view added in
     * onViewCreated.
     */
    private val adapter = CommonListAdapter<MultiItemEntity>(this)

    private fun logStickyHeader(list: List<*>?) {
        Logger.log("add sticky header $list")
    }

    private fun onMoreClick(view: View) {
        viewModel.loadMore()
    }

    /**
     * Rows that are not IDataVo, and positions past the end of the data, are ignored.
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        (adapter.data.getOrNull(position) as? IDataVo)?.let {
            // History key is the type label, a hyphen, then the id (the key the list adapters read);
            // for example, id 42 gives "<type label>-42".
            CacheLoader.getListHistoryCache().put(getIconForType(it.dataVo.dataType.code()) + "-" + it.dataVo.id, it.dataVo.id)
            // Redraws the tapped row so it can pick up the new history entry before the detail
            // screen opens.
            adapter.notifyItemChanged(position)
            BaseDetailActivity.launch(requireActivity(), it.dataVo)
        }
    }

    private fun onReferSubjectClick(referSubject: HomeViewModel.ReferSubject, view: View) {
        viewModel.selectReferSubject(referSubject)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.home_legacy_recommend_txt).text = ""
        view.findViewById<RecyclerView>(R.id.home_legacy_recommend).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.isNestedScrollingEnabled = true
            it.setHasFixedSize(true)
            it.adapter = adapter
            // This observer only logs; the chips are built by the second referSubjects observer
            // further down.
            viewModel.referSubjects().observe(this) {
                logStickyHeader(it)
            }
        }
        val footView = TextView(view.context)
        footView.setTextColor(getColor(titleColorRes))
        footView.textSize = 16f
        // Footer height is five times 8dp, e.g. 40dp, which is 120px on a 3x screen.
        footView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5 * spacing8dp)
        footView.gravity = Gravity.CENTER
        footView.setOnClickListener { onMoreClick(it) }
        adapter.addFooterView(footView)
        adapter.setOnItemClickListener { a, v, p -> onItemClick(a, v, p) }
        val flexHeader = view.findViewById<FlexboxLayout>(R.id.home_legacy_flex_header)
        // Children present in the layout before any subject is added; they are never removed and,
        // having no ReferSubject tag, never recolored.
        val staticChildCount = flexHeader.childCount
        // Header views are keyed by their ReferSubject tag; untagged ones share the null key and
        // are skipped, the selected chip gets white text on the title color and every other chip
        // gets gray text on white.
        viewModel.selectedReferSubject().observe(this) { current ->
            flexHeader.getChildViews().associateBy {
                it.tag as? HomeViewModel.ReferSubject
            }.forEach {
                val key = it.key
                val value = it.value
                if (key != null && value is TextView) {
                    if (key == current) {
                        value.setTextColor(Color.WHITE)
                        value.background = createRoundedBackground(getColor(titleColorRes))
                    } else {
                        value.setTextColor(Color.parseColor("#666666"))
                        value.background = createRoundedBackground(getColor(R.color.white))
                    }
                }
            }
        }
        // Footer text set here can be overwritten by the recommendList observer, whichever emits
        // last; the progress bar stays visible until loading is finished.
        viewModel.loadState().observe(this) {
            if (it.isLoading) {
                footView.text = "正在加载中..."
            }
            if (it.isFinished) {
                footView.text = "加载完成"
            }
            view.findViewById<ProgressBar>(R.id.home_legacy_recommend_pb).visibility = if (it.isFinished) View.GONE else View.VISIBLE
        }
        // TaskNewBean rows are flagged useFrontType before being shown; a null list leaves the
        // adapter as it was but still sets the footer to the empty message.
        viewModel.recommendList().observe(this) {
            if (it != null) {
                it.forEach { b ->
                    if (b is TaskNewBean) {
                        b.useFrontType = true
                    }
                }
                adapter.setList(it)
            }
            footView.text = if (it.isNullOrEmpty()) "暂无推荐" else "查看更多"
        }
        viewModel.referSubjects().observe(this) {
            // An empty or null subject list leaves the chips of the previous emission in place.
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // Drop subject views added by a previous emission before adding the new ones
            if (flexHeader.childCount > staticChildCount) {
                flexHeader.removeViews(staticChildCount, flexHeader.childCount - staticChildCount)
            }
            it.forEachIndexed { index, referSubject ->
                val textView = inflate3(view.context, R.layout.layout_head_types_holder_item) as TextView
                textView.minHeight = resources.getDimensionPixelSize(R.dimen.material_24dp)
                textView.text = referSubject.title()
                textView.setOnClickListener { onReferSubjectClick(referSubject, it) }
                textView.tag = referSubject
                flexHeader.addView(textView)
                // Every chip except the last gets a right margin of 1.5 times 8dp, e.g. 24px times
                // 1.5 gives 36px on a 3x screen.
                if (index < it.size - 1) {
                    (textView.layoutParams as? FlexboxLayout.LayoutParams)?.let {
                        it.rightMargin = (spacing8dp * 1.5).toInt()
                    }
                }
            }
        }
    }
}
