/*
 * Shows a full-screen tip picture and talks to its host activity through a Handler on the main
 * looper. The Handler uses the activity as its Handler.Callback. Tapping the picture sends the
 * activity a message with what = -1, and the close button finishes the activity. The Handler is
 * created lazily, so whether the activity implements Handler.Callback is checked only when the
 * Handler is first used. onDestroy clears any queued messages.
 */
package com.velvonix.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.common.BaseContainerFragment
import com.velvonix.common.getContextOrApplication
import com.velvonix.library.prop.AppSettings
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.finishActivity
import com.velvonix.v2.R
import com.gyf.immersionbar.ImmersionBar

class StoreArchivesTipFragment : BaseContainerFragment() {

    companion object {

        fun create() = StoreArchivesTipFragment()
    }

    init {
        setContainerId(R.id.fr_container)
    }

    /**
     * Built on first access, which is the first tap on the picture or onDestroy. It throws
     * IllegalStateException if the activity does not implement Handler.Callback.
     */
    private val handler by lazy {
        val act = activity
        if (act is Handler.Callback) {
            Handler(Looper.getMainLooper(), act)
        } else {
            throw IllegalStateException("fragment's activity is not android.os.Handler.Callback")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .reset()
            .statusBarColor("#F7F7F7")
            .transparentStatusBar()
            .init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_store_archives_tip, container, false)


        // The drawable is decoded at the full screen size in pixels and set as the view's
        // background, not its image source. onLoadCleared does nothing, so the background stays if
        // Glide clears the request.
        Glide.with(this).load(R.drawable.ic_store_tip)
            .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    rootView.findViewById<ImageView>(R.id.iv_back_ground).background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        rootView.findViewById<ImageView>(R.id.iv_back_ground).setOnClickListener {
            val msg = Message.obtain()
            // -1 is the only code this fragment sends; the activity's handleMessage decides what
            // it means.
            msg.what = -1
            handler.sendMessage(msg)
        }

        (rootView.findViewById<ImageView>(R.id.iv_close).layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Puts the close button 8 below the stored status bar height. If the layout params are
            // not MarginLayoutParams, the as? cast yields null and the margin is left unchanged.
            topMargin = AppSettings.koinStatusBarHeight + 8
        }

        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            getContextOrApplication().finishActivity()
        }

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every message still queued on this Handler, so none reaches the activity after
        // the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
