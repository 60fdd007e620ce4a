package app.ui.imagepick

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.velvonix.library.R
import com.kanyun.kace.g_2

/**
 * Ids here come from com.velvonix.library.R, so these views live in that module's layouts.
 */
val View.imagePickItem: CardView
    get() = g_2.a(this, R.id.image_pick_item, CardView::class.java)

val View.cover: ImageView
    get() = g_2.a(this, R.id.iv_cover, ImageView::class.java)

/**
 * selectImg and unSelect are separate ImageViews, each with its own id.
 */
val View.selectImg: ImageView
    get() = g_2.a(this, R.id.iv_select_img, ImageView::class.java)

val View.unSelect: ImageView
    get() = g_2.a(this, R.id.iv_un_select, ImageView::class.java)
