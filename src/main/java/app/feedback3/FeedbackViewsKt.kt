package app.feedback3

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.velvonix.v2.component.feedback.R
import com.kanyun.kace.g_2

/**
 * Ids resolve from the feedback module's R class, not com.velvonix.v2.R, so they must exist in that
 * module's layouts.
 */
fun View.findFeedbackImagePickItem():CardView = g_2.a(this, R.id.feedback_image_pick_item, CardView::class.java)

fun View.findFeedbackSelectImage():ImageView = g_2.a(this, R.id.feedback_iv_select_img, ImageView::class.java)

fun View.findFeedbackUnselectImage():ImageView = g_2.a(this, R.id.feedback_iv_un_select, ImageView::class.java)
