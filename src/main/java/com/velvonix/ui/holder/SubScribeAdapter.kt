/*
 * Shows (id, label) pairs as tags in a flow layout and keeps the ids of the selected tags in
 * selectedValues. Callers may preset that list, and clicks then change it. Each tag's TextView
 * selected state and its ImageView visibility both follow whether the tag's id is in the list.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.library.Logger
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SubScribeAdapter(
        val context: Context,
        val items: List<Pair<Int, String>>
) : TagAdapter<Pair<Int, String>>(items) {
    /**
     * This is a list, not a set, so ids a caller adds twice stay duplicated; clicks add an id only
     * when its tag turns selected.
     */
    val selectedValues: MutableList<Int> = ArrayList()

    override fun getView(layout: FlowLayout?, i: Int, t: Pair<Int, String>): View {
        val itemView = context.inflate3(R.layout.layout_flowlayout_item)
        itemView.findViewById<TextView>(R.id.flow_tv).text = t.second
        // For example, the pair (4, "A") renders selected, with its icon visible, when 4 is in
        // selectedValues.
        itemView.findViewById<TextView>(R.id.flow_tv).isSelected = selectedValues.contains(t.first)
        itemView.findViewById<ImageView>(R.id.flow_iv).visibility =
                if (itemView.findViewById<TextView>(R.id.flow_tv).isSelected) View.VISIBLE else View.GONE
        itemView.setOnClickListener {
            itemView.findViewById<TextView>(R.id.flow_tv).isSelected = !itemView.findViewById<TextView>(R.id.flow_tv).isSelected
            if (itemView.findViewById<TextView>(R.id.flow_tv).isSelected) {
                selectedValues.add(t.first)
            } else {
                // On a MutableList<Int> this removes the element whose value is t.first, not the
                // item at that index, and only its first occurrence.
                selectedValues.remove(t.first)
            }
            // Logs the selected pairs in the order of items, not in the order they were clicked.
            Logger.log("select ins :${items.filter { selectedValues.contains(it.first) }}")
            itemView.findViewById<ImageView>(R.id.flow_iv).visibility =
                    if (itemView.findViewById<TextView>(R.id.flow_tv).isSelected) View.VISIBLE else View.GONE
        }

        return itemView
    }
}
