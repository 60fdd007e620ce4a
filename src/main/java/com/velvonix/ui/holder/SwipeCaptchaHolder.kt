/*
 * Wraps an inflated swipe-captcha layout and turns the drag bar and buttons into the success,
 * failure and cancel callbacks. The constructor only inflates; bind must be called to wire
 * listeners and load the puzzle image. Moving the SeekBar feeds its progress to the captcha view.
 * Releasing it asks the view to match, and the view answers through matchSuccess or matchFailed.
 * The context is held only weakly and is needed just at construction for inflation.
 */
package com.velvonix.ui.holder

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.ui.widget.ui.RxSwipeCaptcha
import com.velvonix.utils.inflate3
import com.velvonix.v2.R
import java.lang.ref.WeakReference

/**
 * Holds a swipe captcha view and reports success, failure and cancel through the given callbacks.
 */
class SwipeCaptchaHolder(context: Context,
                         val successs: () -> Unit,
                         val fail: () -> Unit,
                         val cancle: () -> Unit) {
    private val contextRef by lazy { WeakReference(context) }
    /**
     * Inflation runs once at construction and throws if the weak reference is already empty.
     */
    val rootView: View = contextRef.get()?.let { inflate3(it, R.layout.layout_swipe_captcha_holder) }
            ?: throw  IllegalStateException("context is destroyed ")
    private val captchaView: RxSwipeCaptcha = rootView.findViewById<RxSwipeCaptcha>(R.id.swipeCaptchaView)
    private val dragBar: SeekBar by lazy { rootView.findViewById<SeekBar>(R.id.dragBar) }
    private val changeButton: Button by lazy { rootView.findViewById<Button>(R.id.btnChange) }
    private val cancelText: TextView by lazy { rootView.findViewById<TextView>(R.id.tv_swipeCaptcha_cancle) }

    /**
     * Only drops the weak context reference. The captcha view and drag bar are left unchanged.
     */
    fun resetCaptcha() {
        contextRef.clear()
    }

    /**
     * Same steps as the change button: a new puzzle, with the bar re-enabled and back at 0.
     */
    fun resetSeekBar(){
        captchaView.createCaptcha()
        dragBar.apply {
            isEnabled = true
            progress = 0
        }
    }

    fun bind(context: Context) {
        captchaView.setOnCaptchaMatchCallback(object : RxSwipeCaptcha.OnCaptchaMatchCallback {
            override fun matchSuccess(rxSwipeCaptcha: RxSwipeCaptcha) {
                com.velvonix.library.ToastUtils.showToast("验证通过！")
                // Disabling the bar stops further drags from triggering another match after
                // success.
                dragBar.isEnabled = false
                successs.invoke()
            }

            override fun matchFailed(rxSwipeCaptcha: RxSwipeCaptcha) {
                Log.d("CaptchaHolder", "matchFailed() called with: rxSwipeCaptcha = [$rxSwipeCaptcha]")
                com.velvonix.library.ToastUtils.showToast("验证失败:拖动滑块将悬浮头像正确拼合")
                // The failure path resets the puzzle and the bar but keeps the bar enabled for
                // another try.
                rxSwipeCaptcha.resetCaptcha()
                dragBar.progress = 0
                fail.invoke()
            }

        })
        dragBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                captchaView.setCurrentSwipeValue(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // The max is set at each touch start, so SeekBar progress maps one-to-one onto the
                // view's swipe units.
                dragBar.max = captchaView.getMaxSwipeValue()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                Log.d("CaptchaHolder", "onStopTrackingTouch() called with: seekBar = [${seekBar}]")
                captchaView.matchCaptcha()
            }
        })
        cancelText.setOnClickListener { cancle.invoke() }

        // The captcha is generated only once the image is ready. Until then the view has no puzzle
        // to match.
        Glide.with(context)
                .load(R.drawable.login11)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        captchaView.run {
                            setImageDrawable(resource)
                            createCaptcha()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })

        changeButton.setOnClickListener {
            captchaView.createCaptcha()
            dragBar.apply {
                isEnabled = true
                progress = 0
            }
        }
    }
}
