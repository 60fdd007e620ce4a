/*
 * Shows a two-level drop-down built from two lists. Tapping a left item loads that item's menu
 * into the right list and records the left position as a tag on the right RecyclerView. Tapping a
 * right item calls onRightSelected with that stored left position and the right position. After
 * each tap, selectFilterItem marks the chosen entry and notifyDataSetChanged redraws the list that
 * was tapped. The view property hands out the inflated layout.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.SlideInFromLeftAnimator
import com.velvonix.mvp_new.bean.DataTypeFilterBean
import com.velvonix.ui.adapter.TextOnlyDataTypeFilterAdapter
import com.velvonix.utils.inflate
import com.velvonix.v2.R

class DropTwoMenu(
    context: Context,
    val items: List<DataTypeFilterBean>,
    onLeftSelected: ((view: View, pos: Int) -> Unit)? = null,
    onRightSelected: ((view: View, selectLeftPos: Int, selectRightPos: Int) -> Unit)? = null,
) : HolderViewProvider {


    private val leftAdapter =
        TextOnlyDataTypeFilterAdapter(R.layout.view_dorp_left_item, items)
    /**
     * The right list starts empty and is only filled by taps on the left list.
     */
    private val rightAdapter =
        TextOnlyDataTypeFilterAdapter(R.layout.view_dorp_line_item, emptyList())
    private val rootView =
        context.inflate(R.layout.layout_double_recycle)
            .apply {
                findViewById<RecyclerView>(R.id.rv_drop_left)
                    .let { rv ->
                        rv.layoutManager = LinearLayoutManager(context)
                        rv.adapter = leftAdapter
                        leftAdapter.setOnItemClickListener { adapter, view, pos ->
                            if (pos > items.size - 1) return@setOnItemClickListener
                            // A left item with a null menu clears the right list.
                            val datas = items.getOrNull(pos)?.menu ?: emptyList()
                            rightAdapter.setList(datas)
                            items.selectFilterItem(pos)
                            // Stores the left position under the right list's own id as the tag
                            // key, so right taps can report which left item they belong to.
                            rv.rootView.findViewById<RecyclerView>(R.id.rv_drop_right)
                                .setTag(R.id.rv_drop_right, pos)
                            onLeftSelected?.invoke(view, pos)
                            adapter.notifyDataSetChanged()
                        }
                    }

                findViewById<RecyclerView>(R.id.rv_drop_right)
                    .let { rightList ->
                        rightList.layoutManager = LinearLayoutManager(context)
                        // Right items slide in from the left each time the list is refilled.
                        rightAdapter.animationEnable = true
                        rightAdapter.adapterAnimation = SlideInFromLeftAnimator()
                        rightList.adapter = rightAdapter
                        rightAdapter.setOnItemClickListener { adapter, view, pos ->
                            val datas = adapter.data as? List<DataTypeFilterBean>
                            // Skips taps when the right data is not a list or the position is out
                            // of range.
                            if (datas == null || pos > datas.size - 1) return@setOnItemClickListener
                            datas.selectFilterItem(pos)
                            // The left position comes from the tag; a missing tag becomes "null"
                            // and fails toIntOrNull. The fallback then gives the first left item
                            // whose first menu entry is in the right data, or -1 if none is.
                            // Example: after tapping left item 2, the tag is 2 and that value is
                            // passed.
                            onRightSelected?.invoke(view,
                                rightList.rootView.findViewById<RecyclerView>(R.id.rv_drop_right)
                                    .getTag(R.id.rv_drop_right).toString().toIntOrNull()
                                    ?: items.indexOfFirst {
                                        datas.contains(it.menu?.firstOrNull())
                                    }, pos)
                            adapter.notifyDataSetChanged()
                        }
                    }
            }

    /**
     * Each access returns the same inflated layout.
     */
    override val view: View get() {
        return rootView
    }
}
