package ui.spinner.views

import android.app.Activity
import android.widget.CheckedTextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// The Activity or Fragment is cast to the kace host, which resolves the view by id.
val Activity.text1 get() = (this as b_2).getText1()
val Fragment.text1 get() = (this as b_2).getText1()

/**
 * This is the app's R.id.text1, a different id from android.R.id.text1.
 */
private fun b_2.getText1(): CheckedTextView = p(this, R.id.text1, CheckedTextView::class.java)
