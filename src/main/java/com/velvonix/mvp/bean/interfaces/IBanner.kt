/*
 * Banner entry contract: a view, an image URL and an optional name.
 */
package com.velvonix.mvp.bean.interfaces

import android.view.View

interface IBanner {
    val view: View
    val imageURL: String
    val name: String?
}
