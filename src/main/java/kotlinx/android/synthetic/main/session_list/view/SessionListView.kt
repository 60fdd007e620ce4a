// Synthetic accessors of layout session_list on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.session_list.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.main_toolbar: Toolbar
    get() = findViewByIdCached(R.id.main_toolbar, Toolbar::class.java)
