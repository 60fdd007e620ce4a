package app.publish.ui

import android.view.View
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

/**
 * Resolves against com.velvonix.v2.R, so the layout must contain this id as a LinearLayout.
 */
val View.publishCountContainer: LinearLayout get() = findViewByIdCached(this, R.id.ll_publish_count_container, LinearLayout::class.java)
