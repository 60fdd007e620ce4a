/*
 * Renders a preview of a facilitator's comments into a caller-supplied ViewGroup. The container
 * starts with an empty-state layout. addComment then replaces every child with either a single
 * prompt view, when there are no comments, or up to three comment rows followed by a link row.
 * Each row loads a circular avatar through Glide and fills a TagFlowLayout through
 * CommentTagAdapter, which styles tags with the holder's colors and padding. Subclasses decide
 * what the link does by implementing onGoToComment.
 */
package com.velvonix.ui.holder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.velvonix.common.AppContext
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.v2.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

abstract class CommentHolder(val container: ViewGroup) {

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(container.context) }
    /**
     * Inflated once and reused on every empty call. It can be added again because addComment's
     * removeAllViews detaches it from the container first.
     */
    private val startCommentView: View by lazy { inflater.inflate(R.layout.layout_start_comment, null) }
    private val toCommentText: TextView by lazy { startCommentView.findViewById(R.id.tv_to_comment) }
    /**
     * Shown only until the first addComment or clearComments call, since both remove it along with
     * every other child.
     */
    private val emptyLayout: EmptyLayout by lazy { EmptyLayout.create(2, 0, container) }

    private val tagTextColor = Color.parseColor("#d37171")
    private val tagBackgroundColor = Color.parseColor("#ffedec")

    /**
     * Read from the application context rather than the container's. It serves as the base unit
     * for every tag view: tags use it twice horizontally and once vertically.
     */
    private val materialPadding: Int by lazy { AppContext.getContext().resources.getDimensionPixelSize(R.dimen.material_4dp) }

    init {
        container.addView(emptyLayout)
    }

    fun addComment(commentList: List<FacilitatorDetailBean.CommentBean> = listOf()) {
        // Clearing first drops the empty layout and any earlier rows, so repeated calls replace
        // the content instead of appending to it.
        container.removeAllViews()
        if (commentList.isEmpty()) {
            toCommentText.text = "尚无评论"
            toCommentText.setTextColor( Color.parseColor("#c6391d"));
            container.addView(startCommentView)
        } else {
            // At most three comments are shown. For example, a list of five gives three rows plus
            // the link row.
            for (bean in commentList.take(3)) {
                container.addView(createCommentView(bean))
            }
            if (commentList.isNotEmpty()) {
                // The link row is inflated fresh on each call, and its click goes through
                // onCommentLinkClick to the subclass's onGoToComment.
                LayoutInflater.from(inflater.context).inflate(R.layout.layout_go_to_comment, null, ).apply { setOnClickListener(::onCommentLinkClick) }.run { container.addView(this, ) }
            }
        }
    }

    private fun onCommentLinkClick(view: View) {
        onGoToComment()
    }

    private fun createCommentView(bean: FacilitatorDetailBean.CommentBean): View {
        val inflate = inflater.inflate(R.layout.layout_comment_item_new, null)
        val iconView: ImageView = inflate.findViewById(R.id.iv_comment_item_avatar)
        val imgUrl = bean.head_img
        // The load is tied to the container's context. A failed load shows the default avatar, and
        // the circle-crop transform rounds the image.
        Glide.with(inflater.context)
            .load(imgUrl)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.ic_im_avatar)
            .into(DrawableImageViewTarget(iconView))

        // Local helper that assigns possibly-null text, so a null field leaves the view blank.
        fun TextView.setTextOfThis(string: String?) {
            text = string
        }

        inflate.findViewById<TextView>(R.id.tv_comment_item_name).setTextOfThis(bean.username)
        inflate.findViewById<TextView>(R.id.tv_comment_item_content).setTextOfThis(bean.comment_content)
        inflate.findViewById<TextView>(R.id.tv_comment_item_time).setTextOfThis(bean.create_time)


        val tagLayout = inflate.findViewById<TagFlowLayout>(R.id.ll_comment_item_tag)
        val pick: String? = bean.pick
        // Tags arrive as one comma-separated string; blank entries are skipped
        val tags = pick?.trim()?.split(",")?.filter(String::isNotBlank) ?: emptyList()
        val adapter = CommentTagAdapter(tags, inflate, this)
        tagLayout.adapter = adapter
        return inflate
    }

    /**
     * Also removes the initial empty layout, which leaves the container with no children.
     */
    fun clearComments() {
        container.removeAllViews()
    }

    abstract fun onGoToComment()

    /**
     * Builds each tag as a plain TextView. The view parameter is used only for its context, and
     * holder supplies the private colors and padding, which this nested class can reach.
     */
    class CommentTagAdapter(tags: List<String>, private val view: View, private val holder: CommentHolder) : TagAdapter<String>(tags) {
        override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
            val context = view.context
            val textView = TextView(context)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            textView.text = t
            textView.setTextColor(holder.tagTextColor)
            textView.setPadding(holder.materialPadding * 2, holder.materialPadding, holder.materialPadding * 2, holder.materialPadding)
            val gradientDrawable = GradientDrawable()
            // GradientDrawable takes this radius in pixels, not dp.
            gradientDrawable.cornerRadius = 4f
            gradientDrawable.setColor(holder.tagBackgroundColor)
            textView.background = gradientDrawable
            return textView
        }
    }
}
