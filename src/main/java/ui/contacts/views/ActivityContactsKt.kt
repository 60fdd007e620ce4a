package ui.contacts.views

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// The Activity or Fragment is cast to the kace host, which resolves the view by id.
val Activity.mainContent get() = (this as b_2).getMainContent()
/**
 * Every read repeats the cast and the lookup, since the getter stores nothing.
 */
val Fragment.mainContent get() = (this as b_2).getMainContent()

private fun b_2.getMainContent(): LinearLayout = p(this, R.id.main_content, LinearLayout::class.java)
