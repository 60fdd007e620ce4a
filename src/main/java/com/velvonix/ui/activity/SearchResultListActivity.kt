/*
 * Runs a keyword search over one data type and shows the paged results in a swipe-refresh list,
 * with filter drop-down menus above it. A history of up to ten keywords is kept newest-first in a
 * LinkedList, stored as JSON in shared preferences, and shown in a second list while the query box
 * is being edited. performSearch is the central path: it updates the history, hides the history
 * container, shows the drop-down menu and asks the presenter for page 1. loadMap and loadPage
 * build request parameters by writing into the one shared searchParams map. start packs the data
 * type, title and extra params into the intent, and onCreate turns them into the initial keyword
 * and parameters.
 */
package com.velvonix.ui.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.velvonix.common.BaseDetailActivity
import com.velvonix.library.Logger
import com.velvonix.library.exts.isNullOrEmpty2
import com.velvonix.library.exts.lruCache
import com.app.mvp.presenter.DataListPresenter
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.ui.activity.common.PagedSearchActivity
import com.velvonix.ui.adapter.ResultAdapter
import com.velvonix.ui.adapter.SearchHistoryAdapter
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.holder.NormalMenuHolder
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.utils.ActivityLauncher
import io.reactivex.Flowable
import com.velvonix.utils.inflateView
import com.velvonix.utils.toJsonString
import com.velvonix.v2.R
import com.google.gson.reflect.TypeToken
import app.mvp.contract.SearchResultContract.SearchResultPresenter
import app.mvp.contract.SearchResultContract.SearchResultView
import org.koin.core.component.inject
import java.util.LinkedList

class SearchResultListActivity :
    PagedSearchActivity<SearchResultPresenter<SearchResultView>, SearchResultView, com.chad.library.adapter.base.entity.MultiItemEntity>(),
    SearchResultView {

    /**
     * Reads the "dataType" serializable from the intent extras and falls back to
     * FactorySellDataType when it is missing or is not a DataType.
     */
    override fun getRepository(): DataType {
        val bundle = intent?.extras
        val r = (if (intent != null && bundle != null) bundle.getSerializable("dataType") else null)
        return if (r is DataType) r else FactorySellDataType
    }

    /**
     * Set from the intent title in onCreate and by performSearch; read by loadMap,
     * resetSearchParams and onResume.
     */
    private var keyword = ""
    /**
     * One map instance is reused for every request, and loadMap and loadPage both return it, so
     * keys written for one page stay for the next.
     */
    private val searchParams: MutableMap<String, Any> by lazy { HashMap() }
    /**
     * Passed to NormalMenuHolder; this class does not read or write it elsewhere.
     */
    private var pageParams = lruCache<String, Any?>()

    private val dropDownMenuLazy by lazy { findViewById<DropDownMenu>(R.id.dropDownMenu) }
    /**
     * Created on the first showFilters call, so it captures the presenter as it is at that moment.
     */
    private val filterHelperLazy by lazy {
        NormalMenuHolder(
            this,
            dropDownMenuLazy,
            pageParams,
            presenter
        )
    }
    val sharedPrefsLazy: SharedPreferences by inject()
    /**
     * Read once per activity instance; later writes to the preference do not change this value,
     * and historyListLazy is used as the live copy.
     */
    val historyJsonLazy by lazy { sharedPrefsLazy.getString("sp:search:history", "") ?: "" }
    /**
     * An empty stored string yields a fresh list; otherwise gson parses the stored JSON array back
     * into a LinkedList.
     */
    val historyListLazy: LinkedList<String> by lazy {
        if (historyJsonLazy.isNullOrEmpty2()) LinkedList<String>() else gson.fromJson<LinkedList<String>>(
            historyJsonLazy, object : TypeToken<LinkedList<String>>() {}.type
        )
    }
    val historyAdapterLazy by lazy { SearchHistoryAdapter(historyListLazy) }
    /**
     * MATCH_PARENT layout params let the empty view fill the result list instead of wrapping its
     * content.
     */
    private val emptyViewLazy by lazy {
        inflateView(
            this,
            R.layout.layout_common_empty_list
        )
            .apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
            }
    }
    private val emptyTextLazy by lazy {
        emptyViewLazy.findViewById<TextView>(R.id.tv_empty_content)
    }

    override val layoutId: Int
        get() = R.layout.activity_search_result_list

    override fun create2(): SearchResultPresenter<SearchResultView> {
        return DataListPresenter()
    }

    fun initViews() {
        findViewById<EditText>(R.id.et_search_result_query).clearFocus()

        val historyLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_history_list).layoutManager = historyLayoutManager
        findViewById<RecyclerView>(R.id.rv_history_list).adapter = historyAdapterLazy
        val that: SearchResultListActivity = this@SearchResultListActivity

        // The size is read before clear so the range-removed notification covers every old row;
        // the empty string written to preferences is read back as an empty history.
        findViewById<ImageView>(R.id.iv_search_list_clear).setOnClickListener {
            val size = that.historyListLazy.size
            that.historyListLazy.clear()
            that.historyAdapterLazy.notifyItemRangeRemoved(0, size)
            that.sharedPrefsLazy.edit().putString("sp:search:history", "").apply()
            that.refreshHistory()
        }

        // The same view serves as cancel and search button, and its label is checked by
        // containment in the literal, so an empty label also counts as cancel and closes the
        // screen.
        findViewById<TextView>(R.id.tv_search_result_cancle).setOnClickListener {
            val cancelText = findViewById<TextView>(R.id.tv_search_result_cancle).text?.toString() ?: ""
            if ("取消".contains(cancelText)) {
                finish()
            } else {
                val searchText = findViewById<TextView>(R.id.tv_search_result_cancle).text?.toString() ?: ""
                if ("搜索".contains(searchText)) {
                    val keyword = findViewById<EditText>(R.id.et_search_result_query).text.toString()
                    that.performSearch(keyword)
                }
            }
        }

        findViewById<EditText>(R.id.et_search_result_query).addTextChangedListener(object :
            TextWatcher {
            // Empty input shows the cancel label and any text shows the search label; setSelection
            // then keeps the cursor at the end of the text.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty2()) {
                    findViewById<TextView>(R.id.tv_search_result_cancle).text = "取消"
                } else {
                    findViewById<TextView>(R.id.tv_search_result_cancle).text = "搜索"
                }
                findViewById<EditText>(R.id.et_search_result_query).setSelection(s?.length ?: 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Tapping the field shows the history and hides the filter menu; performSearch reverses
        // both.
        findViewById<EditText>(R.id.et_search_result_query).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_history_list_container).visibility = View.VISIBLE
            dropDownMenuLazy.visibility = View.GONE
        }
