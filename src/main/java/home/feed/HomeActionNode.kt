package home.feed

import java.io.Serializable

/**
 *
 * @property url String 跳转详细页网址
 * @property icon String 显示图标
 * @property name String 显示名称
 */
data class HomeActionNode(val name: String, val icon: String, val url: String) : Serializable
