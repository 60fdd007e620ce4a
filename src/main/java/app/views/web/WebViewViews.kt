/*
 * Finds the web page screen's toolbar, share icon, heading and the frame that holds the web
 * content, each looked up by id on every read and null if missing.
 */
package app.views.web

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R.id as ViewIds

val View.toolbar: Toolbar?
    get() = findViewById(ViewIds.toolbar)

val View.shareImage: ImageView?
    get() = findViewById(ViewIds.tv_share)

val View.webViewHeadText: TextView?
    get() = findViewById(ViewIds.tv_web_view_head)

val View.webViewContainer: FrameLayout?
    get() = findViewById(ViewIds.webView_container)
