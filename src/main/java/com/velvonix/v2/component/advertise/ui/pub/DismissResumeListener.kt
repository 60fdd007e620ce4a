/*
 * Turns a dialog dismiss callback into resuming a suspended coroutine with Unit, whichever dialog
 * fired it.
 */
package com.velvonix.v2.component.advertise.ui.pub

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DismissResumeListener(private val continuation: Continuation<Unit>) :
    (DialogInterface) -> Unit {
    fun resumeOnDismiss(d: DialogInterface) {
        // A continuation can be resumed only once, so each listener serves a single dismissal.
        continuation.resume(Unit)
    }

    override fun invoke(dialog: DialogInterface) {
        resumeOnDismiss(dialog)
    }

}
