/*
 * Closes the given detail activity when a bottom item is clicked; the holder and view are ignored.
 */
package com.velvonix.common

import android.view.View
import com.velvonix.ui.holder.JalroMex

class BackClickAction constructor(private val activity: AppBaseDetailActivity<*, *>) :
    (JalroMex.BottomItem, View) -> Unit {
    override fun invoke(holder: JalroMex.BottomItem, view: View) {
        activity.finish()
    }
}
