/*
 * Returns the three push-status labels under a root View (home, list and not), each looked up by
 * id and typed as TextView.
 */
package app.pay.push

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

/**
 * 首页推送
 */
fun View.getHomePushText(): TextView = findViewByIdCached(this, R.id.tv_pay_push_home, TextView::class.java)

fun View.getListPushText(): TextView = findViewByIdCached(this, R.id.tv_pay_push_list, TextView::class.java)

fun View.getNotPushText(): TextView = findViewByIdCached(this, R.id.tv_pay_push_not, TextView::class.java)
