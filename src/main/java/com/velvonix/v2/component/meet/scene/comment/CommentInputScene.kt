/*
 * Shows the comment input for a meet, prefilled with the draft passed to newInstance(). Cancelling
 * hands the current text back as the scene result and closes the dialog. Sending posts the text
 * with addComment under the pid and the meet comment type, then hands back true and closes; a
 * failed send only shows a toast and keeps the dialog open. Callers therefore receive either a
 * String or a Boolean.
 */
package com.velvonix.v2.component.meet.scene.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.app.library.arch.BaseScene
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.library.ToastUtils
import com.velvonix.v2.component.meet.R
import com.velvonix.v2.component.meet.scene.MeetApi
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * The dialog to write a comment on a meet. Sending answers true; closing answers the unsent text,
 * which the next opening shows again.
 */
class CommentInputScene : BaseScene() {

    companion object {
        private const val PID_KEY = "key:comment:input:pid"
        private const val DRAFT_KEY = "key:comment:input:draft"

        fun newInstance(pid: String, draft: String) = CommentInputScene().apply {
            setArguments(bundleOf(PID_KEY to pid, DRAFT_KEY to draft))
        }
    }

    private val api: MeetApi by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View =
        inflater.inflate(R.layout.layout_comment_bar, container, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val input = view.findViewById<EditText>(R.id.ed_add_comment_content)
        // A missing draft, or missing arguments, leaves the field empty.
        input.setText(arguments?.getString(DRAFT_KEY).orEmpty())
        view.findViewById<TextView>(R.id.tv_comment_cancel).setOnClickListener {
            // The result is set before pop() so the caller finds it when the scene leaves.
            requireNavigationScene().setResult(this, input.text.toString())
            requireNavigationScene().pop()
        }
        view.findViewById<TextView>(R.id.tv_comment_add).setOnClickListener {
            val content = input.text.toString()
            // Blank text, including text of spaces only, is rejected before any request is made.
            if (content.isBlank()) {
                ToastUtils.showToast("请输入评论内容")
                return@setOnClickListener
            }
            launch {
                try {
                    // An empty primaryKey is sent when the pid argument is missing.
                    api.addComment(
                        mapOf(
                            "primaryKey" to arguments?.getString(PID_KEY).orEmpty(),
                            "commentType" to CommentViewModel.COMMENT_TYPE_MEET,
                            "commentContent" to content
                        )
                    )
                    requireNavigationScene().setResult(this@CommentInputScene, true)
                    requireNavigationScene().pop()
                } catch (e: Throwable) {
                    // On any failure the text stays in the field so it can be sent again.
                    ToastUtils.showToast(e.message)
                }
            }
        }
    }
}
