/*
 * Shows a contact message event as a full-width toast at the top of the activity, with slide-in
 * and slide-out animation. showSystemToast builds the XToast with the event text, a click handler
 * and a SystemToastListener. The listener's onShow hides the view and waits one animation frame,
 * then showAnimation slides it down while fading it in. When that finishes, hideAnimation waits a
 * computed delay, slides it back up, fades it out and sets it GONE. onDismiss sets the view GONE
 * at once, whatever stage the animations have reached.
 */
package com.velvonix.ui.helper

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.velvonix.library.Logger
import com.velvonix.mvvm.main.MainEvents
import com.velvonix.v2.R
import com.hjq.xtoast.XToast
import com.hjq.xtoast.OnToastListener

object SystemToastLayer {

    /**
     * duration is used both as the toast's lifetime, converted to Int milliseconds, and by the
     * listener to time the hide animation inside that lifetime.
     */
    fun showSystemToast(
        event: MainEvents.ContactMessageEvent,
        activity: Activity,
        duration: Long = 3000L,
        animDuration: Long = 500L,
    ) {
        XToast<XToast<*>>(activity)
            .setDuration(duration.toInt())
            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setContentView(R.layout.system_toast)
            .setGravity(Gravity.TOP)
            .setText(R.id.toast_text, event.text)
            .setOnClickListener(R.id.toast_text, onToastClicked(event))
            .setOnToastListener(
                SystemToastListener(
                    duration = duration,
                    animDuration = animDuration
                )
            )
            .show()
    }

    /**
     * The event's action runs first, and only then is cancel() called on the toast.
     */
    private fun onToastClicked(event: MainEvents.ContactMessageEvent) =
        { xToast: XToast<*>, view: View ->
            event.action.invoke()
            xToast.cancel()
        }

    /**
     * Holds the same duration and animDuration passed to the toast so its animation timing matches
     * the toast's lifetime.
     */
    class SystemToastListener(
        private val duration: Long,
        private val animDuration: Long,
    ) : OnToastListener {

        override fun onShow(toast: XToast<*>) {
            // With the defaults this is 3000 - 500*2 - 100 = 1900 ms, so show (500) + wait (1900)
            // + hide (500) ends 100 ms before the toast's 3000 ms lifetime. A duration below
            // 2*animDuration + 100 makes the delay negative.
            val delay = duration - animDuration * 2 - 100
            toast.view.run {
                // Made transparent first so the view is not seen in its resting place before the
                // slide-in starts.
                alpha = 0f
                // Deferred to the next animation frame so the view has been measured before
                // showAnimation reads its height.
                postOnAnimation {
                    showAnimation(
                        view = this,
                        toast = toast,
                        animDuration = animDuration,
                        delay = delay
                    )
                }
            }
        }

        /**
         * Hides the view immediately, even if a show or hide animation is still running.
         */
        override fun onDismiss(toast: XToast<*>) {
            hideView(toast.view)
            Logger.d("onDismiss:${toast.view.findViewById<TextView>(R.id.toast_text).layoutParams} -- ${toast.view.findViewById<TextView>(R.id.toast_text).height}")
        }

        private fun showAnimation(
            view: View,
            toast: XToast<*>,
            animDuration: Long,
            delay: Long,
        ) {
            Logger.d("onShow:${view.measuredHeight}")
            val measuredHeight = view.measuredHeight
            // Starts the view its own height above its resting position, so translating to 0
            // slides it down into place.
            view.translationY = -measuredHeight.toFloat()
            toast.view.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(animDuration)
                .setInterpolator(FastOutSlowInInterpolator())
                .withEndAction {
                    // Chained from the end action so the hide sequence, with its start delay,
                    // begins only after the slide-in has finished.
                    hideAnimation(
                        view = view,
                        measuredHeight = measuredHeight,
                        animDuration = animDuration,
                        delay = delay
                    )
                }
                .start()
        }

        private fun hideAnimation(
            view: View,
            measuredHeight: Int,
            animDuration: Long,
            delay: Long,
        ) {
            view.animate()
                .alpha(0f)
                .translationY(-measuredHeight.toFloat())
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(animDuration)
                .withEndAction {
                    // Once faded out and moved off-screen, the view is also taken out of layout.
                    hideView(view)
                }
                .setStartDelay(delay)
                .start()
        }

        private fun hideView(view: View) {
            view.visibility = View.GONE
        }
    }
}
