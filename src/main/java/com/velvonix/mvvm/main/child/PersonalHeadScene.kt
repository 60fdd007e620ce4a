/*
 * Builds a profile header: a name greeting, balance and points figures, an invite code with copy
 * and share actions, and a four-step LucyPan strip that runs from registration through
 * verification to shop opening. onViewCreated styles the views, wires the click handlers and
 * subscribes to the view model's account data and to EventBus streams. Each account emission, plus
 * one direct call at the end of setup, runs bindAccount, which rebuilds the strip items and
 * refills the texts from the injected UserSession. Clicks that leave the header either launch
 * coroutine helpers on this scene or push a scene on the navigation stack.
 * AppSettings.showUserProfileFillDialog is set from onCreate to onDestroyView and is passed to
 * IMessagePop only when an emission arrives while the user is logged in.
 */
package com.velvonix.mvvm.main.child

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ktx.viewModels
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseScene
import com.app.library.arch.EventBus
import com.velvonix.library.arch.app.IMessagePop
import com.velvonix.library.exts.getColor
import com.velvonix.library.prop.AppSettings
import com.velvonix.ui.widget.lucyPan.LucyPan
import com.velvonix.ui.widget.lucyPan.MerchantState
import com.velvonix.utils.copyToClipboard
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.gelitenight.waveview.library.WaveView
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.koin.core.component.inject
import account.session.UserSession
import java.math.BigDecimal
import java.util.Calendar
import java.util.GregorianCalendar

class PersonalHeadScene : BaseScene() {

    /**
     * The view model is looked up with the grandparent scene as its owner rather than this scene,
     * so its account data is tied to that ancestor.
     */
    internal val viewModel by viewModels<PersonalHeadViewModel>(
        { requireParentScene().requireParentScene() }
    )
    /**
     * Session injected through Koin; bindAccount and the invite click handler read the account
     * from it on each call rather than caching values.
     */
    internal val userState: UserSession by inject()

