package feedback

import android.app.Activity
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.feedback.R
import com.kanyun.kace.b_2

// Cached view lookup shared by the Activity and Fragment accessors below.
private inline val b_2.feedbackImagePickItem : CardView get() = p(this, R.id.feedback_image_pick_item, CardView::class.java)

/**
 * These ids come from com.velvonix.v2.component.feedback.R, not com.velvonix.v2.R. A matching id has to be
 * visible to that module's resources. Any Activity or Fragment using these must also implement
 * b_2.
 */
val Activity.feedbackImagePickItem : CardView get() = (this as b_2).feedbackImagePickItem

val Fragment.feedbackImagePickItem : CardView get() = (this as b_2).feedbackImagePickItem

private inline val b_2.feedbackIvSelectImg : ImageView get() = p(this, R.id.feedback_iv_select_img, ImageView::class.java)

val Activity.feedbackIvSelectImg : ImageView get() = (this as b_2).feedbackIvSelectImg

val Fragment.feedbackIvSelectImg : ImageView get() = (this as b_2).feedbackIvSelectImg

private inline val b_2.feedbackIvUnSelect : ImageView get() = p(this, R.id.feedback_iv_un_select, ImageView::class.java)

val Activity.feedbackIvUnSelect : ImageView get() = (this as b_2).feedbackIvUnSelect

val Fragment.feedbackIvUnSelect : ImageView get() = (this as b_2).feedbackIvUnSelect
