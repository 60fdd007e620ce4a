/*
 * Exposes the RTS screen's views as extension functions on Activity and Fragment. Each public
 * getter casts its receiver to b_2 and delegates to a private b_2 extension of the same name. That
 * private extension hands the receiver, one R.id constant and the expected view class to p, and
 * returns the result as that class. Both public overloads share one private lookup, so each id and
 * type pairing is written once. A receiver that does not implement b_2 fails the cast with
 * ClassCastException before any lookup runs.
 */
package app.rts.view

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.velvonix.ui.yunxin.rts.doodle.DoodleView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.b_2
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

// Cached view lookups for the RTS screen; the receiver must implement b_2.

private fun b_2.getHeadImageView(): HeadImageView {
    // Pairs head_image with HeadImageView; this private lookup can sit above the public getters
    // that call it because top-level declaration order does not matter in Kotlin.
    return p(this, R.id.head_image, HeadImageView::class.java)
}

fun Activity.getMainAppBar(): AppBarLayout {
    // Typing base as b_2 makes the call below resolve to the private b_2 extension, not back to
    // this Activity extension, which would recurse without end.
    val base = this as b_2
    return base.getMainAppBar()
}

fun Fragment.getMainAppBar(): AppBarLayout {
    // Same cast as the Activity overload; a Fragment that does not implement b_2 throws
    // ClassCastException here.
    val base = this as b_2
    return base.getMainAppBar()
}

private fun b_2.getMainAppBar(): AppBarLayout {
    // The class literal is the only thing tying main_appbar to AppBarLayout; changing the widget
    // type in the layout means changing both this literal and the return type.
    return p(this, R.id.main_appbar, AppBarLayout::class.java)
}

fun Activity.getNameText(): TextView {
    val base = this as b_2
    return base.getNameText()
}

fun Fragment.getNameText(): TextView {
    val base = this as b_2
    return base.getNameText()
}

private fun b_2.getNameText(): TextView {
    return p(this, R.id.name, TextView::class.java)
}

fun Activity.getOperateLayout(): RelativeLayout {
    val base = this as b_2
    return base.getOperateLayout()
}

fun Fragment.getOperateLayout(): RelativeLayout {
    val base = this as b_2
    return base.getOperateLayout()
}

private fun b_2.getOperateLayout(): RelativeLayout {
    // operate_layout, session_layout and start_session_layout all use RelativeLayout; moving any
    // one of them to another container needs only its own lookup and its two getters changed.
    return p(this, R.id.operate_layout, RelativeLayout::class.java)
}

fun Activity.getRejectButton(): Button {
    val base = this as b_2
    return base.getRejectButton()
}

fun Fragment.getRejectButton(): Button {
    val base = this as b_2
    return base.getRejectButton()
}

private fun b_2.getRejectButton(): Button {
    return p(this, R.id.reject, Button::class.java)
}

fun Activity.getSessionLayout(): RelativeLayout {
    val base = this as b_2
    return base.getSessionLayout()
}

fun Fragment.getSessionLayout(): RelativeLayout {
    val base = this as b_2
    return base.getSessionLayout()
}

private fun b_2.getSessionLayout(): RelativeLayout {
    return p(this, R.id.session_layout, RelativeLayout::class.java)
}

fun Activity.getSessionStepText(): TextView {
    val base = this as b_2
    return base.getSessionStepText()
}

fun Fragment.getSessionStepText(): TextView {
    val base = this as b_2
    return base.getSessionStepText()
}

private fun b_2.getSessionStepText(): TextView {
    // Returns the step label as a TextView, the same type used for name and tv_toolbar_title.
    return p(this, R.id.session_step_text, TextView::class.java)
}

fun Activity.getStartSessionLayout(): RelativeLayout {
    val base = this as b_2
    return base.getStartSessionLayout()
}

fun Fragment.getStartSessionLayout(): RelativeLayout {
    val base = this as b_2
    return base.getStartSessionLayout()
}

private fun b_2.getStartSessionLayout(): RelativeLayout {
    return p(this, R.id.start_session_layout, RelativeLayout::class.java)
}

fun Activity.getToolbar(): Toolbar {
    val base = this as b_2
    return base.getToolbar()
}

fun Fragment.getToolbar(): Toolbar {
    val base = this as b_2
    return base.getToolbar()
}

