package share

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2
import com.umeng.socialize.shareboard.SocializeImageView

/**
 * Both share-board properties resolve ids from com.velvonix.v2.R, so the layout in use must define
 * these ids.
 */
inline val View.socializeImageView: SocializeImageView
    get() = g_2.a(this, R.id.socialize_image_view, SocializeImageView::class.java)

inline val View.socializeTextView: TextView
    get() = g_2.a(this, R.id.socialize_text_view, TextView::class.java)
