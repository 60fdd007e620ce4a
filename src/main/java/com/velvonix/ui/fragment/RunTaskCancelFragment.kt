/*
 * Bottom sheet in which the user writes an explanation for cancelling a task and attaches up to
 * eight images. The content view is inflated lazily from the hosting activity. bindViews inserts
 * the image picker, styles the commit button and wires both buttons. Photos come back through
 * onActivityResult and replace the picker's selection, and the picker's callback keeps the count
 * label current. Committing needs text, then posts a TaskForCancelEvent, calls commitAction with
 * the same text and paths, and closes the sheet.
 */
package com.velvonix.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.EventBus
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.ui.holder.PublishImageHolder2
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import app.event2.TaskForCancelEvent
import kotlinx.android.synthetic.main.layout_run_task_cancel.view.et_cancel_content
import kotlinx.android.synthetic.main.layout_run_task_cancel.view.tv_cancel
import kotlinx.android.synthetic.main.layout_run_task_cancel.view.tv_commit
import kotlinx.android.synthetic.main.layout_run_task_cancel.view.tv_img_pick_tip
import kotlinx.android.synthetic.main.layout_run_task_cancel.view.tv_task_cancel_title

class RunTaskCancelFragment : BaseBottomSheetFragment() {

    override fun getContentView(): View = contentView

    /**
     * The JvmName renames this getter so it does not clash on the JVM with the overridden
     * getContentView(), which has the same signature.
     */
    @get:JvmName("contentViewLazy")
    private val contentView: View by lazy {
        // Throws when first read while no activity is attached. The first read comes from
        // getContentView or bindViews.
        activity?.inflateView(R.layout.layout_run_task_cancel)
            ?: throw IllegalStateException("activity in RunTaskCancelFragment is null")
    }

    private val imagePicker by lazy {
        PublishImageHolder2(activity, false).apply {
            // No cover badges: the images only document the request.
            showDelete = false
            // The limit of 8 matches the "/8" in the label written by onImagesChanged, so the two
            // values must change together.
            setMaxCount(8)
            setCallback {
                this@RunTaskCancelFragment.onImagesChanged(it)
            }
        }
    }

    /**
     * newInstance sets this. Because it is nullable, a commit still posts the event when no action
     * was given.
     */
    var commitAction: ((content: String, images: List<String>) -> Unit)? = null

    private fun onImagesChanged(list: List<String>) {
        contentView.tv_img_pick_tip.text = "图片上传(${list.size}/8)"
    }

    private fun onCommitClick(view: View) {
        val content = contentView.et_cancel_content.text.toString()
        Logger.log("说明: $content , images : ${imagePicker.selectedFilePaths}")
        // Stops with a toast when isEmpty2 reports the text as empty, so no event is posted and
        // the sheet stays open.
        if (content.isEmpty2()) {
            ToastUtils.showToast("说明不能为空")
            return
        }
        // The event is posted before commitAction runs and before dismiss. Bus listeners and the
        // callback receive the same content and paths.
        EventBus.post(TaskForCancelEvent(content, imagePicker.selectedFilePaths))
        commitAction?.invoke(content, imagePicker.selectedFilePaths)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun bindViews() {
        val group = contentView as ViewGroup
        // Uses the default title when newInstance received no title, because in that case no
        // arguments bundle is created at all.
        group.tv_task_cancel_title.text = arguments?.getString("key1") ?: "申诉"
        // Inserting at childCount - 1 places the picker just above the layout's last child.
        group.addView(imagePicker.container, group.childCount - 1)
        contentView.tv_commit.let {
            // mutate() lets this button be recoloured without changing other views that share the
            // drawable. If the drawable is not a GradientDrawable, the recolour is skipped.
            val drawable = resources.getDrawable(R.drawable.gray_corner_button).mutate()
            (drawable as? GradientDrawable)?.setColor(Color.parseColor("#CE6D5C"))
            it.background = drawable
        }
        contentView.tv_commit.setOnClickListener(::onCommitClick)
        contentView.tv_cancel.setOnClickListener(::onCancelClick)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned Intent with request code 5 is handled. The selection is cleared first so
        // the returned photo_list replaces it. A missing or mistyped extra leaves the selection
        // empty.
        if (requestCode == 5 && data != null) {
            imagePicker.clearSelected()
            imagePicker.appendPaths(data.getSerializableExtra("photo_list") as? ArrayList<String> ?: emptyList())
        }
    }

    companion object {
        fun newInstance(title: String? = null, commitAction: ((content: String, images: List<String>) -> Unit)): RunTaskCancelFragment {
            return RunTaskCancelFragment().apply {
                if (title != null) {
                    arguments = Bundle().apply {
                        putString("key1", title)
                    }
                }
                this.commitAction = commitAction
            }
        }
    }
}
