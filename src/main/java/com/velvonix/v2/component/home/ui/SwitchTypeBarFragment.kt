/*
 * Shows a dialog that plays a chained animation and then dismisses itself. The dialog is built
 * from a custom layout, and 300 ms later a rotation starts on the rotate container. The end of
 * each stage starts the next one through the nested listeners: rotation, then one slide, then a
 * scale of the image container, then a dismiss-scale of the root view. The final stage runs
 * onStartCallback when it begins and dismisses the fragment when it ends. The coroutine scope is
 * tied to the fragment and cancelled in onDestroy.
 */
package com.velvonix.v2.component.home.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.v2.component.home.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.b_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 切换类型动画
 */
class SwitchTypeBarFragment : DialogFragment(), CoroutineScope, AndroidExtensions {

    companion object {
        private const val KEY_IS_SERVICE = "key:is:service"

        /**
         * Instances should come from here. With a plain constructor, arguments stay null and
         * isService throws on its first read.
         */
        fun newInstance(isService: Boolean): SwitchTypeBarFragment {
            return SwitchTypeBarFragment().apply {
                arguments = Bundle().apply { putBoolean(KEY_IS_SERVICE, isService) }
            }
        }
    }

    /**
     * MainScope runs on the main dispatcher, so the delayed startAnimation touches views on the UI
     * thread.
     */
    private val scope=MainScope()

    /**
     * Evaluated lazily on first read, which happens when the rotation ends. If arguments exist but
     * lack the key, getBoolean yields false and no error is raised.
     */
    private val isService: Boolean by lazy {
        arguments?.getBoolean(KEY_IS_SERVICE) ?: error("switch type must know service type ")
    }

