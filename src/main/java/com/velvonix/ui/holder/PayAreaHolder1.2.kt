/*
 * Builds a region picker with three drop-down lists: provinces, the cities of one province
 * (multi-select), and the cities already chosen. Each list is a RecyclerView shown in a
 * PopupWindow anchored under part of the inflated layout. Each CityEvent pushed into citySubject
 * runs loadIndex, which fills the province list and then the city list for the province at
 * selectedIndex, marking entries that match the current selectCity codes. A tap on a province
 * pushes a new CityEvent. A tap on a city toggles its code in selectedCityNames and its row in
 * selectedCityPositions, then reports the selection through selectCallback. Province data sits in
 * the shared companion list cities; call release to drop views, subscriptions and coroutines.
 */
package com.velvonix.ui.holder

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.library.Logger
import com.velvonix.library.address.CityEvent
import com.velvonix.library.address.Province
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.runDelayed
import com.velvonix.rx.DisposableManager
import com.velvonix.rx.RxUtils
import com.velvonix.rx.SimpleSubscriber
import androidx.recyclerview.widget.DividerItemDecoration
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.getAddressManager
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates

/**
 * Picker holder. region is the initial selection and falls back to defaultCity. viewCallback
 * receives the root view after each load. selectCallback receives an ArrayMap whose "province" and
 * "city" keys hold lists of codes.
 */
