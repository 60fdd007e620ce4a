/*
 * Gives Activity and Fragment receivers typed accessors for main_container as a FrameLayout and
 * main_content as a LinearLayout. Each accessor passes the receiver, cast to b_2, together with
 * the id and the class to p.
 */
package app.ui.mineauth

import android.app.Activity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the kace extensions interface that the receiver implements.
fun Activity.findFrameLayout(): FrameLayout {
    // A receiver that does not implement b_2 fails here with ClassCastException before p is
    // reached.
    val extensions = this as b_2
    return extensions.p(extensions, R.id.main_container, FrameLayout::class.java)
}

/**
 * This is the same lookup as the Activity form, but here the Fragment object itself must implement
 * b_2.
 */
fun Fragment.findFrameLayout(): FrameLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.main_container, FrameLayout::class.java)
}

private fun b_2.findFrameLayout(): FrameLayout {
    return p(this, R.id.main_container, FrameLayout::class.java)
}



fun Activity.findLinearLayout(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.main_content, LinearLayout::class.java)
}

fun Fragment.findLinearLayout(): LinearLayout {
    val extensions = this as b_2
    return extensions.p(extensions, R.id.main_content, LinearLayout::class.java)
}

private fun b_2.findLinearLayout(): LinearLayout {
    return p(this, R.id.main_content, LinearLayout::class.java)
}
