package com.velvonix.v2.component.auth.adapter

import android.view.View
import android.widget.TextView
import app.auth.AuthBean
import com.bytedance.scene.ktx.requireNavigationScene
import com.google.gson.Gson
import com.velvonix.library.exts.newDialogPushOptions
import com.velvonix.mvp_new.bean.ServiceAuthBean
import com.velvonix.mvp_new.bean.ServiceAuthInfoBean
import com.velvonix.ui.activity.TalreRioActivity
import com.velvonix.ui.fragment.EditAuthBar
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.v2.component.auth.R

/**
 * One identity type of the auth list: its icon, its name and its state.
 */
class CommonListAdapter : QuickItemBinder<AuthBean>() {

    override fun getLayoutId(): Int = R.layout.auth_item_auth_type

    override fun convert(holder: BaseViewHolder, data: AuthBean) {
        holder.setImageResource(R.id.auth_iv_type_icon, data.iconRes)
            .setText(R.id.auth_tv_type_name, data.displayName)
            .setText(R.id.auth_tv_type_status, data.statusText)
        holder.getView<TextView>(R.id.auth_tv_type_status).background = data.getStatusBackground()
    }

    /**
     * A type the user holds (certified or in review, as the list's default item) opens its details,
     * whose "重新认证" leads to the form; any other type opens the certification form.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: AuthBean, position: Int) {
        if (data.genre_id in listOf(1, 2)) {
            val bean = Gson().run { fromJson(toJson(data), ServiceAuthInfoBean.CommonAuthBean::class.java) }
            view.requireNavigationScene().push(EditAuthBar.newInstance(bean), newDialogPushOptions())
        } else {
            TalreRioActivity.start(view.context, ServiceAuthBean(data.index, data.genre_id, data.name, null, data.ser_id,
                data.type_count, data.extend, data.spread_time), data.isProd, true)
        }
    }
}