@Deprecated("not use")
class PayAreaHolder1(
    context: Context,
    region: CityEvent? = null,
    var viewCallback: (
        (v: View) -> Unit
    )? = null,
    var selectCallback: (
        (bundle: ArrayMap<String, List<String>>) -> Unit
    )? = null
) : CoroutineScope {

    /**
     * Backs coroutineContext, so launch in refreshCitySelectShow runs on the main dispatcher and
     * is cancelled by release.
     */
    private val scope = MainScope()

    /**
     * Lazy, so it is created the first time it is read, which is while rootView is being
     * initialised.
     */
    private val contextRef by lazy { WeakReference(context) }

    /**
     * Inflated during construction; if the context has already been collected, construction fails
     * with IllegalStateException from error.
     */
    private var rootView: View? =
        contextRef.get()?.inflateView(R.layout.view_payinfo_area_picker1)
            ?: error("context is destroyed ")

    /**
     * Shows the count of selected cities; it is set in init and again after every city tap.
     */
    private var cityTextView: TextView? = rootView?.findViewById(R.id.tv_payinfo_home_city)

    /**
     * proLayout, cityLayout and cityAllLayout are the tap targets that open proPopup, cityPopup
     * and allPopup.
     */
    private val proLayout: LinearLayout? by lazy {
        rootView?.findViewById(R.id.ll_pro11)
    }

    private val cityLayout: LinearLayout? by lazy {
        rootView?.findViewById(R.id.ll_city11)
    }
    private val cityAllLayout: LinearLayout? by lazy {
        rootView?.findViewById(R.id.ll_city_all)
    }

    /**
     * Each popup body is a bare RecyclerView carrying the id simple_recycle_view, so findViewById
     * on it returns the view itself.
     */
    private val contentView: View by lazy {
        RecyclerView(context).apply { id = R.id.simple_recycle_view }
    }


    private val cityView: View by lazy {
        RecyclerView(context).apply { id = R.id.simple_recycle_view }
    }


    private val allView: View by lazy {
        RecyclerView(context).apply { id = R.id.simple_recycle_view }
    }
    /**
     * provinceList, cityRecycler and areaRecycler therefore resolve to the same objects as
     * contentView, cityView and allView.
     */
    private val provinceList: RecyclerView? by lazy {
        contentView.findViewById<RecyclerView>(R.id.simple_recycle_view)
    }


    private val cityRecycler: RecyclerView? by lazy {
        cityView.findViewById<RecyclerView>(R.id.simple_recycle_view)
    }
    private val areaRecycler: RecyclerView? by lazy {
        allView.findViewById<RecyclerView>(R.id.simple_recycle_view)
    }

    /**
     * Anchors under which each popup drops down.
     */
    private val proPopParent: View? by lazy {
        rootView?.findViewById<LinearLayout>(R.id.ll_pro_pop_parent) as? View
    }


    private val cityPopParent: View? by lazy {
        rootView?.findViewById<LinearLayout>(R.id.ll_city_pop_parent) as? View
    }


    private val cityPopAll: View? by lazy {
        rootView?.findViewById<LinearLayout>(R.id.ll_city_pop_all) as? View
    }

    /**
     * Fixed 150dp square. A background drawable is set because PopupWindow needs one for outside
     * touches to dismiss it on older Android versions.
     */
    private val proPopup: PopupWindow by lazy {
        PopupWindow(
            contentView,
            context.resources.getDimensionPixelSize(R.dimen.material_150dp),
            context.resources.getDimensionPixelSize(R.dimen.material_150dp)
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(BitmapDrawable())


        }
    }

    /**
     * Configured like proPopup, but holds the city list and drops under cityPopParent.
     */
    private val cityPopup: PopupWindow by lazy {
        PopupWindow(
            cityView,
            context.resources.getDimensionPixelSize(R.dimen.material_150dp),
            context.resources.getDimensionPixelSize(R.dimen.material_150dp)
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(BitmapDrawable())


        }
    }

    /**
     * Because this is lazy, the width is read on the first tap, after layout. It is clamped to
     * 10..screen width: an unmeasured 0 becomes 10, and 2000 on a 1080px screen becomes 1080.
     */
    private val allPopup: PopupWindow by lazy {
        PopupWindow(
            allView,
            (cityPopAll?.measuredWidth ?: 0).coerceIn(10, ScreenUtils.getScreenWidth()),
            context.resources.getDimensionPixelSize(R.dimen.material_150dp)
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            isTouchable = true
            setBackgroundDrawable(BitmapDrawable())


        }
    }

    /**
     * Index of the province whose code matched selectCity.provinceCode; set by populateCities.
     */
    private var provinceIndex = 0
    /**
     * Index into cities of the current province. It picks which cityArr fills the city list, and
     * the province adapter highlights this row. It is -1 until populateCities sets it to 0 or to
     * the matched index.
     */
    private var selectedIndex = -1
    /**
     * Turns true once the delayed view callback has run after a load.
     */
    private var loading = false
    /**
     * Province codes added by populateCities; they are reported only when every city of the
     * province is selected.
     */
    private val selectedProvinces = ArrayList<String>()
    /**
     * Holds city codes, not display names; refreshCitySelectShow and the area adapter turn them
     * back into names.
     */
    private val selectedCityNames = ArrayList<String>()
    /**
     * City-list adapter positions: 0 is the blank "all" row and i + 1 is cityArr[i].
     */
    private val selectedCityPositions = ArrayList<Int>()
    /**
     * Written by populateProvinces with the one-based position of the matched city.
     */
    private var selectedPositions = emptyArray<Int>()

    /**
     * Starts at region or the shared defaultCity. The observer does nothing, so this behaves as a
     * plain var.
     */
    private var selectCity: CityEvent by Delegates.observable(region ?: defaultCity) { _, _, _ -> }

    /**
     * Each CityEvent emitted here triggers a full reload through bindSelectEvents.
     */
    private val citySubject = PublishSubject.create<CityEvent>()
    /**
     * Collects every subscription so that release can dispose them together.
     */
    private val disposables = DisposableManager()

    /**
     * Subscribes to citySubject. Events are dropped while the context's activity is destroyed, but
     * still pass if the context reference is already gone. Each event runs loadIndex and then,
     * later, hands the root view to viewCallback. loadCities schedules the same callback, so it
     * runs twice per event. An error makes doOnError call this method again, which adds a new
     * subscription.
     */
    private fun bindSelectEvents() {
        citySubject.doOnError {
            bindSelectEvents()
        }.filter {
            contextRef.get()?.let { c ->
                !RxUtils.isActivityDestroyed(c)
            } ?: true
        }.subscribe({
            loadIndex()
            runDelayed {
                loading = true
                viewCallback?.invoke(safeRootView())
            }
        }, {
            it.printStackTrace()
        }).addTo(disposables)
    }


    /**
     * Refreshes both views of the selection. The area list gets names looked up in the current
     * province, keeping the raw code when no city matches. The coroutine then resolves each code
     * against every province and writes the results joined by ", " into the summary text. Each
     * async is awaited at once, so the lookups run one after another on the main thread.
     */
    private fun refreshCitySelectShow() {
        (areaRecycler?.adapter as? BaseQuickAdapter<String, BaseViewHolder>)
            ?.setList(selectedCityNames.map { code ->
                cities.getOrNull(selectedIndex)?.cityArr?.firstOrNull { it.code == code }?.name ?: code
            })
        launch(Dispatchers.Main) {
            val results = selectedCityNames
                .map { code ->
                    async {
                        cities.firstNotNullOfOrNull { province ->
                            province.cityArr?.firstOrNull { it.code == code }?.name
                        } ?: code
                    }.await()
                }
            cityPopAll?.findViewById<TextView>(R.id.tv_payinfo_home_city_select_all)?.text =
                results.joinToString()
        }
    }

    /**
     * The order matters: the adapters must exist before any load calls setList, and
     * bindSelectEvents must subscribe before the data flow pushes its first event, because
     * PublishSubject does not replay earlier items.
     */
    init {
        Logger.d("start init")
        // The first text hard-codes a count of 1 inside the highlighted, underlined span; city
        // taps rebuild it from selectedCityNames.size.
        val spanned: Spanned = HtmlCompat.fromHtml(
            "您已经选择了<font color='#C73A1E'><u>1</u></font>个城市(城市可多选)",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        cityTextView?.text = spanned
        // Province list. A tap pushes a CityEvent carrying only the tapped province's name and
        // code; getOrNull turns a stale position into empty strings.
        provinceList?.apply {
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            layoutManager = LinearLayoutManager(context)
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.view_dorp_line_item,
                arrayListOf()
            ) {

                init {
                    setOnItemClickListener { _, _, position ->
                        selectCityFromUser(CityEvent().apply {
                            province = cities.getOrNull(position)?.name ?: ""
                            provinceCode = cities.getOrNull(position)?.code ?: ""
                        })
                    }
                }

                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.itemView.layoutParams =
                        RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            ScreenUtils.dpToPx(32f)
                        )
                    holder.getView<TextView>(R.id.tv_drop_detail).text = item

                    // Only the row at selectedIndex is highlighted. This is rechecked every time
                    // setList rebinds the rows.
                    if (holder.adapterPosition == selectedIndex) {
                        Logger.d("index  ${holder.adapterPosition}  ${holder.adapterPosition}  true  ")

                        holder.setTextColor(
                            R.id.tv_drop_detail,
                            getColor(R.color.c_367BB9)
                        )

                        holder.setBackgroundColor(
                            R.id.tv_drop_detail,
                            getColor(R.color.toolbar_grey)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_drop_detail, Color.parseColor("#666666")
                        )
                        holder.setBackgroundColor(
                            R.id.tv_drop_detail,
                            getColor(R.color.white)
                        )
                    }
                }
            }
        }

        // City list. Row 0 is the blank "all" entry and row i + 1 shows cityArr[i].name, as built
        // by populateProvinces.
        cityRecycler?.apply {
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            layoutManager = LinearLayoutManager(context)
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.view_dorp_line_item,
                arrayListOf()
            ) {

                init {
                    setOnItemClickListener { _, _, position ->
                        //集合中有可能存的是“全部”，可能存的是某个or多个具体城市

                        if (position == 0) {
                            // A tap on row 0 toggles "all". If it was selected, everything is
                            // cleared. Otherwise every city code is selected, plus positions 0..n;
                            // for example, 3 cities give positions [0, 1, 2, 3].
                            if (selectedCityPositions
                                    .contains(0)
                            ) {
                                selectedCityNames.clear()
                                selectedCityPositions.clear()
                            } else {
                                selectedCityNames.clear()
                                selectedCityPositions.clear()
                                selectedCityNames
                                    .addAll(cities.getOrNull(
                                        selectedIndex
                                    )?.cityArr?.map {
                                        it.code ?: ""
                                    }
                                            ?: emptyList())
                                selectedCityPositions
                                    .add(0)
                                selectedCityPositions.addAll(
                                    cities.getOrNull(
                                        selectedIndex
                                    )?.cityArr?.mapIndexed { i, _ ->
                                        i + 1
                                    } ?: emptyList())
                            }
                        } else {
                            // A tap on a single city first clears the "all" marker, then toggles
                            // that city. position - 1 maps the row to cityArr, and a missing city
                            // yields the code "".
                            selectedCityPositions
                                .remove(0)
                            if (selectedCityNames
                                    .contains(
                                        cities.getOrNull(
                                            selectedIndex
                                        )?.cityArr?.getOrNull(
                                            position - 1
                                        )?.code ?: ""
                                    )
                            ) {
                                selectedCityNames.remove(
                                    cities.getOrNull(
                                        selectedIndex
                                    )?.cityArr?.getOrNull(
                                        position - 1
                                    )?.code ?: ""
                                )
                                selectedCityPositions.remove(position)
                            } else {
                                selectedCityNames.add(
                                    cities.getOrNull(
                                        selectedIndex
                                    )?.cityArr?.getOrNull(
                                        position - 1
                                    )?.code ?: ""
                                )
                                selectedCityPositions.add(position)
                                // Position 0 was removed above, so the size counts only cities.
                                // With 3 cities and positions [1, 2, 3], the size equals 3 and 0
                                // is added back, which lights the "all" row.
                                if (selectedCityPositions
                                        .size == (cities
                                        .getOrNull(selectedIndex)?.cityArr?.size)
                                ) {
                                    selectedCityPositions.add(0)
                                }
                            }
                        }

                        // Rebuilds the count text from the current number of selected codes.
                        val selectedSpanned: Spanned = HtmlCompat.fromHtml(
                            "您已经选择了<font color='#C73A1E'><u>" + selectedCityNames.size +
                                    "</u></font>个城市(城市可多选)",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        cityTextView?.text = selectedSpanned

                        // The summary label shows the first selected city: the first non-zero
                        // position minus 1 is its cityArr index. A suffix is appended when more
                        // than one city is selected, and the label is cleared when none is.
                        if (selectedCityNames.size > 1) {
                            (this@PayAreaHolder1.rootView?.findViewById<TextView>(
                                R.id.tv_payinfo_home_city_select
                            ))?.text =
                                cities.getOrNull(selectedIndex)?.cityArr?.getOrNull(selectedCityPositions.firstOrNull {
                                    it != 0
                                }?.minus(1) ?: -1)?.name + "等"

                        } else if (selectedCityNames.size == 1) {
                            (this@PayAreaHolder1.rootView?.findViewById<TextView>(
                                R.id.tv_payinfo_home_city_select
                            ))?.text =
                                cities.getOrNull(selectedIndex)?.cityArr?.getOrNull(selectedCityPositions.firstOrNull {
                                    it != 0
                                }?.minus(1) ?: -1)?.name
                        } else {
                            (this@PayAreaHolder1.rootView?.findViewById<TextView>(
                                R.id.tv_payinfo_home_city_select
                            ))?.text = null
                        }

                        (cityRecycler?.adapter as BaseQuickAdapter<String, BaseViewHolder>)
                            .notifyDataSetChanged()

                        // If the first selected code contains any of these six fixed codes, the
                        // selection is reset to the province's first city only, with positions [0,
                        // 1]. selectedProvinces is also cleared, and "province" is reported empty.
                        if (
                            selectedCityNames.getOrNull(0)?.contains("110100") == true ||
                            selectedCityNames.getOrNull(0)?.contains("120100") == true ||
                            selectedCityNames.getOrNull(0)?.contains("310100") == true ||
                            selectedCityNames.getOrNull(0)?.contains("500100") == true ||
                            selectedCityNames.getOrNull(0)?.contains("820001") == true ||
                            selectedCityNames.getOrNull(0)?.contains("810001") == true
                        ) {
                            selectedCityNames.clear()
                            selectedCityPositions.clear()
                            selectedProvinces.clear()
                            selectedCityNames
                                .add(
                                    cities
                                        .getOrNull(
                                            selectedIndex
                                        )
                                        ?.cityArr?.getOrNull(0)?.code
                                        ?: ""
                                )
                            selectedCityPositions.add(0)
                            selectedCityPositions.add(1)//默认选择第一个,默认选择，用户不点击也是可以的

                            Logger.d("load select :$selectedProvinces , $selectedCityNames ")
                            selectCallback?.invoke(ArrayMap<String, List<String>>().apply {
                                put("province", emptyList())
                                put("city", selectedCityNames)
                            })
                            refreshCitySelectShow()
                        } else if (
                            selectedCityNames.size >= 1 &&
                            cities.getOrNull(
                                selectedIndex
                            )?.cityArr?.size == selectedCityNames.size
                        ) {
                            // Reached when every city of the province is selected, for example 4
                            // of 4. It is the only branch that reports selectedProvinces under
                            // "province".
                            Logger.d("load select :$selectedProvinces , $selectedCityNames ")
                            selectCallback?.invoke(ArrayMap<String, List<String>>().apply {
                                put("province", selectedProvinces)
                                put("city", selectedCityNames)
                            })
                            refreshCitySelectShow()
                        } else {
                            // Partial selection: only city codes are reported. The map holds
                            // selectedCityNames itself, so later taps change any list the receiver
                            // kept.
                            Logger.d("load select :$selectedProvinces , $selectedCityNames ")
                            selectCallback?.invoke(ArrayMap<String, List<String>>().apply {
                                put("province", emptyList())
                                put("city", selectedCityNames)
                            })
                            refreshCitySelectShow()
                        }
                    }
                }


                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.itemView.layoutParams =
                        RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            ScreenUtils.dpToPx(32f)
                        )
                    holder.getView<TextView>(R.id.tv_drop_detail).text = item

                    // Highlighted when the row's position is in selectedCityPositions, so the
                    // "all" row is lit whenever 0 is present.
                    if (selectedCityPositions.contains(holder.adapterPosition)) {
                        Logger.d("index  ${holder.adapterPosition}  ${holder.adapterPosition}  true  ")

                        holder.setTextColor(
                            R.id.tv_drop_detail,
                            getColor(R.color.c_367BB9)
                        )

                        holder.setBackgroundColor(
                            R.id.tv_drop_detail,
                            getColor(R.color.toolbar_grey)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_drop_detail, Color.parseColor("#666666")
                        )
                        holder.setBackgroundColor(
                            R.id.tv_drop_detail,
                            getColor(R.color.white)
                        )
                    }
                }
            }
        }

        // Chosen-cities list. Rows are the names set by refreshCitySelectShow, and it has no click
        // handling.
        areaRecycler?.apply {
            addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            layoutManager = LinearLayoutManager(context)
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.view_dorp_line_item,
                arrayListOf()
            ) {

                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.itemView.layoutParams =
                        RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            ScreenUtils.dpToPx(32f)
                        )
                    holder.getView<TextView>(R.id.tv_drop_detail).text = item

                    // Maps the row's name back to a code in the current province to decide the
                    // highlight. Indexing cities directly requires selectedIndex to be valid when
                    // rows bind.
                    val name = cities[selectedIndex]
                        .cityArr.firstOrNull { it.name == item }

                    if (
                        selectedCityNames
                            .contains(
                                name?.code ?: ""
                            )
                    ) {
                        Logger.d("index  ${holder.adapterPosition}  ${holder.adapterPosition}  true  ")

                        holder.setTextColor(
                            R.id.tv_drop_detail,
                            getColor(R.color.c_367BB9)
                        )

                        holder.setBackgroundColor(
                            R.id.tv_drop_detail,
                            getColor(R.color.toolbar_grey)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_drop_detail, Color.parseColor("#666666")
                        )
                        holder.setBackgroundColor(
                            R.id.tv_drop_detail,
                            getColor(R.color.white)
                        )
                    }
                }
            }
        }
        // Subscribes before the flow below can push events.
        bindSelectEvents()
        // An empty shared list is fetched from the address manager and stored in the companion,
        // where later holders reuse it; otherwise the cached list is emitted once.
        val selectFlow: Flowable<List<Province>> = if (cities.isEmpty()) {
            getAddressManager().getAddressFlow()
                .doOnNext { cities = it }
        } else {
            Flowable.just(cities)
        }
        // Each emission is replaced by the current selectCity and pushed through
        // selectCityFromUser on the main thread. Both map branches push the same object, because
        // it equals selectCity at that point.
        selectFlow
            .flatMap { Flowable.just(selectCity) }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                Logger.d("$it")
                if (loading) {
                    selectCityFromUser(selectCity)
                } else {
                    it.also { city -> selectCityFromUser(city) }
                }
            }
            .subscribeWith(SimpleSubscriber<Any>())
            .addTo(disposables)
        // Method references route each tap to the handler that shows the matching popup.
        proLayout?.setOnClickListener(::onProLayoutClick)
        cityLayout?.setOnClickListener(::onCityLayoutClick)

        cityAllLayout?.setOnClickListener(::onAllLayoutClick)
    }


    fun logEmptyMessage() {
        Logger.d("")
    }

    /**
     * Stores the event before emitting it, so the loadIndex triggered downstream reads the new
     * value.
     */
    private fun selectCityFromUser(region: CityEvent) {
        Logger.d("set setSelect $region")
        selectCity = region
        citySubject.onNext(selectCity)
    }

    /**
     * Fills the city list, despite the method's name. Slot 0 is the blank "all" row and slot i + 1
     * is list[i].name. The selection is cleared first, so a province change starts empty. When
     * selectCity carries a city, a city whose code contains cityCode becomes the only selection,
     * and a later match replaces an earlier one.
     */
    private fun populateProvinces(list: List<Province.City>) {
        selectedCityNames.clear()
        selectedCityPositions.clear()
        val s = arrayOfNulls<String>(list.size + 1)
        s[0] = ""
        // When isEmpty2 holds for both cityCode and city, only the names are filled and nothing is
        // preselected.
        if (selectCity.cityCode.isEmpty2() && selectCity.city.isEmpty2()) {
            list.forEachIndexed { index, it ->
                s[0] = ""
                s[index + 1] = it.name
            }
        } else {
            list.forEachIndexed { index, it ->
                s[0] = ""
                s[index + 1] = it.name
                if (selectCity.provinceCode != null && selectCity.cityCode != null
                ) {
                    // The match is a substring test, not equality. For example, a match at index 1
                    // leaves positions [2] and selectedPositions [2].
                    if (list.getOrNull(index)?.code?.contains(
                            selectCity.cityCode ?: ""
                        ) == true
                    ) {
                        selectedPositions = arrayOf(index + 1)
                        selectedCityNames.clear()
                        selectedCityPositions.clear()
                        selectedCityNames.add(
                            it.code ?: ""
                        )
                        selectedCityPositions.add(index + 1)
                    }
                }

            }
        }
        // Slot 0 and every slot from 1 to list.size are written above, so the cast to List<String>
        // sees no nulls.
        val sNew = s.toList() as List<String>
        (cityRecycler?.adapter as BaseQuickAdapter<String, BaseViewHolder>)
            .setList(sNew)
    }


    /**
     * Fills the province list and resets every selection, with selectedIndex defaulting to 0. A
     * province whose code contains selectCity.provinceCode sets selectedIndex, provinceIndex and
     * the province label, and adds its code to selectedProvinces. If several match, the last one
     * wins the index and all their codes are added. Until one matches, the label shows the first
     * province's name.
     */
    private fun populateCities() {
        val s = arrayOfNulls<String>(cities.size)
        selectedProvinces.clear()
        selectedCityNames.clear()
        selectedCityPositions.clear()
        selectedIndex = 0
        cities.forEachIndexed { index, it ->


            s[index] = it.name
            if (!selectCity.provinceCode.isEmpty2()
                && it.code?.contains(
                    selectCity.provinceCode
                        ?: ""
                ) == true
            ) {
                provinceIndex = index
                (rootView?.findViewById<TextView>(
                    R.id.tv_payinfo_home_province
                ))?.text = s[index]
                selectedIndex = index
                selectedProvinces.add(it.code ?: "")
            } else if (selectedProvinces.isEmpty()) {
                (rootView?.findViewById<TextView>(
                    R.id.tv_payinfo_home_province
                ))?.text = s[0]
            }
        }
        (provinceList?.adapter as BaseQuickAdapter<String, BaseViewHolder>)
            .setList((s.toList() as List<String>).toMutableList())
    }

    /**
     * Locks on the current selectCity object. Holders still on the shared defaultCity all lock the
     * same instance.
     */
    private fun loadIndex() {
        Logger.d("load index :$selectCity")
        synchronized(selectCity) {
            loadCities()
        }
    }

    /**
     * populateCities must run before populateProvinces, because it sets the selectedIndex that
     * picks which cityArr is shown. Any exception is logged and swallowed, and then no view
     * callback is scheduled.
     */
    private fun loadCities() {
        try {
            // 省、市、区都为 -100 时不加载
            if (selectCity.provinceCode?.equals("-100") == true &&
                selectCity.cityCode?.equals("-100") == true &&
                (selectCity.areaCode?.equals("-100") ?: true)
            ) {
                return
            }
            populateCities()
            populateProvinces(
                cities.getOrNull(selectedIndex)?.cityArr
                    ?: emptyList()
            )
            runDelayed {
                loading = true
                viewCallback?.invoke(safeRootView())
            }
        } catch (e: Exception) {
            Logger.e("load $selectCity  exception: $e")
        }

    }

    /**
     * Falls back to a new empty View built from the context when rootView has been released.
     */
    private fun safeRootView(): View = rootView ?: View(contextRef.get())

    /**
     * Leaves the holder unusable: views and the callback are dropped, subscriptions are disposed,
     * and cancel() stops the MainScope job through coroutineContext.
     */
    fun release() {
        cityTextView = null
        selectedProvinces.clear()
        selectedCityNames.clear()
        rootView = null
        disposables.clear()
        disposables.destroy()
        viewCallback = null
        contextRef.clear()
        rootView = null
        cancel()
    }

    /**
     * Delegating to scope lets CoroutineScope.cancel() in release cancel every launched coroutine.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Both members are shared by every holder instance. cities is replaced by the address flow the
     * first time it is empty.
     */
    companion object {
        val defaultCity: CityEvent by lazy { CityEvent() }

        @JvmStatic
        var cities: List<Province> = ArrayList()
    }

    private fun onAllLayoutClick(view: View) {
        allPopup.showPopupAsDropDown(cityPopAll)
    }

    private fun onCityLayoutClick(view: View) {
        cityPopup.showPopupAsDropDown(cityPopParent)
    }

    private fun onProLayoutClick(view: View) {
        proPopup.showPopupAsDropDown(proPopParent)
    }

    /**
     * The showAsDropDown overload that takes a gravity needs API 19, hence TargetApi. Offsets and
     * gravity are 0, and a null popup does nothing.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun PopupWindow?.showPopupAsDropDown(v: View?) {
        this?.showAsDropDown(v, 0, 0, 0)
    }

}
