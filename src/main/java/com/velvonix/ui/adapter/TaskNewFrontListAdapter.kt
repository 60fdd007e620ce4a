/*
 * Binds each row of the home-page task list, and the adapter's convert hands every item to the
 * shared companion bind. bind colours the title by browse history, turns the optional highlight
 * text into HTML with red keywords, and sizes the price text by its length. It also maps the first
 * two tag codes to labels and styles the right status badge from altPalettes, indexed by
 * taskStatus. With orderReward set, bind leaves the title colour alone and shows only the update
 * time in the stats line.
 */
package com.velvonix.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat
import com.velvonix.common.AppContext
import com.velvonix.library.cache.getListHistoryCache
import com.velvonix.library.config.dictOptions
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.TaskNewBean
import com.velvonix.utils.getColorForStatus
import com.velvonix.utils.getDrawableForStatus
import com.velvonix.utils.getIconForType
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *description：首页--任务列表
 */

class TaskNewFrontListAdapter :
    BaseQuickAdapter<TaskNewBean, BaseViewHolder>(R.layout.layout_task_list_front, ArrayList()), LoadMoreModule {

    /**
     * Passes orderReward as false, so list rows get history-based title colouring and the browse
     * and collection counts.
     */
    override fun convert(holder: BaseViewHolder, item: TaskNewBean) = bind(holder, item)

    companion object {
        // Five styles, each giving text, stroke and background colour. They are built lazily, so
        // the colour strings are parsed only on first access.
        val defaultPalettes: List<StatusStyle> by lazy {
            listOf(
                StatusStyle(
                    "#3da7ee".parseColor(),
                    "#abdbf0".parseColor(),
                    "#d4f2fd".parseColor()
                ),
                StatusStyle(
                    "#ffbb03".parseColor(),
                    "#ffde7e".parseColor(),
                    "#fff3d4".parseColor()
                ),
                StatusStyle(
                    "#78ca10".parseColor(),
                    "#b3e86d".parseColor(),
                    "#e6ffd4".parseColor()
                ),
                StatusStyle(
                    "#dddddd".parseColor(),
                    "#eeeeee".parseColor(),
                    "#f4f4f4".parseColor()
                ),
                StatusStyle(
                    "#ec6d50".parseColor(),
                    "#f28871".parseColor(),
                    "#ffd3c9".parseColor()
                )
            )
        }
        // bind looks this list up by taskStatus, so only statuses 0 to 4 get a style. Indexes 0
        // and 1 give white text on an orange or green fill, and 2 to 4 share one grey style.
        val altPalettes: List<StatusStyle> by lazy {
            listOf(
                StatusStyle(
                    getColor(R.color.white),
                    "#ffbc00".parseColor(),
                    "#fbc323".parseColor()
                ),
                StatusStyle(
                    getColor(R.color.white),
                    "#6ab700".parseColor(),
                    "#7bc910".parseColor()
                ),
                StatusStyle(
                    "#dddddd".parseColor(),
                    "#eeeeee".parseColor(),
                    "#f4f4f4".parseColor()
                ),
                StatusStyle(
                    "#dddddd".parseColor(),
                    "#eeeeee".parseColor(),
                    "#f4f4f4".parseColor()
                ),
                StatusStyle(
                    "#dddddd".parseColor(),
                    "#eeeeee".parseColor(),
                    "#f4f4f4".parseColor()
                )
            )
        }

        // Color.parseColor throws IllegalArgumentException on a malformed string, so any new entry
        // must be a valid colour literal.
        fun String.parseColor(): Int {
            return Color.parseColor(this)
        }

        fun bind(holder: BaseViewHolder, bean: TaskNewBean, orderReward: Boolean = false) {
            if (!orderReward) {
                //获取历史记录
                val list = getListHistoryCache().get(getIconForType(bean.itemType) + "-" + bean.taid)
                // Both branches set a colour because holders are recycled, and a row would
                // otherwise keep the previous item's title colour.
                if (!isEmpty2(list)) {//有浏览历史，显示已浏览颜色
                    holder.setTextColor(
                        R.id.tv_task_list_title,
                        AppContext.getInstance().resources.getColor(R.color.secondaryText)
                    )
                } else {//无浏览历史
                    holder.setTextColor(R.id.tv_task_list_title, Color.parseColor("#000000"))
                }
            }

            // With no highlight, task_title is parsed as HTML, and a null title becomes empty
            // text.
            val title = if (isEmpty2(bean.highlight)) {
                HtmlCompat.fromHtml(bean.task_title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                // The text is split on both "[[" and "]]", so "a[[b]]c" gives ["a", "b", "c"]:
                // even indexes are plain text, odd ones are keywords.
                val title = bean.highlight?.getOrNull(0)
                    ?.split("[[", "]]")
                val sb = StringBuffer()
                //奇数位置为高亮关键词
                for (i in 0..(title?.size ?: 0)) {
                    // The range includes size, so the last index falls past the end and appends an
                    // empty string. For example ["a","b","c"] builds "a<font
                    // color='#ff4455'>b</font>c". A null split runs only i=0 and appends nothing.
                    if (i % 2 == 0) sb.append(title?.getOrNull(i) ?: "") else sb.append("<font color='#ff4455'>${title?.getOrNull(i) ?: ""}</font>")
                }
                HtmlCompat.fromHtml(sb.toString().orDefault("未知"), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            //接单佣金
            val moneyString = "${bean.task_price.removeSuffix(".00")}元"
            val moneyView = holder.getView<TextView>(R.id.tv_task_list_money)
            // The sizes are picked by character count after dropping ".00". For example "120.00"
            // gives "120元" (4 chars, 18sp), "12345元" gives 16sp, "123456元" gives 14sp and
            // "1234.50元" (8 chars) gives 11sp.
            val moneyStyle =
                if (moneyString.length >= 8) R.dimen.material_11sp else if (moneyString.length >= 7) R.dimen.material_14sp else if (moneyString.length >= 6) R.dimen.material_16sp else R.dimen.material_18sp
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time.
            moneyView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                holder.itemView.context.resources.getDimension(moneyStyle)
            )
            // Tag codes start at 1, so code n reads dictOptions[n-1]. An out-of-range code yields
            // null, and that label is hidden below.
            val list = bean.task_tag?.take(2)?.map {
                dictOptions.getOrNull(it - 1)
            }.orEmpty()
            // Order-reward rows show just the update time, while list rows add the browse and
            // collection counts before it.
            val content = if (orderReward)
                bean.update_time.orEmpty()
            else
                "浏览:${bean.browse}  收藏:${bean.collection}  ${bean.update_time.orEmpty()}"

            // Each tag label is hidden when its entry is null, so rows with zero or one resolvable
            // tag collapse the unused labels.
            holder.setText(R.id.tv_task_list_money, moneyString)
                .setText(R.id.tv_task_list_title, title)
                .setText(R.id.tv_task_list_type, bean.foundertype.orEmpty())
                .setTextColor(
                    R.id.tv_task_list_type,
                    getColorForStatus(bean.foundertype)
                )
                .setBackgroundResource(R.id.tv_task_list_type,getDrawableForStatus(bean.foundertype))
                .setText(R.id.tv_task_list_platform_type_confirm, bean.release_type ?: "")

                .setGone(R.id.tv_task_list_service_type_1, list.firstOrNull() == null)//任务标签1
                .setText(R.id.tv_task_list_service_type_1, list.firstOrNull())
                .setGone(R.id.tv_task_list_service_type_2, list.getOrNull(1) == null || false)//任务标签2
                .setText(R.id.tv_task_list_service_type_2, list.getOrNull(1))
                .setGone(R.id.iv_task_item_vip, true).setText(R.id.tv_task_list_scan_collect, content)
                .setText(R.id.tv_stats_left, bean.payStatusShort)
                .setText(R.id.tv_stats_right, bean.taskStatusShort)
                .apply {

                    // A taskStatus outside altPalettes leaves the badge's text colour and
                    // background unchanged. mutate() keeps the stroke and fill changes from
                    // reaching other views that share the same background drawable. The stroke is
                    // 1 px wide.
                    holder.getView<TextView>(R.id.tv_stats_right).apply {
                        val paletteStyle = altPalettes.getOrNull(bean.taskStatus) ?: return@apply
                        setTextColor(paletteStyle.textColor)
                        (background?.mutate() as? GradientDrawable ?: return@apply)
                            .apply {
                                setStroke(1, paletteStyle.strokeColor)
                                setColor(paletteStyle.backgroundColor)
                            }
                    }
                }
        }

        // The -1 defaults are 0xFFFFFFFF as a colour int, which is opaque white.
        class StatusStyle(
            @ColorInt
            val textColor: Int = -1,
            @ColorInt
            val strokeColor: Int = -1,
            @ColorInt
            val backgroundColor: Int = -1
        )

    }
}
