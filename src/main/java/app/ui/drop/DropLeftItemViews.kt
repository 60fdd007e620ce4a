/*
 * Adds arrowRight and zenriTor to Activity and Fragment. Each public getter casts its receiver to
 * b_2 and hands off to one private getter, which passes a layout id and a widget class to p.
 */
package app.ui.drop

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.b_2
import com.mikepenz.iconics.view.IconicsImageView

val Activity.arrowRight get() = (this as b_2).arrowRight

val Fragment.arrowRight get() = (this as b_2).arrowRight

private inline val b_2.arrowRight get() = p(this, ViewIds.arrow_right, IconicsImageView::class.java)

val Activity.zenriTor get() = (this as b_2).zenriTor

val Fragment.zenriTor get() = (this as b_2).zenriTor

/**
 * zenriTor is paired with the tv_drop_detail id and TextView, so the property name and its id do
 * not match.
 */
private inline val b_2.zenriTor get() = p(this, ViewIds.tv_drop_detail, TextView::class.java)
