package app.avchat2

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// The host is cast to the kace extension type, which finds and caches the view by id.
inline fun Activity.getTip() = (this as b_2).p(this, R.id.avchat_record_tip, TextView::class.java)
/**
 * These are public inline functions, so a changed id or class reaches callers in other modules
 * only after those callers are recompiled.
 */
inline fun Fragment.getTip() = (this as b_2).p(this, R.id.avchat_record_tip, TextView::class.java)
private inline fun b_2.findTip() = p(this, R.id.avchat_record_tip, TextView::class.java)

inline fun Activity.getWarning() = (this as b_2).p(this, R.id.avchat_record_warning, TextView::class.java)
inline fun Fragment.getWarning() = (this as b_2).p(this, R.id.avchat_record_warning, TextView::class.java)
private inline fun b_2.findWarning() = p(this, R.id.avchat_record_warning, TextView::class.java)
