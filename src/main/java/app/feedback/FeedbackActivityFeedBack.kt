/*
 * Declares view accessors for the feedback screen. Each one passes the host, an id from the
 * feedback module's R and a view class to p on the host cast to b_2. getToolbar is also declared
 * with the same receivers in app.belvivik, so the one that applies depends on the caller's import,
 * and importing both by name makes a call ambiguous. All public accessors are inline, so a host
 * not implementing b_2 throws ClassCastException at the call site. Activity and Fragment forms
 * come in pairs, and private b_2 forms repeat each id without a cast.
 */
package app.feedback

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.v2.component.feedback.R
import com.kanyun.kace.b_2

// The host is cast to the kace extension type, which finds and caches the view by id.
private inline fun b_2.findImageContainer() = p(this, R.id.feedback_rv_image_container, RecyclerView::class.java)




/**
 * These ids come from the feedback module's R, not com.velvonix.v2.R. So getToolbar here resolves to
 * feedback_tool_bar, not main_toolbar.
 */
inline fun Activity.getToolbar() = (this as b_2).p(this, R.id.feedback_tool_bar, Toolbar::class.java)
/**
 * Uses the same feedback_tool_bar id as the Activity form above. The id appears in all three
 * forms, so a layout rename must touch each one.
 */
inline fun Fragment.getToolbar() = (this as b_2).p(this, R.id.feedback_tool_bar, Toolbar::class.java)
private inline fun b_2.findToolbar() = p(this, R.id.feedback_tool_bar, Toolbar::class.java)

/**
 * Each group of three repeats one id and one class as literals and shares no constant. If the id
 * or the widget type in the layout changes, all three lines must change together.
 */
inline fun Activity.getContentTitle() = (this as b_2).p(this, R.id.feedback_tv_content_title, TextView::class.java)
inline fun Fragment.getContentTitle() = (this as b_2).p(this, R.id.feedback_tv_content_title, TextView::class.java)
private inline fun b_2.findContentTitle() = p(this, R.id.feedback_tv_content_title, TextView::class.java)

inline fun Activity.getContentUpload() = (this as b_2).p(this, R.id.feedback_tv_content_upload, TextView::class.java)
inline fun Fragment.getContentUpload() = (this as b_2).p(this, R.id.feedback_tv_content_upload, TextView::class.java)
private inline fun b_2.findContentUpload() = p(this, R.id.feedback_tv_content_upload, TextView::class.java)

inline fun Activity.getContentUploadTip() = (this as b_2).p(this, R.id.feedback_tv_content_upload_tip, TextView::class.java)
inline fun Fragment.getContentUploadTip() = (this as b_2).p(this, R.id.feedback_tv_content_upload_tip, TextView::class.java)
private inline fun b_2.findContentUploadTip() = p(this, R.id.feedback_tv_content_upload_tip, TextView::class.java)

inline fun Activity.getInfo() = (this as b_2).p(this, R.id.feedback_tv_info, TextView::class.java)
inline fun Fragment.getInfo() = (this as b_2).p(this, R.id.feedback_tv_info, TextView::class.java)
private inline fun b_2.findInfo() = p(this, R.id.feedback_tv_info, TextView::class.java)

inline fun Activity.getJoin() = (this as b_2).p(this, R.id.feedback_tv_join, TextView::class.java)
inline fun Fragment.getJoin() = (this as b_2).p(this, R.id.feedback_tv_join, TextView::class.java)
private inline fun b_2.findJoin() = p(this, R.id.feedback_tv_join, TextView::class.java)

inline fun Activity.getTitleView() = (this as b_2).p(this, R.id.feedback_tv_title, TextView::class.java)
inline fun Fragment.getTitleView() = (this as b_2).p(this, R.id.feedback_tv_title, TextView::class.java)
private inline fun b_2.findTitleView() = p(this, R.id.feedback_tv_title, TextView::class.java)

inline fun Activity.getUserName() = (this as b_2).p(this, R.id.feedback_tv_user_name, TextView::class.java)
inline fun Fragment.getUserName() = (this as b_2).p(this, R.id.feedback_tv_user_name, TextView::class.java)
private inline fun b_2.findUserName() = p(this, R.id.feedback_tv_user_name, TextView::class.java)