    /**
     * Delegating to scope lets the bare launch in onActivityCreated run inside the cancellable
     * main scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Runs when the dismiss-scale stage starts, not when the whole sequence starts. The default is
     * a no-op.
     */
    var onStartCallback: () -> Unit = {}


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Because cancelable is true, back or outside taps can close the dialog before the chain
        // reaches onStartCallback.
        return MaterialDialog.Builder(requireActivity())
            .customView(R.layout.home_fragment_switch_type_bar, false)
            .cancelable(true)
            .build()
    }

    override fun onDestroy() {
        // Cancelling first stops a still-pending 300 ms delay, so the rotation is not started on a
        // destroyed dialog.
        scope.cancel()
        super.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The views live in the dialog's custom view from onCreateDialog, so they are looked up
        // there rather than on a fragment view.
        val dialog = requireDialog()
        val view = dialog.findViewById<View>(R.id.ll_switch_type_root)
        val mRotateContainer = dialog.findViewById<View>(R.id.ll_rotate_container)
        val iv_rotate_small1 = dialog.findViewById<View>(R.id.iv_rotate_small1)
        val iv_rotate_small2 = dialog.findViewById<View>(R.id.iv_rotate_small2)//旋转元素
        // A single decelerate interpolator is shared by all five animations.
        val decelerateInterpolator = DecelerateInterpolator()
        val rotateAnim =
            AnimationUtils.loadAnimation(
                this@SwitchTypeBarFragment.getContext(),
                R.anim.home_rotate_v2
            )
        rotateAnim.interpolator = decelerateInterpolator
        val leftAnim =
            AnimationUtils.loadAnimation(
                this@SwitchTypeBarFragment.getContext(),
                R.anim.home_left_tran_to_center
            )
        leftAnim.interpolator = decelerateInterpolator
        // With fill enabled and fillAfter true, the slid image keeps its end position instead of
        // snapping back before the scale stage.
        leftAnim.fillAfter = true
        leftAnim.setFillBefore(false)
        leftAnim.setFillEnabled(true)
        //移动元素
        val rightAnim =
            AnimationUtils.loadAnimation(
                this@SwitchTypeBarFragment.getContext(),
                R.anim.home_right_tran_to_center
            )
        rightAnim.interpolator = decelerateInterpolator
        rightAnim.fillAfter = true
        rightAnim.setFillBefore(false)
        rightAnim.setFillEnabled(true)
        //移动元素
        val scaleAnim =
            AnimationUtils.loadAnimation(
                this@SwitchTypeBarFragment.getContext(),
                R.anim.home_scale_to_bigger
            )
        scaleAnim.interpolator = decelerateInterpolator
        scaleAnim.setFillAfter(true)
        scaleAnim.setFillBefore(false)
        scaleAnim.setFillEnabled(true)
        //放大并消失的

        val scaleDismissAnim =
            AnimationUtils.loadAnimation(
                this@SwitchTypeBarFragment.getContext(),
                R.anim.home_scale_to_disimiss
            )
        scaleDismissAnim.interpolator = decelerateInterpolator
        scaleDismissAnim.setFillAfter(true)
        scaleDismissAnim.setFillBefore(false)
        scaleDismissAnim.setFillEnabled(true)
        //放大并消失的
        val mImageContainer = dialog.findViewById<View>(R.id.ll_image_container)
        val mRotateCompanyIV = dialog.findViewById<View>(R.id.iv_rotate_company)
        val mRotateServiceIV = dialog.findViewById<View>(R.id.iv_rotate_service)
        // Listeners are attached before the delayed start, so each stage's end callback is ready
        // when that stage finishes.
        rotateAnim.setAnimationListener(
            RotateAnimListener(
                mRotateContainer, iv_rotate_small1,
                iv_rotate_small2, this, mRotateCompanyIV, mRotateServiceIV, leftAnim, rightAnim
            )
        )
        leftAnim.setAnimationListener(LeftSlideListener(mImageContainer, scaleAnim))
        rightAnim.setAnimationListener(RightSlideListener(mImageContainer, scaleAnim))
        scaleAnim.setAnimationListener(ScaleAnimListener(view, scaleDismissAnim))

        // This is the last stage. Its end dismisses the fragment, which then reaches onDestroy and
        // cancels the scope.
        scaleDismissAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                onStartCallback()
            }

            override fun onAnimationEnd(animation: Animation) {
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // 延迟300ms后开始旋转动画
        launch {
            delay(300)
            // Starting the rotation triggers RotateAnimListener.onAnimationStart, which shows the
            // two small rotating images.
            mRotateContainer.startAnimation(rotateAnim)
        }
    }


    /**
     * Forwards the end of the container scale to the dismiss-scale on the root view.
     */
    class ScaleAnimListener(
        private val view: View,
        private val scaleDismissAnim: Animation,
    ) :
        Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {

        }

        override fun onAnimationEnd(animation: Animation) {
            view.startAnimation(scaleDismissAnim)
        }

        override fun onAnimationRepeat(animation: Animation) {
        }
    }

    /**
     * Only one slide runs per show, so this listener or LeftSlideListener starts the container
     * scale exactly once.
     */
    class RightSlideListener(
        private val mImageContainer: View,
        private val scaleAnim: Animation
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            mImageContainer.startAnimation(scaleAnim)
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    class LeftSlideListener(
        private val mImageContainer: View,
        private val scaleAnim: Animation
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            mImageContainer.startAnimation(scaleAnim)
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**
     * Keeps a fragment reference only to read isService when the rotation ends.
     */
    class RotateAnimListener(
        private val mRotateContainer: View,
        private val iv_rotate_small1: View,
        private val iv_rotate_small2: View,
        private val fragment: SwitchTypeBarFragment,
        private val mRotateCompanyIV: View,
        private val mRotateServiceIV: View,
        private val leftAnim: Animation,
        private val rightAnim: Animation
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            iv_rotate_small1.visibility = View.VISIBLE
            iv_rotate_small2.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation) {
            // Clearing drops the rotation's transform so the container is back in its layout state
            // for the slide.
            mRotateContainer.clearAnimation()
            iv_rotate_small1.visibility = View.INVISIBLE
            iv_rotate_small2.visibility = View.INVISIBLE

            // When isService is false, the company image is GONE and the service image slides with
            // leftAnim. When it is true, the service image is GONE and the company image slides
            // with rightAnim.
            if (!fragment.isService) {
                mRotateCompanyIV.visibility = View.GONE
                mRotateServiceIV.startAnimation(leftAnim)
            } else {
                mRotateServiceIV.visibility = View.GONE
                mRotateCompanyIV.startAnimation(rightAnim)
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    /**
     * Cached view lookups are delegated to kaceHelper.
     */
    override fun <T : View> findViewByIdCached(owner: b_2, id: Int, clazz: Class<T>): T? {
        return kaceHelper.findViewByIdCached(owner, id, clazz)
    }

    /**
     * Initialized at construction, so it exists before any lookup call.
     */
    private val kaceHelper = AndroidExtensionsImpl()
}
