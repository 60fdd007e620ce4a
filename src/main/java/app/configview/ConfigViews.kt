/*
 * Typed shortcuts that find the configuration screen's app bar, toolbar, heading and container by
 * id beneath any receiver view.
 */
package app.configview

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Each access repeats the lookup, and an id missing from the receiver's tree makes the non-null
 * getter throw.
 */
val View.llConfigure: LinearLayout
    get() = findViewById(R.id.ll_configure)

val View.mainAppbar: AppBarLayout
    get() = findViewById(R.id.main_appbar)

val View.mainToolbar: Toolbar
    get() = findViewById(R.id.main_toolbar)

val View.toolbarLayout: CollapsingToolbarLayout
    get() = findViewById(R.id.toolbar_layout)

val View.tvConfigActivityHead: TextView
    get() = findViewById(R.id.tv_config_activity_head)
