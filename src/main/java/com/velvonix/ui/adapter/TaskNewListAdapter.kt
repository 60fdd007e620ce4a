/*
 * Binds one TaskNewBean into a layout_task_list row: a title with highlight markup, up to two
 * tags, counters, author, price, avatar and status badges. convert hands each item to the
 * companion's bind with isService false. With isService true, bind fills the same views first and
 * then overwrites several of them in its final block: name, type badge, tag views and status line.
 * Read state comes from CacheLoader.listHistoryCache, and the current user's name comes from a
 * Koin-injected UserSession that only the service branch reads.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvonix.library.cache.CacheLoader
import com.velvonix.library.config.getLicenseStatusOptions
import com.velvonix.library.config.getTaskStatusOptions
import com.velvonix.library.config.getTaskTagOptions
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.loadInto
import com.velvonix.mvp_new.bean.TaskNewBean
import com.velvonix.utils.getColorForStatus
import com.velvonix.utils.getDrawableForStatus
import com.velvonix.utils.getIconForType
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.velvonix.v2.R.id.iv_task_item_vip
import com.velvonix.v2.R.id.iv_task_list_avtar
import com.velvonix.v2.R.id.ll_operation_container
import com.velvonix.v2.R.id.tv_task_list_money
import com.velvonix.v2.R.id.tv_task_list_name
import com.velvonix.v2.R.id.tv_task_list_platform_type
import com.velvonix.v2.R.id.tv_task_list_scan_collect
import com.velvonix.v2.R.id.tv_task_list_service_type_1
import com.velvonix.v2.R.id.tv_task_list_service_type_2
import com.velvonix.v2.R.id.tv_task_list_task_status
import com.velvonix.v2.R.id.tv_task_list_task_status_copy
import com.velvonix.v2.R.id.tv_task_list_title
import com.velvonix.v2.R.id.tv_task_list_type
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import account.session.UserSession

/**
 * The adapter starts with an empty ArrayList, and every row uses layout_task_list.
 */
