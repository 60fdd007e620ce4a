/*
 * Extension lookups for a ListView, an app bar, a toolbar and a title text, each resolved by
 * findViewById against com.velvonix.v2.R ids and null when nothing matches.
 */
package app.filelist

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout

fun View.findFileList(): ListView? = findViewById(R.id.file_list)

/**
 * app.main2 declares a findMainAppBar with the same signature and id name, so the import at the
 * call site decides which one runs.
 */
fun View.findMainAppBar(): AppBarLayout? = findViewById(R.id.main_appbar)

fun View.findToolbar(): Toolbar? = findViewById(R.id.toolbar)

fun View.findToolbarTitleText(): TextView? = findViewById(R.id.tv_toolbar_title)
