/*
 * Banner item kinds, each with a display label; their declaration order sets adapter view types.
 */
package com.velvonix.mvvm.plant.detail.banner

enum class BannerType(val typeValue: String) {
    Video("视频"),
    VR("VR"),
    Image("图片");

}
