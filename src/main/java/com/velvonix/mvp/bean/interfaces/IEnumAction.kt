/*
 * Action with an image and a title, handled with or without a Bundle.
 */
package com.velvonix.mvp.bean.interfaces

import android.os.Bundle

interface IEnumAction {
    fun handle()
    fun handle(bundle: Bundle)

    val imgUri:String
    val title:String
}
