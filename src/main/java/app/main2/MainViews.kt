/*
 * Lookups for an app bar, a container, a toolbar, a collapsing toolbar layout and a header text,
 * all with com.velvonix.v2.R ids and null results when absent.
 */
package app.main2

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * Same name, signature and id name as app.filelist.findMainAppBar; the import at the call site
 * picks which one runs.
 */
fun View.findMainAppBar(): AppBarLayout? = findViewById(R.id.main_appbar)

fun View.findMainContainer(): FrameLayout? = findViewById(R.id.main_container)

fun View.findMainToolbar(): Toolbar? = findViewById(R.id.main_toolbar)

fun View.findToolbarLayout(): CollapsingToolbarLayout? = findViewById(R.id.toolbar_layout)

fun View.findTalreRioHeadText(): TextView? = findViewById(R.id.tv_switch_service_type_head)
