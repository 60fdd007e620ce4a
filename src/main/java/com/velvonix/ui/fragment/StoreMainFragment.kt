/*
 * Shows one store: a header row of round count badges above a paged, refreshable list of DrateNia
 * items. Store data arrives in handleMessage as a message with what == 0. If the fragment is not
 * both resumed and visible, the data is stored and replayed from onVisible. onSuccess rebuilds the
 * badges from that data and calls presenter.refreshAll. loadPage reads the store id from the
 * stored data, so no page request is built until a what == 0 message has supplied a store id.
 * loadInitialData attaches the list's RecyclerView, with the header, to fr_container.
 */
package com.velvonix.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.RecyclerView
import com.app.mvp.presenter.DrateNiaPresenter
import app.mvp.contract.StoreView.MapResultView
import app.mvp.contract.StoreView.MapView2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.common.RecyclerRefreshFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.Logger
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.DrateNia
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.activity.DrateNiaDetailActivity
import com.velvonix.ui.adapter.DrateNiaAdapter
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.ShareInfoListType
import com.velvonix.ui.data.SharePubListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.holder.RecyclerHolder
import com.velvonix.v2.R
import io.reactivex.Flowable
import account.session.UserSession
import org.koin.android.ext.android.inject

class StoreMainFragment : RecyclerRefreshFragment<MapView2<MapResultView>, MapResultView, DrateNia>(), MapResultView, Handler.Callback {

    companion object {

        fun create() = StoreMainFragment()
    }

    /**
     * Screen width in dp, found as pixels divided by density. For example, 1080 px at density 3.0
     * gives 360, which selects the smallest label scale in onSuccess.
     */
    private val displayWidth: Int by lazy {
        val dp = getContextOrApplication().resources.displayMetrics
        (dp.widthPixels / dp.density).toInt()
    }

    /**
     * Set when store data arrives while the fragment is hidden or not resumed; onVisible replays
     * the data and clears the flag.
     */
    private var pendingUpdate = false
    private var storeData: StoreData? = null

    private val headerView by lazy {
        layoutInflater.inflate(R.layout.store_main_list_head, null)
    }

    /**
     * Empty view for the list, with its add button hidden.
     */
    private val emptyCaseView by lazy {
        layoutInflater.inflate(R.layout.layout_empty_store, null).apply {
            findViewById<TextView>(R.id.tv_empty_content).text = "亲，还没有服务哦~"
            findViewById<TextView>(R.id.tv_go_add).visibility = View.GONE
        }
    }

    /**
     * Created once and reused; loadInitialData takes both the RecyclerView and the adapter from
     * it.
     */
    private val caseAdapter: DrateNiaListView by lazy {
        DrateNiaListView(getContextOrApplication())
    }

    override fun getLayoutId(): Int = R.layout.fragment_store_main

    private val session: UserSession by inject()

    override fun createPresenter(): DrateNiaPresenter {
        return DrateNiaPresenter()
    }

    override fun onVisible() {
        super.onVisible()
        if (pendingUpdate) {
            onSuccess(storeData)
            pendingUpdate = false
        }
    }

    override fun onRefreshStart() {
        // The header with the badges stays; only the cases are dropped.
        listController?.resetList(clearHeader = false, clearFooter = false)
    }

