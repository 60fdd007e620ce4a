// Synthetic accessors of layout layout_plant_detail_header_2 on a View that holds it (kotlinx.android.synthetic), looked up through the KACE stand-in.
package kotlinx.android.synthetic.main.layout_plant_detail_header_2.view

import android.view.View
import android.widget.ImageView
import com.kanyun.kace.findViewByIdCached
import com.velvonix.v2.R

val View.iv_share_friend: ImageView
    get() = findViewByIdCached(R.id.iv_share_friend, ImageView::class.java)

val View.iv_share_friend_circle: ImageView
    get() = findViewByIdCached(R.id.iv_share_friend_circle, ImageView::class.java)
