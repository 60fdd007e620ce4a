package ui.emptypurchased

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.svideo.video.R
import com.kanyun.kace.AndroidExtensionsBase

// View accessors for layout_empty_purchased; each lookup goes through the Kace view cache of its owner.
@PublishedApi
internal val Activity.tv_empty_content: TextView get() = (this as AndroidExtensionsBase).tv_empty_content
@PublishedApi
internal val Fragment.tv_empty_content: TextView get() = (this as AndroidExtensionsBase).tv_empty_content
/**
 * R comes from com.velvonix.v2.component.svideo.video, not com.velvonix.v2, so this id resolves through
 * that module's resources.
 */
private inline val AndroidExtensionsBase.tv_empty_content: TextView
		 get() = findViewByIdCached<TextView>(this, R.id.tv_empty_content, TextView::class.java)
