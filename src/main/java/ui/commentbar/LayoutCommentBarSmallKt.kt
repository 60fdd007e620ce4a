/*
 * Maps the three views of a small comment bar (the text entry, the add icon and their container)
 * to typed extension properties on Activity and Fragment. Each getter hands the owner, the id and
 * the expected class to findViewByIdCached, so the type declared here must match the widget the
 * layout declares under that id.
 */
package ui.commentbar

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Cached view lookups for the layout_comment_bar_small layout; the owner must implement AndroidExtensionsBase.

public inline val Activity.editAddCommentContent: EditText
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_add_comment_content, EditText::class.java)

public inline val Fragment.editAddCommentContent: EditText
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ed_add_comment_content, EditText::class.java)

private inline val AndroidExtensionsBase.editAddCommentContent: EditText
  get() = findViewByIdCached(this, R.id.ed_add_comment_content, EditText::class.java)

public inline val Activity.commentAddIcon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_comment_add, ImageView::class.java)

public inline val Fragment.commentAddIcon: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_comment_add, ImageView::class.java)

private inline val AndroidExtensionsBase.commentAddIcon: ImageView
  get() = findViewByIdCached(this, R.id.iv_comment_add, ImageView::class.java)

/**
 * The container is typed LinearLayout, so switching it to another layout class in the XML requires
 * changing the type here in all three variants.
 */
public inline val Activity.commentLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_comment, LinearLayout::class.java)

public inline val Fragment.commentLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_comment, LinearLayout::class.java)

private inline val AndroidExtensionsBase.commentLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.ll_comment, LinearLayout::class.java)