private fun b_2.getToolbar(): Toolbar {
    return p(this, R.id.toolbar, Toolbar::class.java)
}

fun Activity.getToolbarTitleText(): TextView {
    val base = this as b_2
    return base.getToolbarTitleText()
}

/**
 * Getters are not grouped by id here; the accept lookups sit beside the toolbar title ones, so
 * search by name rather than position when adding or renaming one.
 */
fun Activity.getAcceptButton(): Button {
    val base = this as b_2
    return base.getAcceptButton()
}

fun Fragment.getToolbarTitleText(): TextView {
    val base = this as b_2
    return base.getToolbarTitleText()
}

fun Fragment.getAcceptButton(): Button {
    val base = this as b_2
    return base.getAcceptButton()
}

private fun b_2.getToolbarTitleText(): TextView {
    return p(this, R.id.tv_toolbar_title, TextView::class.java)
}

private fun b_2.getAcceptButton(): Button {
    return p(this, R.id.accept, Button::class.java)
}

fun Activity.getAccountInfoLayout(): LinearLayout {
    val base = this as b_2
    return base.getAccountInfoLayout()
}

fun Fragment.getAccountInfoLayout(): LinearLayout {
    val base = this as b_2
    return base.getAccountInfoLayout()
}

private fun b_2.getAccountInfoLayout(): LinearLayout {
    // account_info_layout and callee_ack_layout are the only LinearLayout lookups in this set.
    return p(this, R.id.account_info_layout, LinearLayout::class.java)
}

fun Activity.getAudioSwitch(): Button {
    val base = this as b_2
    return base.getAudioSwitch()
}

fun Fragment.getAudioSwitch(): Button {
    val base = this as b_2
    return base.getAudioSwitch()
}

private fun b_2.getAudioSwitch(): Button {
    // audio_switch is fetched as a Button, not a CompoundButton, so callers get only Button
    // members unless they cast.
    return p(this, R.id.audio_switch, Button::class.java)
}

fun Activity.getCalleeAckLayout(): LinearLayout {
    val base = this as b_2
    return base.getCalleeAckLayout()
}

fun Fragment.getCalleeAckLayout(): LinearLayout {
    val base = this as b_2
    return base.getCalleeAckLayout()
}

private fun b_2.getCalleeAckLayout(): LinearLayout {
    return p(this, R.id.callee_ack_layout, LinearLayout::class.java)
}

fun Activity.getDoodleBackButton(): Button {
    val base = this as b_2
    return base.getDoodleBackButton()
}

fun Fragment.getDoodleBackButton(): Button {
    val base = this as b_2
    return base.getDoodleBackButton()
}

private fun b_2.getDoodleBackButton(): Button {
    return p(this, R.id.doodle_back, Button::class.java)
}

fun Activity.getDoodleClearButton(): Button {
    val base = this as b_2
    return base.getDoodleClearButton()
}

fun Fragment.getDoodleClearButton(): Button {
    val base = this as b_2
    return base.getDoodleClearButton()
}

private fun b_2.getDoodleClearButton(): Button {
    return p(this, R.id.doodle_clear, Button::class.java)
}

fun Activity.getDoodleView(): DoodleView {
    val base = this as b_2
    return base.getDoodleView()
}

fun Fragment.getDoodleView(): DoodleView {
    val base = this as b_2
    return base.getDoodleView()
}

private fun b_2.getDoodleView(): DoodleView {
    // doodle_view comes back typed as DoodleView itself, so callers reach its members without a
    // further cast.
    return p(this, R.id.doodle_view, DoodleView::class.java)
}

fun Activity.getEndSessionButton(): Button {
    val base = this as b_2
    return base.getEndSessionButton()
}

fun Fragment.getEndSessionButton(): Button {
    val base = this as b_2
    return base.getEndSessionButton()
}

private fun b_2.getEndSessionButton(): Button {
    return p(this, R.id.end_session, Button::class.java)
}

fun Activity.getHeadImageView(): HeadImageView {
    val base = this as b_2
    // Resolves to the b_2 getHeadImageView declared near the top of the file.
    return base.getHeadImageView()
}

fun Fragment.getHeadImageView(): HeadImageView {
    val base = this as b_2
    return base.getHeadImageView()
}
