// Synthetic accessors of layout scene_sign_and_lottery on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.scene_sign_and_lottery.view

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.ll_sign_and_lottery_container: LinearLayout
    get() = findViewByIdCached(R.id.ll_sign_and_lottery_container, LinearLayout::class.java)

val View.toolbar: Toolbar
    get() = findViewByIdCached(R.id.toolbar, Toolbar::class.java)
