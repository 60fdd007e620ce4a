package app.stub.views

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

/**
 * The id is taken from com.velvonix.v2.R, and the result is declared TextView.
 */
fun View.findStubText(): TextView = g_2.a(this, R.id.tv_stub, TextView::class.java)
