package ne

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// StoreManager 相关视图
// The host Activity/Fragment must implement the kace view cache (b_2); views are looked up through it.

// ---------- fr_container ----------

fun Activity.getFrContainer(): FrameLayout = (this as b_2).getFrContainer()

/**
 * Casts the Fragment itself, so a Fragment that does not implement b_2 throws ClassCastException
 * here.
 */
fun Fragment.getFrContainer(): FrameLayout = (this as b_2).getFrContainer()

private inline fun b_2.getFrContainer(): FrameLayout = p(this, R.id.fr_container, FrameLayout::class.java)
