package com.velvonix.ui.yunxin.session.extension

/** The "type" field of each custom attachment's JSON. */
object CustomAttachmentType {
    const val Guess = 1
    const val Burn = 3
    const val Doodle = 4
    const val Whiteboard = 5
    const val Push = 1000
}
