/*
 * Slides a view in from past the right edge of its root view back to its laid-out position.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInFromRightAnimator : ViewAnimator2 {
    override fun createAnimators(view: View): Array<Animator> {
        // The start is the root's positive width, e.g. 1080f, and the view ends at translation 0
        // after 400 ms.
        val slideInFromLeftAnim = ObjectAnimator.ofFloat(view, "translationX",
                view.rootView.width.toFloat(), 0f).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
        }

        return arrayOf(slideInFromLeftAnim)
    }
}
