/*
 * Declares eight properties on Activity and Fragment, typed by class as one WebView, one CheckBox,
 * two TextViews and four RelativeLayouts. Every public getter casts its receiver to b_2 and reads
 * a private inline getter, which passes one layout id and the expected widget class to p. The
 * private getters are inline, so their bodies are copied into both public getters. Because they
 * are private at top level, code outside this file cannot call them on b_2.
 */
package app.ui.share

import android.app.Activity
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R.id as ViewIds
import com.kanyun.kace.b_2

/**
 * A Fragment receiver must implement b_2 itself, because the cast is applied to the Fragment and
 * not to its hosting Activity.
 */
val Activity.progressBarParent get() = (this as b_2).progressBarParent

val Fragment.progressBarParent get() = (this as b_2).progressBarParent

private inline val b_2.progressBarParent get() = p(this, ViewIds.progress_bar_parent, RelativeLayout::class.java)

val Activity.umengBack get() = (this as b_2).umengBack

val Fragment.umengBack get() = (this as b_2).umengBack

private inline val b_2.umengBack get() = p(this, ViewIds.umeng_back, RelativeLayout::class.java)

val Activity.umengShareBtn get() = (this as b_2).umengShareBtn

val Fragment.umengShareBtn get() = (this as b_2).umengShareBtn

private inline val b_2.umengShareBtn get() = p(this, ViewIds.umeng_share_btn, TextView::class.java)

val Activity.umengSocializeFollow get() = (this as b_2).umengSocializeFollow

val Fragment.umengSocializeFollow get() = (this as b_2).umengSocializeFollow

private inline val b_2.umengSocializeFollow get() = p(this, ViewIds.umeng_socialize_follow, RelativeLayout::class.java)

val Activity.umengSocializeFollowCheck get() = (this as b_2).umengSocializeFollowCheck

val Fragment.umengSocializeFollowCheck get() = (this as b_2).umengSocializeFollowCheck

/**
 * This is the only CheckBox property. Its id differs from the RelativeLayout id above only by the
 * _check suffix.
 */
private inline val b_2.umengSocializeFollowCheck get() = p(this, ViewIds.umeng_socialize_follow_check, CheckBox::class.java)

val Activity.umengSocializeTitlebar get() = (this as b_2).umengSocializeTitlebar

val Fragment.umengSocializeTitlebar get() = (this as b_2).umengSocializeTitlebar

private inline val b_2.umengSocializeTitlebar get() = p(this, ViewIds.umeng_socialize_titlebar, RelativeLayout::class.java)

val Activity.umengTitle get() = (this as b_2).umengTitle

val Fragment.umengTitle get() = (this as b_2).umengTitle

private inline val b_2.umengTitle get() = p(this, ViewIds.umeng_title, TextView::class.java)

val Activity.webView get() = (this as b_2).webView

val Fragment.webView get() = (this as b_2).webView

/**
 * webView is the only WebView property. Its id is written in camel case, unlike the snake_case ids
 * above.
 */
private inline val b_2.webView get() = p(this, ViewIds.webView, WebView::class.java)
