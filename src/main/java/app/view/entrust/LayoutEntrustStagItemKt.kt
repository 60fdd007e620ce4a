package app.view.entrust

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// View accessors for layout_entrust_stag_item; Activity and Fragment go through the kace lookup

private val b_2.entrustTagName: TextView get() = p(this, R.id.tv_entrust_tag_name, TextView::class.java)
/**
 * Throws ClassCastException on first read if this Activity does not implement b_2.
 */
val Activity.entrustTagName : TextView get() = (this as b_2).entrustTagName
val Fragment.entrustTagName : TextView get() = (this as b_2).entrustTagName
