package app.animation

import android.animation.Animator
import android.view.View
import com.chad.library.adapter.base.animation.BaseAnimation

/** An item animation of the lists; the adapters run it as their [BaseAnimation]. */
interface ViewAnimator2 : BaseAnimation {

    /**
     * Implementations only build animators; starting them is left to the caller.
     */
    fun createAnimators(view: View): Array<Animator>

    override fun animators(view: View): Array<Animator> = createAnimators(view)
}
