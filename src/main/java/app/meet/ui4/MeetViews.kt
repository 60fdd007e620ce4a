/*
 * Exposes the scene_container ConstraintLayout from the meet component's R as an extension
 * property on View.
 */
package app.meet.ui4

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.findViewByIdCached

val View.sceneContainer: ConstraintLayout get() = findViewByIdCached(this, R.id.scene_container, ConstraintLayout::class.java)
