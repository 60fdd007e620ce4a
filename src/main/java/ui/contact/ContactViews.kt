/*
 * A single View extension that types the contact_fragment id from com.velvonix.v2.R as a
 * LinearLayout through g_2.a.
 */
package ui.contact

import android.view.View
import android.widget.LinearLayout
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.contactFragmentContainer(): LinearLayout = g_2.a(this, R.id.contact_fragment, LinearLayout::class.java)
