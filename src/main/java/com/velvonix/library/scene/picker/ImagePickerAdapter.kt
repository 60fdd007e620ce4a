package com.velvonix.library.scene.picker

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.c_2
import com.bumptech.glide.request.target.g_2
import com.velvonix.library.R
import com.chad.library.adapter.base.r_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImagePickerAdapter(private val selectable: Boolean) :
    r_2<PhotoInfo2, BaseViewHolder>(R.layout.layout_image_picker_item) {

    init {
        i(R.id.iv_un_select)
        i(R.id.iv_cover)
    }

    override fun E(holder: BaseViewHolder, item: PhotoInfo2) {
        val iv = holder.getView<ImageView>(R.id.iv_cover)

        // Brought to the end of its parent's drawing order so the un-select icon draws above its
        // siblings.
        val iv_un_select = holder.getView<ImageView>(R.id.iv_un_select).also { it.bringToFront() }
        // Holders are reused, so each branch sets the cover's visibility instead of keeping the
        // last binding's state.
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

        c_2.F(N()).j(item.source)
            .y(R.drawable.load_img_error)
            .C0(R.drawable.ic_place_holder_new)
            .m()
            .r1(g_2(holder.getView<ImageView>(R.id.iv_select_img)))

        // The placeholder hides the un-select icon and, when selectable, also the cover shown
        // above.
        if (item != PhotoInfo2.placeholder) {
            iv_un_select.visibility = View.VISIBLE
        } else {
            iv_un_select.visibility = View.GONE

            if (selectable) {
                iv.visibility = View.GONE
            }
        }
    }
}
