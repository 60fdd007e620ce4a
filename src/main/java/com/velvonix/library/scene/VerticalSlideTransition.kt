/*
 * Animates scene navigation as vertical slides. A push moves the incoming scene's view from one
 * view-height below its resting place up to zero translation. A pop moves the outgoing view from
 * its current offset down by its own height. Every offset is read from the view's height when the
 * animator is built, so a view measured at zero height does not move.
 */
package com.velvonix.library.scene

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.bytedance.scene.animation.AnimationInfo
import com.bytedance.scene.animation.NavigationAnimatorExecutor
import com.bytedance.scene.Scene

/**
 * isSupport accepts every from/to class pair without checking either type.
 */
class VerticalSlideTransition : NavigationAnimatorExecutor() {

    /**
     * Returns true for any pair, so this executor is offered every push and pop regardless of
     * scene types.
     */
    override fun isSupport(from: Class<out Scene?>, to: Class<out Scene?>): Boolean {
        return true
    }

    /**
     * Casts the animated value to Float, which holds only for animators built with
     * ValueAnimator.ofFloat.
     */
    private fun updateFromTranslationY(fromView: View, valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        fromView.translationY = value
    }

    private fun updateToAlpha(toView: View, valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        toView.alpha = value
    }

    private fun updateToTranslationY(toView: View, valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        toView.translationY = value
    }

    override fun onPopAnimator(fromInfo: AnimationInfo, toInfo: AnimationInfo): Animator {
        val fromView = fromInfo.sceneView
        val toView = toInfo.sceneView

        val fromTranslationYAnimator = ValueAnimator.ofFloat(0f, fromView.height.toFloat())
        fromTranslationYAnimator.addUpdateListener { valueAnimator -> updateFromTranslationY(fromView, valueAnimator) }

        val toAlphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        val toTranslationYAnimator = ValueAnimator.ofFloat(-toView.height.toFloat(), 0f)

        toAlphaAnimator.addUpdateListener { valueAnimator -> updateToAlpha(toView, valueAnimator) }
        toTranslationYAnimator.addUpdateListener { valueAnimator -> updateToTranslationY(toView, valueAnimator) }
        // With a single target value, ofFloat starts from the view's current translationY; for a
        // 1920 px tall view at rest, it slides from 0 to 1920, ending fully below its original
        // top.
        return ObjectAnimator.ofFloat(fromView, View.TRANSLATION_Y, fromView.height.toFloat())
    }

    override fun onPushAnimator(from: AnimationInfo, to: AnimationInfo): Animator {
        val toView = to.sceneView
        // Starts one full height below the resting position and ends at 0; a 1000 px view begins
        // at translationY 1000.
        return ObjectAnimator.ofFloat(toView, View.TRANSLATION_Y, toView.height.toFloat(), 0f)
    }

}
