package com.velvonix.ui.widget.behavior

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * The behavior of the floating buttons over a list: scrolling the list down slides [floatView] out
 * below the screen, scrolling it up brings it back. When the buttons sit on another view such
 * as a bottom bar ([anchor]), they also follow that view's moves.
 */
class MainFloatButtonBehavior(
    private val anchor: View,
    private val floatView: View,
) : CoordinatorLayout.Behavior<View>() {

    private var hidden = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency === anchor && anchor !== child
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (hidden) return false
        child.translationY = dependency.translationY
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        val dy = dyConsumed + dyUnconsumed
        if (dy > 0 && !hidden) {
            hidden = true
            val distance = (coordinatorLayout.height - floatView.top).coerceAtLeast(floatView.height)
            floatView.animate().translationY(distance.toFloat()).setDuration(ANIMATION_DURATION).start()
        } else if (dy < 0 && hidden) {
            hidden = false
            val base = if (anchor !== floatView) anchor.translationY else 0f
            floatView.animate().translationY(base).setDuration(ANIMATION_DURATION).start()
        }
    }

    private companion object {
        const val ANIMATION_DURATION = 200L
    }
}
