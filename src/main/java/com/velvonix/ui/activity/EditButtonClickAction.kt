package com.velvonix.ui.activity

import android.view.View
import com.velvonix.library.ToastUtils
import com.velvonix.ui.holder.JalroMex

class EditButtonClickAction(private val activity: EntrustDetailActivity):Function2<JalroMex.BottomItem, View, Unit>{
    override fun invoke(item: JalroMex.BottomItem, view: View) {
        // While isR holds, only the toast is shown and openEditor is never reached.
        if (activity.licensedRelease) {
            ToastUtils.showToast("平台担保已经认证,无法修改")
            return
        }
        activity.openEditor()
    }
}
