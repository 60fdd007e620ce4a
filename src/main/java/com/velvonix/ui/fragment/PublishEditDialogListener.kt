/*
 * Wires the buttons of a publish-edit dialog view, where each handler runs one action for the item
 * and then dismisses the dialog. Editing the plan starts PlantPublishPlanActivity with the item's
 * id and the fragment's repository. Editing self, closing and deleting pass the item to the
 * ChildClickListener. Cancel only dismisses. The handlers sit in the companion object and get
 * everything as arguments, so they keep no state of their own.
 */
package com.velvonix.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velvonix.mvp_new.bean.vo.IDataVo
import com.velvonix.mvvm.publish.plan.PlantPublishPlanActivity
import com.velvonix.ui.fragment.MineOrUserPublishFragment.ChildClickListener
import com.velvonix.v2.R

internal class PublishEditDialogListener(
    private val fragment: MineOrUserPublishFragment,
    private val item: IDataVo,
    private val childListener: ChildClickListener
) : (View, DialogFragment) -> Unit {
    override fun invoke(v: View, dialog: DialogFragment) {
        // The safe calls mean a layout that lacks one of these ids leaves that button unwired
        // instead of throwing.
        v.findViewById<TextView>(R.id.tv_edit_plant_plan)?.setOnClickListener { view ->
            onEditPlanClick(fragment, item, dialog, view)
        }
        v.findViewById<TextView>(R.id.tv_edit_self)?.setOnClickListener { view ->
            onEditSelfClick(childListener, item, dialog, view)
        }
        v.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { view ->
            onCancelClick(dialog, view)
        }
        v.findViewById<TextView>(R.id.tv_close)?.setOnClickListener { view ->
            onCloseClick(childListener, item, dialog, view)
        }
        v.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener { view ->
            onDeleteClick(childListener, item, dialog, view)
        }
    }

    companion object {
        private fun onEditPlanClick(
            fragment: MineOrUserPublishFragment,
            item: IDataVo,
            dialog: DialogFragment,
            view: View
        ) {
            // requireActivity throws if the fragment is detached, and dismiss() is then not reached.
            fragment.requireActivity().run {
                PlantPublishPlanActivity.start(this, item.dataVo.id, fragment.getRepository())
            }
            dialog.dismiss()
        }

        private fun onEditSelfClick(
            listener: ChildClickListener,
            item: IDataVo,
            dialog: DialogFragment,
            view: View
        ) {
            // The listener runs before dismiss, so it acts while the dialog is still shown.
            listener.editPromoteTime(item)
            dialog.dismiss()
        }

        private fun onCancelClick(dialog: DialogFragment, view: View) {
            dialog.dismiss()
        }

        private fun onCloseClick(
            listener: ChildClickListener,
            item: IDataVo,
            dialog: DialogFragment,
            view: View
        ) {
            listener.closeInfo(item)
            dialog.dismiss()
        }

        private fun onDeleteClick(
            listener: ChildClickListener,
            item: IDataVo,
            dialog: DialogFragment,
            view: View
        ) {
            // If deleteInfo throws, dismiss is not reached and the dialog stays open.
            listener.deleteInfo(item)
            dialog.dismiss()
        }
    }
}
