// Synthetic accessors of layout activity_guide on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_guide

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.ui.widget.indicator.CirclePagerIndicator
import com.velvonix.v2.R

/**
 * Both btn_goMain variants resolve the same R.id through the same helper, so an Activity and a
 * Fragment get identical lookup behaviour.
 */
val Activity.btn_goMain: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.btn_goMain, Button::class.java)

val Fragment.btn_goMain: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.btn_goMain, Button::class.java)

/**
 * CirclePagerIndicator and the vp_guide ViewPager are fetched separately, and nothing in these
 * accessors links them to each other.
 */
val Activity.indicator: CirclePagerIndicator
    get() = findByHost(this as AndroidExtensionsBase, R.id.indicator, CirclePagerIndicator::class.java)

val Fragment.indicator: CirclePagerIndicator
    get() = findByHost(this as AndroidExtensionsBase, R.id.indicator, CirclePagerIndicator::class.java)

/**
 * The id tv_junp_out is used exactly as it is spelled in R, so renaming the property alone would
 * not change which view is looked up.
 */
val Activity.tv_junp_out: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_junp_out, TextView::class.java)

val Fragment.tv_junp_out: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_junp_out, TextView::class.java)

/**
 * This ViewPager comes from androidx.viewpager, as the import decides, so code that expects the
 * ViewPager2 type will not accept it.
 */
val Activity.vp_guide: ViewPager
    get() = findByHost(this as AndroidExtensionsBase, R.id.vp_guide, ViewPager::class.java)

val Fragment.vp_guide: ViewPager
    get() = findByHost(this as AndroidExtensionsBase, R.id.vp_guide, ViewPager::class.java)

/**
 * This helper is the only call into findViewByIdCached in this file, so any change to the lookup
 * belongs here.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
