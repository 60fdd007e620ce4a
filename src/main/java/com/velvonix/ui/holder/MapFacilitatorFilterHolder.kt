/*
 * Shows a filter panel pinned to the bottom-end of the screen at full screen height, where the
 * user picks a city and a service type, and hands both to the confirm listener. Both choices live
 * in one shared params map: the serviceType setter adds or removes "ser_type", and two city
 * streams (EventBus Region events and the address manager's city events) each write "city" and
 * refresh the city label. onActivityCreated runs loadCity before setupViews, so serviceType from
 * the arguments is already set when the grid first marks its selected row. All subscriptions go
 * into one DisposableManager, which is cleared in onDestroy.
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
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.library.RxSchedulers
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import com.velvonix.library.config.FacType
import com.velvonix.library.exts.screenHeight
import com.velvonix.rx.DisposableManager
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.activity.CitySelectActivity
import com.velvonix.utils.addTo
import com.velvonix.utils.getAddressManager
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

class MapFacilitatorFilterHolder: DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        fun newInstance() = MapFacilitatorFilterHolder()
    }

    /**
     * Holds at most the two filter keys, "ser_type" as an Int and "city" as whatever the city
     * streams emit. The confirm listener receives this same instance, not a copy.
     */
    private val params = ArrayMap<String, Any>(2)
    private val disposables = DisposableManager()
    private var serviceType: Int = -1
        set(value) {
            // -1 is the "no limit" entry, which is left out of the params
            if (value == -1) {
                params.remove("ser_type")
            } else {
                params["ser_type"] = value
            }
            field = value
        }
    private var onConfirm: ((DialogInterface, Map<String, Any>) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.CommentBarDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_map_find_fac)
        val dialogWindow = dialog.window
        val lp = dialogWindow?.attributes
        // Bottom|END gravity, wrap-content width and full screen height together make the dialog a
        // side panel that spans the screen.
        lp?.gravity = Gravity.BOTTOM or Gravity.END
        lp?.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.height = requireActivity().screenHeight
        dialogWindow?.attributes = lp
        dialog.setCanceledOnTouchOutside(true)
        dialogWindow?.setWindowAnimations(R.style.animate_dialog)
        return dialog
    }

    fun setOnConfirmListener(ac: (DialogInterface, Map<String, Any>) -> Unit) {
        onConfirm = ac
    }
    /**
     * Each Region posted on the EventBus updates the city label and overwrites params["city"], so
     * the latest event wins over any earlier city.
     */
    class CityObserver(private val decorView: View,
                       private val holder: MapFacilitatorFilterHolder) : SimpleSubscriber<Region>() {
        override fun onNext(t: Region) {
            super.onNext(t)
            decorView.findViewById<TextView>(R.id.tv_location_city)?.let {
                it.text = t.city
            }
            with(holder) {
                this.params["city"] = t
            }
        }
    }

    private fun loadCity() {
        // With no arguments this gives -1 ("no limit"). If arguments exist but lack the key,
        // Bundle.getInt returns 0, not -1. Going through the setter also syncs params.
        serviceType = arguments?.getInt("ser_type") ?: -1
        val decorView = requireDialog().window?.decorView ?: return
        EventBus.toFlowable(Region::class.java)
                .compose(RxSchedulers.computationToMainFlowable())
                .subscribeWith(CityObserver(decorView, this@MapFacilitatorFilterHolder)).also {it.addTo(disposables) }
        // Second source for the same key and label. Whichever stream emits last decides the city
        // sent on confirm.
        getAddressManager().getCityEvents()
                .subscribe({ city ->
                    params["city"] = city
                    decorView.findViewById<TextView>(R.id.tv_location_city)?.let {
                        it.text = city.city
                    }
                }, { }).addTo(disposables)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadCity()
        val dialog = requireDialog()
        setupViews(dialog)
    }

    private fun setupViews(dialog: Dialog) {
        val decorView = requireDialog().window?.decorView ?: return
        decorView.findViewById<TextView>(R.id.tv_map_find_select_change_city)?.setOnClickListener {
            CitySelectActivity.start(requireActivity())
        }

        decorView.findViewById<RecyclerView>(R.id.rv_map_find_select)?.let { rv ->
            val layoutManager = GridLayoutManager(activity, 2)
            rv.layoutManager = layoutManager
            // Index 0 is always the -1 "no limit" entry, so FacType labels start at index 1.
            val data = listOf(-1 to "不限") + FacType.getCombinedLabels()
            val adapter = object : BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.layout_map_find_rv_item, data.toMutableList()) {

                override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
                    val tv = holder.getView<TextView>(R.id.tv_map_find_select_item)
                    tv.text = item.second
                    tv.setBackgroundResource(R.drawable.map_find_select_item_service)
                    // A row shows as selected only when its code equals the current serviceType,
                    // so exactly one row is highlighted if the code is in the list.
                    holder.itemView.isSelected = serviceType == item.first
                }
            }

            // Redraws the old row and then the new one. Example: serviceType is -1 and the user
            // taps index 2. indexOfFirst finds 0, row 0 is redrawn unselected, serviceType becomes
            // data[2].first, and row 2 is redrawn selected.
            adapter.setOnItemClickListener { _, _, index ->
                data.elementAtOrNull(index)?.let { select ->
                    val unselected = data.indexOfFirst { it.first == serviceType }
                    adapter.notifyItemChanged(unselected)

                    serviceType = select.first
                    adapter.notifyItemChanged(index)
                }
            }
            rv.adapter = adapter
        }

        // The listener gets the live params map before dismiss runs, so it must read or copy the
        // values right away.
        decorView.findViewById<TextView>(R.id.tv_map_find_select_confirm).setOnClickListener {
            onConfirm?.invoke(dialog, params)
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }
}
