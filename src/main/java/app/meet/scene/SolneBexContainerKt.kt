package app.meet.scene

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.b_2

// Views are resolved through the host's cached view lookup; the host must implement b_2.
fun Activity.findSceneContainer(): ConstraintLayout = (this as b_2).findSceneContainerFromHost()

fun Fragment.findSceneContainerInFragment(): ConstraintLayout = (this as b_2).findSceneContainerFromHost()

/**
 * scene_container here comes from the meet module's R and is requested as ConstraintLayout, while
 * the map file expects FrameLayout.
 */
private fun b_2.findSceneContainerFromHost(): ConstraintLayout = p(this, R.id.scene_container, ConstraintLayout::class.java)
