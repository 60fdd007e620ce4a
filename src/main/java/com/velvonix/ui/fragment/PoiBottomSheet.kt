/*
 * Shows POI search results in a bottom sheet. Each row shows its 1-based position, the POI's title
 * and straight-line distance from a start point, and its province, city, district and snippet.
 * create packs the list and the start point into the fragment arguments, and the lazy fields read
 * them back and inflate the layout on first access. Tapping a row records its index and dismisses
 * the sheet. onDismiss then passes the sheet and that index, or -1 if no row was tapped, to the
 * callback given to setSelectCallback.
 */
package com.velvonix.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.library.Logger
import com.velvonix.library.ui.BaseBottomSheetFragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.functions.BiConsumer
import java.text.DecimalFormat
import java.util.ArrayList

class PoiBottomSheet : BaseBottomSheetFragment() {

    override fun getContentView(): View = contentView

    @get:JvmName("contentViewLazy")
    private val contentView: View by lazy {
        // This throws IllegalStateException if no activity is attached at first access; later
        // reads reuse the inflated view.
        activity?.inflateView(R.layout.fragment_show_poi) ?: throw IllegalStateException("context is destroyed")
    }

    private val recyclerView by lazy {
        contentView.findViewById<RecyclerView>(R.id.simple_recycle_view)
    }

    /**
     * The list is read once from the "key1" argument and is null when the arguments or that entry
     * are missing.
     */
    private val poiItems: ArrayList<PoiItem>? by lazy {
        arguments?.getParcelableArrayList("key1")
    }

    private val startLatLng: LatLng? by lazy {
        arguments?.getParcelable<LatLng>("key2")
    }

    /**
     * This stays -1 unless a row is clicked, which is how onDismiss reports that nothing was
     * chosen.
     */
    var selectedIndex = -1

    override fun setupList() {
        // make sure the content view is inflated
        contentView
        recyclerView?.let {
            it.addItemDecoration(DividerItemDecoration(activity, 1))
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = object : BaseQuickAdapter<PoiItem, BaseViewHolder>(android.R.layout.simple_list_item_2, arrayListOf()) {
                override fun convert(holder: BaseViewHolder, item: PoiItem) {
                    // calculateLineDistance returns the straight-line distance in metres between
                    // the start point and this POI.
                    val distance = AMapUtils.calculateLineDistance(startLatLng, LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude))
                    // adapterPosition counts from 0, so 1 is added for the displayed numbering.
                    holder.setText(android.R.id.text1, "${holder.adapterPosition + 1}.  ${item.title}   ${formatDistance(distance)}")
                    holder.setText(android.R.id.text2, item.provinceName + item.cityName + item.adName + item.snippet)
                    holder.getView<TextView>(android.R.id.text1).styleSingleLine()
                    holder.getView<TextView>(android.R.id.text2).styleSingleLine()
                }
            }.apply {
                // i is the adapter position, which is also the index into poiItems.
                setOnItemClickListener { _, _, i ->
                    selectedIndex = i
                    dismiss()
                }
            }
        }
        //update data
        (recyclerView?.adapter as? BaseQuickAdapter<PoiItem, *>)?.setList(poiItems)
    }

    /**
     * A null receiver does nothing. If the view has no layout params they stay null, and only the
     * single-line, ellipsis and gravity settings apply.
     */
    fun TextView?.styleSingleLine() {
        this?.run {
            //set textView params
            layoutParams = layoutParams?.apply {
                width = ScreenUtils.getScreenWidth()
                height = this@PoiBottomSheet.resources.getDimensionPixelSize(R.dimen.material_32dp)
            }
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    fun formatDistance(distance: Float): String {
        return try {
            // The distance is rounded to two decimals: 1234.567 becomes round(123456.7)=123457,
            // then 1234.57, which is over 1000 and so prints as "1.23km". 250.456 becomes
            // "250.46m", and exactly 1000.0 stays in metres.
            val d: Float = (Math.round(distance * 100)) / 100f

            if (d > 1000f) {
                DecimalFormat("#0.00").format(d / 1000) + "km"
            } else "${d}m"
        } catch (e: Exception) {
            "${distance}m"
        }
    }

    private var selectCallback: BiConsumer<PoiBottomSheet, Int>? = null

    /**
     * The sheet is returned so a call can chain straight into show.
     */
    fun setSelectCallback(callback: BiConsumer<PoiBottomSheet, Int>): BottomSheetDialogFragment = apply {
        selectCallback = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.log("onDismiss")
        //call back
        selectCallback?.accept(this, selectedIndex)
        // The list is emptied only after the callback has received the index.
        poiItems?.clear()
    }

    companion object {
        /**
         * The keys "key1" and "key2" must match the ones the lazy poiItems and startLatLng readers
         * look up.
         */
        fun create(data: ArrayList<PoiItem>, startLat: LatLng): PoiBottomSheet {
            return PoiBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("key1", data)
                    putParcelable("key2", startLat)
                }
            }
        }
    }

}
