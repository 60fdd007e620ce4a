// Synthetic accessors of layout layout_detail_head on its Activity or Fragment (kotlinx.android.synthetic); hosts implement AndroidExtensionsBase, which caches the views.
package kotlinx.android.synthetic.main.layout_detail_head

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.velvonix.ui.widget.ui.MyImageView
import com.velvonix.v2.R

/**
 * This getter is typed android.widget.Button and passes Button::class.java. The declared type
 * callers see is taken from that class argument.
 */
val Activity.button_enstrust_or_service: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.button_enstrust_or_service, Button::class.java)

val Fragment.button_enstrust_or_service: Button
    get() = findByHost(this as AndroidExtensionsBase, R.id.button_enstrust_or_service, Button::class.java)

/**
 * MyImageView is a project view class. Passing MyImageView::class.java returns the view as
 * MyImageView rather than a plain ImageView, so callers need no cast.
 */
val Activity.iv_detail_icon: MyImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_detail_icon, MyImageView::class.java)

val Fragment.iv_detail_icon: MyImageView
    get() = findByHost(this as AndroidExtensionsBase, R.id.iv_detail_icon, MyImageView::class.java)

val Activity.tv_detail_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_detail_name, TextView::class.java)

val Fragment.tv_detail_name: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_detail_name, TextView::class.java)

val Activity.tv_detail_number: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_detail_number, TextView::class.java)

val Fragment.tv_detail_number: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_detail_number, TextView::class.java)

/**
 * The title, name, number and publish-time TextViews each have their own id. Filling all of them
 * from one record means one property read, and one lookup, per view.
 */
val Activity.tv_detail_publish_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_detail_publish_time, TextView::class.java)

val Fragment.tv_detail_publish_time: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_detail_publish_time, TextView::class.java)

val Activity.tv_detail_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_detail_title, TextView::class.java)

val Fragment.tv_detail_title: TextView
    get() = findByHost(this as AndroidExtensionsBase, R.id.tv_detail_title, TextView::class.java)

/**
 * The host is passed twice, once as receiver and once as argument, the same way every getter in
 * this file reaches it.
 */
private fun <T : View> findByHost(host: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T =
    host.findViewByIdCached(host, id, viewClass)
