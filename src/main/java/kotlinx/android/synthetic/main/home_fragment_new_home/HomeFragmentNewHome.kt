// Synthetic accessors of layout home_fragment_new_home on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.home_fragment_new_home

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

val Activity.home_fragment_container: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.home_fragment_container, FrameLayout::class.java)

val Fragment.home_fragment_container: FrameLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.home_fragment_container, FrameLayout::class.java)

private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
