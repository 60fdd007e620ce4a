/*
 * Gives any View typed properties for the parts of a share list item in com.velvonix.v2.R: avatar,
 * username, status, contact, update time, call, price, title and an operation container. Every
 * getter passes the receiver, the id and its declared class to g_2.a and returns the result, with
 * no cached state.
 */
package view.sharelist

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.iv_share_get_list_avtar: ImageView
    get() {
        return g_2.a(this,R.id.iv_share_get_list_avtar, ImageView::class.java)
}

/**
 * The avatar holder is requested as RelativeLayout, so callers get RelativeLayout members on the
 * result.
 */
val View.ll_share_get_list_avatar: RelativeLayout
    get() {
        return g_2.a(this,R.id.ll_share_get_list_avatar, RelativeLayout::class.java)
    }

val View.tv_share_get_list_username: TextView
    get() {
        return g_2.a(this,R.id.tv_share_get_list_username, TextView::class.java)
    }

val View.tv_share_get_list_status: TextView
    get() {
        return g_2.a(this,R.id.tv_share_get_list_status, TextView::class.java)
    }

val View.ll_share_get_list_contact: LinearLayout
    get() {
        return g_2.a(this,R.id.ll_share_get_list_contact, LinearLayout::class.java)
    }

val View.tv_share_get_list_contact: TextView
    get() {
        return g_2.a(this,R.id.tv_share_get_list_contact, TextView::class.java)
    }

val View.tv_share_get_list_update_time: TextView
    get() {
        return g_2.a(this,R.id.tv_share_get_list_update_time, TextView::class.java)
    }

val View.ll_operation_container: LinearLayout
    get() {
        return g_2.a(this,R.id.ll_operation_container, LinearLayout::class.java)
    }

val View.sp1_share_get_list: View
    get() {
        // The property is typed as plain View and g_2.a is given View::class.java, so callers get
        // only View members.
        return g_2.a(this,R.id.sp1_share_get_list, View::class.java)
    }

val View.tv_share_get_list_call: TextView
    get() {
        return g_2.a(this,R.id.tv_share_get_list_call, TextView::class.java)
    }

/**
 * Read-only like the rest: the getter returns the TextView, and any text is set on that object.
 */
val View.tv_share_get_list_price: TextView
    get() {
        return g_2.a(this,R.id.tv_share_get_list_price, TextView::class.java)
    }

val View.tv_share_get_list_title: TextView
    get() {
        return g_2.a(this,R.id.tv_share_get_list_title, TextView::class.java)
    }
