/*
 * Resolves R.id.auth_section_header under a receiver view, returned as a TextView through g_2.a.
 */
package auth

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findAuthSectionHeader(): TextView =
    g_2.a(this, R.id.auth_section_header, TextView::class.java)
