/*
 * Gives Activity and Fragment receivers a RichTextView getter for tv_content_detail. Both cast to
 * com.kanyun.kace.b_2, whose private getter passes p the resource id and the RichTextView class,
 * so a receiver lacking b_2 throws ClassCastException.
 */
package app.richtext

@Suppress("UNCHECKED_CAST")
internal inline val android.app.Activity.tv_content_detail: com.velvonix.ui.widget.richText.RichTextView
    get() = (this as com.kanyun.kace.b_2).tv_content_detail

@Suppress("UNCHECKED_CAST")
internal inline val androidx.fragment.app.Fragment.tv_content_detail: com.velvonix.ui.widget.richText.RichTextView
    get() = (this as com.kanyun.kace.b_2).tv_content_detail

@Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST")
private inline val com.kanyun.kace.b_2.tv_content_detail: com.velvonix.ui.widget.richText.RichTextView
    get() = p(this, com.velvonix.v2.R.id.tv_content_detail, com.velvonix.ui.widget.richText.RichTextView::class.java)
