/*
 * Extension properties that find the buddy profile's controls by resource id under a receiver
 * view, so callers write root.addBuddy instead of a typed findViewById call. Nothing is cached, so
 * every read walks the receiver's descendants again, and callers that touch a control often should
 * keep the result in a local.
 */
package app.galdeza

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

val View.addBuddy: Button
    get() = findViewById(R.id.add_buddy)

/**
 * This property is typed only as View, so callers that read text or children from this row must
 * cast it or look further inside it.
 */
val View.alias: View
    get() = findViewById(R.id.alias)

val View.beginChat: Button
    get() = findViewById(R.id.begin_chat)

val View.birthday: View
    get() = findViewById(R.id.birthday)

val View.company: View
    get() = findViewById(R.id.company)

val View.email: View
    get() = findViewById(R.id.email)

val View.genderImg: ImageView
    get() = findViewById(R.id.gender_img)

val View.industry: View
    get() = findViewById(R.id.industry)

val View.nickLayout: LinearLayout
    get() = findViewById(R.id.nick_layout)

val View.operateLayout: LinearLayout
    get() = findViewById(R.id.operate_layout)

val View.phone: View
    get() = findViewById(R.id.phone)

val View.removeBuddy: Button
    get() = findViewById(R.id.remove_buddy)

val View.reportBuddy: Button
    get() = findViewById(R.id.report_buddy)

val View.signature: View
    get() = findViewById(R.id.signature)

val View.toggleLayout: LinearLayout
    get() = findViewById(R.id.toggle_layout)

val View.userAccount: TextView
    get() = findViewById(R.id.user_account)

val View.userHeadImage: HeadImageView
    get() = findViewById(R.id.user_head_image)

val View.userName: TextView
    get() = findViewById(R.id.user_name)

val View.userNick: TextView
    get() = findViewById(R.id.user_nick)
