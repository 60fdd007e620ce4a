/*
 * Shows a bottom sheet where the user writes a comment and picks tags, then posts the text and the
 * chosen tags as a CommentEvent on the EventBus and closes. The root view is inflated once from
 * the host activity on first access, and every child view is looked up from it. Nothing may touch
 * these views before an activity is attached. setupViews wires a length counter to the text field,
 * a close button, and a submit button that rejects empty input.
 */
package com.velvonix.ui.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.event2.CommentEvent
import com.app.library.arch.EventBus
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.ui.adapter.SelectableTagAdapter
import com.velvonix.utils.inflateView
import com.velvonix.v2.R
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.jvm.JvmStatic

open class CommentBarFragment : BaseBottomSheetFragment() {
    override fun getRootView(): View = rootView

    /**
     * The custom JVM name keeps this property's generated getter from clashing with the overridden
     * getRootView() method.
     */
    @get:JvmName("rootViewLazy")
    private val rootView: View by lazy {
        // Evaluated only once, so the first access must happen while the fragment has an activity;
        // otherwise it throws instead of returning null.
        activity?.inflateView(
            R.layout.layout_v2commentbar_fragment
        ) ?: throw IllegalStateException("CommentBarFragment : activity is null")
    }
    /**
     * Each child view is resolved lazily against rootView, so the first access also forces the
     * inflation.
     */
    protected val commentEditText: EditText by lazy {
        rootView.findViewById(R.id.et_submit_comment_comment)
    }
    protected val submitButton: Button by lazy {
        rootView.findViewById(R.id.bt_submit_comment_update)
    }
    protected val closeImage: ImageView by lazy {
        rootView.findViewById(R.id.iv_submit_comment_close)
    }
    private val tagFlow: TagFlowLayout by lazy {
        rootView.findViewById(R.id.fl_comment_tag)
    }

    companion object {
        @JvmStatic
        fun newInstance(comment: String="") =
            CommentBarFragment().apply {
                arguments = Bundle().apply {
                    putString("key1", comment)
                }
            }
    }

    override fun setupViews() {
        tagFlow.adapter = SelectableTagAdapter()
        commentEditText.addTextChangedListener(object : TextWatcher {
            // Rewrites the counter label after every edit, showing the current length out of 200.
            override fun afterTextChanged(s: Editable?) {
                if(s.isEmpty2()){
                    rootView.findViewById<TextView>(R.id.tv_submit_comment_word_num).setText("最多可以输入200字,含标点符号和空格(0/200)")
                }else if( s?.length ?: 0 <= 200){
                    rootView.findViewById<TextView>(R.id.tv_submit_comment_word_num).setText("最多可以输入200字,含标点符号和空格(${s?.length ?:0}/200)")
                    if(s?.length ?: 0 == 200){
                        ToastUtils.showToast("您最多只能输入200个字")
                            rootView.findViewById<TextView>(R.id.tv_submit_comment_word_num).setTextColor(activity?.resources?.getColor(R.color.color_red) ?: R.color.color_red)
                    }else{
                        rootView.findViewById<TextView>(R.id.tv_submit_comment_word_num).setTextColor(Color.parseColor("#bbbbbb"))
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {  }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

        })

        closeImage.apply {
            setOnClickListener {
                dismiss()
            }
        }
        submitButton.apply {
            setOnClickListener {
                // An empty comment only shows a toast; the sheet stays open and no event is
                // posted.
                if (commentEditText.isEmpty2()) {
                    ToastUtils.showToast("评论内容不能为空")
                    return@setOnClickListener
                }
                // selected tag positions are sent one-based
                EventBus.post(CommentEvent(commentEditText.text.toString(), tagFlow.selectedList.map { it+1 }))
                // Clears the tag selection after posting, so the adapter holds no selected tags
                // once the sheet is dismissed.
                tagFlow.adapter.setSelectedList(setOf<Int>())
                dismiss()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
