// Synthetic accessors of layout view_tag_select on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.view_tag_select

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.v2.R

val Activity.dropDownMenu: DropDownMenu
    get() = findByHost(this as AndroidExtensionsBase, R.id.dropDownMenu, DropDownMenu::class.java)

val Fragment.dropDownMenu: DropDownMenu
    get() = findByHost(this as AndroidExtensionsBase, R.id.dropDownMenu, DropDownMenu::class.java)

private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
