/*
 * Pairs an attached file with mutable progress state that starts at -1, with isDone null until it
 * is set.
 */
package com.velvonix.mvp_new.bean

class AssetsAttachFileDataView (val file: AssetsAttachFile, var progress: Int = -1, var isDone: Boolean? = null)
