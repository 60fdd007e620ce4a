/*
 * Shows a filter panel for a map search as a dialog pinned to the bottom-right edge, lets the user
 * pick rent or sell, a building type, an area range and a city, and hands the chosen values to a
 * caller-supplied callback. Every selection is written into one shared params map, which the tile
 * lists also read to decide which tile is highlighted. onActivityCreated runs initParams, then
 * bindViews, then loadFilterMenu; the server response fills both tile lists through
 * bindFilterMenu. City changes arrive through two subscriptions, each bound only once, and all
 * subscriptions are collected in disposables and released in onDestroy.
 */
package com.velvonix.ui.holder

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.library.arch.EventBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.common.AppContext
import com.velvonix.library.RxSchedulers
import com.velvonix.library.address.Region
import com.velvonix.library.exts.screenHeight
import com.velvonix.mvp.model.BaseCacheRequestImpl
import com.velvonix.mvp_new.bean.MapFindSelectBean
import com.velvonix.rx.DisposableManager
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.activity.CitySelectActivity
import com.velvonix.utils.addTo
import com.velvonix.utils.getAddressManager
import com.velvonix.v2.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 地圖找廠篩選彈窗
 */
class MapPlantFilterHolder : DialogFragment(), KoinComponent {

    // 彈窗類型
    private val typeArg: Any by lazy { arguments?.getInt("type") ?: 2 }

    // 判斷是不是找服務
    private val isServiceArg: Boolean by lazy { arguments?.getBoolean("isService") ?: false }
    /**
     * Forwards the lazily read "isService" argument; it is false when there are no arguments or
     * the key is absent, and it only switches the tab background drawable.
     */
    private val isServiceMode: Boolean
        get() = isServiceArg

    /**
     * The request object for the "v2/osmap/map_screen" path is created on first use, which is the
     * first loadFilterMenu call.
     */
    private val filterApi: BaseCacheRequestImpl by lazy { BaseCacheRequestImpl.getOrCreate("v2/osmap/map_screen") }
    private val gson: Gson by inject()

    /**
     * When no action has been set, the confirm button only dismisses the dialog.
     */
    private var confirmAction: ((DialogInterface, ArrayMap<String, Any>) -> Unit)? = null
    /**
     * This is the single filter state: the tabs, the two tile lists and the city subscriptions
     * write to it, the adapters read it when binding, and confirm passes this same instance on.
     */
    private val params: ArrayMap<String, Any> = ArrayMap()
    /**
     * Holds the city, Region and menu-request subscriptions so that onDestroy can end all of them
     * together.
     */
    private val disposables: DisposableManager = DisposableManager()
    /**
     * initParams runs again on every clear, so this flag keeps it from adding a second city-event
     * subscription.
     */
    private var cityEventsBound = false
    /**
     * bindViews runs again on every tab click and clear, so this flag keeps it from adding more
     * Region subscriptions.
     */
    private var regionBusBound = false