    private fun initDisplayMetrics() {
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dp = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dp)
    }

    override fun <T> onSuccess(result: T?) {
        if (result is StoreData) {
            // Results of any other type are ignored. All badges are removed before new ones are
            // added, so repeated calls do not duplicate them.
            presenter.refreshAll()
            headerView.findViewById<LinearLayout>(R.id.ll_publish_count_container).removeAllViews()
            val red = Color.parseColor("#c6391d")
            val pad = resources.getDimensionPixelSize(R.dimen.material_8dp)
            val userId = session.account.user?.id
            // True only when a logged-in user's id equals the store owner's user_id; a null user
            // id never matches.
            val mine = userId != null && userId == result.fac?.user_id
            // Badge order; the last type depends on whether the viewer owns the store.
            val types = listOf<DataType>(
                FactorySellDataType,
                FactoryRentDataType,
                FactoryBuyDataType,
                FactoryBorrowDataType,
                GovernmentListType,
                AssetsDataType,
                TaskListType,
                if (mine) SharePubListType else ShareInfoListType
            )
            // each count is shown in a round badge labelled with the data type at the same position
            (if (mine) result.infos_all else result.infos).forEachIndexed { index, info ->
                info.apply {
                    val item = TextView(getContextOrApplication())
                    item.gravity = Gravity.CENTER
                    // Square badge of 12 × pad with side margins of 1.5 × pad. At density 3.0, pad
                    // is 24 px, so the badge is 288 px wide with 36 px side margins.
                    item.layoutParams = LinearLayout.LayoutParams(pad * 12, pad * 12).apply {
                        gravity = Gravity.CENTER
                        rightMargin = (pad * 1.5).toInt()
                        leftMargin = (pad * 1.5).toInt()
                        topMargin = pad
                        bottomMargin = pad
                    }

                    item.background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setStroke(2, red)
                    }
                    item.setTextSize(TypedValue.COMPLEX_UNIT_DIP, item.resources.getDimensionPixelSize(R.dimen.material_12dp).toFloat())

                    val dp = types[index]
                    val l = dp.title
                    // The count text is scaled 1.2 when it has three characters or fewer,
                    // otherwise 1.1. For example, "120" gets 1.2 and "1200" gets 1.1.
                    val t = if (this.length <= 3) {
                        1.2f
                    } else {
                        1.1f
                    }
                    // The label shrinks on narrow screens: 0.3 up to 360 dp, 0.4 up to 420 dp, and
                    // 0.5 above that.
                    val s = if (displayWidth <= 360) {
                        0.3f
                    } else if (displayWidth <= 420) {
                        0.4f
                    } else {
                        0.5f
                    }
                    // Two lines: the red, scaled count on top, then the grey, scaled type title
                    // below it.
                    item.text = SpannableStringBuilder().append(
                        SpannableString(this).apply {
                            setSpan(ForegroundColorSpan(red), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(RelativeSizeSpan(t), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }).append(System.getProperty("line.separator")).append(SpannableString(l).apply {
                        setSpan(ForegroundColorSpan(Color.parseColor("#666666")), 0, l.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(RelativeSizeSpan(s), 0, l.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })

                    // Opens the listing for this badge's data type, passing the store owner's id,
                    // or "" when the store has no fac.
                    item.setOnClickListener {
                        MineOrUserSingleListPublishActivity.launchWithUserId(
                            getContextOrApplication(), dp, userId = result.fac?.user_id ?: ""
                        )
                    }
                    headerView.findViewById<LinearLayout>(R.id.ll_publish_count_container).addView(item)
                }
            }
        }
    }

    override fun loadComplete(success: Boolean) {
        // Sets the empty view before the base class finishes loading, so an empty result shows
        // emptyCaseView.
        adapter.setEmptyView(emptyCaseView)
        super.loadComplete(success)
    }

    /**
     * Handles only what == 0 and returns true for it. Any other code returns false, which lets the
     * Handler fall back to its own handleMessage.
     */
    override fun handleMessage(msg: Message): Boolean {
        Logger.debug("$this handle msg $msg :   $isVisible")
        if (msg.what == 0) {
            // A null obj is accepted. An obj of any other non-StoreData type throws
            // ClassCastException here.
            storeData = msg.obj as StoreData?
            if (isResumed && isVisible) {
                onSuccess(storeData)
            } else {
                pendingUpdate = true
            }
            return true
        }
        return false
    }

    override fun loadPage(page: Int): Flowable<Map<String, Any>> {
        // If no store id is available, Flowable.empty() is returned, which emits nothing.
        // Otherwise a single parameter map is emitted with type 0, the page number and the store
        // id.
        val sid = storeData?.data?.sid
        // Without a store id no request is built, and Flowable.empty() is returned instead.
        if (sid.isEmpty2()) {
            return Flowable.empty()
        }
        return Flowable.just(
            arrayMapOf("type" to 0, "page" to page, "store_id" to (storeData?.data?.sid ?: "-1"))
        )
    }

    override fun hideLoading() {
        // Replaces emptyCaseView with the shared emptyLayout set to error type 2.
        adapter.setEmptyView(emptyLayout)
        emptyLayout.setErrorType(2)
    }

    override fun loadInitialData() {
        // recyclerView and adapter must be assigned before the header is added and the view is
        // attached to fr_container, since both of those steps use them.
        recyclerView = caseAdapter.rvView
        adapter = caseAdapter.createAdapter() as BaseQuickAdapter<DrateNia, BaseViewHolder>
        adapter.addHeaderView(headerView)
        requireView().findViewById<FrameLayout>(R.id.fr_container).addView(recyclerView)
        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data.getOrNull(position) as? DrateNia ?: return@setOnItemClickListener
            // Writes the store owner's id into the list item itself when the item has none, before
            // opening its detail page.
            if (data.user_id.isEmpty2()) {
                data.user_id = storeData?.fac?.user_id
            }
            DrateNiaDetailActivity.start(getContextOrApplication(), data, false)
        }
    }


    /**
     * RecyclerHolder that holds one DrateNiaAdapter; createAdapter returns that same instance on
     * every call.
     */
    class DrateNiaListView(context: Context) : RecyclerHolder(context) {

        private val adapter = DrateNiaAdapter()

        override fun createAdapter(): RecyclerView.Adapter<*> {
            return adapter
        }
    }
}
