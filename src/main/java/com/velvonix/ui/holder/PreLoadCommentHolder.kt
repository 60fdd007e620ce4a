/*
 * Shows a short preview of a facilitator's comments inside a given ViewGroup, starting from an
 * empty-state layout that addComment replaces. An empty list shows a tappable prompt view.
 * Otherwise up to two rows with a circular avatar, name, content and time are added, followed by a
 * link row. Both the prompt and the link call the subclass's goComment, and only the prompt passes
 * true, so the subclass can tell where navigation started.
 */
package com.velvonix.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.velvonix.mvp_new.bean.FacilitatorDetailBean
import com.velvonix.ui.widget.empty.EmptyLayout
import com.velvonix.v2.R

abstract class PreLoadCommentHolder(val container: ViewGroup) {

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(container.context) }
    /**
     * Inflated once and reused across empty calls. Its listener is attached at inflation and
     * passes fromStart = true.
     */
    private val startCommentView: View by lazy {
        inflater.inflate(
            R.layout.layout_start_comment,
            null
        ).apply {
            setOnClickListener {
                goComment(true)
            }
        }
    }
    /**
     * Public so callers can change the prompt text. Reading it forces startCommentView to inflate.
     */
    val toCommentText: TextView by lazy { startCommentView.findViewById(R.id.tv_to_comment) }

    private val emptyLayout: EmptyLayout by lazy { EmptyLayout.create(2, 0, container) }

    init {
        container.addView(emptyLayout)
    }

    fun addComment(commentList: List<FacilitatorDetailBean.CommentBean> = listOf()) {
        // Removes the empty layout and earlier rows, so each call replaces the content and the
        // reused prompt view is detached before it is added again.
        container.removeAllViews()
        if (commentList.isEmpty()) {
            container.addView(startCommentView)
        } else {
            // At most two rows are shown. For example, four comments give two rows plus the link
            // row.
            for (bean in commentList.take(2)) {
                container.addView(createCommentView(bean))
            }
            if (commentList.isNotEmpty()) {
                LayoutInflater.from(inflater.context).inflate(
                    R.layout.layout_go_to_comment,
                    null
                ).apply {
                    setOnClickListener(::onGoToCommentClick)
                }.run { container.addView(this) }
            }
        }
    }

    /**
     * Relies on the default argument, so the link reports fromStart = false.
     */
    private fun onGoToCommentClick(view: View) = goComment()

    abstract fun goComment(fromStart: Boolean = false)

    private fun createCommentView(bean: FacilitatorDetailBean.CommentBean): View {

        // This row layout has no tag area. Only the avatar, name, content and time are bound, and
        // pick is never read.
        val inflate = inflater.inflate(R.layout.layout_comment_item, null)
        val iconView: ImageView = inflate.findViewById(R.id.iv_comment_icon)
        val url = bean.head_img
        Glide.with(inflater.context)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .error(R.drawable.ic_im_avatar)
            .into(DrawableImageViewTarget(iconView))

        fun TextView.setTextOfThis(string: String?) {
            text = string
        }

        inflate.findViewById<TextView>(R.id.tv_comment_party).setTextOfThis(bean.username)
        inflate.findViewById<TextView>(R.id.tv_comment_content).setTextOfThis(bean.comment_content)
        inflate.findViewById<TextView>(R.id.tv_comment_time).setTextOfThis(bean.create_time)
        return inflate
    }

    /**
     * Also removes the initial empty layout.
     */
    fun clearComments() {
        container.removeAllViews()
    }

}