    /**
     * The window is as wide as its content and as tall as the screen, and it is anchored to the
     * end and bottom edges, so the panel slides in along one side. A touch outside cancels it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.CommentBarDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_map_find_screening)
        val wl = dialog.window?.attributes
        wl?.gravity = Gravity.END or Gravity.BOTTOM
        wl?.width = WindowManager.LayoutParams.WRAP_CONTENT
        wl?.height = requireActivity().screenHeight
        dialog.window?.attributes = wl
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setWindowAnimations(R.style.animate_dialog)
        return dialog
    }

    private fun initParams() {
        // Without a window there is nothing to update, so the defaults are not written either.
        val root = requireDialog().window?.decorView ?: return
        // typeArg equals 2 when the "type" argument was the Int 2 or no arguments were given;
        // otherwise sell is highlighted.
        if (typeArg == 2) {
            root.findViewById<TextView>(R.id.tv_map_find_select_rent)?.isSelected = true
            root.findViewById<TextView>(R.id.tv_map_find_select_sell)?.isSelected = false
        } else {
            root.findViewById<TextView>(R.id.tv_map_find_select_rent)?.isSelected = false
            root.findViewById<TextView>(R.id.tv_map_find_select_sell)?.isSelected = true
        }
        // The type follows the highlighted tab; buildingType 1 and area_id 0 match the first tile
        // of each list.
        params.clear()
        params["type"] = if (typeArg == 2) 2 else 1
        params["buildingType"] = 1
        params["area_id"] = 0
        // The city starts as the address manager's current region until a city event replaces it.
        params["city"] = getAddressManager().currentRegion
        if (!cityEventsBound) {
            cityEventsBound = true
            getAddressManager().getCityEvents().subscribe({
                params["city"] = it
                root.findViewById<TextView>(R.id.tv_location_city)?.text = it.city
            }, { it.printStackTrace() }).addTo(disposables)
        }
    }


    private fun bindViews() {
        val root = requireDialog().window?.decorView ?: return
        root.findViewById<TextView>(R.id.tv_map_find_select_rent)?.text = "出租"
        root.findViewById<TextView>(R.id.tv_map_find_select_sell)?.text = "出售"
        // The tab drawables are assigned again on every bindViews call; only the drawable resource
        // differs between service mode and normal mode.
        if (isServiceMode) {
            root.findViewById<TextView>(R.id.tv_map_find_select_rent)?.background =
                AppContext.getContext().resources.getDrawable(R.drawable.map_find_select_item_service)
            root.findViewById<TextView>(R.id.tv_map_find_select_sell)?.background =
                AppContext.getContext().resources.getDrawable(R.drawable.map_find_select_item_service)
        } else {
            root.findViewById<TextView>(R.id.tv_map_find_select_rent)?.background =
                requireActivity().resources.getDrawable(R.drawable.map_find_select_item)
            root.findViewById<TextView>(R.id.tv_map_find_select_sell)?.background =
                requireActivity().resources.getDrawable(R.drawable.map_find_select_item)
        }
        if (!regionBusBound) {
            regionBusBound = true
            // Region objects posted on the event bus also replace the city, and they are delivered
            // on the main thread before the label changes.
            EventBus.toFlowable(Region::class.java)
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(object : SimpleSubscriber<Region>() {
                    override fun onNext(t: Region) {
                        super.onNext(t)
                        params["city"] = t
                        root.findViewById<TextView>(R.id.tv_location_city)?.text = t.city
                    }
                })
                .addTo(disposables)
        }
        // A tab click sets the type, then bindViews rebuilds both lists with empty adapters and
        // the default tiles, and then the menu for that type is requested again.
        root.findViewById<TextView>(R.id.tv_map_find_select_rent)?.setOnClickListener {
            params["type"] = 2
            root.findViewById<TextView>(R.id.tv_map_find_select_rent)?.isSelected = true
            root.findViewById<TextView>(R.id.tv_map_find_select_sell)?.isSelected = false
            bindViews()
            loadFilterMenu(2)
        }
        root.findViewById<TextView>(R.id.tv_map_find_select_sell)?.setOnClickListener {
            params["type"] = 1
            root.findViewById<TextView>(R.id.tv_map_find_select_rent)?.isSelected = false
            root.findViewById<TextView>(R.id.tv_map_find_select_sell)?.isSelected = true
            bindViews()
            loadFilterMenu(1)
        }
        // No result is read here; a new city reaches params only through the city-event and Region
        // subscriptions.
        root.findViewById<TextView>(R.id.tv_map_find_select_change_city)?.setOnClickListener {
            CitySelectActivity.start(requireActivity())
        }
        root.findViewById<TextView>(R.id.tv_map_find_select_clear)?.setOnClickListener {
            initParams()
            bindViews()
            // Clearing restores the defaults, so the menu of the restored type is reloaded.
            loadFilterMenu(params["type"] as Int)
        }
        root.findViewById<TextView>(R.id.tv_map_find_select_confirm)?.setOnClickListener {
            // The live map is passed to the callback, not a copy, and then the dialog closes.
            confirmAction?.invoke(requireDialog(), params)
            dismiss()
        }
        // Fresh adapters show the first tile of each list, so the matching defaults are restored.
        params["buildingType"] = 1
        params["area_id"] = 0
        // Each bindViews call replaces the adapter with an empty one, so the list stays blank
        // until the bindFilterMenu call that follows fills it.
        root.findViewById<RecyclerView>(R.id.rv_map_find_select1)?.let { recycler ->
            recycler.layoutManager = GridLayoutManager(activity, 2)
            recycler.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.layout_map_find_rv_item,
                ArrayList()
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.getView<TextView>(R.id.tv_map_find_select_item)?.text = item
                    // The tile matching the chosen building type shows as selected, so recycled
                    // views never keep a stale state.
                    holder.itemView.isSelected =
                        this@MapPlantFilterHolder.params["buildingType"] == holder.adapterPosition + 1
                }
            }.apply {
                // The stored value is the position plus one because bindFilterMenu drops the first
                // server entry. For example, tapping the third tile (position 2) stores 3, which
                // is that label's index in the server list.
                setOnItemClickListener { _, view, position ->
                    params["buildingType"] = position + 1
                    // Only the views that are currently attached are restyled; views bound later
                    // take their state from convert instead.
                    for (idx in 0..(root.findViewById<RecyclerView>(R.id.rv_map_find_select1)?.childCount ?: 0)) {
                        root.findViewById<RecyclerView>(R.id.rv_map_find_select1)
                            ?.getChildAt(idx)?.isSelected =
                            root.findViewById<RecyclerView>(R.id.rv_map_find_select1)
                                ?.getChildAt(idx) == view
                        // The tag records whether each attached view was the tapped one.
                        root.findViewById<RecyclerView>(R.id.rv_map_find_select1)
                            ?.getChildAt(idx)?.tag =
                            root.findViewById<RecyclerView>(R.id.rv_map_find_select1)
                                ?.getChildAt(idx) == view
                    }
                }
            }
        }
        root.findViewById<RecyclerView>(R.id.rv_map_find_select2)?.let { recycler ->
            recycler.layoutManager = GridLayoutManager(activity, 2)
            recycler.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.layout_map_find_rv_item,
                ArrayList()
            ) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    holder.getView<TextView>(R.id.tv_map_find_select_item)?.text = item
                    // The tile matching the chosen area shows as selected, so recycled views
                    // never keep a stale state.
                    holder.itemView.isSelected =
                        this@MapPlantFilterHolder.params["area_id"] == holder.adapterPosition
                }
            }.apply {
                // The area id is the tile position itself, because the area list is shown without
                // trimming. For example, the first tile stores 0, which matches the default.
                setOnItemClickListener { _, view, position ->
                    params["area_id"] = position
                    for (idx in 0..(root.findViewById<RecyclerView>(R.id.rv_map_find_select2)?.childCount ?: 0)) {
                        root.findViewById<RecyclerView>(R.id.rv_map_find_select2)
                            ?.getChildAt(idx)?.isSelected =
                            root.findViewById<RecyclerView>(R.id.rv_map_find_select2)
                                ?.getChildAt(idx) == view
                        root.findViewById<RecyclerView>(R.id.rv_map_find_select2)
                            ?.getChildAt(idx)?.tag =
                            root.findViewById<RecyclerView>(R.id.rv_map_find_select2)
                                ?.getChildAt(idx) == view
                    }
                }
            }
        }
    }

    /**
     * initParams has to run first, because the cast of params["type"] to Int below would fail on a
     * missing value.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initParams()
        bindViews()
        loadFilterMenu(params["type"] as Int)
    }

    /**
     * Only the type is sent with the request. The "data" element of the response is parsed into
     * MapFindSelectBean off the main thread, and the lists are filled on the main thread.
     */
    fun loadFilterMenu(typeM: Int) {
        // This local map shadows the params field, so the request never carries the user's other
        // selections.
        val params: ArrayMap<String, Any> = arrayMapOf("type" to typeM)
        filterApi.fetchGetWithCache(params)
            .map {
                gson.fromJson<MapFindSelectBean>(
                    it["data"],
                    object : TypeToken<MapFindSelectBean>() {}.type
                )
            }.compose(RxSchedulers.computationToMainFlowable())
            .subscribeWith(object : SimpleSubscriber<MapFindSelectBean>() {
                override fun onNext(t: MapFindSelectBean) {
                    super.onNext(t)
                    bindFilterMenu(t)
                }
            }).addTo(disposables)
    }


