package com.velvonix.ui.activity

import android.view.View
import com.velvonix.library.ToastUtils
import com.velvonix.ui.holder.JalroMex

class OnDeleteClick(private val activity: EntrustDetailActivity) : (JalroMex.BottomItem, View) -> Unit {
    override fun invoke(t: JalroMex.BottomItem, v: View) {
        // Checked first, so a certified entrust is refused even while it is being promoted; a
        // promoted one is deleted only after the confirmation dialog.
        if (activity.licensedRelease) {
            ToastUtils.showToast("平台担保已经认证,无法删除")
            return
        }
        if (activity.pageInfo.flag) {
            activity.showDeleteDialog()
        } else {
            activity.presenterOf()?.deleteOperation()
        }
    }
}
