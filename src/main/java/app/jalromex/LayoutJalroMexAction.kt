/*
 * Gives Activity and Fragment typed access to the views whose ids start with bottom_holder: the
 * contact, avatar, collect, navigate, correct and phone entries. Properties are named JalroMex
 * while the ids say bottom_holder, and only the id in each private getter decides which view is
 * returned. Every public getter casts its receiver to AndroidExtensions and forwards to a private
 * inline getter, which calls findViewByIdCached with an id and an expected class. A host that does
 * not implement AndroidExtensions therefore throws ClassCastException.
 */
package app.jalromex

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions

// Activities and fragments are expected to implement AndroidExtensions, which caches the looked-up views.

val Activity.textViewJalroMexContact:TextView get() = (this as AndroidExtensions).textViewJalroMexContact

/**
 * The Fragment form shares its lookup with the Activity form above, so switching hosts does not
 * change which view is returned.
 */
val Fragment.textViewJalroMexContact:TextView get() = (this as AndroidExtensions).textViewJalroMexContact

/**
 * The declared return type and the class argument must name the same view type, so change both
 * together.
 */
private inline val AndroidExtensions.textViewJalroMexContact:TextView get() = findViewByIdCached(this, R.id.tv_bottom_holder_contact, TextView::class.java)

val Activity.textViewJalroMexAvatar:TextView get() = (this as AndroidExtensions).textViewJalroMexAvatar

val Fragment.textViewJalroMexAvatar:TextView get() = (this as AndroidExtensions).textViewJalroMexAvatar

/**
 * Despite the Avatar name, this is a TextView under tv_bottom_holder_avatar. Its image
 * counterpart, imageViewJalroMexAvatar, reads iv_bottom_holder_avatar.
 */
private inline val AndroidExtensions.textViewJalroMexAvatar:TextView get() = findViewByIdCached(this, R.id.tv_bottom_holder_avatar, TextView::class.java)

val Activity.imageViewJalroMexCollect:ImageView get() = (this as AndroidExtensions).imageViewJalroMexCollect

val Fragment.imageViewJalroMexCollect:ImageView get() = (this as AndroidExtensions).imageViewJalroMexCollect

/**
 * Collect has only this ImageView and the LinearLayout under ll_bottom_holder_collect; no TextView
 * getter reads a collect id.
 */
private inline val AndroidExtensions.imageViewJalroMexCollect:ImageView get() = findViewByIdCached(this, R.id.iv_bottom_holder_collect, ImageView::class.java)

val Activity.textViewJalroMexNavigate:TextView get() = (this as AndroidExtensions).textViewJalroMexNavigate

val Fragment.textViewJalroMexNavigate:TextView get() = (this as AndroidExtensions).textViewJalroMexNavigate

/**
 * Navigate is the only entry here with just one getter, a TextView, and no LinearLayout or
 * ImageView.
 */
private inline val AndroidExtensions.textViewJalroMexNavigate:TextView get() = findViewByIdCached(this, R.id.tv_bottom_holder_navigate, TextView::class.java)

val Activity.textViewJalroMexCorrect:TextView get() = (this as AndroidExtensions).textViewJalroMexCorrect

val Fragment.textViewJalroMexCorrect:TextView get() = (this as AndroidExtensions).textViewJalroMexCorrect

private inline val AndroidExtensions.textViewJalroMexCorrect:TextView get() = findViewByIdCached(this, R.id.tv_bottom_holder_correct, TextView::class.java)

val Activity.imageViewJalroMexCorrect:ImageView get() = (this as AndroidExtensions).imageViewJalroMexCorrect

val Fragment.imageViewJalroMexCorrect:ImageView get() = (this as AndroidExtensions).imageViewJalroMexCorrect

/**
 * Correct has three views, each needing its own id in the layout: this ImageView, the TextView
 * under tv_bottom_holder_correct and the LinearLayout under ll_bottom_holder_correct.
 */
private inline val AndroidExtensions.imageViewJalroMexCorrect:ImageView get() = findViewByIdCached(this, R.id.iv_bottom_holder_correct, ImageView::class.java)

val Activity.linearJalroMexContact:LinearLayout get() = (this as AndroidExtensions).linearJalroMexContact

val Fragment.linearJalroMexContact:LinearLayout get() = (this as AndroidExtensions).linearJalroMexContact

/**
 * This LinearLayout is a separate view from the TextView that textViewJalroMexContact reads under
 * tv_bottom_holder_contact.
 */
private inline val AndroidExtensions.linearJalroMexContact:LinearLayout get() = findViewByIdCached(this, R.id.ll_bottom_holder_contact, LinearLayout::class.java)

val Activity.linearJalroMexCollect:LinearLayout get() = (this as AndroidExtensions).linearJalroMexCollect

val Fragment.linearJalroMexCollect:LinearLayout get() = (this as AndroidExtensions).linearJalroMexCollect

private inline val AndroidExtensions.linearJalroMexCollect:LinearLayout get() = findViewByIdCached(this, R.id.ll_bottom_holder_collect, LinearLayout::class.java)

val Activity.linearJalroMexCorrect:LinearLayout get() = (this as AndroidExtensions).linearJalroMexCorrect

val Fragment.linearJalroMexCorrect:LinearLayout get() = (this as AndroidExtensions).linearJalroMexCorrect

private inline val AndroidExtensions.linearJalroMexCorrect:LinearLayout get() = findViewByIdCached(this, R.id.ll_bottom_holder_correct, LinearLayout::class.java)

val Activity.imageViewJalroMexAvatar:ImageView get() = (this as AndroidExtensions).imageViewJalroMexAvatar

val Fragment.imageViewJalroMexAvatar:ImageView get() = (this as AndroidExtensions).imageViewJalroMexAvatar

/**
 * Together with the TextView and LinearLayout avatar getters, this makes three avatar views, each
 * with its own id.
 */
private inline val AndroidExtensions.imageViewJalroMexAvatar:ImageView get() = findViewByIdCached(this, R.id.iv_bottom_holder_avatar, ImageView::class.java)

val Activity.linearJalroMexAvatar:LinearLayout get() = (this as AndroidExtensions).linearJalroMexAvatar

val Fragment.linearJalroMexAvatar:LinearLayout get() = (this as AndroidExtensions).linearJalroMexAvatar

/**
 * The ll_ avatar id is requested as LinearLayout, so the layout must use that type for it.
 */
private inline val AndroidExtensions.linearJalroMexAvatar:LinearLayout get() = findViewByIdCached(this, R.id.ll_bottom_holder_avatar, LinearLayout::class.java)

val Activity.textViewJalroMexPhone:TextView get() = (this as AndroidExtensions).textViewJalroMexPhone

val Fragment.textViewJalroMexPhone:TextView get() = (this as AndroidExtensions).textViewJalroMexPhone

/**
 * Phone pairs this TextView with the LinearLayout under ll_bottom_holder_phone; it has no
 * ImageView getter.
 */
private inline val AndroidExtensions.textViewJalroMexPhone:TextView get() = findViewByIdCached(this, R.id.tv_bottom_holder_phone, TextView::class.java)

val Activity.linearJalroMexPhone:LinearLayout get() = (this as AndroidExtensions).linearJalroMexPhone

val Fragment.linearJalroMexPhone:LinearLayout get() = (this as AndroidExtensions).linearJalroMexPhone

/**
 * The last getter follows the same cast-and-forward path as all the others, so the same
 * ClassCastException rule applies.
 */
private inline val AndroidExtensions.linearJalroMexPhone:LinearLayout get() = findViewByIdCached(this, R.id.ll_bottom_holder_phone, LinearLayout::class.java)
