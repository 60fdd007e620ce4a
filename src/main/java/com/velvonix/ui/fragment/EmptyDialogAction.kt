/*
 * Supplies a dialog-view callback that does nothing, for callers that need a (View,
 * DialogFragment) action but have no setup.
 */
package com.velvonix.ui.fragment

import android.view.View
import androidx.fragment.app.DialogFragment

internal object EmptyDialogAction : (View, DialogFragment) -> Unit {
    override fun invoke(view: View, dialog: DialogFragment) = consume(view, dialog)

    private fun consume(view: View, dialog: DialogFragment) {}
}
