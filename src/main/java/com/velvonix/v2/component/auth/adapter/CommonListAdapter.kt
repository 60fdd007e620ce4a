package com.velvonix.v2.component.auth.adapter

import android.widget.TextView
import app.auth.AuthBean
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
}
