/*
 * Shows a vertical list of filter items and reports the selection through onSelected. At
 * construction, if no item is checked, the first item is checked when its param is isEmpty2 or
 * "all". This check writes to the caller's own bean. Then onSelected fires once, with a null view,
 * for the first checked item whose param is not "all". Later clicks update the selection through
 * selectFilterItem, pass the clicked view to the callback and redraw the list.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.ui.adapter.DataTypeFilterAdapter
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter

class DropMenu(
    context: Context,
    val items: List<DataTypeFilterBean>,
    private val onSelected: ((View?, Int) -> Unit)? = null,
) : HolderViewProvider {

    private val recyclerView =
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            val hasCheckedCon = items.any {
                it.isCheck
            }
            if (!hasCheckedCon) {
                items.firstOrNull()?.apply {
                    if (this.param.isEmpty2 || "all" == this.param) {
                        isCheck = true
                    }
                }
            }
            adapter = DataTypeFilterAdapter(R.layout.view_dorp_line_item, items).apply {
                setOnItemClickListener { quickAdapter, itemView, pos -> onItemClick(this, quickAdapter, itemView, pos) }
            }
            // Example: [all (checked), A, B (checked)] reports index 2. If only "all" is checked,
            // nothing is reported.
            items.indexOfFirst { it.isCheck && "all" != it.param }
                .takeIf { it != -1 }
                ?.let { onSelected?.invoke(null, it) }
        }

    private fun onItemClick(
        filterAdapter: DataTypeFilterAdapter,
        quickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {
        // Ignores positions beyond the adapter's current data, so the callback never receives an
        // index outside the list.
        if (pos <= filterAdapter.data.size - 1) {
            filterAdapter.data.selectFilterItem(pos)
            onSelected?.invoke(view, pos)
            quickAdapter.notifyDataSetChanged()
        }
    }

    override val view get() = recyclerView
}
