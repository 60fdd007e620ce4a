/*
 * Gives activities and fragments typed accessors for the four views of an image pick item: a card,
 * a cover image, a select image and an unselect icon. Each public getter casts its receiver to
 * AndroidExtensionsBase and hands it to a private inline helper, so the Activity and Fragment
 * versions of a getter share one lookup per view id.
 */
package app.imagepick3

import android.app.Activity
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The cast throws ClassCastException when the activity does not implement AndroidExtensionsBase,
 * so only activities that do may call these getters.
 */
fun Activity.getImagePickItem(): CardView =
    findImagePickItem(this as AndroidExtensionsBase)

fun Fragment.getImagePickItem(): CardView =
    findImagePickItem(this as AndroidExtensionsBase)

// Looks the view up through the owner's kace view cache.
private inline fun findImagePickItem(base: AndroidExtensionsBase): CardView =
    base.findViewByIdCached(base, R.id.image_pick_item, CardView::class.java)

fun Activity.getCoverImage(): ImageView =
    findCoverImage(this as AndroidExtensionsBase)

fun Fragment.getCoverImage(): ImageView =
    findCoverImage(this as AndroidExtensionsBase)

private inline fun findCoverImage(base: AndroidExtensionsBase): ImageView =
    base.findViewByIdCached(base, R.id.iv_cover, ImageView::class.java)

fun Activity.getSelectImage(): ImageView =
    findSelectImage(this as AndroidExtensionsBase)

fun Fragment.getSelectImage(): ImageView =
    findSelectImage(this as AndroidExtensionsBase)

private inline fun findSelectImage(base: AndroidExtensionsBase): ImageView =
    base.findViewByIdCached(base, R.id.iv_select_img, ImageView::class.java)

/**
 * The lookup asks for IconicsImageView rather than plain ImageView, so callers get the icon view
 * type without casting it themselves.
 */
fun Activity.getUnSelectIcon(): IconicsImageView =
    findUnSelectIcon(this as AndroidExtensionsBase)

fun Fragment.getUnSelectIcon(): IconicsImageView =
    findUnSelectIcon(this as AndroidExtensionsBase)

private inline fun findUnSelectIcon(base: AndroidExtensionsBase): IconicsImageView =
    base.findViewByIdCached(base, R.id.iv_un_select, IconicsImageView::class.java)
