/*
 * Looks up the content-detail ImageView from any View through g_2.a; the result may be null.
 */
package contentdetail

import android.view.View
import android.widget.ImageView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

public fun View.contentDetailImage(): ImageView? {
    return g_2.a(this, R.id.iv_content_detail, ImageView::class.java);
}
