package app.animation

import android.animation.Animator
import android.view.View

interface ViewAnimator2 {

    /**
     * Implementations only build animators; starting them is left to the caller.
     */
    fun createAnimators(view: View): Array<Animator>
}
