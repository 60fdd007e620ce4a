package com.velvonix.mvvm.plant.detail.banner

/**
 * One slide of the detail banner: its [type] picks the provider that draws it, [phone] is the
 * watermark text of image slides and [link] the page a VR slide opens.
 */
data class BannerBean(
    val type: BannerType,
    val image: String,
    val phone: String? = null,
    val link: String = ""
)
