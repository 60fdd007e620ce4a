package com.velvonix.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.R
import com.netease.nim.uikit.common.ui.liv.LetterIndexView

/**
 * Hides the letter index while filtering; otherwise restores it, re-adds the list header,
 * clears the presenter's addresses and scrolls the city list back to the top.
 */
class FilterStateUpdater(
    private val needFilter: Boolean,
    private val activity: CitySelectActivity,
) : () -> Unit {

    override fun invoke() {
        applyFilterVisibility()
    }

    private fun applyFilterVisibility() = if (needFilter) {
        // INVISIBLE rather than GONE keeps the index's layout space, so the list does not reflow
        // while filtering.
        activity.findViewById<LetterIndexView>(R.id.liv_index).visibility = View.INVISIBLE
        activity.initView.removeHeadView()
    } else {
        activity.findViewById<LetterIndexView>(R.id.liv_index).visibility = View.VISIBLE
        activity.initView.addHeadView()
        activity.presenter?.loadCitySections()
        // Runs after the header is re-added, so position 0 brings the header back into view.
        activity.findViewById<RecyclerView>(R.id.city_list_view).scrollToPosition(0)
    }
}
