package app.stub

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are resolved through the owner's cached lookup rather than plain findViewById.
fun Activity.findStubView() :TextView = (this as b_2).let { it.p(it, R.id.tv_stub, TextView::class.java) }

/**
 * Throws ClassCastException when this Fragment does not implement b_2, before any lookup runs.
 */
fun Fragment.findStubView() :TextView = (this as b_2).let { it.p(it, R.id.tv_stub, TextView::class.java) }

private fun b_2.findStubView() :TextView = p(this, R.id.tv_stub, TextView::class.java)