    /**
     * Clearing and destroying the manager ends the city, Region and pending menu subscriptions, so
     * their callbacks no longer touch the views of this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        disposables.destroy()
    }

    /**
     * Returns the same instance, so a caller can chain the call after create().
     */
    fun setConfirmAction(action: (DialogInterface, ArrayMap<String, Any>) -> Unit): MapPlantFilterHolder {
        this.confirmAction = action
        return this
    }

    companion object {
        /**
         * Builds the dialog without arguments, which makes typeArg 2 (rent) and turns service mode
         * off.
         */
        fun create(): MapPlantFilterHolder {
            return MapPlantFilterHolder()
        }
    }

    /**
     * When the window is gone, for example after a dismiss, the response is ignored. If a list is
     * null, the adapter is given an empty list.
     */
    fun bindFilterMenu(t: MapFindSelectBean) {
        val root = requireDialog().window?.decorView ?: return
        // The first building-type entry is dropped, so adapter position p shows server entry p+1,
        // and the click handler stores p+1 for it.
        val listA = t.list?.buildingType?.drop(1) ?: emptyList()
        (root.findViewById<RecyclerView>(R.id.rv_map_find_select1)
            ?.adapter as? BaseQuickAdapter<String, BaseViewHolder>)?.setList(listA)
        // The area entries are shown in server order, so the area_id stored for a tile equals its
        // index in this list.
        val listB = t.list?.constructionarea ?: emptyList()
        (root.findViewById<RecyclerView>(R.id.rv_map_find_select2)
            ?.adapter as? BaseQuickAdapter<String, BaseViewHolder>)?.setList(listB)
    }
}
