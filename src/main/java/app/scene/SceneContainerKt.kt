/*
 * Gives Activity and Fragment a sceneContainer FrameLayout property that casts the receiver to
 * AndroidExtensionsBase and resolves scene_container from com.velvonix.library.R through p.
 */
package app.scene

import android.app.Activity
import androidx.fragment.app.Fragment
import com.velvonix.library.R
import android.widget.FrameLayout
import com.kanyun.kace.b_2 as AndroidExtensionsBase

val Activity.sceneContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findSceneContainer()


val Fragment.sceneContainer: FrameLayout
    get() = (this as AndroidExtensionsBase).findSceneContainer()


// Cached view lookup through the extensions holder
private fun AndroidExtensionsBase.findSceneContainer(): FrameLayout {
    return p(this, R.id.scene_container, FrameLayout::class.java)
}
