package app.model2

import image.source.ImageSource
import java.io.Serializable

/**
 * 分享体
 *
 * @property title String
 * @property text String
 * @property url String
 * @property imageFrom ImageSource
 * @property platforms List<Int>
 */
data class ShareBean(
        val title: String,
        val text: String,
        val url: String,
        val imageFrom: ImageSource,
        val platforms: List<Int> = listOf()
) : Serializable
