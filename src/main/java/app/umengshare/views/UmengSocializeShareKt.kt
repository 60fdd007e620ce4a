/*
 * Exposes the views of the share layout as Activity and Fragment extension properties, built the
 * same way. A public getter casts its receiver to b_2 and reads a private b_2 property, which
 * hands the receiver, an R.id constant and a view class to p. Most public names match their
 * private accessor. The exception is the title bar: it is published as umengSocializeShareTitlebar
 * but backed by the private umengShareTitlebar declared at the top. Any receiver that does not
 * implement b_2 fails the cast with ClassCastException.
 */
package app.umengshare.views

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookups for the share layout; the Activity and Fragment
// receivers are cast to the view cache and resolve through the private accessors.

private val b_2.umengShareTitlebar: RelativeLayout
    get() = p(this, R.id.umeng_socialize_share_titlebar, RelativeLayout::class.java)

/**
 * The Activity and Fragment getters differ only in their receiver bound, and both reach the
 * private accessor declared below them.
 */
val <A : Activity> A.umengShareWordNum: TextView
    get() = (this as b_2).umengShareWordNum

val <F : Fragment> F.umengShareWordNum: TextView
    get() = (this as b_2).umengShareWordNum

/**
 * The property name is shorter than the id it reads, umeng_socialize_share_word_num, so tracing a
 * layout change means searching by the id.
 */
private val b_2.umengShareWordNum: TextView
    get() = p(this, R.id.umeng_socialize_share_word_num, TextView::class.java)

val <A : Activity> A.umengTitle: TextView
    get() = (this as b_2).umengTitle

val <F : Fragment> F.umengTitle: TextView
    get() = (this as b_2).umengTitle

private val b_2.umengTitle: TextView
    get() = p(this, R.id.umeng_title, TextView::class.java)

val <A : Activity> A.root: RelativeLayout
    get() = (this as b_2).root

val <F : Fragment> F.root: RelativeLayout
    get() = (this as b_2).root

/**
 * The generic name root becomes visible on an Activity or Fragment only where this package's
 * extension is imported, because Kotlin resolves extensions by import.
 */
private val b_2.root: RelativeLayout
    get() = p(this, R.id.root, RelativeLayout::class.java)

val <A : Activity> A.umengBack: RelativeLayout
    get() = (this as b_2).umengBack

val <F : Fragment> F.umengBack: RelativeLayout
    get() = (this as b_2).umengBack

private val b_2.umengBack: RelativeLayout
    get() = p(this, R.id.umeng_back, RelativeLayout::class.java)

val <A : Activity> A.umengDel: ImageView
    get() = (this as b_2).umengDel

val <F : Fragment> F.umengDel: ImageView
    get() = (this as b_2).umengDel

private val b_2.umengDel: ImageView
    get() = p(this, R.id.umeng_del, ImageView::class.java)

val <A : Activity> A.umengImageEdge: RelativeLayout
    get() = (this as b_2).umengImageEdge

val <F : Fragment> F.umengImageEdge: RelativeLayout
    get() = (this as b_2).umengImageEdge

private val b_2.umengImageEdge: RelativeLayout
    get() = p(this, R.id.umeng_image_edge, RelativeLayout::class.java)

val <A : Activity> A.umengShareBtn: TextView
    get() = (this as b_2).umengShareBtn

val <F : Fragment> F.umengShareBtn: TextView
    get() = (this as b_2).umengShareBtn

private val b_2.umengShareBtn: TextView
    get() = p(this, R.id.umeng_share_btn, TextView::class.java)

val <A : Activity> A.umengShareIcon: ImageView
    get() = (this as b_2).umengShareIcon

val <F : Fragment> F.umengShareIcon: ImageView
    get() = (this as b_2).umengShareIcon

private val b_2.umengShareIcon: ImageView
    get() = p(this, R.id.umeng_share_icon, ImageView::class.java)

val <A : Activity> A.umengSocializeShareBottomArea: RelativeLayout
    get() = (this as b_2).umengSocializeShareBottomArea

val <F : Fragment> F.umengSocializeShareBottomArea: RelativeLayout
    get() = (this as b_2).umengSocializeShareBottomArea

private val b_2.umengSocializeShareBottomArea: RelativeLayout
    get() = p(this, R.id.umeng_socialize_share_bottom_area, RelativeLayout::class.java)

val <A : Activity> A.umengSocializeShareEdittext: EditText
    get() = (this as b_2).umengSocializeShareEdittext

val <F : Fragment> F.umengSocializeShareEdittext: EditText
    get() = (this as b_2).umengSocializeShareEdittext

/**
 * This is the only EditText in the file, so callers get a typed EditText for reading or setting
 * the input text.
 */
private val b_2.umengSocializeShareEdittext: EditText
    get() = p(this, R.id.umeng_socialize_share_edittext, EditText::class.java)

/**
 * This public name has no private accessor of its own. It delegates to umengShareTitlebar, so
 * changing the title bar id means editing that private property at the top of the file.
 */
val <A : Activity> A.umengSocializeShareTitlebar: RelativeLayout
    get() = (this as b_2).umengShareTitlebar

/**
 * The Fragment counterpart uses the same umengShareTitlebar delegate, so both receivers resolve
 * umeng_socialize_share_titlebar as a RelativeLayout.
 */
val <F : Fragment> F.umengSocializeShareTitlebar: RelativeLayout
    get() = (this as b_2).umengShareTitlebar
