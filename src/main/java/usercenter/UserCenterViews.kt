package usercenter

/**
 * Call on a view whose layout declares tv_user_center_push as a TextView.
 */
fun android.view.View.tvUserCenterPush() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_user_center_push, android.widget.TextView::class.java)
