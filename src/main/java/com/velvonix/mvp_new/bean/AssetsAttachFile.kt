/*
 * Serializable value holding one attached file's name, type, save path and URL.
 */
package com.velvonix.mvp_new.bean

import java.io.Serializable

data class AssetsAttachFile(val name: String, val type: String, val savePath: String, val url: String) : Serializable
