/*
 * Typed lookups for the product payment widgets, three text views and a pay button, each fetched
 * by passing its receiver, an id and the widget class to g_2.a.
 */
package app.product.views

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findAliBodyText(): TextView {
    return g_2.a(this, R.id.alibody, TextView::class.java)
}

fun View.findAliNameText(): TextView {
    return g_2.a(this, R.id.aliname, TextView::class.java)
}

fun View.findAliPriceText(): TextView {
    return g_2.a(this, R.id.aliprice, TextView::class.java)
}

fun View.findPayButton(): Button {
    return g_2.a(this, R.id.payV2, Button::class.java)
}