    /**
     * Returns the user name on one line and a time-of-day greeting on the next, with the second
     * line drawn at 1.2 times the text size.
     */
    private fun buildGreeting(userName: String): CharSequence {
        // Hours 7 to 10 pick the first greeting, 11 to 13 the second and 14 to 18 the third. Every
        // other hour, 19 to 23 and 0 to 6, falls to the else branch.
        val hour = GregorianCalendar().get(Calendar.HOUR_OF_DAY)
        val greeting = when (hour) {
            in 7 until 11 -> {
                "早上好"
            }
            in 11 until 14 -> {
                "中午好"
            }
            in 14 until 19 -> {
                "下午好"
            }
            else -> {
                "晚上好"
            }
        }
        val spannableStringBuilder = SpannableStringBuilder(userName)
        val relativeSizeSpan = RelativeSizeSpan(1.2f)
        // The size span starts at the line break, before the greeting
        val start = spannableStringBuilder.length
        spannableStringBuilder.appendLine()
        spannableStringBuilder.append("${greeting}！")
        // Example: for the name "Ann", start is 3, so the span covers the newline, the greeting
        // and the trailing mark up to the end. The name itself keeps the base size, which
        // onViewCreated sets to 11dip.
        spannableStringBuilder.setSpan(relativeSizeSpan, start, spannableStringBuilder.length, SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Runs before onViewCreated, so the callback is already stored when the first account emission
     * checks it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and cleared again in m0()
        AppSettings.showUserProfileFillDialog =
            Destination.LegacyHome.LegacyHomeShowProfileDialog::showProfile
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_personal_head, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // After this is set to null, the observer's ?.let in onViewCreated no longer enqueues the
        // callback.
        AppSettings.showUserProfileFillDialog = null
    }

    override fun onStart() {
        super.onStart()
        // The chained ?. calls do nothing if the view or the a_5 member is null. onStop makes the
        // matching c() call on the same member.
        view?.findViewById<WaveView>(R.id.wv_person_card)?.a_5?.a()
    }

    override fun onStop() {
        super.onStop()
        view?.findViewById<WaveView>(R.id.wv_person_card)?.a_5?.c()
    }

    private fun onMerchantClick(root: View, scene: PersonalHeadScene, view: View) {
        // The selected index is read at click time, before the coroutine starts, so the coroutine
        // gets the selection as it was when the user tapped.
        val current = root.findViewById<LucyPan>(R.id.lp_merchant).findSelectedIndex()
        scene.launch {
            PersonalHeadStatusCoroutine(current, scene).run()
        }
    }

    private fun onInviteClick(scene: PersonalHeadScene, view: View) {
        val account = scene.userState.account
        val invCode = account.inviteCode
        val uid = account.user?.id
        // Both the invite code and the user id must be present. If either is null or blank, the
        // user sees a toast and no share coroutine is started.
        if (invCode.isNullOrBlank() || uid.isNullOrBlank()) {
            ToastUtils.showToast("邀请码错误,请重试!")
            return
        }
        scene.launch {
            ShareInviteCoroutine(scene, invCode).run()
        }
    }

    private fun onUserInfoClick(scene: PersonalHeadScene, view: View) {
        scene.launch {
            LoginCheckCoroutine().run()
        }
    }

    private fun onLotterySignClick(scene: PersonalHeadScene, view: View) {
        scene.startLottery()
    }

    private fun onCopyButtonClick(root: View, view: View) {
        // The text view holds the prefix that bindAccount adds, so the prefix is removed and only
        // the code itself goes to the clipboard.
        view.context.copyToClipboard(
            root.findViewById<TextView>(R.id.tv_account_inv_code).text.toString()
                .replace("邀请码：", "")
        )
        ToastUtils.showToast("邀请码已复制到剪切板")
    }

    private fun onInviteCodeCopyClick(root: View, view: View) {
        // Does the same as onCopyButtonClick. It is bound to the code text itself, while the other
        // handler is bound to the tv_copy button.
        view.context.copyToClipboard(
            root.findViewById<TextView>(R.id.tv_account_inv_code).text.toString()
                .replace("邀请码：", "")
        )
        ToastUtils.showToast("邀请码已复制到剪切板")
    }

    private fun onScoreExchangeClick(scene: PersonalHeadScene, view: View) {
        scene.launch {
            IntegralPageCoroutine(scene).run()
        }
    }

    private fun onCardRechargeClick(scene: PersonalHeadScene, view: View) {
        scene.launch {
            MemberCardPageCoroutine(scene).run()
        }
    }

    /**
     * Builds a new four-item list on every call: visitor, platform user, service provider and shop
     * owner, each with its starting state. bindAccount and the pan click listener address the
     * items by position 0 to 3.
     */
    private fun buildLucyPanItems(): List<MerchantState> {
        return listOf(
            MerchantState("游客", "未注册"),
            MerchantState("平台用户", "未认证"),
            MerchantState("服务商", "未开店"),
            MerchantState("店主", "")
        )
    }

    /**
     * Posts the account on EventBus, then, only if the view exists, fills the strip, the marker,
     * the greeting, the balances and the avatar.
     */
    internal fun bindAccount(session: UserSession) {
        val acct = session.account
        EventBus.instance.post(acct)
        val items = buildLucyPanItems()
        view?.run {
            // Logged in: item 0 is registered. Without a status, item 1 becomes the current step.
            // With status facStatus 1, the step moves on to the shop stage (item 2) or the owner
            // stage (item 3), depending on storeStatus.
            if (session.isLogin()) {
                items[0].apply {
                    state = "已注册"
                    current = false
                }
                acct.status?.let {
                    if (it.facStatus == 1) {
                        items[1].state = "已认证"
                        items.forEach {
                            it.current = false
                        }
                        // Example: facStatus 1 and storeStatus 1 give item 2 the under-review
                        // state and make it the only current item. Any storeStatus not listed,
                        // such as 6, gives the view-shop state.
                        if (it.storeStatus != 2) {
                            items[2].state =
                                when (it.storeStatus) {
                                    0 -> "去开店"
                                    1 -> "审核中"
                                    3 -> "已驳回"
                                    4 -> "已关闭"
                                    5 -> "已过期"
                                    else -> "查看店铺"
                                }
                            items.forEach {
                                it.current = false
                            }
                            items[2].current = true
                        } else {
                            items[2].state = "已开店"
                            items.forEach {
                                it.current = false
                            }
                            items[3].current = true
                            // With the four items from buildLucyPanItems, lastIndex is 3, so this
                            // compares the index of item 2 with 2.
                            if (items.indexOf(items[2]) == items.lastIndex - 1) {
                                items[3].isFinish = true
                            }
                        }
                    } else {
                        // facStatus values other than 0, 2 and 3 keep the default unverified state
                        // from buildLucyPanItems, but item 1 still becomes the current step.
                        when (it.facStatus) {
                            0 -> items[1].state = "去认证"
                            2 -> items[1].state = "认证中"
                            3 -> items[1].state = "重新认证"
                        }
                        items.forEach {
                            it.current = false
                        }
                        items[1].current = true
                    }
                } ?: run {
                    // Only reached when status is null. Item 1 is marked current while item 0 was
                    // already cleared above.
                    items[1].current = true
                }
            } else {
                items[0].apply {
                    state = "未注册"
                    current = true
                }
            }
            findViewById<LucyPan>(R.id.lp_merchant).setStateBeans(items)
            // The avatar marker is shown only when facStatus is 1 and storeStatus is 2. Every
            // other case, including a null status, hides it.
            acct.status?.let {
                if (it.facStatus == 1) {
                    findViewById<ImageView>(R.id.iv_head_avatar_marker).isVisible =
                        it.storeStatus == 2
                } else {
                    findViewById<ImageView>(R.id.iv_head_avatar_marker).isVisible = false
                }
            } ?: run {
                findViewById<ImageView>(R.id.iv_head_avatar_marker).isVisible = false
            }
            // A null display name gives an empty first line, so only the greeting line carries
            // text.
            findViewById<TextView>(R.id.tv_head_name).text = buildGreeting(acct.user?.displayName ?: "")
            if (session.isLogin()) {
                findViewById<TextView>(R.id.tv_account_inv_code).isVisible = true
                findViewById<TextView>(R.id.tv_copy).isVisible = true
                findViewById<TextView>(R.id.tv_go_invite).isVisible = true
                val color = "#fbb82a".toColorInt()
                // Null or unparsable strings count as zero. Example: balance "10.5" and balance_sp
                // "2" give a total of "12.5元". The withdrawable line shows 10.5元, and the
                // special-account line shows 2 with no unit suffix.
                val balance = acct.balance?.balance?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val balanceSp = acct.balance?.balance_sp?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val total = balance.add(balanceSp).toString() + "元"
                val suffer = acct.user?.suffer.orDefault("0")

                findViewById<TextView>(R.id.tv_logout_tip).isVisible = false
                findViewById<ConstraintLayout>(R.id.csl_user_info_detail).isVisible = true
                findViewById<TextView>(R.id.tv_head_name).isVisible = true
                findViewById<TextView>(R.id.tv_total_balance).text = SpannableStringBuilder()
                    .append("总金额")
                    .append('\n')
                    .append(total, ForegroundColorSpan(color), SPAN_INCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_total_balance_sp).text = SpannableStringBuilder()
                    .append("专有账户")
                    .append('\n')
                    .append(balanceSp.toPlainString(), ForegroundColorSpan(color), SPAN_INCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_total_withdraw).text = SpannableStringBuilder()
                    .append("可提现")
                    .append('\n')
                    .append("${balance}元", ForegroundColorSpan(color), SPAN_INCLUSIVE_EXCLUSIVE)
                findViewById<TextView>(R.id.tv_total_integral).text = SpannableStringBuilder()
                    .append("积分：")
                    .append(withSpan(suffer, ForegroundColorSpan(color)))
                // The prefix written here is the one both copy handlers strip before copying.
                findViewById<TextView>(R.id.tv_account_inv_code).text = "邀请码：${acct.inviteCode}"

            } else {
                // The logged-out branch hides the detail block and the name, and leaves the invite
                // views untouched.
                findViewById<TextView>(R.id.tv_logout_tip).isVisible = true
                findViewById<TextView>(R.id.tv_logout_tip).text = "游客，请点击登录"
                findViewById<ConstraintLayout>(R.id.csl_user_info_detail).isVisible = false
                findViewById<TextView>(R.id.tv_head_name).isVisible = false
            }
            // The circle crop is applied to the loaded head image. The same avatar drawable is
            // used while loading and when loading fails.
            Glide.with(this)
                .load(acct.user?.headImg)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_im_avatar)
                .error(R.drawable.ic_im_avatar)
                .into(DrawableImageViewTarget(findViewById<ImageView>(R.id.iv_avatar_icon)))
        }
    }

