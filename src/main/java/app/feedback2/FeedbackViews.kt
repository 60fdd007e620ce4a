/*
 * Declares read-only extension properties on View that return widgets looked up by id. No getter
 * has a backing field, so every read calls g_2.a again with the receiver view, one R.id constant
 * and the class of the declared return type, and returns that result. A caller that uses a widget
 * several times can keep it in a local val so that call happens once.
 */
package app.feedback2

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.velvonix.v2.component.feedback.R
import com.kanyun.kace.g_2

/**
 * Ids here come from com.velvonix.v2.component.feedback.R rather than com.velvonix.v2.R, so moving these
 * views to another module's layout means changing the import too.
 */
val View.findFeedbackBtnApply: Button get() = g_2.a(this, R.id.feedback_btn_apply, Button::class.java)

/**
 * There are two CardView getters, one for feedback_cv_content and one for feedback_cv_type. In
 * each, the class argument and the declared type have to change together.
 */
val View.findFeedbackCvContent: CardView get() = g_2.a(this, R.id.feedback_cv_content, CardView::class.java)

val View.findFeedbackCvType: CardView get() = g_2.a(this, R.id.feedback_cv_type, CardView::class.java)

/**
 * The id has an underscore before the digit (feedback_divider_1) but the property name does not.
 * It is typed as a plain View, so no widget-specific API is exposed.
 */
val View.findFeedbackDivider1: View get() = g_2.a(this, R.id.feedback_divider_1, View::class.java)

val View.findFeedbackDivider2: View get() = g_2.a(this, R.id.feedback_divider_2, View::class.java)

val View.findFeedbackEdContent: EditText get() = g_2.a(this, R.id.feedback_ed_content, EditText::class.java)

val View.findFeedbackIvBg: ImageView get() = g_2.a(this, R.id.feedback_iv_bg, ImageView::class.java)

val View.findFeedbackLlType: LinearLayout get() = g_2.a(this, R.id.feedback_ll_type, LinearLayout::class.java)

val View.findFeedbackRvImageContainer: RecyclerView get() = g_2.a(this, R.id.feedback_rv_image_container, RecyclerView::class.java)

/**
 * Uses the androidx.appcompat Toolbar, which is the type AppCompatActivity.setSupportActionBar
 * accepts, not android.widget.Toolbar.
 */
val View.findFeedbackToolBar: Toolbar get() = g_2.a(this, R.id.feedback_tool_bar, Toolbar::class.java)

val View.findFeedbackTvContentTitle: TextView get() = g_2.a(this, R.id.feedback_tv_content_title, TextView::class.java)

val View.findFeedbackTvContentUpload: TextView get() = g_2.a(this, R.id.feedback_tv_content_upload, TextView::class.java)

val View.findFeedbackTvContentUploadTip: TextView get() = g_2.a(this, R.id.feedback_tv_content_upload_tip, TextView::class.java)

val View.findFeedbackTvInfo: TextView get() = g_2.a(this, R.id.feedback_tv_info, TextView::class.java)

val View.findFeedbackTvJoin: TextView get() = g_2.a(this, R.id.feedback_tv_join, TextView::class.java)

val View.findFeedbackTvTitle: TextView get() = g_2.a(this, R.id.feedback_tv_title, TextView::class.java)

val View.findFeedbackTvUserName: TextView get() = g_2.a(this, R.id.feedback_tv_user_name, TextView::class.java)

val View.findFeedbackTvUserTip: TextView get() = g_2.a(this, R.id.feedback_tv_user_tip, TextView::class.java)
