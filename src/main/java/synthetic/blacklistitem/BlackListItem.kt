/*
 * Adds four typed view properties to Activity and Fragment. Each public getter casts its receiver
 * with as, so a host that is not a b_2 throws ClassCastException. It then calls an inline private
 * getter that passes the receiver, the layout id and the expected view class to p.
 */
package synthetic.blacklistitem

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

// Views are looked up through the kace host's cached lookup.
private val b_2.account: TextView
    inline get() = p(this, R.id.account, TextView::class.java)

val Activity.account: TextView
    get() = (this as b_2).account

val Fragment.account: TextView
    get() = (this as b_2).account

private val b_2.bottomLine: View
    inline get() = p(this, R.id.bottom_line, View::class.java)

val Activity.bottomLine: View
    get() = (this as b_2).bottomLine

val Fragment.bottomLine: View
    get() = (this as b_2).bottomLine

/**
 * The class handed to p here is HeadImageView, which matches the property's declared type.
 */
private val b_2.headImage: HeadImageView
    inline get() = p(this, R.id.head_image, HeadImageView::class.java)

val Activity.headImage: HeadImageView
    get() = (this as b_2).headImage

val Fragment.headImage: HeadImageView
    get() = (this as b_2).headImage

private val b_2.remove: Button
    inline get() = p(this, R.id.remove, Button::class.java)

val Activity.remove: Button
    get() = (this as b_2).remove

val Fragment.remove: Button
    get() = (this as b_2).remove
