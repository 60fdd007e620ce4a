// Synthetic accessors of layout fragment_store_archives_add on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.fragment_store_archives_add.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.main_toolbar: Toolbar
    get() = findViewByIdCached(R.id.main_toolbar, Toolbar::class.java)
