/*
 * Fills one row of the entrust list from a TaskListBean: the title, publisher type, view and
 * collect counts, price, release mode, update time and task status texts, three badge colours, a
 * round avatar and a VIP marker. The adapter's convert hands each row to the static bind in the
 * companion, so other code can bind the same layout without an adapter instance. The companion
 * also holds the injected UserSession, which is used only to supply a fallback avatar. Code fields
 * arrive as strings and are parsed with toIntOrNull, so null or non-numeric values fall into each
 * when's else branch.
 */
package com.velvonix.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isGone
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.TaskListBean
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import account.session.UserSession

/**
 * Starts with an empty ArrayList, and LoadMoreModule adds paging support for loading more rows.
 */
class EntrustListAdapter : BaseQuickAdapter<TaskListBean, BaseViewHolder>(R.layout.layout_entrust_list_item, ArrayList()),
        LoadMoreModule {

    override fun convert(baseViewHolder: BaseViewHolder, entrustBean: TaskListBean) {
        bind(baseViewHolder, entrustBean)
    }

    companion object : KoinComponent {
        /**
         * Koin resolves this on first access, and it lives in the companion, so all rows and
         * adapters share one instance.
         */
        private val userService by inject<UserSession>()

        @JvmStatic
        fun bind(holder: BaseViewHolder, bean: TaskListBean) {
            holder.setText(R.id.tv_title_commonlist_item, bean.task_title.orDefault("暂无"))
                .setText(
                    R.id.tv_publisher_commonlist_item,
                    "发布类型:${bean.foundertype.orDefault("暂无")}"
                )
                .setText(
                    R.id.tv_scan_commonlist_item,
                    "浏览次数:${bean.browse.orDefault("0")}"
                )
                .setText(
                    R.id.tv_collect_commonlist_item,
                    "收藏次数:${bean.collection.orDefault("0")}"
                )
            // Code 1 and any unknown or null code both give the no-guarantee label, while codes 2
            // and 3 give the guaranteed label; for example "3" gives 有保障.
            val status = when (bean.release_type?.toIntOrNull()) {
                1 -> {
                    "无保障"
                }

                2, 3 -> "有保障"
                else -> "无保障"
            }
            // The guarantee badge shows only for codes 2 or 3, so the no-guarantee text from
            // status is set but never visible; a null code becomes 0 and stays hidden.
            val isVisible = (bean.release_type?.toIntOrNull() ?: 0) == 2 || (bean.release_type?.toIntOrNull()
                ?: 0) == 3
            // An unknown pay_status gives an empty string, and the badge below is then hidden
            // through isEmpty2; several labels end in a trailing space.
            val payStatus = when (bean.pay_status?.toIntOrNull()) {
                0 -> "未支付"
                1 -> "已支付 "
                2 -> "已清算 "
                3 -> "诚意金已退 "
                4 -> "诚意金未退 "
                else -> ""
            }

            holder
                .setVisible(
                    R.id.tv_entrust_is_safety,
                    isVisible
                )
                .setText(
                    R.id.tv_entrust_is_safety,
                    status
                )
                .setText(
                    R.id.tv_total_price_commonlist_item,
                    payStatus
                )
                .setVisible(
                    R.id.tv_total_price_commonlist_item,
                    payStatus.isEmpty2().not()
                )
                .setText(
                    R.id.tv_entrust_price,
                    "${bean.task_price.orDefault("0.00")}元"
                )
                .setText(
                    R.id.tv_type_commonlist_item,
                    "发布方式:${
                        when (bean.release_type?.toIntOrNull()) {
                            1 -> {
                                "无条件发布"
                            }

                            2 -> "预付赏金 "
                            3 -> "平台担保 "
                            else -> "未知"
                        }
                    }"
                )
                .setText(
                    R.id.tv_time_commonlist_item,
                    "更新时间:${bean.update_time.orDefault("未知")}"
                )
            // A null or unrecognised task_status shows 未知.
            val statusText = holder.getView<TextView>(R.id.tv_entrust_status)
            when (bean.task_status?.toIntOrNull()) {
                0 -> statusText.text = "报名中"
                1 -> statusText.text = "进行中 "
                2 -> statusText.text = "已完成"
                3 -> statusText.text = "已撤销"
                4 -> statusText.text = "已关闭"
                else -> statusText.text = "未知"
            }
            // The safe cast skips the recolouring when the background is not a GradientDrawable;
            // each colour is an ARGB Long narrowed to Int.
            val roundedDrawable = statusText.background as? GradientDrawable
            roundedDrawable?.setColor(0xFF4CAF50.toInt())
            val priceDrawable = holder.getView<TextView>(R.id.tv_total_price_commonlist_item).background as? GradientDrawable
            priceDrawable?.setColor(0xFFFF0030.toInt())
            val safetyDrawable = holder.getView<TextView>(R.id.tv_entrust_is_safety).background as? GradientDrawable
            safetyDrawable?.setColor(0xFFDA545B.toInt())

            val iv = holder.getView<ImageView>(R.id.iv_entrust_list_head)
            // Both sides are a quarter of the screen width, so a 1080 px screen gives a 270 px
            // square, centred vertically and replacing any params from the layout.
            val layoutParams = RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth() / 4,
                ScreenUtils.getScreenWidth() / 4)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            iv.layoutParams = layoutParams
            // Without a head image of its own, the signed-in user's avatar is shown
            Glide.with(holder.itemView.context).load(bean.head_img ?: userService.account.currentUser()
                ?.headImg)
                .dontAnimate()
                .placeholder(com.velvonix.v2.R.drawable.ic_im_avatar)
                .error(com.velvonix.v2.R.drawable.ic_im_avatar)
                .apply(RequestOptions.circleCropTransform()).into(iv)
            // The VIP marker shows only when paystatus equals 1; this field is separate from the
            // string pay_status used above.
            holder.getView<View>(R.id.iv_task_item_vip)?.isGone = bean.paystatus != 1
        }
    }

}
