/*
 * Glide target that puts each loaded drawable into the activity's iv_cover view, looking that view
 * up again on every result instead of using the view passed in.
 */
package com.velvonix.v2.component.short_video.ui.upload

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import com.velvonix.v2.component.short_video.R

class CoverImageTarget(private val activity: PublishVideoActivity, view: View) : ImageViewTarget<Drawable>(view as ImageView) {
    override fun setResource(resource: Drawable?) {
        activity.findViewById<ImageView>(R.id.iv_cover).setImageDrawable(resource)
    }
}
