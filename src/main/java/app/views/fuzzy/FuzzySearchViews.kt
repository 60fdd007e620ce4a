/*
 * Two nullable View extension lookups for the fuzzy search screen, each repeating findViewById on
 * every access.
 */
package app.views.fuzzy

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R.id as ViewIds

val View.fuzzyContainer: LinearLayout?
    get() = findViewById(ViewIds.activity_fuzzy)

val View.clearHistoryText: TextView?
    get() = findViewById(ViewIds.tv_clear_history)
