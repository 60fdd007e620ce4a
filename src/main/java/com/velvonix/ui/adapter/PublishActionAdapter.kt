package com.velvonix.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velvonix.mvp.bean.vo.PublishAction
import com.velvonix.v2.component.home.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The cells of the publish dialog: each entry's icon over its title, in the order given.
 */
class PublishActionAdapter(actions: List<PublishAction>) :
    BaseQuickAdapter<PublishAction, BaseViewHolder>(R.layout.home_action_item, actions.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: PublishAction) {
        holder.setText(R.id.home_action_name, item.title)
        Glide.with(holder.itemView)
            .load(item.imgUri)
            .into(holder.getView<ImageView>(R.id.home_action_icon))
    }
}
