// Synthetic accessors of layout feedback_activity_feed_back on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.feedback_activity_feed_back

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R

/**
 * Button extends TextView, so the property could be declared as TextView and still compile with
 * Button::class.java. A declared type narrower than the Class argument would not compile.
 */
val Activity.feedback_btn_apply: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_btn_apply, Button::class.java)

/**
 * The cast here is on the Fragment, so a Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException on first use of any of these getters.
 */
val Fragment.feedback_btn_apply: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_btn_apply, Button::class.java)

/**
 * EditText.getText returns an Editable, which changes as the user types. Call toString to keep or
 * compare the current content.
 */
val Activity.feedback_ed_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_ed_content, EditText::class.java)

val Fragment.feedback_ed_content: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_ed_content, EditText::class.java)

val Activity.feedback_ll_type: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_ll_type, LinearLayout::class.java)

val Fragment.feedback_ll_type: LinearLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_ll_type, LinearLayout::class.java)

/**
 * The androidx RecyclerView shows no items until the caller gives it both a LayoutManager and an
 * adapter. This getter only finds the view.
 */
val Activity.feedback_rv_image_container: RecyclerView
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_rv_image_container, RecyclerView::class.java)

val Fragment.feedback_rv_image_container: RecyclerView
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_rv_image_container, RecyclerView::class.java)

/**
 * The androidx.appcompat Toolbar and android.widget.Toolbar are unrelated classes, so the layout
 * must use the AppCompat one for this type to match.
 */
val Activity.feedback_tool_bar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_tool_bar, Toolbar::class.java)

val Fragment.feedback_tool_bar: Toolbar
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_tool_bar, Toolbar::class.java)

val Activity.feedback_tv_content_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_tv_content_title, TextView::class.java)

val Fragment.feedback_tv_content_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_tv_content_title, TextView::class.java)

val Activity.feedback_tv_content_upload_tip: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_tv_content_upload_tip, TextView::class.java)

val Fragment.feedback_tv_content_upload_tip: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_tv_content_upload_tip, TextView::class.java)

val Activity.feedback_tv_join: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_tv_join, TextView::class.java)

val Fragment.feedback_tv_join: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.feedback_tv_join, TextView::class.java)

/**
 * Shared by every getter above. The cast has already happened in the caller, so a wrong host fails
 * there, not in this helper.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
