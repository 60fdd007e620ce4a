/*
 * Slides a view up into place from one view-height below it.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideUpAnimator : ViewAnimator2 {
    override fun createAnimators(view: View): Array<Animator> {
        // A 200 px tall item starts 200 px lower; a view not yet measured has height 0 and does
        // not move.
        val slideUpAnim = ObjectAnimator.ofFloat(view, "translationY",
                view.measuredHeight.toFloat(), 0f).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.3f)
        }

        return arrayOf(slideUpAnim)
    }
}
