/*
 * Exposes a user center item's badge image and push text on Activity and Fragment. Each public
 * getter casts to b_2 and reads a private inline getter that calls p with the id and class.
 */
package ui.usercenter.item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.b_2

/**
 * Throws ClassCastException for an Activity that is not a b_2.
 */
val Activity.actionBadge: ImageView
    get() = (this as b_2).actionBadge

val Fragment.actionBadge: ImageView
    get() = (this as b_2).actionBadge

// Cached lookup shared by the Activity and Fragment accessors.
private inline val b_2.actionBadge: ImageView
    get() = p(this, ViewIds.iv_action_badge, ImageView::class.java)

val Activity.userCenterPush: TextView
    get() = (this as b_2).userCenterPush

val Fragment.userCenterPush: TextView
    get() = (this as b_2).userCenterPush

private inline val b_2.userCenterPush: TextView
    get() = p(this, ViewIds.tv_user_center_push, TextView::class.java)
