/*
 * Builds a MaterialDialog for a dialog scene in three steps: the subclass hook fills the builder
 * first, then the optional block from setBuilder runs, and then the dialog is built.
 */
package com.velvonix.library.scene

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.dialog.DialogScene

open class BaseDialogScene : DialogScene() {

    /**
     * The block is read only in onCreateDialog, so it must be assigned before the dialog is
     * created to take effect.
     */
    private var builder: (MaterialDialog.Builder.() -> Unit)? = null

    override fun onCreateDialog(savedSceneState: Bundle?): Dialog {
        return MaterialDialog.Builder(requireSceneContext()).let {
            buildDialog(it)
            this.builder?.invoke(it)
            it.build()
        }
    }

    fun setBuilder(builder: MaterialDialog.Builder.() -> Unit) {
        this.builder = builder
    }

    override fun onDismiss(dialogInterface: DialogInterface?) {
        super.onDismiss(dialogInterface)
    }

    protected open fun buildDialog(dialogBuilder: MaterialDialog.Builder) {

    }

}
