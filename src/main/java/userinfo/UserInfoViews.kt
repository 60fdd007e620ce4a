/*
 * Exposes the widgets of the user account card as View extension properties, each resolved through
 * g_2.a on every read. The types reach past the platform widgets to ConstraintLayout and Barrier,
 * FlexboxLayout, WaveView and LucyPan. The class passed alongside each id sets the property's
 * type, so it has to be updated along with the layout if a widget's type changes.
 */
package userinfo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvonix.ui.widget.lucyPan.LucyPan
import com.velvonix.v2.R
import com.gelitenight.waveview.library.WaveView
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.g_2

val View.findUserInfoLayout get() = g_2.a(this, R.id.csl_user_info, ConstraintLayout::class.java)
val View.findUserInfoDetailLayout get() = g_2.a(this, R.id.csl_user_info_detail, ConstraintLayout::class.java)
/**
 * Reads R.id.divider1, not the R.id.divider used by findDivider in dornelio.
 */
val View.findUserDivider get() = g_2.a(this, R.id.divider1, View::class.java)
val View.findUserScoresLayout get() = g_2.a(this, R.id.flex_user_scores, FlexboxLayout::class.java)
/**
 * The Barrier sits under the id gl_1, so the property name and the id do not share a stem.
 */
val View.findBarrier get() = g_2.a(this, R.id.gl_1, Barrier::class.java)
val View.findAvatarIcon get() = g_2.a(this, R.id.iv_avatar_icon, ImageView::class.java)
val View.findHeadAvatarMarker get() = g_2.a(this, R.id.iv_head_avatar_marker, ImageView::class.java)
/**
 * LucyPan comes from the app's own com.velvonix.ui.widget.lucyPan package rather than the
 * platform.
 */
val View.findMerchantPan get() = g_2.a(this, R.id.lp_merchant, LucyPan::class.java)
val View.findAccountInviteCodeText get() = g_2.a(this, R.id.tv_account_inv_code, TextView::class.java)
val View.findCardRechargeText get() = g_2.a(this, R.id.tv_card_recharge, TextView::class.java)
val View.findCopyText get() = g_2.a(this, R.id.tv_copy, TextView::class.java)
val View.findGoInviteText get() = g_2.a(this, R.id.tv_go_invite, TextView::class.java)
val View.findHeadNameText get() = g_2.a(this, R.id.tv_head_name, TextView::class.java)
val View.findLogoutTipText get() = g_2.a(this, R.id.tv_logout_tip, TextView::class.java)
val View.findLotterySignText get() = g_2.a(this, R.id.tv_lottery_sign, TextView::class.java)
val View.findScoreExchangeText get() = g_2.a(this, R.id.tv_score_exchange, TextView::class.java)
val View.findTotalBalanceText get() = g_2.a(this, R.id.tv_total_balance, TextView::class.java)
/**
 * A separate id from tv_total_balance, so each balance text resolves independently.
 */
val View.findTotalBalanceSpText get() = g_2.a(this, R.id.tv_total_balance_sp, TextView::class.java)
val View.findTotalIntegralText get() = g_2.a(this, R.id.tv_total_integral, TextView::class.java)
val View.findTotalWithdrawText get() = g_2.a(this, R.id.tv_total_withdraw, TextView::class.java)
/**
 * WaveView from the gelitenight waveview library, read under the id wv_person_card.
 */
val View.findPersonCardWave get() = g_2.a(this, R.id.wv_person_card, WaveView::class.java)
