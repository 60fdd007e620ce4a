/*
 * Exposes four views of an image pick item as typed properties on an Activity or Fragment. Each
 * public accessor casts its receiver to b_2 and reads a private inline getter, which passes the
 * receiver, a resource ID and the expected class to p and returns the result as that class.
 */
package app.imagepicker

import android.app.Activity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.velvonix.library.R
import com.kanyun.kace.b_2
import android.widget.ImageView

// Cached view lookups shared by the Activity and Fragment accessors below
private inline val b_2.imagePickItem : CardView get()=p(this, R.id.image_pick_item,CardView::class.java)
/**
 * IDs come from com.velvonix.library.R, not the app's own R class.
 */
private inline val b_2.coverImage : ImageView get()=p(this, R.id.iv_cover,ImageView::class.java)
private inline val b_2.selectImage : ImageView get()=p(this, R.id.iv_select_img,ImageView::class.java)
/**
 * Each private getter differs only in the ID and class it hands to p, so adding a view takes a new
 * getter here plus its Activity and Fragment pair below.
 */
private inline val b_2.unselectImage : ImageView get()=p(this, R.id.iv_un_select,ImageView::class.java)

/**
 * The cast throws ClassCastException if the Activity or Fragment is not a b_2, so use these only
 * on such hosts.
 */
val Activity.imagePickItem : CardView get()=(this as b_2).imagePickItem
val Fragment.imagePickItem : CardView get()=(this as b_2).imagePickItem
val Activity.coverImage : ImageView get()=(this as b_2).coverImage
val Fragment.coverImage : ImageView get()=(this as b_2).coverImage
val Activity.selectImage : ImageView get()=(this as b_2).selectImage
val Fragment.selectImage : ImageView get()=(this as b_2).selectImage
val Activity.unselectImage : ImageView get()=(this as b_2).unselectImage
val Fragment.unselectImage : ImageView get()=(this as b_2).unselectImage
