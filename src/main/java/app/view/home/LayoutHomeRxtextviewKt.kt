/*
 * Gives Activity and Fragment typed access to two views of layout_home_rxtextview, with each read
 * casting the receiver to b_2 and calling p with the view's id and class.
 */
package app.view.home

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.ui.RxTextViewVerticalMore
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// View accessors for layout_home_rxtextview; Activity and Fragment go through the kace lookup

private val b_2.ivHomeNotice: ImageView get() = p(this, R.id.iv_home_notice, ImageView::class.java)
val Activity.ivHomeNotice : ImageView get() = (this as b_2).ivHomeNotice
val Fragment.ivHomeNotice : ImageView get() = (this as b_2).ivHomeNotice

/**
 * The custom RxTextViewVerticalMore class is passed as the expected type in the same way as the
 * platform ImageView above.
 */
private val b_2.upview1: RxTextViewVerticalMore get() = p(this, R.id.upview1, RxTextViewVerticalMore::class.java)
val Activity.upview1 : RxTextViewVerticalMore get() = (this as b_2).upview1
val Fragment.upview1 : RxTextViewVerticalMore get() = (this as b_2).upview1
