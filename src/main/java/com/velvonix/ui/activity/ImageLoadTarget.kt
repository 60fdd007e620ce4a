/*
 * Glide target that passes a loaded drawable to a waiting Flowable emitter. On success it stores
 * the drawable on the event, then emits the event and completes. On failure it signals an error
 * instead, and clearing does nothing.
 */
package com.velvonix.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.library.Logger
import com.velvonix.mvp_new.bean.SplashEvent
import io.reactivex.FlowableEmitter

class ImageLoadTarget(private val emitter: FlowableEmitter<SplashEvent>, private val event: SplashEvent) :
    CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        Logger.log("load success :${event.toString()} ")
        // The drawable is set before onNext, so subscribers receive the event already holding it.
        event.drawable = resource
        emitter.onNext(event)
        emitter.onComplete()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        emitter.onError(Throwable("iamge load failed"))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
