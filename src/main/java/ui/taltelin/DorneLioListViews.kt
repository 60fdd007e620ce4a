/*
 * Exposes the toolbar and its title TextView as typed properties on Activity and Fragment. Each
 * one casts the host to AndroidExtensionsBase and reads a private inline property that looks up a
 * fixed R.id through findViewByIdCached.
 */
package ui.taltelin

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Views are found through the host's cached lookup; the Activity and Fragment accessors cast their host to it.
private inline val AndroidExtensionsBase.getToolbar: Toolbar
  get () {
    return findViewByIdCached<Toolbar>(this, R.id.main_toolbar, Toolbar::class.java)
  }

private inline val AndroidExtensionsBase.getTitleTextView: TextView
  get () {
    return findViewByIdCached<TextView>(this, R.id.tv_toolbar_title, TextView::class.java)
  }

public val Activity.getToolbar: Toolbar
  get () {
    // Shares the name getToolbar and the id R.id.main_toolbar with ui.searchresult, so importing
    // both into one file makes the call ambiguous.
    return (this as AndroidExtensionsBase).getToolbar
  }

public val Activity.getTitleTextView: TextView
  get () {
    return (this as AndroidExtensionsBase).getTitleTextView
  }

public val Fragment.getToolbar: Toolbar
  get () {
    return (this as AndroidExtensionsBase).getToolbar
  }

public val Fragment.getTitleTextView: TextView
  get () {
    return (this as AndroidExtensionsBase).getTitleTextView
  }
