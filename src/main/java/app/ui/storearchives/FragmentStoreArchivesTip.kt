/*
 * Exposes the store archives tip's background and close images as ImageView getters on Activity
 * and Fragment. Each pair shares one private inline helper that looks up the id through
 * findViewByIdCached.
 */
package app.ui.storearchives

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment implement AndroidExtensionsBase through the kace plugin; views come from its cache.

fun Activity.getIvBackGround(): ImageView = (this as AndroidExtensionsBase).getIvBackGround()

fun Fragment.getIvBackGround(): ImageView = (this as AndroidExtensionsBase).getIvBackGround()

private inline fun AndroidExtensionsBase.getIvBackGround(): ImageView = findViewByIdCached(this, R.id.iv_back_ground, ImageView::class.java)

fun Activity.getIvClose(): ImageView = (this as AndroidExtensionsBase).getIvClose()

fun Fragment.getIvClose(): ImageView = (this as AndroidExtensionsBase).getIvClose()

/**
 * iv_close is read from com.velvonix.v2.R, so that id must exist there for this file to compile.
 */
private inline fun AndroidExtensionsBase.getIvClose(): ImageView = findViewByIdCached(this, R.id.iv_close, ImageView::class.java)
