/*
 * Grows a view from a chosen start scale to full size, using separate X and Y animators with
 * identical timing so both axes move in step.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimator @JvmOverloads constructor(
        private val startScale: Float = DEFAULT_START_SCALE) : ViewAnimator2 {

    override fun createAnimators(view: View): Array<Animator> {
        // With the default of 0.5f, each axis goes from half size to 1f over 300 ms, slowing
        // toward the end.
        val initScaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        val initScaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        return arrayOf(initScaleXAnim, initScaleYAnim)
    }

    companion object {
        private const val DEFAULT_START_SCALE = 0.5f
    }
}
