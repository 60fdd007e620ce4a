/*
 * Fades a view from a chosen start alpha up to fully opaque, as a single ViewAnimator2 animation.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimator @JvmOverloads constructor(
        private val startAlpha: Float = DEFAULT_START_ALPHA) : ViewAnimator2 {

    override fun createAnimators(view: View): Array<Animator> {
        // With the default start of 0f, alpha rises from invisible to opaque over 300 ms at
        // constant speed.
        val initAlphaAnim = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }
        return arrayOf(initAlphaAnim)
    }

    companion object {
        private const val DEFAULT_START_ALPHA = 0f
    }
}
