package app.library.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.library.R
import com.kanyun.kace.findViewByIdCached

/**
 * Resolves against com.velvonix.library.R, so the id must exist in that module.
 */
val View.imageContainer: RecyclerView get() = findViewByIdCached(this, R.id.rv_image_container, RecyclerView::class.java)
