package app.ui.meet2

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.g_2

/**
 * Ids here come from the meet component's R class, not com.velvonix.v2.R.
 */
fun View.findToolbar(): Toolbar {
    return g_2.a(this, R.id.toolbar, Toolbar::class.java)
}

fun View.findGuideBackground(): ImageView {
    return g_2.a(this, R.id.meet_iv_guide_bg, ImageView::class.java)
}