//      关键字搜索删除
        findViewById<EditText>(R.id.et_search_result_query).setOnTouchListener(object :
            View.OnTouchListener {
            // Index 2 of compoundDrawables is the right drawable. A touch-up counts as a hit on it
            // when x exceeds width minus paddingRight minus the drawable width, e.g. 600 - 20 - 40
            // = 540, so x = 550 clears the text. Returning false lets the field's normal click and
            // focus handling still run.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val drawable = findViewById<EditText>(R.id.et_search_result_query).compoundDrawables[2]
                    ?: return false
                if (event == null || event.action != MotionEvent.ACTION_UP) {
                    return false
                }
                if (event.x > findViewById<EditText>(R.id.et_search_result_query).width - findViewById<EditText>(
                        R.id.et_search_result_query
                    ).paddingRight - drawable.intrinsicWidth
                ) {
                    findViewById<EditText>(R.id.et_search_result_query).text = null
                }
                return false
            }
        })

        findViewById<EditText>(R.id.et_search_result_query).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword =
                        findViewById<EditText>(R.id.et_search_result_query).text.toString()
                    that.performSearch(keyword)
                    return true
                }
                return false
            }
        })

        // getOrNull guards against a position that no longer exists; the resulting empty keyword
        // makes performSearch return at once.
        historyAdapterLazy.setOnItemClickListener { _, _, position ->
            val keyword = that.historyListLazy.getOrNull(position) ?: ""
            findViewById<EditText>(R.id.et_search_result_query).setText(keyword)
            that.performSearch(keyword)
        }

        refreshHistory()
    }

    /**
     * initViews runs first, then the shared swipeRefreshLayout, recyclerView and baseQuickAdapter
     * fields are assigned, which onCreate later relies on.
     */
    override fun initRecyclerView() {
        initViews()
        val holderView =
            inflateView(this, R.layout.layout_swipe_recycle)
        swipeRefreshLayout = holderView.findViewById<SwipeRefreshLayout>(R.id.sr_refresh_common)
        recyclerView = holderView.findViewById<RecyclerView>(R.id.simple_recycle_view)
        baseQuickAdapter = ResultAdapter(this)
        baseQuickAdapter.setEmptyView(emptyViewLazy)
        emptyTextLazy?.text = "暂时没有您想要的信息，请换个关键词试试"

        // The bounds check skips stale positions, and the cast assumes every result item
        // implements IDataVo.
        baseQuickAdapter.setOnItemClickListener { adapter, _, position ->
            if (position > -1 && position < adapter.data.size) {
                val vo = adapter.data[position] as IDataVo
                BaseDetailActivity.launch(this, vo.dataVo)
            }
        }

        dropDownMenuLazy.visibility = View.GONE
    }

    /**
     * The writes happen inside map, so they run only when the Flowable is subscribed. Each call
     * resets pageSize to 10 and sort to true and copies in the current keyword.
     */
    override fun loadMap(page: Int): Flowable<Map<String, Any>> {
        return Flowable.just(Unit).map {
            searchParams["pageSize"] = 10
            searchParams["page"] = page
            searchParams["sort"] = true
            searchParams["keyword"] = keyword
            Logger.info("getSearchParams : $searchParams")
            searchParams
        }
    }

    /**
     * Only the page number changes; keyword and other keys must already be in the map from
     * resetSearchParams or an earlier loadMap.
     */
    override fun loadPage(page: Int): Flowable<Map<String, Any?>> {
        return Flowable.just(Unit).map {
            searchParams["page"] = page
            searchParams
        }
    }

    override fun setupWindow() {
    }

    /**
     * The keyword is taken from the title before prepareParams so that it lands in searchParams.
     * The refresh listener reloads page 1 and stops the spinner right away instead of waiting for
     * data. An empty menu is set up so the list is placed in the drop-down before any filters
     * arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!intent?.extras?.getString("title").isNullOrEmpty2()) {
            keyword = intent?.extras?.getString("title") ?: ""
        }
        prepareParams()
        dropDownMenuLazy.setMenuVisible(false)
        swipeRefreshLayout.setOnRefreshListener {
            recyclerView.post {
                presenter?.loadPage(1)
                baseQuickAdapter.loadMoreModule.loadMoreComplete()
                swipeRefreshLayout.isRefreshing = false
            }
        }
        dropDownMenuLazy.setDropDownMenu(ArrayList(), emptyList(), swipeRefreshLayout)
    }

    override fun onPause() {
        super.onPause()
        ActivityLauncher.dismiss()
    }

    /**
     * This runs on every resume while a keyword is set, so each return to the screen also moves
     * that keyword to the front of the history and reloads page 1.
     */
    override fun onResume() {
        super.onResume()
        if (!keyword.isNullOrEmpty2()) {
            findViewById<EditText>(R.id.et_search_result_query).setText(keyword)
            performSearch(findViewById<EditText>(R.id.et_search_result_query).text.toString())
        }
    }

    /**
     * Each menu item pairs a tab title (first) with a holder whose view becomes that tab's
     * content.
     */
    override fun showFilters(menus: List<DataTypeFilterBean>) {
        Logger.debug("showFilterMenus : $menus ")
        filterHelperLazy.buildItems(menus)
        dropDownMenuLazy.setDropDownMenu(filterHelperLazy.menuItems.map { it.first }, filterHelperLazy.menuItems.map { it.second.view }, swipeRefreshLayout)
    }

    /**
     * The footer is removed at once, and the check is posted so it runs after pending list
     * updates; only an empty history gets the hint footer back.
     */
    fun refreshHistory() {
        historyAdapterLazy.removeAllFooterView()
        findViewById<RecyclerView>(R.id.rv_history_list).post {
            Logger.debug("mBaseQuickAdapter.data = " + historyAdapterLazy.data)
            if (historyAdapterLazy.data.size == 0) {
                Logger.debug("加载完毕。。。")
                val layout = EmptyLayout.create(7, findViewById<RecyclerView>(R.id.rv_history_list))
                layout.setErrorMessage("输入关键字搜索吧!")
                historyAdapterLazy.addFooterView(layout)
            }
        }
    }

    private fun prepareParams() {
        resetSearchParams()
    }

    /**
     * putAll runs last, so keys from the extra JSON override the defaults, e.g. an extra of
     * {"page":3} replaces page 1 with 3.
     */
    private fun resetSearchParams() {
        searchParams.clear()
        searchParams["keyword"] = keyword
        searchParams["page"] = 1
        searchParams["pageSize"] = 10
        val extra: JSONObject? = JSON.parseObject(intent.getStringExtra("extra_data"))
        if (extra != null) {
            searchParams.putAll(extra)
        }
    }

    /**
     * Example with ten stored keywords a..j: searching "c" removes it, leaving nine, so nothing is
     * dropped and the list becomes c, a, b, d..j; searching a new "k" drops j and puts k in front,
     * keeping ten.
     */
    fun performSearch(keyword: String) {
        if (keyword.isEmpty()) return
        historyListLazy.remove(keyword)

        // Runs after the duplicate is removed, so a repeated keyword never pushes out the oldest
        // entry.
        if (historyListLazy.size >= 10) {
            historyListLazy.removeLast()
        }
        this.keyword = keyword
        historyListLazy.addFirst(keyword)
        sharedPrefsLazy.edit().putString("sp:search:history", gson.toJson(historyListLazy))
            .apply()
        // The adapter gets the updated list and a full refresh before refreshHistory decides
        // whether the empty-history footer is needed.
        historyAdapterLazy.setList(historyListLazy)
        historyAdapterLazy.notifyDataSetChanged()
        refreshHistory()

        findViewById<LinearLayout>(R.id.ll_history_list_container).visibility = View.GONE
        dropDownMenuLazy.visibility = View.VISIBLE

        // Page 1 is requested on each search, after the history list and the visibility swap have
        // been updated.
        presenter?.loadPage(1)
        if (ActivityLauncher.isShowing()) {
            ActivityLauncher.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, dataType: DataType, title: String? = null, params: Map<String, Any>? = null) {
            val bundle = Bundle()
            bundle.putSerializable("dataType", dataType)
            if (!title.isNullOrEmpty2()) {
                bundle.putString("title", title)
            }
            // The params map travels as a JSON string and is parsed back in resetSearchParams.
            if (!params.isNullOrEmpty()) {
                val extraString = params?.toJsonString() ?: ""
                bundle.putString("extra_data", extraString)
            }

            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setClass(context, SearchResultListActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
