/*
 * Exposes views as extension properties on Activity and Fragment, each bound to one R.id and one
 * expected widget class. For every view, a private inline getter on b_2 passes the receiver, the
 * id and the class literal to p. The public Activity and Fragment properties cast their receiver
 * to b_2 and then read that getter. Nothing is stored here, so every property read calls p again.
 */
package personal.head

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velvonix.ui.widget.lucyPan.LucyPan
import com.velvonix.v2.R
import com.gelitenight.waveview.library.WaveView
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.b_2

//<editor-fold desc="TextView">
// 账号邀请码
private inline val b_2.tvAccountInvCode: TextView get() = p(this, R.id.tv_account_inv_code, TextView::class.java)
/**
 * The receiver must itself implement b_2. If it does not, the cast throws ClassCastException at
 * runtime when the property is first read; the compiler does not catch this.
 */
val Activity.tvAccountInvCode: TextView get() = (this as b_2).tvAccountInvCode
/**
 * The Fragment object itself is cast, not its host Activity. A Fragment that is not a b_2 fails
 * the cast even when its Activity is one.
 */
val Fragment.tvAccountInvCode: TextView get() = (this as b_2).tvAccountInvCode

// 卡充值
private inline val b_2.tvCardRecharge: TextView get() = p(this, R.id.tv_card_recharge, TextView::class.java)
val Activity.tvCardRecharge: TextView get() = (this as b_2).tvCardRecharge
val Fragment.tvCardRecharge: TextView get() = (this as b_2).tvCardRecharge

// 复制
private inline val b_2.tvCopy: TextView get() = p(this, R.id.tv_copy, TextView::class.java)
val Activity.tvCopy: TextView get() = (this as b_2).tvCopy
val Fragment.tvCopy: TextView get() = (this as b_2).tvCopy

// 去邀请
private inline val b_2.tvGoInvite: TextView get() = p(this, R.id.tv_go_invite, TextView::class.java)
val Activity.tvGoInvite: TextView get() = (this as b_2).tvGoInvite
val Fragment.tvGoInvite: TextView get() = (this as b_2).tvGoInvite

/**
 * The private getter is inline, so its call to p is copied into both public getters below. Each
 * call site therefore carries its own fixed id and class literal.
 */
private inline val b_2.tvHeadName: TextView get() = p(this, R.id.tv_head_name, TextView::class.java)
val Activity.tvHeadName: TextView get() = (this as b_2).tvHeadName
val Fragment.tvHeadName: TextView get() = (this as b_2).tvHeadName

// 退出登录
private inline val b_2.tvLogoutTip: TextView get() = p(this, R.id.tv_logout_tip, TextView::class.java)
val Activity.tvLogoutTip: TextView get() = (this as b_2).tvLogoutTip
val Fragment.tvLogoutTip: TextView get() = (this as b_2).tvLogoutTip

private inline val b_2.tvLotterySign: TextView get() = p(this, R.id.tv_lottery_sign, TextView::class.java)
val Activity.tvLotterySign: TextView get() = (this as b_2).tvLotterySign
val Fragment.tvLotterySign: TextView get() = (this as b_2).tvLotterySign

private inline val b_2.tvScoreExchange: TextView get() = p(this, R.id.tv_score_exchange, TextView::class.java)
val Activity.tvScoreExchange: TextView get() = (this as b_2).tvScoreExchange
val Fragment.tvScoreExchange: TextView get() = (this as b_2).tvScoreExchange

// 账户余额数额
private inline val b_2.tvTotalBalance: TextView get() = p(this, R.id.tv_total_balance, TextView::class.java)
/**
 * Reads R.id.tv_total_balance, which differs from the id used by the Sp property below. The two
 * properties therefore return separate views.
 */
val Activity.tvTotalBalance: TextView get() = (this as b_2).tvTotalBalance
val Fragment.tvTotalBalance: TextView get() = (this as b_2).tvTotalBalance

private inline val b_2.tvTotalBalanceSp: TextView get() = p(this, R.id.tv_total_balance_sp, TextView::class.java)
val Activity.tvTotalBalanceSp: TextView get() = (this as b_2).tvTotalBalanceSp
val Fragment.tvTotalBalanceSp: TextView get() = (this as b_2).tvTotalBalanceSp

// 积分
private inline val b_2.tvTotalIntegral: TextView get() = p(this, R.id.tv_total_integral, TextView::class.java)
/**
 * The result is typed TextView because of the class literal passed to p. Changing the widget type
 * means changing both the literal and the declared property type together.
 */
val Activity.tvTotalIntegral: TextView get() = (this as b_2).tvTotalIntegral
val Fragment.tvTotalIntegral: TextView get() = (this as b_2).tvTotalIntegral

