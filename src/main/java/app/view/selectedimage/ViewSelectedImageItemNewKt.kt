/*
 * Gives activities and fragments typed lookups for the views of one selectable image item: a
 * CardView, a cover image, and two images for the selected and unselected states. As in the picker
 * lookups, each Activity or Fragment extension casts its receiver to AndroidExtensionsBase and
 * delegates to a private helper that holds the id and the class.
 */
package app.view.selectedimage

import android.app.Activity
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the found views.
fun Activity.findPickItem(): androidx.cardview.widget.CardView = findPickItem(this as AndroidExtensionsBase)

fun Fragment.findPickItem(): androidx.cardview.widget.CardView = findPickItem(this as AndroidExtensionsBase)

private
/**
 * CardView comes from androidx.cardview, so the class argument must be that class and not a
 * framework view.
 */
fun findPickItem(base: AndroidExtensionsBase): androidx.cardview.widget.CardView = base.findViewByIdCached(base, R.id.image_pick_item, CardView::class.java)

fun Activity.findCover(): android.widget.ImageView = findCover(this as AndroidExtensionsBase)

fun Fragment.findCover(): android.widget.ImageView = findCover(this as AndroidExtensionsBase)

private
fun findCover(base: AndroidExtensionsBase): android.widget.ImageView = base.findViewByIdCached(base, R.id.iv_cover, ImageView::class.java)

fun Activity.findSelectImage(): android.widget.ImageView = findSelectImage(this as AndroidExtensionsBase)

fun Fragment.findSelectImage(): android.widget.ImageView = findSelectImage(this as AndroidExtensionsBase)

private
/**
 * The selected and unselected images are found separately, and nothing here switches their
 * visibility.
 */
fun findSelectImage(base: AndroidExtensionsBase): android.widget.ImageView = base.findViewByIdCached(base, R.id.iv_select_img, ImageView::class.java)

fun Activity.findUnselectImage(): android.widget.ImageView = findUnselectImage(this as AndroidExtensionsBase)

fun Fragment.findUnselectImage(): android.widget.ImageView = findUnselectImage(this as AndroidExtensionsBase)

private
fun findUnselectImage(base: AndroidExtensionsBase): android.widget.ImageView = base.findViewByIdCached(base, R.id.iv_un_select, ImageView::class.java)
