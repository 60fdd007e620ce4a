/*
 * Adds typed View extension properties for share-screen ids in com.velvonix.v2.R: a root and title
 * bar, back and share controls, an icon with its edge, a word count, and a bottom area with a text
 * input and a delete icon. Each getter passes the receiver, the id and its declared class to
 * g_2.a.
 */
package view.umengshare

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * Named just root, this extension applies to any View receiver once it is imported, and it uses
 * R.id.root as the id.
 */
val View.root: RelativeLayout
    get() {
        return g_2.a(this, R.id.root, RelativeLayout::class.java)
}

val View.umeng_title: TextView
    get() {
        return g_2.a(this, R.id.umeng_title, TextView::class.java)
}

val View.umeng_back: RelativeLayout
    get() {
        return g_2.a(this, R.id.umeng_back, RelativeLayout::class.java)
}

val View.umeng_share_btn: TextView
    get() {
        return g_2.a(this, R.id.umeng_share_btn, TextView::class.java)
}

val View.umeng_socialize_share_titlebar: RelativeLayout
    get() {
        return g_2.a(this, R.id.umeng_socialize_share_titlebar, RelativeLayout::class.java)
}

val View.umeng_share_icon: ImageView
    get() {
        return g_2.a(this, R.id.umeng_share_icon, ImageView::class.java)
}

val View.umeng_image_edge: RelativeLayout
    get() {
        return g_2.a(this, R.id.umeng_image_edge, RelativeLayout::class.java)
}

val View.umeng_socialize_share_word_num: TextView
    get() {
        return g_2.a(this, R.id.umeng_socialize_share_word_num, TextView::class.java)
}

val View.umeng_socialize_share_bottom_area: RelativeLayout
    get() {
        return g_2.a(this, R.id.umeng_socialize_share_bottom_area, RelativeLayout::class.java)
}

val View.umeng_socialize_share_edittext: EditText
    get() {
        // Requested as EditText, so callers get EditText members on the result.
        return g_2.a(this, R.id.umeng_socialize_share_edittext, EditText::class.java)
}

val View.umeng_del: ImageView
    get() {
        return g_2.a(this, R.id.umeng_del, ImageView::class.java)
}
