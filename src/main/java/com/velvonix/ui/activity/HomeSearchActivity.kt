/*
 * Runs a search screen that shows search history and hot-search tags while the query is empty, and
 * per-category result counts once text is typed. Typing is debounced, then the view asks the
 * presenter to search. The presenter answers through showSearchResult, which refills the hot tags,
 * the history list and the category list together, then posts empty-state footers. Clicking a
 * history entry, a hot tag or a category row opens SearchResultListActivity with a DataType. For
 * history entries and hot tags, that DataType comes from the item's numeric type through
 * typeFromIndex.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callback.BiCallback
import com.velvonix.common.MvpActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.log
import com.app.mvp.presenter.SearchPresenter
import com.velvonix.mvp_new.bean.HomeSearchBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.adapter.SearchHistoryAdapter2
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FacilitatorDataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.holder.TagFlowHolder
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.utils.ActivityLauncher
import com.velvonix.utils.addTo
import com.velvonix.utils.asFlowable
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jakewharton.rxbinding2.widget.RxTextView
import app.mvp.contract.HomeSearchContract
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class HomeSearchActivity : MvpActivity<HomeSearchContract.Presenter<HomeSearchContract.View2>, HomeSearchContract.View2>(),
    HomeSearchContract.View2 {

    override fun getLayoutResId(): Int {
        return R.layout.activity_home_search
    }

    /**
     * Holds the last query. Clearing the box does not reset it until an IME search, so result
     * clicks still use the previous keyword.
     */
    private var searchKeyword: String = ""


    override fun create2(): HomeSearchContract.Presenter<HomeSearchContract.View2> = SearchPresenter()

    //  历史搜索
    val historyAdapter by lazy {
        // Starts with no data and is filled only by showSearchResult, which gives it the user
        // entries that have content.
        SearchHistoryAdapter2(emptyList())
    }
    val emptyCommplete by lazy {
        // Built once and reused on every result. updateEmptyState therefore detaches it from its
        // old parent before adding it again as a footer.
        EmptyLayout.create(7, findViewById<RecyclerView>(R.id.rv_search_list))
    }
    //  热门搜索标签流
    private val tagLayout by lazy{
        // One holder is kept for the activity's lifetime, and each showSearchResult hands it a new
        // tag list.
        TagFlowHolder(this)
    }
    fun refreshHistory(){
        // Drops any footer first, so the empty hint added in the posted check never stacks on an
        // older copy. The check runs after the list's pending layout.
        historyAdapter.removeAllFooterView()
        findViewById<RecyclerView>(R.id.rv_history_list).post {
            showEmptyHintIfNoData((this))
        }
    }

    private fun typeFromIndex(index: Int?): DataType {
        // Maps the server's numeric type to a DataType. Only 1 to 8 are recognised; null, 0 or any
        // other value falls back to FactorySellDataType. Keep it in step with typeTitle.
        return when (index) {
            1 -> FactorySellDataType
            2 -> FactoryRentDataType
            3 -> FactoryBuyDataType
            4 -> FactoryBorrowDataType
            5 -> TaskListType
            6 -> AssetsDataType
            7 -> GovernmentListType
            8 -> FacilitatorDataType
            else -> FactorySellDataType
        }
    }

    private fun typeTitle(index: Int): String {
        // Same index table as typeFromIndex but returns only the title. For example, 7 gives
        // GovernmentListType.title and 0 gives the FactorySellDataType title.
        return when (index) {
            1 -> FactorySellDataType.title
            2 -> FactoryRentDataType.title
            3 -> FactoryBuyDataType.title
            4 -> FactoryBorrowDataType.title
            5 -> TaskListType.title
            6 -> AssetsDataType.title
            7 -> GovernmentListType.title
            8 -> FacilitatorDataType.title
            else -> FactorySellDataType.title
        }
    }

    private fun initListeners() {
        // Only asks the presenter to clear; nothing on screen changes here. The lists are
        // refreshed after the presenter calls onHistoryCleared.
        findViewById<ImageView>(R.id.iv_search_list_clear).setOnClickListener {
            //  点了清空图标
            presenter?.clearSearchHistory()

        }

        // The stream goes through debounce with a 1000 ms window, and AndroidSchedulers.mainThread() is
        // passed to observeOn; onNext touches views.
        RxTextView.textChanges(findViewById<EditText>(R.id.et_home_search_query))
                .asFlowable()
                ?.debounce(1000L, TimeUnit.MILLISECONDS)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : SimpleSubscriber<CharSequence>() {
                    override fun onNext(t: CharSequence) {
                        super.onNext(t)
                        // Keeps the cursor at the end of the text after each debounced emission.
                        findViewById<EditText>(R.id.et_home_search_query).setSelection(t.length)
                        if (!t.isEmpty2()) {
                            findViewById<LinearLayout>(R.id.ll_history_list_container).visibility = View.GONE
                            findViewById<RecyclerView>(R.id.rv_search_list).visibility = View.VISIBLE
                            searchKeyword = t.toString()
                            presenter?.searchKeyword(t.toString())
                        } else {
                            findViewById<LinearLayout>(R.id.ll_history_list_container).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.rv_search_list).visibility = View.GONE
                            // searchKeyword is left unchanged here, so onHistoryCleared and
                            // category clicks still see the previous keyword.
                            presenter?.searchKeyword("")
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
                ?.addTo(compositeDisposable)

        //  搜索框结束
        findViewById<TextView>(R.id.tv_home_search_cancle).setOnClickListener {
            val txt = findViewById<TextView>(R.id.tv_home_search_cancle).text
            // The click closes the screen only when the label contains 取消; with any other label it
            // does nothing.
            if (txt.toString().contains("取消")){
                finish()
            }

        }

        //点击edittext右侧图标的事件监听
        findViewById<EditText>(R.id.et_home_search_query).setOnTouchListener(object: View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Index 2 of compoundDrawables is the right-hand drawable, so there is nothing to
                // hit-test without one.
                val drawable = findViewById<EditText>(R.id.et_home_search_query).compoundDrawables[2] ?: return false
                //如果右边没有图片，不再处理

                if (event == null) return false

                if (event.action != MotionEvent.ACTION_UP) return false
                //如果不是抬起事件，不再处理

                if (event.x > findViewById<EditText>(R.id.et_home_search_query).width - findViewById<EditText>(R.id.et_home_search_query).paddingRight - drawable.intrinsicWidth) {
                    // A tap counts as on the icon when x is past width minus paddingRight minus
                    // the icon width. For example, 600 − 20 − 40 gives 540. Clearing the text
                    // makes textChanges emit empty text, which after the debounce brings back the
                    // history panel.
                    findViewById<EditText>(R.id.et_home_search_query).setText(null)


                }
                // Returns false even after clearing, so the EditText still handles the touch
                // normally.
                return false
            }
        })
        //监听键盘的搜索按键
        findViewById<EditText>(R.id.et_home_search_query).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Searches with the current text, stores it as the keyword, and consumes
                    // the action.
                    searchKeyword = view?.text?.toString() ?: searchKeyword
                    presenter?.searchKeyword(searchKeyword)
                    true
                } else {
                    false
                }
            }
        })


        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_history_list).layoutManager  = manager
        findViewById<RecyclerView>(R.id.rv_history_list).adapter = historyAdapter
        // Only UserBean items react. A missing _id.type maps to FactorySellDataType, and the
        // entry's own content is passed, not the current query.
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = adapter.data.getOrNull(position)
            when (itemBean) {
                is HomeSearchBean.UserBean -> {
                    val type = itemBean._id?.type
                    SearchResultListActivity.start(this@HomeSearchActivity.asBaseActivity(), typeFromIndex(type), itemBean._id?.content)
                }
            }
        }
        val jobRv = findViewById<RecyclerView>(R.id.rv_search_list)
        jobRv?.let {
            it.layoutManager = LinearLayoutManager(this)
            val items = ArrayList<Map<String, Any>>()
            // Rows are maps with a "type" key holding a DataType and a "num" key holding the count
            // as a String, as built in showSearchResult.
            val searchAdapter = object : BaseQuickAdapter<Map<String, Any>, BaseViewHolder>(R.layout.layout_home_search_list_item, items), LoadMoreModule {
                override fun convert(helper: BaseViewHolder, item: Map<String, Any>) {
                    // The title is HTML that puts the category title and the current searchKeyword
                    // in a dark colour. Every row therefore repaints with the keyword as it is at
                    // bind time.
                    helper.setText(R.id.tv_home_search_title, HtmlCompat.fromHtml("在\"<font color='#111111'>${(item["type"] as? DataType)?.title}</font>\"中搜索<font color='#111111'>${searchKeyword}</font>", 0))
                            .setText(R.id.tv_home_search_num, "预计${item["num"]?.toString()}条")
                }
                init {
                    // Opens results with searchKeyword rather than any text stored in the row. A
                    // row whose type is not a DataType falls back to FactorySellDataType.
                    this.setOnItemClickListener { adapter, view, position ->
                        val itemBean = adapter.data.getOrNull(position)
                        when (itemBean) {
                            is Map<*, *> -> {
                                val type = itemBean["type"]

                                SearchResultListActivity.start(this@HomeSearchActivity.asBaseActivity(), (type as? DataType)?:FactorySellDataType, searchKeyword)
                            }
                        }
                    }
                }
            }
            it.adapter = searchAdapter

        }
    }

    override fun onHistoryCleared() {

        // Repeats the search with the last stored keyword, which may be an old one after the box
        // was cleared. History, tags and categories only change when the reply arrives in
        // showSearchResult.
        presenter?.searchKeyword(searchKeyword)

        //  加载出搜索结果

    }

    override fun showSearchResult(bean: HomeSearchBean) {
        // Cleared first, so each result leaves exactly one tag view in the container instead of
        // adding another.
        findViewById<LinearLayout>(R.id.ll_hot_search_container).removeAllViews()
        // Each hot entry becomes "content(title)". For example, content "x" with type 2 shows as
        // "x(" plus the FactoryRentDataType title plus ")". A null hot list gives no tags.
        val hotList = bean.hot?.map {
            "${it._id?.content ?: ""}(${typeTitle(it._id?.type ?: 0)})"
        }?.filter { !it.isEmpty2() } ?: emptyList()
        tagLayout.setBackgroundEnabled(false)
        tagLayout.setTextSize(12f)
        // One callback per label, in the same order as bean.hot. bindHotTagClick can then look the
        // entry up by the tag's position.
        tagLayout.setTagCallbacks(hotList.map {
            BiCallback<Int, TextView> { position, view ->
                bindHotTagClick(bean, this, position, view)
            }
        })
        tagLayout.setTags(hotList, arrayOf(com.velvonix.library.exts.getColor(R.color.secondaryText)), hotList.size)               //  设置标签

        findViewById<LinearLayout>(R.id.ll_hot_search_container).addView(tagLayout.getView())
        // Drops history entries whose _id or _id.content is empty, so no blank rows reach the
        // adapter.
        val users : List<HomeSearchBean.UserBean> = bean.user?.filter { !it._id.isEmpty2() && !it._id?.content.isEmpty2() } ?: emptyList()


// 显示搜索历史
        historyAdapter.setList(users)

        historyAdapter.notifyDataSetChanged()

        // Must follow setList, because the posted check reads historyAdapter.data to decide
        // whether to show the empty hint.
        refreshHistory()

        //  显示分类结果
        val totals = mutableListOf<Map<String, Any>>()
        // The eight categories are listed in a fixed display order, which differs from the index
        // order in typeFromIndex. Missing totals count as 0.
        totals.add(ArrayMap<String, Any>().apply {
            put("type", FactorySellDataType)
            put("num", "${bean.total?.sell ?: 0}")
        })
        totals.add(ArrayMap<String, Any>().apply {
            put("type", FactoryRentDataType)
            put("num", "${bean.total?.rent ?: 0}")
        })
        totals.add(ArrayMap<String, Any>().apply {
            put("type", FactoryBuyDataType)
            put("num", "${bean.total?.buy ?: 0}")
        })
        totals.add(ArrayMap<String, Any>().apply {
            put("type", FactoryBorrowDataType)
            put("num", "${bean.total?.borrow ?: 0}")
        })
        totals.add(ArrayMap<String, Any>().apply {
            put("type", GovernmentListType)
            put("num", "${bean.total?.gov ?: 0}")
        })
        totals.add(ArrayMap<String, Any>().apply {
            put("type", AssetsDataType)
            put("num", "${bean.total?.assets ?: 0}")
        })
        totals.add(ArrayMap<String, Any>().apply {
            put("type", TaskListType)
            put("num", "${bean.total?.task ?: 0}")
        })
        totals.add(ArrayMap<String, Any>().apply {
            put("type", FacilitatorDataType)
            put("num", "${bean.total?.fac ?: 0}")
        })
        // Compares the string form, which works because "num" is always stored as a String. If
        // bean.total is null, every entry is "0" and the list ends up empty.
        val adjusted = totals.filter { it["num"] != "0" }

        // The cast relies on the adapter attached in initListeners, so this must not run before
        // onCreate has called it.
        val adapter = findViewById<RecyclerView>(R.id.rv_search_list)?.adapter as BaseQuickAdapter<Map<String, Any>, BaseViewHolder>
        adapter.setList(adjusted)
        adapter.removeAllFooterView()
        // Posted so the footer check runs after the list has taken the new data.
        // removeAllFooterView just above keeps footers from piling up between results.
        findViewById<RecyclerView>(R.id.rv_search_list).post {
            updateEmptyState(adapter, this)
        }

    }

    companion object {
        /**
         * Adds an EmptyLayout footer with a prompt to type a keyword, but only when the history
         * adapter holds no items.
         */
        private fun showEmptyHintIfNoData(activity: HomeSearchActivity) {
            log("mBaseQuickAdapter.data = " + activity.historyAdapter.data)
            if (activity.historyAdapter.data.size == 0) {
                log("加载完毕。。。")
                val empty = EmptyLayout.create(7, activity.findViewById<RecyclerView>(R.id.rv_history_list))
                empty.setErrorMessage("输入关键字搜索吧!")
                activity.historyAdapter.addFooterView(empty)
            }
        }

        /**
         * Sets the click on the tag view itself. A null position becomes −1, which getOrNull turns
         * into null, so the type falls back to FactorySellDataType and the keyword is null.
         */
        private fun bindHotTagClick(bean: HomeSearchBean, activity: HomeSearchActivity, position: Int?, view: TextView?) {
            view?.setOnClickListener {
                val itemBean = bean.hot?.getOrNull(position ?: -1)
                val type = itemBean?._id?.type
                SearchResultListActivity.start(
                        activity.asBaseActivity(),
                        activity.typeFromIndex(type),
                        bean.hot?.getOrNull(position ?: -1)?._id?.content)
            }
        }

        /**
         * Ends any load-more state first. A non-empty list gets the shared emptyCommplete footer,
         * and an empty list gets a freshly created EmptyLayout.
         */
        private fun updateEmptyState(baseQuickAdapter: BaseQuickAdapter<Map<String, Any>, BaseViewHolder>, activity: HomeSearchActivity) {
            baseQuickAdapter.loadMoreModule.loadMoreComplete()
            log("mBaseQuickAdapter.data = " + baseQuickAdapter.data)
            // A view can only have one parent, so the reused footer is removed from wherever it
            // was last attached before it is added here.
            if (baseQuickAdapter.data.size != 0) {
                (activity.emptyCommplete.parent as? ViewGroup)?.removeView(activity.emptyCommplete)
                baseQuickAdapter.addFooterView(activity.emptyCommplete)

            } else {
                log("加载完毕。。。")
                baseQuickAdapter.addFooterView(EmptyLayout.create(3, activity.findViewById<RecyclerView>(R.id.rv_search_list)))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are looked up after super.onCreate, so the layout must already be inflated by
        // then. The screen opens on the history panel, and initListeners then wires the input and
        // attaches both adapters.
        findViewById<LinearLayout>(R.id.ll_history_list_container).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_search_list).visibility = View.GONE
        initListeners()
    }



    override fun setupWindow() {
    }

    override fun onPause() {
        super.onPause()
        ActivityLauncher.release()
    }
}
