/*
 * Gives any View typed accessors for the rotate and switch-type widgets (four images, three
 * containers and a spacer), each passing the receiver, an id and a widget class to g_2.a.
 */
package rotate

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.legacy.widget.Space

import com.velvonix.v2.component.home.R
import com.kanyun.kace.g_2

/**
 * Ids here come from the home component's R class, not com.velvonix.v2.R as in the store views.
 */
fun View.findRotateCompanyImage(): ImageView =
    g_2.a(this, R.id.iv_rotate_company, ImageView::class.java)

fun View.findRotateServiceImage(): ImageView =
    g_2.a(this, R.id.iv_rotate_service, ImageView::class.java)

fun View.findRotateSmallImage1(): ImageView =
    g_2.a(this, R.id.iv_rotate_small1, ImageView::class.java)

fun View.findRotateSmallImage2(): ImageView =
    g_2.a(this, R.id.iv_rotate_small2, ImageView::class.java)

fun View.findImageContainer(): LinearLayout =
    g_2.a(this, R.id.ll_image_container, LinearLayout::class.java)

fun View.findRotateContainer(): LinearLayout =
    g_2.a(this, R.id.ll_rotate_container, LinearLayout::class.java)

fun View.findSwitchTypeRoot(): LinearLayout =
    g_2.a(this, R.id.ll_switch_type_root, LinearLayout::class.java)

/**
 * Both the return type and the class argument refer to the imported androidx.legacy.widget.Space,
 * so switching to android.widget.Space means changing the import, which updates both at once.
 */
fun View.findSwitchTypeSpace():Space=
    g_2.a(this, R.id.sp_switch_type, Space::class.java)
