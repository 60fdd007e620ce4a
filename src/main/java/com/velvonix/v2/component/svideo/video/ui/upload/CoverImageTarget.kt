/*
 * Glide target that loads a cover drawable into the activity's iv_cover image view.
 */
package com.velvonix.v2.component.svideo.video.ui.upload

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.velvonix.v2.component.svideo.video.R

class CoverImageTarget(private val activity: PublishVideoActivity, view: ImageView) : ImageViewTarget<Drawable>(view) {
    override fun setResource(resource: Drawable?) {
        // The drawable goes to iv_cover looked up on the activity, not to the view passed to the
        // constructor.
        activity.findViewById<ImageView>(R.id.iv_cover).setImageDrawable(resource)
    }
}
