/*
 * Declares View extensions for the sale screen, each passing its receiver, an id and the matching
 * widget class to g_2.a and returning the result as that type.
 */
package app.views.sale

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findPubSaleContainer(): LinearLayout = g_2.a(this, R.id.ll_pub_sale_container, LinearLayout::class.java)

fun View.findSaleImageContainer(): LinearLayout = g_2.a(this, R.id.ll_sale_image_container, LinearLayout::class.java)

/**
 * The function name NsParent differs from the id nsl_parent; renaming either does not rename the
 * other.
 */
fun View.findNsParent(): NestedScrollView = g_2.a(this, R.id.nsl_parent, NestedScrollView::class.java)

fun View.findSceneContainer(): FrameLayout = g_2.a(this, R.id.scene_container, FrameLayout::class.java)