private inline val b_2.tvTotalWithdraw: TextView get() = p(this, R.id.tv_total_withdraw, TextView::class.java)
val Activity.tvTotalWithdraw: TextView get() = (this as b_2).tvTotalWithdraw
val Fragment.tvTotalWithdraw: TextView get() = (this as b_2).tvTotalWithdraw
//</editor-fold>

//<editor-fold desc="ConstraintLayout">
private inline val b_2.cslUserInfo: ConstraintLayout get() = p(this, R.id.csl_user_info, ConstraintLayout::class.java)
/**
 * Typed as ConstraintLayout, so callers get its layout API without casting. Its id,
 * R.id.csl_user_info, is distinct from the id of the detail container declared next.
 */
val Activity.cslUserInfo: ConstraintLayout get() = (this as b_2).cslUserInfo
val Fragment.cslUserInfo: ConstraintLayout get() = (this as b_2).cslUserInfo

private inline val b_2.cslUserInfoDetail: ConstraintLayout get() = p(this, R.id.csl_user_info_detail, ConstraintLayout::class.java)
val Activity.cslUserInfoDetail: ConstraintLayout get() = (this as b_2).cslUserInfoDetail
val Fragment.cslUserInfoDetail: ConstraintLayout get() = (this as b_2).cslUserInfoDetail
//</editor-fold>

//<editor-fold desc="View">
private inline val b_2.divider1: View get() = p(this, R.id.divider1, View::class.java)
/**
 * Declared as plain View, so callers who need a subclass API must cast the returned value
 * themselves.
 */
val Activity.divider1: View get() = (this as b_2).divider1
val Fragment.divider1: View get() = (this as b_2).divider1
//</editor-fold>

//<editor-fold desc="WaveView">
private inline val b_2.wvPersonCard: WaveView get() = p(this, R.id.wv_person_card, WaveView::class.java)
/**
 * The class literal is the WaveView imported from com.gelitenight.waveview.library, so the
 * declared type and the argument to p refer to the same class.
 */
val Activity.wvPersonCard: WaveView get() = (this as b_2).wvPersonCard
val Fragment.wvPersonCard: WaveView get() = (this as b_2).wvPersonCard
//</editor-fold>

//<editor-fold desc="FlexboxLayout">
private inline val b_2.flexUserScores: FlexboxLayout get() = p(this, R.id.flex_user_scores, FlexboxLayout::class.java)
/**
 * Uses the FlexboxLayout imported from com.google.android.flexbox, and passes that same class to
 * p.
 */
val Activity.flexUserScores: FlexboxLayout get() = (this as b_2).flexUserScores
val Fragment.flexUserScores: FlexboxLayout get() = (this as b_2).flexUserScores
//</editor-fold>

//<editor-fold desc="Barrier">
private inline val b_2.gl1: Barrier get() = p(this, R.id.gl_1, Barrier::class.java)
/**
 * The Kotlin name gl1 maps to R.id.gl_1, whose resource name contains an underscore. Renaming
 * either the property or the resource does not change the other.
 */
val Activity.gl1: Barrier get() = (this as b_2).gl1
val Fragment.gl1: Barrier get() = (this as b_2).gl1
//</editor-fold>

//<editor-fold desc="ImageView">
private inline val b_2.ivAvatarIcon: ImageView get() = p(this, R.id.iv_avatar_icon, ImageView::class.java)
/**
 * One of two ImageView properties in this group; each is looked up through its own id.
 */
val Activity.ivAvatarIcon: ImageView get() = (this as b_2).ivAvatarIcon
val Fragment.ivAvatarIcon: ImageView get() = (this as b_2).ivAvatarIcon

private inline val b_2.ivHeadAvatarMarker: ImageView get() = p(this, R.id.iv_head_avatar_marker, ImageView::class.java)
val Activity.ivHeadAvatarMarker: ImageView get() = (this as b_2).ivHeadAvatarMarker
val Fragment.ivHeadAvatarMarker: ImageView get() = (this as b_2).ivHeadAvatarMarker
//</editor-fold>

//<editor-fold desc="LucyPan">
private inline val b_2.lpMerchant: LucyPan get() = p(this, R.id.lp_merchant, LucyPan::class.java)
/**
 * Follows the same pattern as the other views, using the LucyPan class imported from
 * com.velvonix.ui.widget.lucyPan. As with every property here, each read calls p again instead of
 * reusing an earlier result.
 */
val Activity.lpMerchant: LucyPan get() = (this as b_2).lpMerchant
val Fragment.lpMerchant: LucyPan get() = (this as b_2).lpMerchant
//</editor-fold>