    /**
     * Wraps the whole content in one span, exclusive at both ends, so text appended after it does
     * not take on the colour.
     */
    private fun withSpan(content: String, span: Any): SpannableString {
        return SpannableString(content).apply {
            setSpan(span, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startLottery() {
        // The label is reset before the sign scene is pushed. The EventBus collectors in
        // onViewCreated change it again when sign events arrive.
        view?.findViewById<TextView>(R.id.tv_lottery_sign)?.text = "抽奖"
        requireNavigationScene().push(Destination.User2.UserSign.getSignScene())
    }

    /**
     * Setup order: style and wire the views, subscribe to account data and events, then bind once
     * from the current session so the header is filled before any emission.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_head_name).setTextSize(
            TypedValue.COMPLEX_UNIT_DIP, 11f
        )
        view.findViewById<LucyPan>(R.id.lp_merchant).setOnClickListener { v ->
            onMerchantClick(view, this, v)
        }
        // The item is read from the pan's current beans at tap time, so the toast reflects the
        // last list passed to setStateBeans. Positions 0 and 3 toast only when their item is
        // current. Positions 1 and 2 toast by state text, and unmatched states show nothing.
        view.findViewById<LucyPan>(R.id.lp_merchant).onPanClickListener = { _, position ->
            val item = view.findViewById<LucyPan>(R.id.lp_merchant).getStateBeans()[position]
            when (position) {
                0 -> {
                    if (item.current) {
                        ToastUtils.showToast("请点击登录")
                    }
                }
                1 -> {
                    when (item.state) {
                        "未认证" -> ToastUtils.showToast("点击去认证")
                        "去认证" -> ToastUtils.showToast("点击去认证")
                        "认证中" -> ToastUtils.showToast("认证中，请耐心等待审核")
                        "重新认证" -> ToastUtils.showToast("重新认证")
                        "已认证" -> ToastUtils.showToast("已认证，请耐心等待开店")
                    }
                }
                2 -> {
                    when (item.state) {
                        "已开店" -> ToastUtils.showToast("已开店，可以查看店铺")
                        "查看店铺" -> ToastUtils.showToast("查看店铺")
                        "去开店" -> ToastUtils.showToast("去开店")
                        "审核中" -> ToastUtils.showToast("审核中，请耐心等待审核")
                        "已驳回" -> ToastUtils.showToast("已驳回，请重新开店")
                        "已关闭" -> ToastUtils.showToast("已关闭，请重新开店")
                        "已过期" -> ToastUtils.showToast("已过期，请重新开店")
                    }
                }
                3 -> {
                    if (item.current) {
                        ToastUtils.showToast("通过店主中心,可查看更多功能")
                    }
                }
            }
        }
        // The initial default items are shown right away. bindAccount at the end of setup replaces
        // them with a newly built list.
        val merchantState = buildLucyPanItems()
        view.findViewById<LucyPan>(R.id.lp_merchant).setStateBeans(merchantState)
        // 获取控件引用
        val waveView = view.findViewById<WaveView>(R.id.wv_person_card)
        waveView.setShapeType(WaveView.ShapeType.SQUARE)
        waveView.e(Color.parseColor("#5D96C6"), getColor(R.color.c_367BB9))
        // The card uses this dimension as its corner radius. The buttons below use four times it
        // for a rounder pill shape.
        val radiusMaterial = view.resources.getDimension(R.dimen.material_4dp)
        view.findViewById<ConstraintLayout>(R.id.csl_user_info).apply {
            background = GradientDrawable().apply {
                setCornerRadius(radiusMaterial)
                setColor("#306EA7".toColorInt())
            }
        }
        view.findViewById<TextView>(R.id.tv_copy).apply {
            background = GradientDrawable().apply {
                setCornerRadius(4 * radiusMaterial)
                setColor("#64A6E2".toColorInt())
            }
        }
        view.findViewById<TextView>(R.id.tv_go_invite).apply {
            background = GradientDrawable().apply {
                setCornerRadius(4 * radiusMaterial)
                setColor("#E14E2B".toColorInt())
            }
        }
        view.findViewById<TextView>(R.id.tv_score_exchange).apply {
            background = GradientDrawable().apply {
                setCornerRadius(4 * radiusMaterial)
                // Stroke width 1 is in pixels, drawn as a white outline with no fill colour.
                setStroke(1, Color.WHITE)
            }
            setOnClickListener { v ->
                onScoreExchangeClick(this@PersonalHeadScene, v)
            }
        }
        view.findViewById<TextView>(R.id.tv_card_recharge).apply {
            background = GradientDrawable().apply {
                setCornerRadius(4 * radiusMaterial)
                setStroke(1, Color.WHITE)
            }
            setOnClickListener { v ->
                onCardRechargeClick(this@PersonalHeadScene, v)
            }
        }
        view.findViewById<TextView>(R.id.tv_account_inv_code).setOnClickListener { v ->
            onInviteCodeCopyClick(view, v)
        }
        view.findViewById<TextView>(R.id.tv_copy).setOnClickListener { v ->
            onCopyButtonClick(view, v)
        }
        view.findViewById<TextView>(R.id.tv_go_invite).setOnClickListener { v ->
            onInviteClick(this@PersonalHeadScene, v)
        }
        view.findViewById<ConstraintLayout>(R.id.csl_user_info).setOnClickListener { v ->
            onUserInfoClick(this@PersonalHeadScene, v)
        }
        view.findViewById<TextView>(R.id.tv_lottery_sign)?.setOnClickListener { v ->
            onLotterySignClick(this@PersonalHeadScene, v)
        }

        // Each emission rebinds from userState rather than from the emitted value. Any exception
        // thrown while binding or enqueueing is logged, and the observer stays active.
        viewModel.getAccountData().observe(this) {
            try {
                bindAccount(userState)
                if (userState.isLogin()) {
                    // The callback is enqueued only while the user is logged in and only while it
                    // is still set, that is, between onCreate and onDestroyView.
                    AppSettings.showUserProfileFillDialog?.let { callback ->
                        getKoin().get<IMessagePop>().enqueue(callback)
                    }
                }
            } catch (e: Exception) {
                Logger.e(e)
            }
        }


        // These edits change the list that was already passed to setStateBeans above. bindAccount,
        // called at the end, then passes a fresh list.
        if (userState.account.user?.id.isNullOrBlank()) {
            merchantState[0].state = "已注册"
            merchantState.forEach {
                it.current = false
            }
            merchantState[1].current = true
        } else {
            merchantState[0].state = "去注册"
            merchantState.forEach {
                it.current = false
            }
            merchantState[0].current = true
        }

        launch {
            // Results are moved to the main thread before the view is touched. A null view or a
            // missing sign label makes the update a no-op.
            EventBus.ofType2(EventBus.SignSuccessEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .asFlow()
                .collect {
                    this@PersonalHeadScene.view?.findViewById<TextView>(R.id.tv_lottery_sign)?.apply {
                        text = "已签"
                    }
                }
        }
        launch {
            // One stream of base events is filtered by type. A logout shows the tip and a login
            // hides it, while a send-sign event sets the sign label to its drawn text and marks it
            // selected.
            EventBus.ofType2(EventBus.EventBase::class.java).asFlow().collect {
                if (it is EventBus.LogoutSuccessEvent) {
                    this@PersonalHeadScene.view?.findViewById<TextView>(R.id.tv_logout_tip)?.isVisible = true
                }
                if (it is EventBus.LoginSuccessEvent) {
                    this@PersonalHeadScene.view?.findViewById<TextView>(R.id.tv_logout_tip)?.isVisible = false
                }
                if (it is EventBus.SendSignEvent) {
                    this@PersonalHeadScene.view?.findViewById<TextView>(R.id.tv_lottery_sign)?.apply {
                        text = "已抽"
                        isSelected = true
                    }
                }
            }
        }
        // Fills the header from the session as it is now, so the data does not depend on the view
        // model emitting first.
        bindAccount(userState)
    }
}
