/*
 * Lets the user pick a city from a sectioned, letter-indexed list, from a header of hot and recent
 * cities, or through a debounced search, and hands the choice to the presenter. The activity is
 * the AddressView: the presenter pushes sections through appendItems, index letters through
 * showTags, and hot and recent cities through showAddresses and showAddressResult. The inner
 * CitySelectInitView draws those into one header view that it attaches to and detaches from the
 * adapter. allCities keeps the last full list so that a cleared search can restore it. Region
 * events from the EventBus update the toolbar title, and onDestroy answers the CC call that opened
 * the page, if there was one.
 */
package com.velvonix.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.velvonix.common.MvpActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import com.velvonix.library.exts.runDelayed
import com.velvonix.mvp.bean.CitySection
import com.velvonix.mvp.presenter.CitySelectPresenterImpl as CitySelectPresenter
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.adapter.CitySectionAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.utils.ActivityLauncher
import com.velvonix.utils.RecentCities
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.createToolBarOptions
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.widget.RxSearchView
import com.netease.nim.uikit.common.ui.liv.LetterIndexView
import app.mvp.contract.AddressContract.AddressPresenter
import app.mvp.contract.AddressContract.AddressView
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_city_select.*
import kotlinx.coroutines.launch
import org.koin.core.component.get
import java.util.concurrent.TimeUnit

