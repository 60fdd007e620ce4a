package lanmevia

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

/**
 * to read iv_share_pub_list_avtar
 * @return ImageView
 */
fun Activity.getAvatarImageView(): ImageView
    = (this as b_2).run { p(this, R.id.iv_share_pub_list_avtar, ImageView::class.java) }

/**
 * to read iv_share_pub_list_avtar
 * @return ImageView
 */
fun Fragment.getAvatarImageView(): ImageView
    = (this as b_2).run { p(this, R.id.iv_share_pub_list_avtar, ImageView::class.java) }

/**
 * Takes b_2 as its receiver, so no cast happens here. The Activity and Fragment overloads cast
 * with "as", which throws ClassCastException when the receiver does not implement b_2. Private, so
 * it is callable only from this file.
 */
private fun b_2.getAvatarImageView(): ImageView
    = p(this, R.id.iv_share_pub_list_avtar, ImageView::class.java)

/**
 * to read iv_share_pub_list_status
 * @return ImageView
 */
fun Activity.getStatusImageView(): ImageView
    = (this as b_2).run { p(this, R.id.iv_share_pub_list_status, ImageView::class.java) }

/**
 * to read iv_share_pub_list_status
 * @return ImageView
 */
fun Fragment.getStatusImageView(): ImageView
    = (this as b_2).run { p(this, R.id.iv_share_pub_list_status, ImageView::class.java) }

/**
 * Keep the id and the ImageView class in step with the two public status overloads, since each
 * getter repeats the same p call.
 */
private fun b_2.getStatusImageView(): ImageView
    = p(this, R.id.iv_share_pub_list_status, ImageView::class.java)

/**
 * to read ll_operation_container
 * @return LinearLayout
 */
fun Activity.getOperationContainer(): LinearLayout
    = (this as b_2).run { p(this, R.id.ll_operation_container, LinearLayout::class.java) }

/**
 * to read ll_operation_container
 * @return LinearLayout
 */
fun Fragment.getOperationContainer(): LinearLayout
    = (this as b_2).run { p(this, R.id.ll_operation_container, LinearLayout::class.java) }

/**
 * The class argument matches the declared return type LinearLayout. Change both together if the
 * view type in the layout changes.
 */
private fun b_2.getOperationContainer(): LinearLayout
    = p(this, R.id.ll_operation_container, LinearLayout::class.java)

/**
 * to read ll_share_pub_list_avatar
 * @return RelativeLayout
 */
fun Activity.getAvatarContainer(): RelativeLayout
    = (this as b_2).run { p(this, R.id.ll_share_pub_list_avatar, RelativeLayout::class.java) }

/**
 * to read ll_share_pub_list_avatar
 * @return RelativeLayout
 */
fun Fragment.getAvatarContainer(): RelativeLayout
    = (this as b_2).run { p(this, R.id.ll_share_pub_list_avatar, RelativeLayout::class.java) }

/**
 * Passes RelativeLayout::class.java to match the RelativeLayout return type. Keep the id and the
 * class the same as in both public overloads.
 */
private fun b_2.getAvatarContainer(): RelativeLayout
    = p(this, R.id.ll_share_pub_list_avatar, RelativeLayout::class.java)

/**
 * to read ll_share_pub_list_contact
 * @return LinearLayout
 */
fun Activity.getContactContainer(): LinearLayout
    = (this as b_2).run { p(this, R.id.ll_share_pub_list_contact, LinearLayout::class.java) }

/**
 * to read ll_share_pub_list_contact
 * @return LinearLayout
 */
fun Fragment.getContactContainer(): LinearLayout
    = (this as b_2).run { p(this, R.id.ll_share_pub_list_contact, LinearLayout::class.java) }

/**
 * Uses ll_share_pub_list_contact, which is a different id from tv_share_pub_list_contact used by
 * the contact text getters.
 */
private fun b_2.getContactContainer(): LinearLayout
    = p(this, R.id.ll_share_pub_list_contact, LinearLayout::class.java)

/**
 * to read sp1_share_pub_list
 * @return View
 */
fun Activity.getSharePubListView(): View
    = (this as b_2).run { p(this, R.id.sp1_share_pub_list, View::class.java) }

/**
 * to read sp1_share_pub_list
 * @return View
 */
fun Fragment.getSharePubListView(): View
    = (this as b_2).run { p(this, R.id.sp1_share_pub_list, View::class.java) }

