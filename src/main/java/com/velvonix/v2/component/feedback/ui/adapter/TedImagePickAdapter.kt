/*
 * Backs a RecyclerView grid of picked image paths whose final entry stands for an add button, with
 * one provider binding images and one binding that add entry. Tapping the add entry opens a
 * TedBottomPicker sized by how many slots remain. The picker's callback inserts picked items at
 * the front, so the add entry stays last. Tapping an image's remove view deletes that entry.
 * getEncodedPaths returns the images without the add entry, and setMaxCount keeps the limit on the
 * adapter and the add provider in step.
 */
package com.velvonix.v2.component.feedback.ui.adapter

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.velvonix.library.AppManager
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.screenHeight
import com.velvonix.v2.component.feedback.R
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import gun0912.tedbottompicker.TedBottomPicker

/**
 * Callers must keep a placeholder string as the final data entry, since getItemType and
 * getEncodedPaths both treat the last entry as the add entry.
 */
class TedImagePickAdapter @JvmOverloads constructor(
    private var maxCount: Int = 9
) : BaseProviderMultiAdapter<String>(null) {

    companion object {
        private const val TYPE_ADD = 0
        private const val TYPE_IMAGE = 1
    }

    private val add: AddIconProvider

    init {
        addChildClickViewIds(R.id.feedback_iv_un_select)
        setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.feedback_iv_un_select) {
                // Removing by position shifts later entries down, and notifyItemRemoved updates
                // only that row instead of rebinding the whole list.
                data.removeAt(position)
                notifyItemRemoved(position)
            }
        }

        addItemProvider(ImageItemProvider())
        // The constructor's maxCount is not passed here, so the add provider starts with its own
        // default of 9 until setMaxCount is called.
        add = AddIconProvider(this)
        addItemProvider(add)
    }

    override fun getItemType(data: List<String>, position: Int): Int = when {
        // Types by value, not index: any entry equal to the last string is also typed as the add
        // entry, so data [p, q, p] gives add, image, add.
        data.last() != data[position] -> TYPE_IMAGE
        else -> TYPE_ADD
    }

    /** Encoded paths of the entries before the trailing add entry; network URLs are returned unchanged. */
    fun getEncodedPaths(): List<String> = data.dropLast(1).mapNotNull {
        // mapNotNull drops entries whose parsed Uri has no encoded path, so the result can be
        // shorter than the number of images.
        if (URLUtil.isNetworkUrl(it)) it else Uri.parse(it).encodedPath
    }

    @Suppress("unused")
    fun setMaxCount(maxCount: Int) {
        // Out-of-range values are clamped, so 1 becomes 2 and 500 becomes 100.
        val value = maxCount.coerceIn(2, 100)
        this.maxCount = value
        // 因为有添加图标占位
        add.setMaxCount(value)
    }

    class ImageItemProvider : BaseItemProvider<String>() {
        override val itemViewType: Int = TYPE_IMAGE
        override val layoutId: Int = R.layout.feedback_layout_image_picker

        /**
         * Uses the entry string as the Glide source, center-cropped with animation turned off,
         * showing the placeholder while loading and the error drawable if loading fails.
         */
        override fun convert(helper: BaseViewHolder, data: String) {
            Glide.with(context)
                .load(data)
                .error(R.drawable.load_img_error)
                .placeholder(R.drawable.ic_place_holder_new)
                .dontAnimate()
                .centerCrop()
                .into(helper.getView<ImageView>(R.id.feedback_iv_select_img))
        }
    }

    class AddIconProvider constructor(
        val ad: BaseQuickAdapter<String, BaseViewHolder>,
        private var maxCount: Int = 9
    ) : BaseItemProvider<String>() {
        override val itemViewType: Int = TYPE_ADD
        override val layoutId: Int = R.layout.feedback_layout_image_picker_static

        private var picker: TedBottomPicker? = null

        /**
         * Binds the add entry's own string the same way as an image, so whatever string sits last
         * decides the icon shown.
         */
        override fun convert(helper: BaseViewHolder, data: String) {
            Glide.with(context)
                .load(data)
                .error(R.drawable.load_img_error)
                .placeholder(R.drawable.ic_place_holder_new)
                .dontAnimate()
                .centerCrop()
                .into(helper.getView<ImageView>(R.id.feedback_iv_select_img))
        }

        fun getMaxCount(): Int = maxCount

        fun setMaxCount(maxCount: Int) {
            this.maxCount = maxCount
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: String, position: Int) {
            super.onClick(helper, view, data, position)
            Logger.debug("click AddIconProvider $data")
            val cxt = context
            // Falls back to the top activity when the item context is not an Activity. It stops
            // silently if neither exists or the activity is not a FragmentActivity, because the
            // picker needs its support fragment manager.
            val activity = (cxt as? Activity) ?: AppManager.getTopActivity() ?: return
            val fragmentAct = (activity as? FragmentActivity) ?: return
            // one slot of the list is taken by the add icon
            val maxSize = maxCount - ad.data.size + 1
            // With maxCount 9 and four entries (three images plus add), 9 - 4 + 1 leaves 6 picks.
            // At ten entries the result is 0 and only the toast is shown.
            if (maxSize <= 0) {
                ToastUtils.showToast("您本次最多可以选择" + maxCount + "张")
                return
            }
            // The picker is built only on the first click, so the value passed to o is the
            // remaining count at that moment, and later clicks reuse the same picker.
            if (picker == null) {
                picker = TedBottomPicker.Builder(cxt)
                    .o(maxSize)
                    .q {
                        // Picked items go in at index 0, which keeps the add entry last. The add
                        // row is then rebound because its position moved.
                        ad.data.addAll(0, it.map { it.toString() })
                        ad.notifyItemRangeInserted(0, it.size)
                        ad.notifyItemChanged(ad.data.size - 1)
                    }
                    .r((cxt.screenHeight * 0.7).toInt())
                    .d()
            }
            picker?.let {
                // Each click passes the current image count, which is the entries minus the add
                // entry, before r4 receives the fragment manager.
                it.o4(ad.data.size - 1)
                it.r4(fragmentAct.supportFragmentManager)
            }
        }
    }
}
