package layout.commonempty

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensions

/**
 * auto generate
 */
public val Activity.tvCommonEmpty: TextView get() = (this as AndroidExtensions).tvCommonEmpty


/**
 * auto generate
 */
public val Fragment.tvCommonEmpty: TextView get() = (this as AndroidExtensions).tvCommonEmpty


/**
 * auto generate
 */
private inline val AndroidExtensions.tvCommonEmpty: TextView get() =
    findViewByIdCached(this, R.id.tv_common_empty, TextView::class.java)
