/*
 * A clickable text span; a click calls the router's update dialog destination through getDialog.
 */
package com.app.component.about

import android.text.style.ClickableSpan
import android.view.View
import com.velvonix.lib.router.Destination

/**
 * Opens the app update dialog.
 */
class ShowSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        Destination.Update.UpdateDialog.getDialog()
    }
}
