/*
 * Shows picked photos in a horizontal list that ends with an "add" item, and lets the user add
 * images from a bottom picker after a storage permission check, remove them, preview them
 * full-screen and move one to the front. The adapter's data is the shared state: photos followed
 * by PhotoInfo.placeholder, which is dropped once maxCount photos are present and restored after a
 * removal. selectedPhotos reads that list without the placeholder.
 */
package com.velvonix.library.scene.picker

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.library.Logger
import com.velvonix.library.R
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseScene
import com.velvonix.library.exts.sceneArgument
import com.velvonix.library.exts.screenHeight
import com.velvonix.library.ui.WatchLargeImageActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.utils.DeviceConfigInternal
import gun0912.tedbottompicker.TedBottomPicker
import kotlinx.android.synthetic.main.scene_image_picker.view.rv_image_container
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import java.util.Collections

class ImagePickerScene : BaseScene() {

  /**
   * Lazy, so showCoverSelect is read only on first access and must be set before then.
   */
  private val adapter by lazy { ImagePickerAdapter(showCoverSelect) }
  var showCoverSelect by sceneArgument(true)
  var maxCount by sceneArgument(8)
  var single by sceneArgument(false)

  val selectedPhotos: List<PhotoInfo>
    get() = adapter.data.filter { it != PhotoInfo.placeholder }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
    return inflater.inflate(R.layout.scene_image_picker, container, false)
  }

  override fun onViewCreated(view: View, state: Bundle?) {
    super.onViewCreated(view, state)
    view.rv_image_container.apply {
      layoutManager = LinearLayoutManager(requireSceneContext(), LinearLayoutManager.HORIZONTAL, false)
      adapter = this@ImagePickerScene.adapter
    }
    // The list starts out holding only the "add" item.
    adapter.addData(PhotoInfo.placeholder)
    adapter.setOnItemClickListener { _, _, position ->
      Logger.log("item click")
      if (adapter.getItemOrNull(position)?.source == PhotoInfo.placeholder.source) {
        // Size counts the placeholder, so with maxCount 8 a size of 9 means eight photos are
        // already picked.
        if (adapter.data.size >= maxCount + 1) {
          ToastUtils.showToast("本次最多可以选择${maxCount}张，请先删除后在添加")
        } else {
          launch {
            RxPermissions(requireActivity())
              .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
              .awaitSingle()
              .let {
                // When permission is denied, a dialog that cannot be dismissed points to the app
                // settings, and the picker is not opened.
                if (!it) {
                  MaterialDialog.Builder(requireActivity()).cancelable(false)
                    .content(String.format(resources.getString(R.string.no_permission), resources.getString(R.string.app_name), "存储"))
                    .positiveText("去设置")
                    .onPositive { _, _ ->
                      requireActivity().startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${DeviceConfigInternal.context.packageName}")))
                    }
                    .show()
                  return@launch
                }
              }
            // With maxCount 8 and size 3 (two photos plus the placeholder), the first argument is
            // 8 - 3 + 1 = 6.
            TedBottomPicker.Builder(requireSceneContext())
              .o((maxCount - adapter.data.size + 1).coerceAtLeast(1))
              .t(single)
              .q {
                // new photos go in front of the trailing "add" item
                val start = (adapter.data.size - 1).coerceAtLeast(0)
                adapter.addData(start, it.map { uri -> PhotoInfo(uri.toString()) })
                // With maxCount 8, reaching eight photos plus the placeholder (size 9) removes the
                // "add" item.
                if (adapter.data.last() == PhotoInfo.placeholder && adapter.data.size >= maxCount + 1) {
                  adapter.remove(PhotoInfo.placeholder)
                }
              }
              .r((requireSceneContext().screenHeight * 0.7).toInt())
              .d()
              .r4((requireActivity() as FragmentActivity).supportFragmentManager)
          }
        }
      } else {
        // The placeholder is last, so a photo's position in the adapter equals its index in
        // selectedPhotos.
        WatchLargeImageActivity.startWithIndex(requireActivity(), selectedPhotos.map { bean -> bean.source }, position)
      }
    }
    adapter.setOnItemChildClickListener { _, iv, position ->
      if (iv.id == R.id.iv_un_select) {
        // Tapping remove on the "add" item does nothing.
        if (adapter.getItemOrNull(position) == PhotoInfo.placeholder) return@setOnItemChildClickListener
        adapter.removeAt(position)
        // Restores the "add" item if it was removed at the limit.
        if (adapter.data.lastOrNull() != PhotoInfo.placeholder) adapter.addData(PhotoInfo.placeholder)
      } else if (iv.id == R.id.iv_cover) {
        if (position != 0) {
          // Swaps rather than shifts, so the photo that was at index 0 takes the tapped photo's
          // old position.
          Collections.swap(adapter.data, position, 0)
          adapter.notifyDataSetChanged()
          view.rv_image_container.smoothScrollToPosition(0)
        }
      } else {
        // Any other child view click acts like a click on the item itself.
        adapter.getOnItemClickListener()?.onItemClick(adapter, iv, position)
      }
    }
  }
}
