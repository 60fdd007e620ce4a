// Synthetic accessors of layout activity_store_comment_bar on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.activity_store_comment_bar

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.v2.R
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Every accessor in this file resolves against the same host, whether Activity or Fragment. This
 * success button is read from activity_store_comment_bar like the comment fields.
 */
val Activity.bt_publish_success: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_publish_success, Button::class.java)

/**
 * The Fragment overload casts the Fragment, not its Activity, so the Fragment class must implement
 * AndroidExtensionsBase or the read throws ClassCastException.
 */
val Fragment.bt_publish_success: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_publish_success, Button::class.java)

/**
 * This accessor and bt_publish_success are separate ids of the same type, so swapping them
 * compiles and returns the other button.
 */
val Activity.bt_store_comment_add: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_store_comment_add, Button::class.java)

val Fragment.bt_store_comment_add: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.bt_store_comment_add, Button::class.java)

/**
 * The property is typed EditText, so callers get EditText members such as its Editable text
 * without a further cast.
 */
val Activity.et_store_comment: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_store_comment, EditText::class.java)

val Fragment.et_store_comment: EditText
    get() = findByHost(this as AndroidExtensionsBase, R.id.et_store_comment, EditText::class.java)

/**
 * TagFlowLayout comes from the com.zhy flowlayout library. The class argument decides the returned
 * type, so it must stay TagFlowLayout::class.java while the property is typed that way.
 */
val Activity.fl_comment_tag: TagFlowLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fl_comment_tag, TagFlowLayout::class.java)

val Fragment.fl_comment_tag: TagFlowLayout
    get() = findByHost(this as AndroidExtensionsBase, R.id.fl_comment_tag, TagFlowLayout::class.java)

/**
 * This ImageView and iv_success are separate ids in the same layout.
 */
val Activity.iv_store_img: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_store_img, ImageView::class.java)

val Fragment.iv_store_img: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_store_img, ImageView::class.java)

/**
 * iv_success and tv_success_tip share a success_ prefix but are separate ids with different types,
 * ImageView and TextView.
 */
val Activity.iv_success: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_success, ImageView::class.java)

val Fragment.iv_success: ImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_success, ImageView::class.java)

/**
 * The getter runs a lookup on every read. Code that reads it repeatedly, for example on each text
 * change, makes that many findViewByIdCached calls.
 */
val Activity.tv_comment_word_num: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_comment_word_num, TextView::class.java)

val Fragment.tv_comment_word_num: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_comment_word_num, TextView::class.java)

/**
 * This accessor and tv_store_name are two separate TextView ids, so a mix-up compiles silently.
 */
val Activity.tv_store_location: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_location, TextView::class.java)

val Fragment.tv_store_location: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_location, TextView::class.java)

val Activity.tv_store_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_name, TextView::class.java)

val Fragment.tv_store_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_store_name, TextView::class.java)

/**
 * Removing tv_success_tip from the layout makes R.id.tv_success_tip unresolved, and this getter
 * and its Activity twin stop compiling.
 */
val Activity.tv_success_tip: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_success_tip, TextView::class.java)

val Fragment.tv_success_tip: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_success_tip, TextView::class.java)

/**
 * The helper is private to this file, so it does not clash with same-named helpers in other
 * synthetic files.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
