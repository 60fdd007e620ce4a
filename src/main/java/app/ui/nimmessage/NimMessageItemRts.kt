package app.ui.nimmessage

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Property for Activity.
 */
val Activity.rtsText: TextView
    get() = (this as AndroidExtensionsBase).rtsText

/**
 * Property for Fragment.
 */
val Fragment.rtsText: TextView
    get() = (this as AndroidExtensionsBase).rtsText

/**
 * Property for AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.rtsText: TextView
    get() = this.findViewByIdCached(this, R.id.rts_text, TextView::class.java)
