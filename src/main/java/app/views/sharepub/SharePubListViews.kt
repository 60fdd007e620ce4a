/*
 * Binds one share publication list entry: avatar, status, contact, price, time and title widgets,
 * each found by id under the receiver on every access and null when absent. Since the getters
 * search only the receiver's subtree, calling them on an item's root view keeps lookups within
 * that item.
 */
package app.views.sharepub

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R.id as ViewIds

val View.avatarImage: ImageView?
    get() = findViewById(ViewIds.iv_share_pub_list_avtar)

val View.statusImage: ImageView?
    get() = findViewById(ViewIds.iv_share_pub_list_status)

val View.operationContainer: LinearLayout?
    get() = findViewById(ViewIds.ll_operation_container)

val View.avatarContainer: RelativeLayout?
    get() = findViewById(ViewIds.ll_share_pub_list_avatar)

val View.contactContainer: LinearLayout?
    get() = findViewById(ViewIds.ll_share_pub_list_contact)

/**
 * Typed as plain View, so whatever widget class carries this id is returned without a narrower
 * cast.
 */
val View.divider: View?
    get() = findViewById(ViewIds.sp1_share_pub_list)

val View.availableTimeText: TextView?
    get() = findViewById(ViewIds.tv_share_pub_list_available_time)

val View.callText: TextView?
    get() = findViewById(ViewIds.tv_share_pub_list_call)

val View.contactText: TextView?
    get() = findViewById(ViewIds.tv_share_pub_list_contact)

val View.priceText: TextView?
    get() = findViewById(ViewIds.tv_share_pub_list_price)

val View.statusText: TextView?
    get() = findViewById(ViewIds.tv_share_pub_list_status)

/**
 * Same name as titleText in app.views.gallery but a different id; the import decides which one
 * applies.
 */
val View.titleText: TextView?
    get() = findViewById(ViewIds.tv_share_pub_list_title)

val View.updateTimeText: TextView?
    get() = findViewById(ViewIds.tv_share_pub_list_update_time)

val View.usernameText: TextView?
    get() = findViewById(ViewIds.tv_share_pub_list_username)
