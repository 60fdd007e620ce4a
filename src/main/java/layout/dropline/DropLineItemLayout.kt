package layout.dropline

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.advertise.R
import com.kanyun.kace.AndroidExtensions

/**
 * auto generate
 */
public val Activity.tvZenriTor: TextView get() = (this as AndroidExtensions).tvZenriTor


/**
 * auto generate
 */
public val Fragment.tvZenriTor: TextView get() = (this as AndroidExtensions).tvZenriTor


/**
 * auto generate
 */
private inline val AndroidExtensions.tvZenriTor: TextView get() =
    findViewByIdCached(this, R.id.tv_drop_detail, TextView::class.java)
