/*
 * Shows a paged list of comments and, above it, a radar chart that scores six fixed tags from the
 * tags picked in those comments. The overrides form the view side of the presenter contract.
 * loadPage and getCommentReqParams hand out request maps, while appendItems, onSuccess,
 * loadComplete and onFailure take results into the adapter and the RecyclerListController.
 * initViews must run before any list or chart work, since it loads the typeface, binds the
 * RecyclerView to the lazily built adapter and empty view, and configures the chart. Each
 * appendItems call rebuilds the shared entries list from that batch alone and redraws the chart
 * through updateChartData.
 */
package com.velvonix.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.contract.ReqParamsContract.ReqParamsPresenter
import app.mvp.contract.ReqParamsContract.ReqParamsView
import com.app.mvp.presenter.CommentListPresenter
import com.velvonix.common.AppContext
import com.velvonix.common.BaseFragment
import com.velvonix.library.Logger
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.activity.V2CommentListActivity
import com.velvonix.ui.adapter.CommentAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.helper.RecyclerListController
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.ui.widget.ui.RadarMarkerView
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import io.reactivex.Flowable
import kotlin.math.pow

class CommentListFragment : BaseFragment<ReqParamsPresenter<ReqParamsView>, ReqParamsView>(),
    ReqParamsView {
    /**
     * chart and helper stay null until initViews, so the safe calls on them do nothing before
     * that.
     */
    private var chart: RadarChart? = null
    private var typeface: Typeface? = null
    private var helper: RecyclerListController<*>? = null
    /**
     * Holds the six radar scores in the same order as the axis labels in setupChart; appendItems
     * rebuilds it and getEntries exposes this same instance.
     */
    private val entries: ArrayList<RadarEntry> = ArrayList()

    /**
     * Built on first use from the RecyclerView in the fragment's view, so requireView() throws if
     * this is first touched before the view exists; tapping it asks the presenter for page 1
     * again.
     */
    val emptyLayout: EmptyLayout by lazy {
        EmptyLayout.create(2, 0, requireView().findViewById(R.id.rv_comment)).apply {
            setOnLayoutClickListener {
                presenter.seekPage(1)
            }
        }
    }

    /**
     * Creating the adapter also creates emptyLayout, so it has the same view precondition;
     * reaching the end of the list calls presenter.prefetch() to load the next page.
     */
    private val commentAdapter: BaseQuickAdapter<FacilitatorDetailBean.CommentBean, BaseViewHolder> by lazy {
        CommentAdapter().apply {
            setEmptyView(this@CommentListFragment.emptyLayout)
            loadMoreModule.setOnLoadMoreListener {
                Logger.d("onLoadMoreRequested")
                presenter.prefetch()
            }
        }
    }

    /**
     * Reads the DataParamsVo that newInstance stores under "key1"; without arguments it falls back
     * to a default built with FactorySellDataType, and every request map takes pk_id from
     * whichever one is used.
     */
    private val params: DataParamsVo by lazy {
        arguments?.getParcelable("key1") ?: DataParamsVo(FactorySellDataType, "")
    }

    override fun getLayoutId(): Int = R.layout.layout_comment

    override fun createPresenter(): CommentListPresenter {
        return CommentListPresenter()
    }

    override fun getRepository(): DataType = FactorySellDataType

    /**
     * notifyDataSetChanged makes the adapter redraw its empty view with the new orientation.
     */
    override fun showLoading() {
        emptyLayout.setViewOriention(1)

        commentAdapter.notifyDataSetChanged()
    }

    override fun subscribeEvents() {

    }


    /**
     * Items are only ever added to the adapter, but the radar reflects this batch alone, because
     * entries is cleared and all weights start at zero; a null list clears entries and skips both
     * the adapter and the chart update.
     */
    override fun <T : Any?> appendItems(list: List<T>?) {
        entries.clear()
        list?.let {

            // Unchecked cast: every item must be a CommentBean or the loop below fails.
            commentAdapter.addData(it as List<FacilitatorDetailBean.CommentBean>)

            var expert = 0.0f
            var real = 0.0f
            var charge = 0.0f
            var efficiency = 0.0f
            var communication = 0.0f
            var serviceAttitude = 0.0f

            // every comment that picks a tag adds 0.16 to that tag's weight
            it.forEach {
                // Tags match only as exact comma-separated pieces, so " 效率高" with a leading space
                // counts for nothing; a null pick counts nothing, and a tag repeated in one
                // comment counts once because contains is used.
                val strings = (it as FacilitatorDetailBean.CommentBean).pick?.split(",")?.toList()
                if (strings?.contains("专业严谨") == true) {
                    expert += 0.16f
                }
                if (strings?.contains("认真负责") == true) {
                    real += 0.16f
                }
                if (strings?.contains("收费合理") == true) {
                    charge += 0.16f
                }
                if (strings?.contains("效率高") == true) {
                    efficiency += 0.16f
                }
                if (strings?.contains("沟通流畅") == true) {
                    communication += 0.16f
                }
                if (strings?.contains("服务态度好") == true) {
                    serviceAttitude += 0.16f
                }
            }
            // saturating score: starts at 10 and approaches 110 as the weight grows
            val n1 = (100 * (1 - 0.9.pow(expert.toDouble())) + 10).toFloat()
            // Example: five comments picking 专业严谨 give weight 0.8, 0.9^0.8 ≈ 0.919, so n1 ≈ 100 ×
            // 0.081 + 10 ≈ 18.1; a tag that no comment picks scores exactly 10.
            val n2 = (100 * (1 - 0.9.pow(real.toDouble())) + 10).toFloat()
            val n3 = (100 * (1 - 0.9.pow(charge.toDouble())) + 10).toFloat()
            val n4 = (100 * (1 - 0.9.pow(efficiency.toDouble())) + 10).toFloat()
            val n5 = (100 * (1 - 0.9.pow(communication.toDouble())) + 10).toFloat()
            val n6 = (100 * (1 - 0.9.pow(serviceAttitude.toDouble())) + 10).toFloat()
            Logger.d("计算之后的数据是 n1 $n1")
            Logger.d("计算之后的数据是 n2 $n2")
            Logger.d("计算之后的数据是 n3 $n3")
            Logger.d("计算之后的数据是 n4 $n4")
            Logger.d("计算之后的数据是 n5 $n5")
            Logger.d("计算之后的数据是 n6 $n6")



            // Entry i is drawn under label i of the formatter in setupChart, so this order must
            // match that array.
            entries.add(RadarEntry(n1))
            entries.add(RadarEntry(n2))
            entries.add(RadarEntry(n3))
            entries.add(RadarEntry(n4))
            entries.add(RadarEntry(n5))
            entries.add(RadarEntry(n6))
            updateChartData()
        }

    }

    override fun setRefreshing2(refreshing: Boolean) {

    }

    override fun onRefreshStart() {
        // 10 is the same value loadPage sends as pageSize.
        helper?.resetList(10)
    }

    /**
     * The typeface must be set before setupChart, because the axes read the field; the chart must
     * be looked up first, because setupChart acts only through chart?.
     */
    override fun initViews(rootView: View) {
        typeface = Typeface.createFromAsset(AppContext.getInstance().assets, "OpenSans-Light.ttf")

        chart = rootView.findViewById(R.id.chart1)
        requireView().findViewById<RecyclerView>(R.id.rv_comment).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_comment).adapter = commentAdapter
        helper = RecyclerListController(
            requireView().findViewById(R.id.rv_comment),
            commentAdapter
        )

        setupChart(rootView)
    }

    /**
     * Only a Pair of adapter position and CommentBean is handled; that row is redrawn, and
     * positions below 10, the page size, also make the presenter reload its params. Anything else
     * is ignored.
     */
    override fun <T> onSuccess(t: T?) {
        val pair = t as? Pair<*, *>
        pair?.let { p ->
            val first = p.first
            val second = p.second
            when {
                first is Int && second is FacilitatorDetailBean.CommentBean -> {
                    Logger.d("change index : $first")
                    if (first < 10) {
                        presenter?.reloadParams()
                    }
                    commentAdapter.notifyItemChanged(first)
                    (second as? FacilitatorDetailBean.CommentBean)?.let {

                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Supplies an empty map, so this request carries no parameters.
     */
    override fun loadMap(page: Int): Flowable<Map<String, Any>> {
        return Flowable.just<Map<String, Any>>(ArrayMap<String, Any>())
    }

    /**
     * The count is forwarded only when the host is V2CommentListActivity; otherwise it is dropped.
     */
    override fun showCommentCount(count: Int) {
        (activity as? V2CommentListActivity)?.setCommentCount(count)

    }

    override fun onFailure(throwable: Throwable?) {
        helper?.loadFailed(throwable)
    }

    override fun loadComplete(complete: Boolean) {
        helper?.loadComplete(complete)
    }

    override fun setRequestTag(content: String) {


    }

    /**
     * Builds a fresh data set from entries on each call and replaces the chart's data; invalidate
     * is needed for the chart to redraw. Value text is hidden, so numbers appear only through the
     * marker view set in setupChart when a point is highlighted.
     */
    fun updateChartData() {
        val set1 = RadarDataSet(entries, "")
        set1.color = Color.parseColor("#C33A3B")
        set1.fillColor = Color.parseColor("#C33A3B")
        set1.setDrawFilled(true)
        set1.fillAlpha = 180
        set1.lineWidth = 2f
        set1.isDrawHighlightCircleEnabled = true
        set1.setDrawHighlightIndicators(false)

        val sets = ArrayList<IRadarDataSet>()
        sets.add(set1)

        val data = RadarData(sets)
        data.setValueTypeface(typeface)
        data.setValueTextSize(8f)
        data.setDrawValues(false)
        data.setValueTextColor(Color.BLACK)

        chart?.data = data
        chart?.invalidate()
    }

    /**
     * Request for one page: pk_id from params, a fixed pageSize of 10 and the page index as given.
     */
    override fun loadPage(pageIndex: Int): Flowable<Map<String, Any>> {
        val param = ArrayMap<String, Any>(3)
        param["pk_id"] = params.id
        param["pageSize"] = 10
        param["page"] = pageIndex
        return Flowable.just<Map<String, Any>>(param)
    }

    /**
     * Removes the adapter's footers and resets the empty layout's orientation and error type.
     */
    override fun hideLoading() {
        commentAdapter.removeAllFooterView()
        emptyLayout.setViewOriention(0)
        emptyLayout.setErrorType(2)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * pick may be null, and the cast lets that null through inside a Map<String, Any>, so whoever
     * reads "pick" can get null.
     */
    override fun getCommentReqParams(
        content: String,
        pick: List<Int>?
    ): Flowable<Map<String, Any>> {
        val param = ArrayMap<String, Any?>(5)
        param["comment_content"] = content
        param["pk_id"] = params.id
        param["pick"] = pick

        return Flowable.just(param as Map<String, Any>)
    }

    /**
     * Reads the typeface field for both axes, so it must run after initViews sets it.
     */
    private fun setupChart(view: View) {
        chart?.apply {
            setBackgroundColor(Color.rgb(255, 255, 255))

            description.isEnabled = false

            webLineWidth = 1f
            webColor = Color.parseColor("#FFE3D1")
            webLineWidthInner = 1f
            webColorInner = Color.parseColor("#FFE3D1")
            webAlpha = 100

            val mv = RadarMarkerView(view.context, R.layout.radar_markerview)
            mv.chartView = chart
            marker = mv

            // Animates both axes over 1400 ms with ease-in-out.
            animateXY(1400, 1400, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad)
        }

        chart?.xAxis?.apply {
            typeface = this@CommentListFragment.typeface
            textSize = 9f
            xOffset = 0f
            yOffset = 0f
            // Maps an axis index to its tag label; toInt() % size wraps the index, so 7 becomes 1,
            // "认真负责".
            valueFormatter = object : IAxisValueFormatter {

                private val labels =
                    arrayOf("专业严谨", "认真负责", "收费合理", "效率高", "沟通流畅", "服务态度好")

                override fun getFormattedValue(value: Float, axis: AxisBase): String {
                    return labels[value.toInt() % labels.size]
                }
            }
            textColor = Color.BLACK
        }

        // Fixed 0–80 scale, so the axis range does not follow the data; its labels are hidden.
        chart?.yAxis?.apply {
            typeface = this@CommentListFragment.typeface
            setLabelCount(6, false)
            textSize = 9f
            axisMinimum = 0f
            axisMaximum = 80f
            setDrawLabels(false)
        }



        chart?.legend?.apply {
            form = Legend.LegendForm.NONE
        }


    }

    companion object {
        /**
         * Stores the params under "key1", the key the params property reads.
         */
        fun newInstance(requestParamsVo: DataParamsVo): CommentListFragment {
            val args = Bundle()
            args.putParcelable("key1", requestParamsVo)

            val fragment = CommentListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns the live list rather than a copy, so later appendItems calls change what the caller
     * holds.
     */
    fun getEntries(): ArrayList<RadarEntry> {
        return entries
    }

    protected fun getTypeface(): Typeface? {
        return typeface
    }

    protected fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
    }
}
