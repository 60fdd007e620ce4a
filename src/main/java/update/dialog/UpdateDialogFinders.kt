package update.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonix.v2.component.update.R

/**
 * Ids come from the update component's own R class, com.velvonix.v2.component.update.R.
 */
fun View.findUpdateContentText() = findViewById<TextView>(R.id.tv_update_content)

fun View.findUpdateCloseImage() = findViewById<ImageView>(R.id.iv_update_close)
