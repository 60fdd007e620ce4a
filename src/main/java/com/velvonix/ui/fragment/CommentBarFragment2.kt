/*
 * Shows a bottom sheet with a text box, a submit view and a cancel view for entering a comment of
 * at most 255 trimmed characters. All views come lazily from one inflated layout.
 * onActivityCreated copies the style fields and the initial text from the arguments into those
 * views. setupListeners wires an Rx chain that recolors the submit view and posts each text
 * change, then, on a throttled click, posts the validated text and dismisses the sheet. The style
 * fields are read only in onActivityCreated, so they must be set before it runs.
 */
package com.velvonix.ui.fragment

import android.graphics.Color
import android.view.View
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.app.library.arch.EventBus
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.ui.BaseBottomSheetFragment
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.AppUtils
import com.velvonix.utils.applySchedulers
import com.velvonix.utils.inflateLayout
import com.velvonix.v2.R
import app.event.StringEvent.StringEventFirst
import app.event.StringEvent.StringEventSecond
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

@Deprecated("not use since V2.0")
open class CommentBarFragment2 : BaseBottomSheetFragment() {

    override fun getRootView(): View = rootView

    /**
     * The JVM name keeps this property's generated getter from clashing with the overridden
     * getRootView().
     */
    @get:JvmName("rootViewLazy")
    private val rootView: View by lazy {
        // Inflated on first access and throws if the fragment has no activity, so none of the
        // views below may be touched before attachment.
        activity?.inflateLayout(R.layout.layout_comment_bar)
                ?: error("CommentBarFragment : activity is null")
    }

    protected val editText: EditText by lazy {
        rootView.findViewById<EditText>(R.id.ed_add_comment_content)
    }
    protected val addView: TextView by lazy {
        rootView.findViewById<TextView>(R.id.tv_comment_add)
    }
    protected val cancelView: TextView by lazy {
        rootView.findViewById<TextView>(R.id.tv_comment_cancel)
    }

    var hint: String = "说点什么吧。。。"
    var cancelTextColor = Color.BLACK
    var textColor = Color.BLACK
    var textSize = 12F
    var editHeight = 100

    companion object {
        @JvmStatic
        fun create(comment: String = ""): CommentBarFragment2 {
            return CommentBarFragment2().apply {
                arguments = Bundle().apply {
                    putString("key1", comment)
                }
            }
        }
    }

    override fun setupListeners() {
        // RxTextView emits the current text on subscribe, so the submit view gets its color at
        // once.
        RxTextView.textChanges(editText)
                .map { it.toString().trim() }
                .doOnNext {
                    Logger.d()
                    // The accent color applies only when the trimmed text has 1 to 255 characters;
                    // for example "  " trims to empty and gets the secondary color.
                    if (!TextUtils.isEmpty(it) && it.length <= 255) {
                        addView.setTextColor(AppUtils.getColorCompat(R.color.colorAccent))
                    } else {
                        addView.setTextColor(AppUtils.getColorCompat(R.color.secondaryText))
                    }
                    EventBus.post(StringEventSecond(it.toString()))
                }
                // submit the current text on (throttled) clicks of the add button
                .switchMap {
                    // Each text emission replaces the previous click subscription, so clicks are
                    // listened to only from the first text emission on.
                    RxView.clicks(addView)
                }
                .throttleFirst(800, TimeUnit.MILLISECONDS)

                .map {
                    // A second click within 800 ms of the first is dropped; the text is read again
                    // from the box at click time rather than taken from the upstream value.
                    editText.text.toString().trim()
                }
                .filter {
                    // A 256-character text shows a toast and is blocked, while exactly 255
                    // characters passes.
                    when {
                        TextUtils.isEmpty(it) -> {
                            ToastUtils.showToast("评论字数不能为空")
                            false
                        }
                        it.length > 255 -> {
                            ToastUtils.showToast("评论字数不能超过255个字")
                            false
                        }
                        else -> true
                    }
                }
                .applySchedulers()
                .subscribeWith(object : SimpleSubscriber<String>() {
                    override fun onNext(t: String) {
                        super.onNext(t)
                        // Reached only for text that passed the filter; the sheet closes right
                        // after posting.
                        EventBus.post(StringEventFirst(t))
                        this@CommentBarFragment2.dismissSheet()
                    }

                })
                .addTo(compositeDisposable)

        cancelView.setOnClickListener {
            dismissSheet()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        editText.setHint(hint)
        editText.height = editHeight
        editText.textSize = textSize
        cancelView.setTextColor(cancelTextColor)
        // Setting the text fires textChanges, which recolors the submit view to match.
        editText.setText(arguments?.getString("key1"))
        // Moves the caret to the end of the restored text.
        editText.setSelection(editText.length())
    }
}
