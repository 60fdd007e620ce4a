/*
 * Shows a bottom sheet that collects list filter criteria: a title, an id, and start and end dates
 * chosen from date pickers. The list kind comes from a serialized DataType argument, and that
 * type's title is used to build the labels and hints. Tapping the search view dismisses the sheet
 * and posts a FilterEvent on EventBus, carrying the type and a map of the four text values. Create
 * the sheet through newInstance so the argument is in place before filterArgs is first read.
 */
package com.velvonix.ui.fragment

import android.app.DatePickerDialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.collection.arrayMapOf
import app.event2.FilterEvent
import com.app.library.arch.EventBus
import com.velvonix.library.logDebug
import com.velvonix.library.exts.getColor
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import java.util.Calendar
import java.util.Date

class MineListFilterFragment : BaseBottomSheetFragment() {

    @get:JvmName("rootViewLazy")
    private val rootView: View by lazy {
        // Inflated once, on first access; it throws if the fragment has no activity at that
        // moment.
        activity?.inflateView(R.layout.layout_mine_subscribe_filter)
            ?: error("activity in MineListFilterFragment is null")
    }

    /**
     * Falls back to FactorySellDataType when arguments are absent or "key1" does not hold a
     * DataType.
     */
    private val filterArgs by lazy {
        (arguments?.getSerializable("key1") as? DataType) ?: FactorySellDataType
    }

    override fun getRootView() = rootView

    private val startDatePicker by lazy {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()
        // The picker opens on today's date. The callback writes year-month-day into the start
        // label, adding one to the zero-based month and padding it to two digits while leaving the
        // day unpadded, so month 2 and day 5 become 03 and 5.
        DatePickerDialog(requireActivity(), { _, year, month, dayOfMonth ->
            val fmt = String.format("%02d", month + 1)
            rootView.findViewById<TextView>(R.id.tv_filter_date_start).text =
                "${year}-${fmt}-${dayOfMonth}"
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    private val endDatePicker by lazy {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()
        // Works like the start picker but writes into the end label.
        DatePickerDialog(requireActivity(), { _, year, month, dayOfMonth ->
            val fmt = String.format("%02d", month + 1)
            rootView.findViewById<TextView>(R.id.tv_filter_date_end).text =
                "${year}-${fmt}-${dayOfMonth}"
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
    }

    override fun bindViews() {
        (rootView.findViewById<TextView>(R.id.tv_filter_item_search).background as? GradientDrawable)
            ?.setColor(getColor(R.color.level_info))

        rootView.findViewById<TextView>(R.id.tv_filter_item_title).text =
            filterArgs.title + "标题"
        rootView.findViewById<EditText>(R.id.ed_filter_item_title).hint =
            "请输入" + filterArgs.title + "标题"

        rootView.findViewById<TextView>(R.id.tv_filter_item_id).text =
            filterArgs.title + "编号"
        rootView.findViewById<EditText>(R.id.ed_filter_item_id).hint =
            "请输入" + filterArgs.title + "编号"

        rootView.findViewById<TextView>(R.id.tv_filter_date_start)
            .setOnClickListener { startDatePicker.show() }

        rootView.findViewById<TextView>(R.id.tv_filter_date_end)
            .setOnClickListener { endDatePicker.show() }

        rootView.findViewById<TextView>(R.id.tv_filter_item_search)
            .setOnClickListener {
                // Dismissed before the event is built; the values are still read from rootView,
                // which the lazy property keeps.
                dismiss()
                // Every value is sent as displayed text, so unfilled fields give empty strings, or
                // whatever the date labels show when no date was picked.
                val event = FilterEvent(
                    filterArgs,
                    arrayMapOf(
                        "timeStart" to rootView.findViewById<TextView>(R.id.tv_filter_date_start).text.toString(),
                        "timeEnd" to rootView.findViewById<TextView>(R.id.tv_filter_date_end).text.toString(),
                        "title" to rootView.findViewById<EditText>(R.id.ed_filter_item_title).text.toString(),
                        "id" to rootView.findViewById<EditText>(R.id.ed_filter_item_id).text.toString()
                    )
                )
                logDebug("post tv_filter_item_search $event")
                EventBus.post(event)
            }
    }

    companion object {
        fun newInstance(type: DataType) = MineListFilterFragment().apply {
            // Stored under the same "key1" key that filterArgs reads.
            arguments = Bundle(1).apply { putSerializable("key1", type) }
        }
    }
}
