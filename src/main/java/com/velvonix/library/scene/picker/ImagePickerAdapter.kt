/*
 * Binds each PhotoInfo into a picker grid cell. Glide loads item.source into iv_select_img with
 * placeholder and error drawables, while iv_cover and iv_un_select sit over it. Taps on those two
 * views reach listeners through the base adapter's child-click ids registered in init. In
 * selectable mode the cover marks position 0 differently from later positions, and the shared
 * PhotoInfo.placeholder entry hides the overlays.
 */
package com.velvonix.library.scene.picker

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.velvonix.library.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImagePickerAdapter(private val selectable: Boolean) :
    BaseQuickAdapter<PhotoInfo, BaseViewHolder>(R.layout.layout_image_picker_item) {

    init {
        addChildClickViewIds(R.id.iv_un_select)
        addChildClickViewIds(R.id.iv_cover)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoInfo) {
        val iv = holder.getView<ImageView>(R.id.iv_cover)

        // bringToFront raises iv_un_select above its siblings in the same parent, keeping it drawn
        // over the image.
        val iv_un_select = holder.getView<ImageView>(R.id.iv_un_select).also { it.bringToFront() }
        if (selectable) {
            // 如果是第一张图片显示为主图,其他显示为赠图
            if (holder.adapterPosition == 0) {
                iv.setImageResource(R.drawable.image_picker_main)
            } else {
                iv.setImageResource(R.drawable.image_picker_set)
            }
            iv.visibility = View.VISIBLE
        } else {
            // 非选择图片，不显示图片选择蒙层
            iv.visibility = View.GONE
        }

        Glide.with(context).load(item.source)
            .error(R.drawable.load_img_error)
            .placeholder(R.drawable.ic_place_holder_new)
            .centerCrop()
            .into(DrawableImageViewTarget(holder.getView<ImageView>(R.id.iv_select_img)))

        // Equality check against the shared placeholder entry. For that entry, this branch
        // overrides the cover visibility set above in selectable mode.
        if (item != PhotoInfo.placeholder) {
            iv_un_select.visibility = View.VISIBLE
        } else {
            iv_un_select.visibility = View.GONE

            if (selectable) {
                iv.visibility = View.GONE
            }
        }
    }
}
