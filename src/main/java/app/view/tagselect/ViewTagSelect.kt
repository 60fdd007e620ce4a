/*
 * Gives Activity and Fragment a dropDownMenu property that casts the receiver to
 * AndroidExtensionsBase and fetches the DropDownMenu by id through findViewByIdCached on each
 * read.
 */
package app.view.tagselect

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.dropmenu.DropDownMenu
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

private inline fun AndroidExtensionsBase.getDropDownMenu(): DropDownMenu {
    return findViewByIdCached(this, R.id.dropDownMenu, DropDownMenu::class.java)
}

val Activity.dropDownMenu: DropDownMenu
    get() = (this as AndroidExtensionsBase).getDropDownMenu()
val Fragment.dropDownMenu: DropDownMenu
    get() = (this as AndroidExtensionsBase).getDropDownMenu()