class CitySelectActivity :
    MvpActivity<AddressPresenter<AddressView>, AddressView>(),
    AddressView {

    private var loadingDialog: MaterialDialog? = null

    // Full city list, shown again when the search field is cleared.
    private var allCities: List<CitySection> = emptyList()

    //call id of the CC call that opened this page
    private var callId: String? = null

    /**
     * Starts with no data. appendItems and the search subscription replace its contents, and both
     * the item click and the letter index read from it.
     */
    internal val cityAdapter = CitySectionAdapter(null)

    /**
     * Lazy, so the header is inflated and attached on first use. Its init adds the header to
     * cityAdapter, which is declared above and so already exists by then.
     */
    internal val initView: CitySelectInitView by lazy {
        @Suppress("LEAKING_THIS")//fix warning
        CitySelectInitView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_city_select
    }

    private fun initViews() {
        setupWindow()
        setToolBar(R.id.main_toolbar, createToolBarOptions(R.drawable.ic_head_back, ""))

        // Keeps the search field expanded from the start and drops its initial focus.
        tv_city_search.setIconifiedByDefault(false)
        tv_city_search.inputType = InputType.TYPE_CLASS_TEXT
        tv_city_search.clearFocus()

        city_list_view.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only while the query is blank, the field's default iconified state follows the
                // scroll position. canScrollVertically(-1) is true once the list has moved away
                // from its top, so scrolling down collapses the field to an icon and returning to
                // the top expands it again.
                if(tv_city_search.query.isBlank()){
                    tv_city_search.setIconifiedByDefault(recyclerView.canScrollVertically(-1))
                }
            }
        })

        //search view rx binding
        RxSearchView.queryTextChanges(tv_city_search)
            .debounce(300, TimeUnit.MILLISECONDS)
            .filter { charSequence ->
                charSequence.isNotBlank().also { searching ->
                    runDelayed(0) {
                        // debounce emits on RxJava's computation scheduler, so header changes are
                        // handed to runDelayed rather than made inline. A blank query adds the
                        // header back and restores the full list, since the filter drops it.
                        if (searching) {
                            initView.removeHeadView()
                        } else {
                            initView.addHeadView()
                            cityAdapter.setNewData(allCities.toMutableList())
                        }
                    }
                }
            }.map { charSequence ->
                (presenter
                    ?.searchCities(charSequence)
                    ?: emptyList<CitySection>()).also { cities ->
                        Logger.e(charSequence)
                        // The query and its result are both logged before the result is moved to
                        // the main thread for setNewData. With no presenter the result is an empty
                        // list, so the adapter is emptied.
                        Logger.e(cities)
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cities -> cityAdapter.setNewData(cities.toMutableList())
            }
            .let { compositeDisposable.add(it) }
        // ui initialize
        city_list_view.layoutManager = LinearLayoutManager(this)
        city_list_view.adapter = cityAdapter
        // Orientation 1 is vertical, which draws a divider below each row.
        city_list_view.addItemDecoration(DividerItemDecoration(this, 1))
        // While a finger is on the letter index, the touched letter is shown in an overlay and the
        // list scrolls so that the letter's section starts at the top. Lifting the finger clears
        // and hides the overlay.
        liv_index.setOnTouchingLetterChangedListener(object : LetterIndexView.OnTouchingLetterChangedListener{
            override fun onCancel() {
                tv_hit_letter?.text = ""
                tv_hit_letter?.visibility = View.INVISIBLE
                img_hit_letter?.visibility = View.INVISIBLE
            }

            override fun onHit(string: String) {
                tv_hit_letter.text = string
                tv_hit_letter.visibility = View.VISIBLE
                img_hit_letter.visibility = View.VISIBLE
                val position = cityAdapter.getPositionForLetter(string)
                if (position < 0) ToastUtils.showToast("数据不正确,请重新加载")
                (city_list_view.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(position, 0)
            }
        })

        // The position check guards the lookup, and header rows are skipped, so only a city row
        // records a choice and closes the page.
        cityAdapter.setOnItemClickListener {
                adapter, _, position ->
                if (position >= 0) {
                    (adapter.getItem(position) as CitySection?)
                        ?.takeUnless(CitySection::isHeader)
                        ?.let {
                            // addRecentCity runs before removeAddress, the same order bindCityClick
                            // uses.
                            presenter
                                ?.addRecentCity(it.t)
                            presenter
                                ?.removeAddress(it.t)
                            finish()
                        }
                }
        }
    }

    override fun showLoading() {
        loadingDialog?.dismiss()
    }

    override fun hideLoading() {
        loadingDialog =
            MaterialDialog.Builder(this)
                .content(R.string.loading)
                .progress(true, 0)
                .cancelListener { this@CitySelectActivity.presenter?.refreshAddresses() }
                .show()
    }

    override fun showAddresses(cityEvents: List<Region>) {
        initView.showHotCities(cityEvents)
    }

    override fun showAddressResult(items: RecentCities<Region>) {
        initView.showRecentCities(items)
    }

    /**
     * Empties the default toolbar title and writes the region's city into the custom title view.
     * This runs for each Region posted on the EventBus.
     */
    override fun showAddress(item: Region) {
        toolBar.title = ""
        (findViewById<View>(R.id.tv_toolbar_title) as TextView).text = item.city
    }

    /**
     * Replaces rather than appends: the adapter data is cleared, the sections are kept in
     * allCities for restoring after a search, then inserted at position 0. The list is taken as
     * CitySection items through an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> appendItems(items: List<T>?) {
        cityAdapter.run {
            data.clear()
            allCities = (items as Collection<CitySection>).toList()
            addData(0, items as Collection<CitySection>)
        }
    }

    override fun <T> onSuccess(result: T?) {
    }

    /**
     * Passes the section letters to the index bar in the order given.
     */
    override fun showTags(tags: ArrayList<String>) {
        liv_index?.setLetters(tags.toTypedArray())
    }

    override fun onFailure(throwable: Throwable?) {
        // The empty view is installed only when nothing is listed. Tapping it calls
        // loadCitySections.
        if (cityAdapter.data.isEmpty()) {
            val emptyView = EmptyLayout.create(3, city_list_view)
            emptyView.setOnLayoutClickListener { presenter?.loadCitySections() }
            cityAdapter.setEmptyView(emptyView)
        }
        cityAdapter.notifyDataSetChanged()
    }

    override fun loadComplete(success: Boolean) {

    }

    override fun createPresenter(): AddressPresenter<AddressView> {
        return CitySelectPresenter()
    }

    /**
     * callId is read through CCUtil before the views are set up, so that onDestroy can answer the
     * call. The Region subscription is added to compositeDisposable along with the search
     * subscription.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = CCUtil.getNavigateCallId(this)
        initViews()
        // LATEST keeps only the newest Region when events arrive faster than the main thread
        // handles them.
        EventBus.toFlowable2(Region::class.java, BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : SimpleSubscriber<Region>() {
                override fun onNext(cityEvent: Region) {
                    super.onNext(cityEvent)
                    showAddress(cityEvent)
                }
            }).let { compositeDisposable.add(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only a page that has a call id answers it. The current city comes from the Koin-provided
        // CurrentCityLiveData. If that lookup or the send throws, an error result is sent instead,
        // so the caller still receives a result.
        callId ?: return
        runCatching {
            val currentCity = get<CurrentCityLiveData>()
            CC.sendCCResult(callId, CCResult.successWithNoKey(currentCity.value))
        }.onFailure {
            CC.sendCCResult(callId, CCResult.error("find CurrentCityLiveData error"))
        }
    }

    override fun onStop() {
        super.onStop()
        ActivityLauncher.reset()
    }

    override fun setupWindow() {
    }

    /**
     * start opens the page with a plain intent, and registerComponent navigates to it through
     * CCUtil for the given CC call.
     */
    companion object {
        fun start(context:Context){
            context.startActivity(Intent(context,CitySelectActivity::class.java))
        }
        fun registerComponent(c:CC?){
            CCUtil.navigateTo(c,CitySelectActivity::class.java)
        }
    }

    /**
     * Owns the single header view, which holds the hot-city buttons and the recent-city row. The
     * city clicks it wires record the city and close the page, while a tap on the header itself
     * asks the presenter to refresh addresses.
     */
    inner class CitySelectInitView {
        /**
         * Inflated with a null parent. Whether its parent is null is how addHeadView and
         * removeHeadView tell if it is currently attached to the adapter.
         */
        var headView: View =
            LayoutInflater.from(this@CitySelectActivity).inflate(R.layout.activity_city_select_head, null)
        init {
            Logger.e(headView)
            addHeadView()
            // The header click listener is set inside a coroutine launched on the activity, not
            // directly in init.
            this@CitySelectActivity.launch {
                bindLocationClick(headView)
            }

        }

        fun showHotCities(hotCities: List<Region>) {
            val cityId = intArrayOf(
                R.id.bt1_activity_city_select_head_inclu,
                R.id.bt2_activity_city_select_head_inclu,
                R.id.bt3_activity_city_select_head_inclu,
                R.id.bt4_activity_city_select_head_inclu,
                R.id.bt5_activity_city_select_head_inclu,
                R.id.bt6_activity_city_select_head_inclu,
                R.id.bt7_activity_city_select_head_inclu,
                R.id.bt8_activity_city_select_head_inclu,
                R.id.bt9_activity_city_select_head_inclu,
                R.id.bt10_activity_city_select_head_inclu,
                R.id.bt11_activity_city_select_head_inclu
            )

            // Each of the 11 fixed buttons takes the city at the same index, so hotCities must
            // hold at least 11 entries or indexing throws. Any extra entries are ignored.
            for (i in cityId.indices) {
                val btn = headView.findViewById<Button>(cityId[i])
                btn.text = hotCities[i].city
                bindCityClick(btn, hotCities[i])
            }
        }

        @SuppressLint("InflateParams")
        fun showRecentCities(recentCities: RecentCities<Region>) {
            val linearLayout =
                headView.findViewById<LinearLayout>(R.id.ll_recent_container)
            linearLayout?.removeAllViews()
            // With no recent cities the container is left empty. Otherwise exactly three
            // equal-weight buttons are added. For example, two recent cities give two visible
            // buttons plus a third that is INVISIBLE, not GONE, so it still takes its share of the
            // width and all three stay the same size.
            recentCities.takeIf { it.count() > 0 }
                ?.items()
                ?.let { cityEvents ->
                    //show recent cities.
                    (0..2).forEach { idx ->
                        (layoutInflater.inflate(R.layout.layout_city_item, null) as? Button)
                            //get recent city for showing(not exists ::null)
                            .let{
                                btn ->
                                    val ceIdx:Region? = cityEvents.getOrNull(idx)
                                    (ceIdx != null)
                                        .also{
                                            val layout = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                                            // 4 dp converted to pixels for the current screen,
                                            // applied on all four sides.
                                            val margin = ScreenUtils.dp2pxInt(4.0f)
                                            layout.setMargins(margin, margin, margin, margin)
                                            btn?.layoutParams = layout
                                                if(it){
                                                btn?.text = ceIdx?.city
                                                btn?.visibility = View.VISIBLE
                                                btn?.let { button -> bindCityClick(button, ceIdx) }
                                            }else{
                                                btn?.text = ""
                                                btn?.visibility = View.INVISIBLE
                                            }
                                            linearLayout.addView(btn)
                                        }
                            }
                    }
                }
        }

        /**
         * Both methods check the parent first, so repeated calls never add or remove the header
         * twice. The search filter calls them after every debounced query.
         */
        fun removeHeadView() {
            headView.let {
                if (it.parent != null) cityAdapter.removeHeaderView(it)
            }
        }

        fun addHeadView() {
            headView.let { if (it.parent == null) cityAdapter.addHeaderView(it) }
        }

        /**
         * Does nothing when region is null. Otherwise the city is recorded as recent, then passed
         * to removeAddress, and the page closes.
         */
        fun bindCityClick(v: View, region: Region?) = v.setOnClickListener {
            region?.let {
                presenter
                    ?.addRecentCity(it)
                presenter
                    ?.removeAddress(it)
                finish()
            }
        }

        private suspend fun bindLocationClick(view: View) {
            this@CitySelectActivity.launch {
                view.setOnClickListener { loadLocationCity(this@CitySelectActivity) }
            }
        }

        /**
         * Calls refreshAddresses on the given activity's presenter from within a coroutine
         * launched on this activity.
         */
        private fun loadLocationCity(activity: CitySelectActivity) {
            this@CitySelectActivity.launch {
                activity.presenter?.refreshAddresses()
            }
        }

    }

}
