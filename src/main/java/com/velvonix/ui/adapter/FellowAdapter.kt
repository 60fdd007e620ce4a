/*
 * Binds fellow users into list rows with load-more paging. The binding lives in a @JvmStatic
 * companion function, so it can be called without an adapter instance. It fills the display name,
 * origin, industry and add-friend button state from the bean, logs the IM friend status and loads
 * a circular avatar through Glide.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.library.Logger
import com.velvonix.mvp_new.bean.FellowBean
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import kotlin.jvm.JvmStatic

class FellowAdapter : BaseQuickAdapter<FellowBean, BaseViewHolder>(R.layout.layout_mine_fellow_item, ArrayList()) , LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: FellowBean) {
        bindFellow(holder, item)
    }

    companion object {
        @JvmStatic
        fun bindFellow(holder: BaseViewHolder, item: FellowBean) {
            // The name tries nickname, then phone, then username, then "暂无", each step going
            // through orDefault.
            holder.setText(
                R.id.tv_mine_fellow_name,
                item.nickname.orDefault(item.phone.orDefault(item.username.orDefault("暂无")))
            )
                ?.setText(
                    R.id.tv_mine_fellow_address,
                    ((item.homeprovince ?: "") + (item.homecity ?: "")).let { if (it.isEmpty()) "暂无" else "来自$it" }
                )
                ?.setText(R.id.tv_mine_fellow_industury, "行业：" + item.occupation.orDefault("暂无"))

            // Queries FriendService with user_id, falling back to userid; the result is only
            // logged, while the button state below comes from flag.
            Logger.log("是否是好友 " + holder.adapterPosition + "  " + NIMClient.getService(
                FriendService::class.java
            ).isMyFriend(item.user_id ?: item.userid)
            )

            // A null or non-numeric flag becomes -1; only exactly 1 shows "已添加". Both branches set
            // text, background and color, so a recycled row does not keep the previous style.
            val flag = item.flag?.toIntOrNull() ?: -1
            if (1 != flag) {
            holder.getView<TextView>(R.id.tv_mine_fellow_add).text = "添加好友"
            holder.getView<TextView>(R.id.tv_mine_fellow_add).setBackgroundResource(
                R.drawable.light_grey_corner_button
            )
            holder.getView<TextView>(R.id.tv_mine_fellow_add).setTextColor(Color.parseColor("#333333"))
            } else {
            holder.getView<TextView>(R.id.tv_mine_fellow_add).text = "已添加"
            holder.getView<TextView>(R.id.tv_mine_fellow_add).setBackgroundColor(
                Color.WHITE
            )
            holder.getView<TextView>(R.id.tv_mine_fellow_add).setTextColor(Color.parseColor("#7e7e7e"))
            }
            // A head_img starting with "http" is used as is, otherwise it is appended to the fixed
            // image host. The same URL is loaded at 0.2 size as a thumbnail first, and dontAnimate
            // skips the fade-in.
            Glide.with(holder.itemView.context)
                .load(if (item.head_img?.startsWith("http") == true) item.head_img else "https://img.assets.example/" + item.head_img)
                .thumbnail(Glide.with(holder.itemView.context).asDrawable().load(if (item.head_img?.startsWith("http") == true) item.head_img else "https://img.assets.example/" + item.head_img).sizeMultiplier(0.2f))
                .dontAnimate()
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_im_avatar)
                .error(R.drawable.ic_im_avatar)
                .into(holder.getView<ImageView>(R.id.iv_mine_fellow_avatar))
        }
    }
}
