// Synthetic accessors of layout activity_main on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.activity_main.view

import android.view.View
import android.widget.FrameLayout
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.scene_extra_bts: FrameLayout
    get() = findViewByIdCached(R.id.scene_extra_bts, FrameLayout::class.java)
