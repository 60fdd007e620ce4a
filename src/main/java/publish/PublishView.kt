/*
 * Gives any View two publish buttons and one layout. Each property passes the receiver, its id and
 * the widget class to g_2.a on every read.
 */
package publish

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

val View.publishImmediatelyButton: Button
    get() = g_2.a(this, R.id.bt_publish_immediately, Button::class.java)

val View.publishSaveButton: Button
    get() = g_2.a(this, R.id.bt_publish_save, Button::class.java)

val View.perfectInformationLayout: LinearLayout
    get() = g_2.a(this, R.id.ll_perfect_information, LinearLayout::class.java)
