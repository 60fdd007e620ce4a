package app.ui.notice

import android.view.View
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Resolves tv_notice_detail from com.velvonix.v2.R as a TextView.
 */
fun View.findNoticeDetail(): TextView = g_2.a(this, R.id.tv_notice_detail,
        TextView::class.java)
