/*
 * Exposes three views from this module's layout ids as extension properties on View, each read
 * calling findViewByIdCached with the receiver, the id and the expected class.
 */
package app.about.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.app.component.about.R
import com.kanyun.kace.findViewByIdCached

/**
 * The property name differs from its id, activity_about_cfzx.
 */
val View.aboutRoot: LinearLayout get() = findViewByIdCached(this, R.id.activity_about_cfzx, LinearLayout::class.java)

val View.toolbar: Toolbar get() = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

val View.introduce: TextView get() = findViewByIdCached(this, R.id.tv_cfzx_introduce, TextView::class.java)
