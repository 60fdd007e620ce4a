package nh

import android.app.Activity
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.velvonix.v2.component.feedback.R
import com.kanyun.kace.b_2

// FeedbackImagePicker 相关视图
// The host Activity/Fragment must implement the kace view cache (b_2); views are looked up through it.

// ---------- feedback_image_pick_item ----------

fun Activity.getFeedbackImagePickItem(): CardView = (this as b_2).getFeedbackImagePickItem()

/**
 * Throws ClassCastException if this Fragment does not implement b_2.
 */
fun Fragment.getFeedbackImagePickItem(): CardView = (this as b_2).getFeedbackImagePickItem()

/**
 * R comes from com.velvonix.v2.component.feedback, not com.velvonix.v2, so these ids resolve against that
 * R class.
 */
private inline fun b_2.getFeedbackImagePickItem(): CardView = p(this, R.id.feedback_image_pick_item, CardView::class.java)

// ---------- feedback_iv_select_img ----------

fun Activity.getFeedbackIvSelectImg(): ImageView = (this as b_2).getFeedbackIvSelectImg()

fun Fragment.getFeedbackIvSelectImg(): ImageView = (this as b_2).getFeedbackIvSelectImg()

private inline fun b_2.getFeedbackIvSelectImg(): ImageView = p(this, R.id.feedback_iv_select_img, ImageView::class.java)