/**
 * Returns a plain View, so a caller that needs a subtype must cast the result itself.
 */
private fun b_2.getSharePubListView(): View
    = p(this, R.id.sp1_share_pub_list, View::class.java)

/**
 * to read tv_share_pub_list_available_time
 * @return TextView
 */
fun Activity.getAvailableTimeTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_available_time, TextView::class.java) }

/**
 * to read tv_share_pub_list_available_time
 * @return TextView
 */
fun Fragment.getAvailableTimeTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_available_time, TextView::class.java) }

/**
 * Same id as both public available-time overloads. Renaming the resource means editing all three.
 */
private fun b_2.getAvailableTimeTextView(): TextView
    = p(this, R.id.tv_share_pub_list_available_time, TextView::class.java)

/**
 * to read tv_share_pub_list_call
 * @return TextView
 */
fun Activity.getCallTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_call, TextView::class.java) }

/**
 * to read tv_share_pub_list_call
 * @return TextView
 */
fun Fragment.getCallTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_call, TextView::class.java) }

/**
 * The call id is separate from the contact id. Keep each getter bound to its own id.
 */
private fun b_2.getCallTextView(): TextView
    = p(this, R.id.tv_share_pub_list_call, TextView::class.java)

/**
 * to read tv_share_pub_list_contact
 * @return TextView
 */
fun Activity.getContactTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_contact, TextView::class.java) }

/**
 * to read tv_share_pub_list_contact
 * @return TextView
 */
fun Fragment.getContactTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_contact, TextView::class.java) }

/**
 * The TextView for contact text, as opposed to the LinearLayout container for the same contact
 * row.
 */
private fun b_2.getContactTextView(): TextView
    = p(this, R.id.tv_share_pub_list_contact, TextView::class.java)

/**
 * to read tv_share_pub_list_price
 * @return TextView
 */
fun Activity.getPriceTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_price, TextView::class.java) }

/**
 * to read tv_share_pub_list_price
 * @return TextView
 */
fun Fragment.getPriceTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_price, TextView::class.java) }

/**
 * Same id and TextView class as the public price overloads above.
 */
private fun b_2.getPriceTextView(): TextView
    = p(this, R.id.tv_share_pub_list_price, TextView::class.java)

/**
 * to read tv_share_pub_list_status
 * @return TextView
 */
fun Activity.getStatusTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_status, TextView::class.java) }

/**
 * to read tv_share_pub_list_status
 * @return TextView
 */
fun Fragment.getStatusTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_status, TextView::class.java) }

/**
 * The TextView counterpart of iv_share_pub_list_status. The two ids must stay distinct.
 */
private fun b_2.getStatusTextView(): TextView
    = p(this, R.id.tv_share_pub_list_status, TextView::class.java)

/**
 * to read tv_share_pub_list_title
 * @return TextView
 */
fun Activity.getTitleTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_title, TextView::class.java) }

/**
 * to read tv_share_pub_list_title
 * @return TextView
 */
fun Fragment.getTitleTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_title, TextView::class.java) }

/**
 * Same id and TextView class as the public title overloads above.
 */
private fun b_2.getTitleTextView(): TextView
    = p(this, R.id.tv_share_pub_list_title, TextView::class.java)

/**
 * to read tv_share_pub_list_update_time
 * @return TextView
 */
fun Activity.getUpdateTimeTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_update_time, TextView::class.java) }

/**
 * to read tv_share_pub_list_update_time
 * @return TextView
 */
fun Fragment.getUpdateTimeTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_update_time, TextView::class.java) }

/**
 * The update-time id, which is separate from the available-time id used by the getters above.
 */
private fun b_2.getUpdateTimeTextView(): TextView
    = p(this, R.id.tv_share_pub_list_update_time, TextView::class.java)

/**
 * to read tv_share_pub_list_username
 * @return TextView
 */
fun Activity.getUsernameTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_username, TextView::class.java) }

/**
 * to read tv_share_pub_list_username
 * @return TextView
 */
fun Fragment.getUsernameTextView(): TextView
    = (this as b_2).run { p(this, R.id.tv_share_pub_list_username, TextView::class.java) }

/**
 * Same id and TextView class as the public username overloads above.
 */
private fun b_2.getUsernameTextView(): TextView
    = p(this, R.id.tv_share_pub_list_username, TextView::class.java)
