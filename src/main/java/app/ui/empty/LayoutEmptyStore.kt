package app.ui.empty

import android.app.Activity

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Typed view accessors for the ids of this layout; the owner must implement b_2.

// Extensions for Activities - LayoutEmptyStore
val Activity.emptyContent: android.widget.TextView
          get() = (this as b_2).let { it.p<android.widget.TextView>(it, R.id.tv_empty_content, android.widget.TextView::class.java) }

// Extensions for Fragments - LayoutEmptyStore
val Fragment.emptyContent: android.widget.TextView
      get() = (this as b_2).let { it.p<android.widget.TextView>(it, R.id.tv_empty_content, android.widget.TextView::class.java) }

/**
 * The receiver is b_2 itself, so no cast runs here. The emptyContent properties above throw
 * ClassCastException when the Activity or Fragment does not implement b_2.
 */
private fun b_2.findEmptyContent(): android.widget.TextView? = this.p<android.widget.TextView>(this, R.id.tv_empty_content, android.widget.TextView::class.java)

// Extensions for Activities - LayoutEmptyStore
val Activity.goAdd: android.widget.TextView
          get() = (this as b_2).let { it.p<android.widget.TextView>(it, R.id.tv_go_add, android.widget.TextView::class.java) }

// Extensions for Fragments - LayoutEmptyStore
val Fragment.goAdd: android.widget.TextView
      get() = (this as b_2).let { it.p<android.widget.TextView>(it, R.id.tv_go_add, android.widget.TextView::class.java) }

/**
 * Returns a nullable TextView, unlike the non-null goAdd properties, so callers must handle null.
 */
private fun b_2.findGoAdd(): android.widget.TextView? = this.p<android.widget.TextView>(this, R.id.tv_go_add, android.widget.TextView::class.java)
