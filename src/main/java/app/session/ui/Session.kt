/*
 * Gives a root View typed access to the widgets of a session screen: accept and reject buttons,
 * audio switch, a DoodleView canvas with back and clear buttons, name and head image, and the
 * toolbar. Each function passes an id from the app's R class and the expected class to
 * findViewByIdCached. The result is typed as that class, so the layout must declare a compatible
 * widget under that id. No state is kept here, and each call must be made on a view whose tree
 * contains the id.
 */
package app.session.ui

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.velvonix.ui.yunxin.rts.doodle.DoodleView
import com.velvonix.v2.R
import com.google.android.material.appbar.AppBarLayout
import com.kanyun.kace.findViewByIdCached
import com.netease.nim.uikit.common.ui.imageview.HeadImageView

fun View.getAcceptButton(): Button = findViewByIdCached(this, R.id.accept, Button::class.java)

fun View.getAccountInfoLayout(): LinearLayout = findViewByIdCached(this, R.id.account_info_layout, LinearLayout::class.java)

fun View.getAudioSwitch(): Button = findViewByIdCached(this, R.id.audio_switch, Button::class.java)

fun View.getCalleeAckLayout(): LinearLayout = findViewByIdCached(this, R.id.callee_ack_layout, LinearLayout::class.java)

fun View.getDoodleBackButton(): Button = findViewByIdCached(this, R.id.doodle_back, Button::class.java)

fun View.getDoodleClearButton(): Button = findViewByIdCached(this, R.id.doodle_clear, Button::class.java)

fun View.getDoodleView(): DoodleView = findViewByIdCached(this, R.id.doodle_view, DoodleView::class.java)

fun View.getEndSessionButton(): Button = findViewByIdCached(this, R.id.end_session, Button::class.java)

fun View.getHeadImage(): HeadImageView = findViewByIdCached(this, R.id.head_image, HeadImageView::class.java)

fun View.getMainAppBar(): AppBarLayout = findViewByIdCached(this, R.id.main_appbar, AppBarLayout::class.java)

/**
 * Other functions named getNameText exist in app.store.ui and app.task.list, so a file that needs
 * more than one of them must import them with aliases.
 */
fun View.getNameText(): TextView = findViewByIdCached(this, R.id.name, TextView::class.java)

fun View.getOperateLayout(): RelativeLayout = findViewByIdCached(this, R.id.operate_layout, RelativeLayout::class.java)

fun View.getRejectButton(): Button = findViewByIdCached(this, R.id.reject, Button::class.java)

fun View.getSessionLayout(): RelativeLayout = findViewByIdCached(this, R.id.session_layout, RelativeLayout::class.java)

fun View.getSessionStepText(): TextView = findViewByIdCached(this, R.id.session_step_text, TextView::class.java)

fun View.getStartSessionLayout(): RelativeLayout = findViewByIdCached(this, R.id.start_session_layout, RelativeLayout::class.java)

/**
 * The result is typed as the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout
 * has to use the AppCompat widget.
 */
fun View.getToolbar(): Toolbar = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

fun View.getToolbarTitleText(): TextView = findViewByIdCached(this, R.id.tv_toolbar_title, TextView::class.java)
