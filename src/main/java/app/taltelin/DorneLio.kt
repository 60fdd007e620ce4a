package app.taltelin

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

// View accessors for the store cooperation layout, looked up from the given root view through the kace runtime.

public val View.divider: View get() = g_2.a(this, R.id.divider, View::class.java)

/**
 * These are top-level extensions on any View, so importing a same-named accessor, such as divider,
 * from another package alongside these causes a clash.
 */
public val View.budgetText: TextView get() = g_2.a(this, R.id.tv_store_coop_budget, TextView::class.java)

public val View.budgetContentText: TextView get() = g_2.a(this, R.id.tv_store_coop_budget_content, TextView::class.java)

public val View.phoneText: TextView get() = g_2.a(this, R.id.tv_store_coop_phone, TextView::class.java)

public val View.typeText: TextView get() = g_2.a(this, R.id.tv_store_coop_type, TextView::class.java)
