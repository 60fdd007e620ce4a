/*
 * View extensions built on g_2.a with ids from com.velvonix.v2.R. The header is typed
 * RelativeLayout, the item image is typed ImageView, and the four remaining entries are typed
 * TextView.
 */
package ui.authtype

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.authSectionHeader(): RelativeLayout = g_2.a(this, R.id.auth_section_header, RelativeLayout::class.java)

/**
 * The id carries a service_ prefix that the function name drops, so searching for the function
 * name will not find the layout id.
 */
fun View.authTypeItemImage(): ImageView = g_2.a(this, R.id.iv_service_auth_type_item, ImageView::class.java)

fun View.authTypeOperationText(): TextView = g_2.a(this, R.id.tv_auth_type_operation, TextView::class.java)

fun View.authTypePushToHomeText(): TextView = g_2.a(this, R.id.tv_auth_type_push_to_home, TextView::class.java)

fun View.authTypeStatusText(): TextView = g_2.a(this, R.id.tv_auth_type_status, TextView::class.java)

fun View.authTypeItemNameText(): TextView = g_2.a(this, R.id.tv_service_auth_type_item_name, TextView::class.java)
