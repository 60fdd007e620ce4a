/*
 * Gives Activities and Fragments typed access to the views of a followed-store item: image,
 * cancel-follow label, creation time, info, name and type. Each view has a public Activity
 * extension and a public Fragment extension. Both cast the receiver to AndroidExtensionsBase and
 * call a private inline extension of the same name, and that private extension does the id lookup
 * through findViewByIdCached. The cast throws ClassCastException when the receiver does not
 * implement AndroidExtensionsBase.
 */
package app.store.ui

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * After the cast, the receiver's static type is AndroidExtensionsBase. The call therefore resolves
 * to the private overload below rather than back to this function.
 */
fun Activity.getStoreImage(): ImageView = (this as AndroidExtensionsBase).getStoreImage()

fun Fragment.getStoreImage(): ImageView = (this as AndroidExtensionsBase).getStoreImage()

/**
 * This overload is private and inline, so code can only reach it through the Activity and Fragment
 * wrappers in this file.
 */
private inline fun AndroidExtensionsBase.getStoreImage(): ImageView = findViewByIdCached(this, R.id.iv_store_img, ImageView::class.java)

fun Activity.getCancelFollowText(): TextView = (this as AndroidExtensionsBase).getCancelFollowText()

fun Fragment.getCancelFollowText(): TextView = (this as AndroidExtensionsBase).getCancelFollowText()

private inline fun AndroidExtensionsBase.getCancelFollowText(): TextView = findViewByIdCached(this, R.id.tv_store_cancel_follow, TextView::class.java)

fun Activity.getCreateTimeText(): TextView = (this as AndroidExtensionsBase).getCreateTimeText()

fun Fragment.getCreateTimeText(): TextView = (this as AndroidExtensionsBase).getCreateTimeText()

private inline fun AndroidExtensionsBase.getCreateTimeText(): TextView = findViewByIdCached(this, R.id.tv_store_create_time, TextView::class.java)

fun Activity.getInfoText(): TextView = (this as AndroidExtensionsBase).getInfoText()

fun Fragment.getInfoText(): TextView = (this as AndroidExtensionsBase).getInfoText()

private inline fun AndroidExtensionsBase.getInfoText(): TextView = findViewByIdCached(this, R.id.tv_store_info, TextView::class.java)

fun Activity.getNameText(): TextView = (this as AndroidExtensionsBase).getNameText()

fun Fragment.getNameText(): TextView = (this as AndroidExtensionsBase).getNameText()

private inline fun AndroidExtensionsBase.getNameText(): TextView = findViewByIdCached(this, R.id.tv_store_name, TextView::class.java)

fun Activity.getTypeText(): TextView = (this as AndroidExtensionsBase).getTypeText()

fun Fragment.getTypeText(): TextView = (this as AndroidExtensionsBase).getTypeText()

private inline fun AndroidExtensionsBase.getTypeText(): TextView = findViewByIdCached(this, R.id.tv_store_type, TextView::class.java)
