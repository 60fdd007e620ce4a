package app.radar.ui

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups; Activity and Fragment receivers are treated as the view cache owner.
private inline val b_2.tvContent:TextView get() = p(this, R.id.tvContent, TextView::class.java)
/**
 * This is a public top-level extension. The generic name tvContent would clash with another in
 * app.radar.ui.
 */
val Activity.tvContent:TextView get() = (this as b_2).tvContent
val Fragment.tvContent:TextView get() = (this as b_2).tvContent
