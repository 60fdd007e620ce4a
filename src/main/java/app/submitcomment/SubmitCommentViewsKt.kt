/*
 * Gives any View typed accessors for the submit comment widgets. Each one passes the receiver
 * view, one R.id constant and the expected widget class to g_2.a and returns the result typed.
 */
package app.submitcomment

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// Cached view lookups inside the given root view
public fun View.findUpdateButton(): Button =
    g_2.a(this, R.id.bt_submit_comment_update, Button::class.java)

/**
 * No cast is made, so any View can be the receiver.
 */
public fun View.findCommentEditText(): EditText =
    g_2.a(this, R.id.et_submit_comment_comment, EditText::class.java)

public fun View.findCloseImage(): ImageView =
    g_2.a(this, R.id.iv_submit_comment_close, ImageView::class.java)

public fun View.findWordNumText(): TextView =
    g_2.a(this, R.id.tv_submit_comment_word_num, TextView::class.java)
