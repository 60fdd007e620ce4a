/*
 * Slides a view in from past the left edge of its root view back to its laid-out position.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInFromLeftAnimator : ViewAnimator2 {
    override fun createAnimators(view: View): Array<Animator> {
        // The start offset is minus the root view's width, so a 1080 px root starts the view at
        // -1080f.
        val slideInFromLeftAnim = ObjectAnimator.ofFloat(view, "translationX",
                - view.rootView.width.toFloat(), 0f).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
        }

        return arrayOf(slideInFromLeftAnim)
    }
}
