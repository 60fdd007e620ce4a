/*
 * Reuses the parent's comment sheet layout, lazy views and onActivityCreated setup, but replaces
 * its listener chain. Here a valid submission posts PublishGovEventPlain carrying commentType
 * instead of StringEventFirst. Text changes still recolor the submit view and post
 * StringEventSecond, the same 255-character limit and 800 ms click throttle apply, and the submit
 * view is relabelled from a string resource.
 */
package com.velvonix.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import app.event.PublishGovEvent.PublishGovEventPlain
import app.event.StringEvent.StringEventSecond
import com.app.library.arch.EventBus
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.utils.AppUtils
import com.velvonix.utils.applySchedulers
import com.velvonix.v2.R
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class EditContentFragment : CommentBarFragment2() {

    /**
     * Sent with each accepted submission and read at click time, so it must be set before the user
     * submits.
     */
    var commentType = 0

    companion object {
        @JvmStatic
        fun create(comment: String): EditContentFragment {
            return EditContentFragment().apply {
                arguments = Bundle().apply {
                    putString("key1", comment)
                }
            }
        }
    }

    /**
     * Does not call super, so the parent's chain and its StringEventFirst post never run for this
     * sheet.
     */
    override fun setupListeners() {
        RxTextView.textChanges(editText)
                .map { it.toString().trim() }
                .doOnNext {
                    Logger.d()
                    if (!TextUtils.isEmpty(it) && it.length <= 255) {
                        addView.setTextColor(AppUtils.getColorCompat(R.color.colorAccent))
                    } else {
                        addView.setTextColor(AppUtils.getColorCompat(R.color.secondaryText))
                    }
                    EventBus.post(StringEventSecond(it.toString()))
                }
                // submit the current text on (throttled) clicks of the add button
                .switchMap {
                    RxView.clicks(addView)
                }
                .throttleFirst(800, TimeUnit.MILLISECONDS)

                .map {
                    editText.text.toString().trim()
                }
                .filter {
                    // Empty text, or text over 255 trimmed characters, shows a toast and blocks
                    // the submission.
                    when {
                        TextUtils.isEmpty(it) -> {
                            ToastUtils.showToast("字数不能为空")
                            false
                        }
                        it.length > 255 -> {
                            ToastUtils.showToast("字数不能超过255个字")
                            false
                        }
                        else -> true
                    }
                }
                .applySchedulers()
                .subscribeWith(object : SimpleSubscriber<String>() {
                    override fun onNext(t: String) {
                        super.onNext(t)
                        // Pairs the accepted text with the commentType value current at this
                        // moment.
                        EventBus.post(PublishGovEventPlain(t,commentType))
                        this@EditContentFragment.dismissSheet()
                    }

                })
                .addTo(compositeDisposable)
        // Overrides the label from the shared layout for this sheet only.
        addView.text = getText(R.string.ok)
        cancelView.setOnClickListener {
            dismissSheet()
        }
    }
}