/**
 * Here the Activity forms of getUserTip and getApplyButton come first and both Fragment forms
 * follow, grouped by host rather than by id. Add new pairs with care so no form is left out.
 */
inline fun Activity.getUserTip() = (this as b_2).p(this, R.id.feedback_tv_user_tip, TextView::class.java)
/**
 * Button is passed instead of the TextView used by its neighbours, so the declared result is a
 * Button and callers can use it without a cast.
 */
inline fun Activity.getApplyButton()= (this as b_2).p(this, R.id.feedback_btn_apply, Button::class.java)

inline fun Fragment.getUserTip() = (this as b_2).p(this, R.id.feedback_tv_user_tip, TextView::class.java)
inline fun Fragment.getApplyButton()= (this as b_2).p(this, R.id.feedback_btn_apply, Button::class.java)
private inline fun b_2.findUserTip() = p(this, R.id.feedback_tv_user_tip, TextView::class.java)
private inline fun b_2.findApplyButton() = p(this, R.id.feedback_btn_apply, Button::class.java)

/**
 * Both cards are requested as the androidx CardView imported above, so the result is typed to that
 * class.
 */
inline fun Activity.getContentCard() = (this as b_2).p(this, R.id.feedback_cv_content, CardView::class.java)
inline fun Fragment.getContentCard() = (this as b_2).p(this, R.id.feedback_cv_content, CardView::class.java)
private inline fun b_2.findContentCard() = p(this, R.id.feedback_cv_content, CardView::class.java)

inline fun Activity.getTypeCard() = (this as b_2).p(this, R.id.feedback_cv_type, CardView::class.java)
inline fun Fragment.getTypeCard() = (this as b_2).p(this, R.id.feedback_cv_type, CardView::class.java)
private inline fun b_2.findTypeCard() = p(this, R.id.feedback_cv_type, CardView::class.java)


/**
 * The dividers are requested as plain View, so callers get no narrower type than View, and only
 * the id ties them to the layout.
 */
inline fun Activity.getDivider1() = (this as b_2).p(this, R.id.feedback_divider_1, View::class.java)
inline fun Fragment.getDivider1() = (this as b_2).p(this, R.id.feedback_divider_1, View::class.java)
private inline fun b_2.findDivider1() = p(this, R.id.feedback_divider_1, View::class.java)

inline fun Activity.getDivider2() = (this as b_2).p(this, R.id.feedback_divider_2, View::class.java)
inline fun Fragment.getDivider2() = (this as b_2).p(this, R.id.feedback_divider_2, View::class.java)
private inline fun b_2.findDivider2() = p(this, R.id.feedback_divider_2, View::class.java)

/**
 * Typed as EditText so callers can read or set the entered feedback text without a cast of their
 * own.
 */
inline fun Activity.getContentEdit() = (this as b_2).p(this, R.id.feedback_ed_content, EditText::class.java)
inline fun Fragment.getContentEdit() = (this as b_2).p(this, R.id.feedback_ed_content, EditText::class.java)
private inline fun b_2.findContentEdit() = p(this, R.id.feedback_ed_content, EditText::class.java)

inline fun Activity.getBackgroundImage() = (this as b_2).p(this, R.id.feedback_iv_bg, ImageView::class.java)
inline fun Fragment.getBackgroundImage() = (this as b_2).p(this, R.id.feedback_iv_bg, ImageView::class.java)
private inline fun b_2.findBackgroundImage() = p(this, R.id.feedback_iv_bg, ImageView::class.java)

inline fun Activity.getTypeLayout() = (this as b_2).p(this, R.id.feedback_ll_type, LinearLayout::class.java)
inline fun Fragment.getTypeLayout() = (this as b_2).p(this, R.id.feedback_ll_type, LinearLayout::class.java)
private inline fun b_2.findTypeLayout() = p(this, R.id.feedback_ll_type, LinearLayout::class.java)

/**
 * The image container's b_2 form is declared near the top of the file rather than next to these
 * two, so this trio is split across the file.
 */
inline fun Activity.getImageContainer() = (this as b_2).p(this, R.id.feedback_rv_image_container, RecyclerView::class.java)
/**
 * Like every Fragment accessor here, this passes the Fragment as host and must list the same id
 * and RecyclerView class as the Activity form.
 */
inline fun Fragment.getImageContainer() = (this as b_2).p(this, R.id.feedback_rv_image_container, RecyclerView::class.java)
