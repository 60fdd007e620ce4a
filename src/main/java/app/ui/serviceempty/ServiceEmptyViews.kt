/*
 * Lets an Activity or a Fragment reach the service-empty button and image by casting itself to b_2
 * and calling p with an R.id and a view class.
 */
package app.ui.serviceempty

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// The hosting Activity or Fragment is expected to be a kace component that caches looked-up views.
val Activity.btServiceEmpty: Button get() = (this as b_2).findServiceEmptyButton()
val Fragment.btServiceEmpty: Button get() = (this as b_2).findServiceEmptyButton()
/**
 * One private inline helper per view keeps the id and the class in one place for both receivers.
 * The suppression silences Kotlin's warning about inlining a function that takes no lambda.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findServiceEmptyButton(): Button = p(this, R.id.bt_service_empty, Button::class.java)

val Activity.ivServiceEmpty: ImageView get() = (this as b_2).findServiceEmptyImage()
val Fragment.ivServiceEmpty: ImageView get() = (this as b_2).findServiceEmptyImage()
@Suppress("NOTHING_TO_INLINE")
private inline fun b_2.findServiceEmptyImage(): ImageView = p(this, R.id.iv_service_empty, ImageView::class.java)
