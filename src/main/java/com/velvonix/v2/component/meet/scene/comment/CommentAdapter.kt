/*
 * Binds comment rows for a list that supports load-more. convert fills each row's name, text, time
 * and avatar views and rebuilds a row of tag chips in a flex container. The chips are built in
 * code, and their padding and gaps all come from one shared spacing value.
 */
package com.velvonix.v2.component.meet.scene.comment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.v2.component.meet.R
import com.velvonix.v2.component.meet.scene.beans.CommentBean
import com.google.android.flexbox.FlexboxLayout

class CommentAdapter: BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.meet_layout_comment_item),
    LoadMoreModule {

    private val tagTextColor   = Color.parseColor("#d37171")
    private val tagBackgroundColor = Color.parseColor("#ffedec")
    /**
     * Lazy so the dimension is looked up through the adapter's context on first use inside
     * convert, not at construction.
     */
    private val spacing: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.material_4dp) }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {

        val tagCol = holder.getView<FlexboxLayout>(R.id.flex_comment_item_tag)
        // Row views are recycled, so old chips are cleared first; without this a reused row would
        // keep the previous item's tags and add the new ones after them.
        tagCol.removeAllViews()
        item.getPickList().forEach { label ->
            addTagView(tagCol, label)
        }

        // Falls back to username only when nickname is null; an empty nickname is still shown as
        // is.
        holder.setText(R.id.tv_comment_item_name, item.nickname ?: item.username)
            .setText(R.id.tv_comment_item_content, item.comment_content)
            .setText(R.id.tv_comment_item_time, item.create_time)

        Glide.with(holder.itemView.context)
            .load(item.head_img)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.ic_im_avatar)
            .into(DrawableImageViewTarget(holder.getView<ImageView>(R.id.iv_comment_item_avatar)))
    }

    private fun addTagView(flexBox: FlexboxLayout, text: String) {
        val context = flexBox.context
        flexBox.addView(createTagView(context, text), createTagLayoutParams())
    }

    private fun createTagLayoutParams() = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
    ).also {
        // The gap after each chip is twice the spacing and matches the chip's horizontal padding;
        // a spacing of 8 px, for example, gives 16 px.
        it.marginEnd = spacing * 2
    }

    private fun createTagView(context: Context, text: String) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        setText(text)
        setTextColor(tagTextColor)
        setPadding(spacing * 2, spacing, spacing * 2, spacing)
        background = GradientDrawable().apply {
            // This radius is in raw pixels, so it does not scale with screen density.
            cornerRadius = 4f
            setColor(tagBackgroundColor)
        }
    }
}