class TaskNewListAdapter : BaseQuickAdapter<TaskNewBean, BaseViewHolder>(R.layout.layout_task_list,ArrayList()){
    /**
     * This always uses the non-service mode of bind.
     */
    override fun convert(holder: BaseViewHolder, item: TaskNewBean) {
        bind(holder,item)
    }
    /**
     * bind lives in the companion so that callers outside this adapter can use it; the companion
     * implements KoinComponent so it can call inject.
     */
    companion object : KoinComponent {
        private val accountLazy = inject<UserSession>()

        /**
         * The lazy is resolved on first access, and only the service branch of bind touches it.
         */
        private val session: UserSession
            get() = accountLazy.value

        /**
         * isService defaults to false; when true, the block at the end of this method overrides
         * values set earlier.
         */
        fun bind(holder:BaseViewHolder,item:TaskNewBean,isService:Boolean=false) {
            if (!isService) {
                // A non-empty history entry keyed "<icon for type>-<taid>" marks the item as seen,
                // so its title is greyed with secondaryText; otherwise the title is black.
                if (CacheLoader.listHistoryCache.getString("${getIconForType(item.itemType)}-${item.taid}").isEmpty2()){
                    holder.setTextColor(tv_task_list_title,Color.parseColor("#000000"))
                }else{
                    holder.setTextColor(tv_task_list_title,holder.itemView.context.resources.getColor(R.color.secondaryText))
                }
            }
            // The buffer collects the HTML built from the first highlight string.
            val sb = StringBuffer()
            var title =
                if (item.highlight.isEmpty2()) HtmlCompat.fromHtml(item.task_title?:"", HtmlCompat.FROM_HTML_MODE_LEGACY)
                else {
                    // [[ ]] 包裹的是高亮词，拆分后奇数位的片段标红
                    val result = item.highlight?.getOrNull(0)?.split("[[", "]]")
                    // Splitting on both markers alternates plain and marked text; for example
                    // "a[[b]]c" gives ["a","b","c"], which becomes a<font
                    // color='#ff4455'>b</font>c.
                    for (i in 0..(result?.size ?: 0)) {
                        if (i % 2 == 0) {
                            sb.append(result?.getOrNull(i) ?: "")
                        } else {
                            sb.append("<font color='#ff4455'>${result?.getOrNull(i) ?: ""}</font>")
                        }
                    }
                    HtmlCompat.fromHtml(orDefault(sb.toString(), "未知"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }


            holder.setText(tv_task_list_title, title)
                .setText(tv_task_list_platform_type, item.release_type?:"")
                .apply {
                    //最多显示两个分类
                    (item.task_tag?.take(2)?.map { getTaskTagOptions().getOrNull(it.dec()) } ?: emptyList()).let {
                        setText(tv_task_list_service_type_1, it.firstOrNull())
                            .setGone(tv_task_list_service_type_1, it.firstOrNull() == null)
                            .setText(tv_task_list_service_type_2, it.getOrNull(1))
                            .setGone(tv_task_list_service_type_2, it.getOrNull(1) == null)
                            .setTextColor(tv_task_list_service_type_2, getColor(R.color.colorAccent))
                    }
                    // The second tag view gets a rounded (3f) background with a 1px solid stroke,
                    // because the dash width and gap are both 0.
                    val textView = holder.getView<TextView>(tv_task_list_service_type_2)
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.cornerRadius = 3f
                    gradientDrawable.setStroke(1, getColor(R.color.c_367BB9), 0f, 0f)
                    textView.background = gradientDrawable
                }.setText(
                    tv_task_list_scan_collect,
                    if (isService) item.update_time ?: "" else "浏览:${item.browse}  收藏:${item.collection}  ${item.update_time ?: ""}"
                )
            // The name falls back from username to phone, then to an empty string.
            val name = item.username ?: item.phone ?: ""
            holder.setText(tv_task_list_name, name)
                .setText(tv_task_list_type, item.foundertype ?: "")
                .setText(
                    tv_task_list_task_status,
                    "${item.pay_status ?: ""}  ${item.task_status_str}"
                )
                .setText(tv_task_list_money, item.task_price)
                .setTextColor(tv_task_list_type, getColorForStatus(item.foundertype))
                .setBackgroundResource(tv_task_list_type, getDrawableForStatus(item.foundertype))

            // The avatar is circle-cropped, with the same URL loaded at 20% size as a thumbnail;
            // the placeholder and error image are the same drawable.
            Glide.with(holder.itemView.context)
                .load(item.head_img)
                .dontAnimate()
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.detail_bottom_avatar)
                .error(R.drawable.detail_bottom_avatar)
                .thumbnail(Glide.with(holder.itemView.context).asDrawable().load(item.head_img).sizeMultiplier(0.2f))
                .loadInto(holder.getView<ImageView>(iv_task_list_avtar))
            // The operation container is visible only in service mode.
            holder.setGone(ll_operation_container,!isService)
            // The VIP badge shows only outside service mode, and only when tui_paystatus parses to
            // the integer 1.
            val gone=if (isService) true else (item.tui_paystatus?.toIntOrNull() != 1)
            holder.setGone(iv_task_item_vip, gone)
            // Everything below overrides earlier settings for service rows.
            if (isService){
                val colorList = listOf("#666666", "#38AB72", "#C6391D", "#666666")
                val license = item.isLicense
                val taskStatus = item.taskStatus

                // Status 4 forces grey at index 0; otherwise the license value picks the color.
                // For example, license 2 gives #C6391D, and a value outside 0..3 falls back to the
                // last entry.
                val colorIndex =
                    if (taskStatus == 4) 0 else license
                // Non-numeric task_status or is_license strings fall back to option 0, and a
                // missing option gives an empty string.
                val statusStr =
                    if (taskStatus == 4) getTaskStatusOptions().getOrNull(
                        item.task_status.toIntOrNull() ?: 0
                    ) ?: "" else getLicenseStatusOptions().getOrNull(item.is_license.toIntOrNull() ?: 0) ?: ""
                val color = Color.parseColor(colorList.getOrNull(colorIndex) ?: colorList.last())
                // Only license 1 depends on taskStatus. For example, license 1 with status 0 joins
                // taskStatusShort and payStatusShort with two spaces, and status 3 or 4 shows only
                // the pay part.
                val statusText = when (license) {
                    0 -> {
                        item.payStatusShort
                    }
                    1 -> {
                        when (taskStatus) {
                            0 -> item.taskStatusShort + "  " + item.payStatusShort
                            1,2 -> item.taskStatusShort
                            3,4 -> item.payStatusShort
                            else -> item.taskStatusShort
                        }
                    }
                    2,3 -> {
                        item.payStatusShort
                    }
                    else -> {
                        item.payStatusShort
                    }
                }
                // Service titles may wrap to two lines.
                holder.getView<TextView>(tv_task_list_title).maxLines=2
                // Hiding the platform view and forcing both tag views visible replaces the tag and
                // hide logic from earlier in the method.
                holder
                    .setGone(
                        tv_task_list_platform_type,
                        true
                    )
                    .setVisible(
                        tv_task_list_service_type_1,
                        true
                    )
                    .setVisible(
                        tv_task_list_service_type_2,
                        true
                    )
                    .setText(
                        tv_task_list_name,
                        session.account.currentUser()?.username ?: session.account.currentUser()?.phone
                        ?: ""
                    )
                    .setText(tv_task_list_type, statusStr)
                    .setTextColor(tv_task_list_type, color)
                    .setText(tv_task_list_service_type_1, item.release_type)
                    .setText(tv_task_list_service_type_2, item.foundertype)
                    .setTextColor(tv_task_list_service_type_2, Color.parseColor("#38AB74"))
                  // The second tag view's earlier blue-stroked background is replaced with a green
                  // stroke.
                  holder.getView<TextView>(tv_task_list_service_type_2).background=
                    GradientDrawable().apply {
                        cornerRadius=3f
                        setStroke(1,Color.parseColor("#38aa73"),0f,0f)
                    }
                  // The type badge's border uses the same color as its text.
                  holder.getView<TextView>(tv_task_list_type).background=
                    GradientDrawable().apply {
                        cornerRadius=3f
                        setStroke(1,color,0f,0f)
                    }

                  // Service rows show the short status in the copy view and hide the original
                  // status view.
                  holder.setVisible(tv_task_list_task_status_copy, true)
                    .setText(tv_task_list_task_status_copy,statusText)
                    .setGone(tv_task_list_task_status,true)
            }
        }
    }
}
