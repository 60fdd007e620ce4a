/*
 * Serves as a (View, Int) click callback and logs, at debug level, the clicked position with the
 * matching state bean of the LucyPan lp_merchant.
 */
package com.velvonix.mvvm.main.child

import android.view.View
import com.velvonix.library.Logger
import com.velvonix.ui.widget.lucyPan.LucyPan
import com.velvonix.v2.R

/**
 * lp_merchant
 */
private class PanClickListener(
    private val view: View
) : (View, Int) -> Unit{
    override fun invoke(v: View, position: Int) {
        onPanClick(v, position)
    }

    /**
     * The LucyPan is looked up in the view given at construction, not the clicked view passed in.
     */
    fun onPanClick(view: View, position: Int) {
        Logger.debug(
            "onPanClickListener $position ${
                this.view.findViewById<LucyPan>(R.id.lp_merchant).getStateBeans()[position]
            }"
        )
    }
}
