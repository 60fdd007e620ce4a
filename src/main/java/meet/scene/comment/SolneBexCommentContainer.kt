/*
 * Exposes the comment list and the comment-count label of an Activity or Fragment as typed
 * properties, each looked up by id through findViewByIdCached. Every public getter casts its host
 * to AndroidExtensionsBase and hands off to a private extension of the same name. A host that does
 * not implement that type fails the cast with ClassCastException.
 */
package meet.scene.comment

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.velvonix.v2.component.meet.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the looked-up views.

internal inline val Activity.meetRecycleComment:RecyclerView
    get()=(this as AndroidExtensionsBase).meetRecycleComment

internal inline val Fragment.meetRecycleComment:RecyclerView
    get()=(this as AndroidExtensionsBase).meetRecycleComment

private inline val AndroidExtensionsBase.meetRecycleComment:RecyclerView
    get()=findViewByIdCached(this, R.id.meet_recycle_comment, RecyclerView::class.java)


internal inline val Activity.meetAllCommentSize:TextView
    get()=(this as AndroidExtensionsBase).meetAllCommentSize

internal inline val Fragment.meetAllCommentSize:TextView
    get()=(this as AndroidExtensionsBase).meetAllCommentSize

private inline val AndroidExtensionsBase.meetAllCommentSize:TextView
    get()=findViewByIdCached(this, R.id.meet_tv_all_comment_size, TextView::class.java)
