/*
 * Builds the personal tab: it inflates the layout, hosts PersonalHeadScene as a child, and wires
 * each entry row to an activity, a pushed scene or a small coroutine helper. Several tool entries
 * are gated on accountViewModel.account.status.storeStatus being 2; otherwise they open
 * showOpenStoreDialog. onStart asks storeViewModel to refresh the account, and the accountResult
 * observer uses the result to switch the store tip and the renew banner. The inner classes first
 * ask for login and run their follow-up step only when that login succeeds.
 */
package com.velvonix.mvvm.main

import app.model.UserAccountInfo as UserVo
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ktx.requireFragmentActivity
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.app.library.arch.BaseUserVisibleGroupScene
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.createPushOptions
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.sceneViewModel
import com.velvonix.mvvm.main.child.PersonalHeadScene
import com.velvonix.mvp.bean.vo.SettingValues
import com.velvonix.ui.activity.MineOrUserSingleListPublishActivity
import com.velvonix.ui.activity.MineStoreFollowActivity
import com.velvonix.ui.activity.MineTradeActivity
import com.velvonix.ui.activity.StoreManagerActivity
import com.velvonix.ui.activity.V2GetShareActivity
import com.velvonix.ui.activity.V2BelviVikActivity
import com.velvonix.ui.data.AssetsDataType
import com.velvonix.ui.data.FactoryBorrowDataType
import com.velvonix.ui.data.FactoryBuyDataType
import com.velvonix.ui.data.FactoryRentDataType
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.ui.data.GovernmentListType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.data.WhileTaskListType
import com.velvonix.ui.fragment.StorePayFragment
import com.velvonix.v2.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_personal.view.*
import account.session.UserSession
import org.koin.core.component.inject
import kotlinx.coroutines.launch
import com.velvonix.lib.router.Router
import com.velvonix.library.exts.CallerResult
import com.velvonix.ui.activity.InvCodeBindActivity
import com.velvonix.ui.activity.DorneLioListActivity
import androidx.core.os.bundleOf
import com.velvonix.ui.yunxin.contact.activity.ContactsListActivity
import com.velvonix.utils.ActivityLauncher

class PersonalScene : BaseUserVisibleGroupScene() {
    private val mainViewModel: MainEvents by sceneViewModel()
    private val storeViewModel: StoreViewModel by sceneViewModel()
    /**
     * The account is read fresh inside each click handler rather than copied into a field, so
     * every gate checks the status as it stands at click time.
     */
    internal val accountViewModel: UserSession by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        val view = inflater.inflate(R.layout.fragment_personal, container, false)
        return view as ViewGroup
    }

    override fun onStart() {
        super.onStart()
        launch {
            // Runs on every start, not only on first creation, so coming back to this scene
            // refreshes the account again.
            storeViewModel.refreshAccount()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ImmersionBar adjusts main_toolbar for the status bar of the host activity.
        ImmersionBar.setTitleBar(requireActivity(), view.main_toolbar)

        // Hosts the header card as a child scene inside fr_personal_card_container, under the tag
        // "personal_head".
        replace(R.id.fr_personal_card_container, PersonalHeadScene(), "personal_head")

        // Appends a hint to the existing tv_mine_pub text, in a fixed blue and at 0.6 of the base
        // text size.
        view.tv_mine_pub.append(
            "（请及时关闭或删除过期信息，有助于提高您的信用）".buildSpannable(
                ForegroundColorSpan(Color.parseColor("#367BB9")),
                RelativeSizeSpan(0.6f),
            ),
        )

        // The four plant rows share one list activity and differ only by the data type they pass.
        view.ll_plant_area_1.setOnClickListener {
            MineOrUserSingleListPublishActivity.launch(requireActivity(), FactoryRentDataType)
        }
        view.ll_plant_area_2.setOnClickListener {
            MineOrUserSingleListPublishActivity.launch(requireActivity(), FactorySellDataType)
        }
        view.ll_plant_area_3.setOnClickListener {
            MineOrUserSingleListPublishActivity.launch(requireActivity(), FactoryBorrowDataType)
        }
        view.ll_plant_area_4.setOnClickListener {
            MineOrUserSingleListPublishActivity.launch(requireActivity(), FactoryBuyDataType)
        }
        view.ll_gov_area.setOnClickListener {
            MineOrUserSingleListPublishActivity.launch(requireActivity(), GovernmentListType)
        }
        view.ll_assets_area.setOnClickListener {
            MineOrUserSingleListPublishActivity.launch(requireActivity(), AssetsDataType)
        }
        view.ll_biz_area_1.setOnClickListener {
            // Accepted bounties open MineTradeActivity, while published bounties reuse the shared
            // publish list with TaskListType.
            MineTradeActivity.start(requireActivity(), WhileTaskListType, "接悬赏")
        }
        view.ll_biz_area_2.setOnClickListener {
            MineOrUserSingleListPublishActivity.launch(requireActivity(), TaskListType, "发悬赏")
        }
        view.ll_biz_area_3.setOnClickListener {
            V2BelviVikActivity.checkLoginAndStart(requireActivity())
        }
        view.ll_biz_area_4.setOnClickListener {
            V2GetShareActivity.checkLogin(requireActivity())
        }

        view.ll_biz_area_5.setOnClickListener {
            launch {
                startConfiguredScene(MineOrdersFromScene.about())
            }
        }

        view.ll_tool_area_1.setOnClickListener {
            launch {
                startConfiguredScene(AccountBillGroupFromScene.about())
            }
        }

        // This row and rows 3, 5_2 and 6 use the same gate: the action runs only when status is
        // non-null and storeStatus equals 2. Any other value, including a null status, shows
        // showOpenStoreDialog instead.
        view.ll_tool_area_2.setOnClickListener {
            val status = accountViewModel.account.status
            if (status != null && status.storeStatus == 2) {
                launch {
                    startConfiguredScene(StoreCustomerFromScene.about())
                }
            } else {
                showOpenStoreDialog()
            }
        }

        view.ll_tool_area_3.setOnClickListener {
            val status = accountViewModel.account.status
            if (status != null && status.storeStatus == 2) {
                launch {
                    startConfiguredScene(StoreFeedbackFromScene.about())
                }
            } else {
                showOpenStoreDialog()
            }
        }

        view.ll_tool_area_4.setOnClickListener {
            launch {
                // The whole account object is passed in the bundle under "key3", next to the
                // numeric and title extras.
                ActivityLauncher.startActivity(ContactsListActivity::class.java, bundleOf("key1" to 3, "key2" to "通讯录", "key3" to accountViewModel.account))
            }
        }

        view.ll_tool_area_5_1.setOnClickListener {
            launch {
                DownloadListCoroutine(this@PersonalScene)()
            }
        }

        view.ll_tool_area_5_2.setOnClickListener {
            val status = accountViewModel.account.status
            if (status != null && status.storeStatus == 2) {
                launch {
                    WtDownloadListCoroutine(this@PersonalScene)()
                }
            } else {
                showOpenStoreDialog()
            }
        }

        view.ll_tool_area_6.setOnClickListener {
            val status = accountViewModel.account.status
            if (status != null && status.storeStatus == 2) {
                launch {
                    startConfiguredScene(WorthGenDownloadFromScene.about())
                }
            } else {
                showOpenStoreDialog()
            }
        }

        view.ll_tool_area_7.setOnClickListener {
            launch {
                AssessCalculationCoroutine(this@PersonalScene)()
            }
        }

        view.ll_setup.setOnClickListener {
            // runCatching swallows any failure from building or pushing the setup scene, so a
            // click that fails does nothing and does not crash.
            runCatching {
                val scene = Destination.Main.Setup.create()
                view.requireNavigationScene().push(scene, createPushOptions { scene })
            }
        }

        // Every emission goes to showUserDot, whatever its value; the drawable check inside
        // showUserDot keeps the dot from being rebuilt.
        mainViewModel.canUpdate.observe(this, {
            Logger.info("mainViewModel.canUpdate ${it}")
            showUserDot()
        })

        view.ll_user_advertisement.setOnClickListener {
            launch {
                RouteHandlerCoroutine(this@PersonalScene)()
            }
        }

        view.iv_user_advertisement_price.setOnClickListener {
            launch {
                CostPageCoroutine(this@PersonalScene)()
            }
        }

        view.ll_user_account.setOnClickListener {
            SettingValues.AccountV2.handClick()
        }
        view.ll_mine_circle.setOnClickListener {
            launch {
                LoginCheckCoroutine()()
            }
        }

        view.ll_user_subcribe.setOnClickListener {
            SettingValues.SUBSCRIBE.handClick()
        }

        view.ll_user_collect.setOnClickListener {
            SettingValues.COLLECT.handClick()
        }

        view.ll_user_auth.setOnClickListener {
            launch {
                // LoginAction28, LoginAction29, RouteToAuth30, DrateNiaAction31 and
                // DrateNiaAction32 are only constructed inside the coroutine; nothing here invokes
                // them afterwards.
                LoginAction28()
            }
        }

        view.ll_user_meet.setOnClickListener {
            launch {
                LoginAction29()
            }
        }

        view.ll_store_area_1.setOnClickListener {
            launch {
                RouteToAuth30(this@PersonalScene)
            }
        }

        view.ll_store_area_2.setOnClickListener {
            launch {
                DrateNiaAction31(this@PersonalScene)
            }
        }

        view.ll_store_area_3.setOnClickListener {
            launch {
                DrateNiaAction32(this@PersonalScene)
            }
        }

        view.ll_store_area_4.setOnClickListener {
            launch {
                LoginCheckCoroutine2().run()
            }
        }

        view.ll_user_focus.setOnClickListener { MineStoreFollowActivity.start(requireActivity()) }

        view.ll_user_inv.setOnClickListener {
            Logger.debug("--------- 邀请码 ---------")
            launch {
                InvCodeBindCoroutine().run()
            }
        }

        view.ll_user_feedback.setOnClickListener {
            launch {
                NavigationSceneCoroutine(view).run()
            }
        }
        // This listener only applies until the accountResult observer replaces it for status 5, or
        // for status 2 with a numeric day count.
        view.iv_store_renew.setOnClickListener {
            launch {
                StoreManagerCoroutine().run()
            }
        }

        // If the refresh failed, getOrNull returns null and the cached session account is used
        // instead. Any exception during the view updates is logged, and the rest of the updates
        // are skipped.
        storeViewModel.accountResult.observe(this) { result ->
            try {
                val userVo: UserVo = result.getOrNull() ?: accountViewModel.account
                val status = userVo.status
                // The tip is shown for storeStatus 2 or 5 and hidden for every other value,
                // including a null status.
                if (status == null || status.storeStatus != 2) {
                    if (userVo.status?.storeStatus == 5) {
                        showStoreTip()
                    } else {
                        hideStoreTip()
                    }
                } else {
                    showStoreTip()
                }
                // storeEndDays is parsed leniently: a null or non-numeric string gives a null day.
                val day = userVo.storeEndDays?.toIntOrNull()
                if (accountViewModel.isLogin()) {
                    // A null status also counts as not equal to 0, so the renew icon is shown in
                    // that case as well.
                    if (userVo.status?.storeStatus != 0) {
                        view.iv_store_renew?.setVisibility(View.VISIBLE)
                    }
                    val storeId = userVo.storeId
                    // The banner is hidden first, and the branches below show it again only when
                    // they set a label. For example, day 120 leaves it hidden.
                    if (userVo.status?.storeStatus == 5 || (userVo.status?.storeStatus == 2 && day != null)) {
                        view.group_renew?.setVisibility(View.GONE)
                        // Captures the storeId of this result. When storeId is null the click only
                        // logs.
                        view.iv_store_renew?.setOnClickListener {
                            //续费
                            Logger.debug("renew store for sotre id $storeId")
                            storeId?.let {
                                StorePayFragment.newInstance(storeId, true).showDialog(requireFragmentActivity().supportFragmentManager, "StorePayFragment")
                            }
                        }
                        // A null day reaches here only with status 5, because status 2 requires a
                        // day; that case shows the expired label.
                        if (day == null) {
                            if (userVo.status?.storeStatus == 5) {
                                view.group_renew?.setVisibility(View.VISIBLE)
                                view.tv_renew_day?.setText("已过期")
                            }
                        } else if (day <= 0) {
                            view.group_renew?.setVisibility(View.VISIBLE)
                            view.tv_renew_day?.setText("已过期")
                        } else if (day < 90) {
                            view.group_renew?.setVisibility(View.VISIBLE)
                            view.tv_renew_day?.setText(day.toString() + "天后到期")
                        }
                    } else {
                        view.group_renew?.setVisibility(View.GONE)
                    }
                } else {
                    view.group_renew?.setVisibility(View.GONE)
                }
            } catch (e: Exception) {
                Logger.error(e)
            }
        }
    }

    /** Pushes the page that a Mine-tab entry names (its about()) onto the navigation stack. */
    private fun startConfiguredScene(scene: Scene) {
        requireNavigationScene().push(scene)
    }

    /**
     * 展示用户的小红点
     */
    private fun showUserDot() {
        // Does nothing when the view is gone or when the dot image already has a drawable. So the
        // red oval is created at most once for each view.
        view?.let {
            val layout = it.ll_setup
            if (layout != null) {
                val dotImage = layout.iv_user_dot
                if (dotImage != null && dotImage.drawable == null) {
                    val ovalShape = ShapeDrawable(OvalShape())
                    ovalShape.paint.style = Paint.Style.FILL
                    ovalShape.paint.color = Color.RED
                    // The 1×1 intrinsic size makes the oval scale to whatever bounds the ImageView
                    // gives it.
                    ovalShape.intrinsicHeight = 1
                    ovalShape.intrinsicWidth = 1
                    dotImage.setImageDrawable(ovalShape)
                }
            }
        }
    }

    private fun hideStoreTip() {
        view?.let {
            // INVISIBLE keeps the space of the grouped views in the layout, so the surrounding
            // constraints do not shift.
            it.group_1.setVisibility(View.INVISIBLE)
            // Calling updatePreLayout right away makes the Group push its new visibility to the
            // views it references, without waiting for the next layout pass.
            it.group_1.updatePreLayout(it.group_1.getParent() as ConstraintLayout)
            // Clears the trailing icon and the click handler, so a hidden tip does not stay
            // clickable.
            it.tv_store_tip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            it.tv_store_tip.setOnClickListener(null)
        }
    }

    private fun showStoreTip() {
        view?.let {
            it.group_1.setVisibility(View.VISIBLE)
            it.group_1.updatePreLayout(it.group_1.getParent() as ConstraintLayout)

            it.tv_store_tip.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                it.resources.getDrawable(R.drawable.ic_store_preview_label),
                null,
            )
            it.tv_store_tip.setOnClickListener {
                // When the account has no user id, the click returns without starting anything.
                StoreManagerActivity.start(requireActivity(), 2, accountViewModel.account.user?.id ?: return@setOnClickListener)
            }
        }
    }

    internal fun showOpenStoreDialog() {
        val status = accountViewModel.account.status
        // The positive button reads "店铺续费" only for storeStatus 5. A null status or any other
        // value gets "开通店铺".
        val storeBtnStr = if (status != null && status.storeStatus == 5) "店铺续费" else "开通店铺"

        MaterialDialog.Builder(requireSceneContext())
            .title("增值服务")
            .content("该功能为店铺增值服务，成功开通店铺后可使用！")
            .negativeText("我知道了")
            .positiveText(storeBtnStr)
            .onPositive { dialog, _ ->
                dialog.dismiss()
                // The status is read again at click time, so a change while the dialog is open
                // decides the action. Status 5 opens StorePayFragment for the account's storeId,
                // and does nothing when that id is null; anything else follows Router.GoShopPath.
                val status = accountViewModel.account.status
                if (status != null && status.storeStatus == 5) {
                    val id = accountViewModel.account.storeId
                    id?.let {
                        StorePayFragment.newInstance(id, true).showDialog(requireFragmentActivity().supportFragmentManager, "StorePayFragment")
                    }
                } else {
                    launch {
                        GoStoreTipDialogCoroutine().run()
                    }
                }
            }
            .negativeText("知道了")
            .negativeColor(getColor(R.color.secondaryText))
            .show()
    }

    /**
     * This class and the similar login-gated classes below all follow one pattern. run() suspends
     * on loginForResult, and a result that is not a success simply ends the chain.
     */
    inner class InvCodeBindCoroutine {
        suspend fun run() {
            // The follow-up only runs once the login finished successfully.
            val result = Router.LoginState.loginForResult()
            if (result.result.isSuccess) {
                // Passes the whole login result on, although the follow-up step does not read it.
                OpenInvCodeBindCoroutine().run(result)
            }
        }
    }

    inner class LoginCheckCoroutine2 {
        suspend fun run() {
            val result = Router.LoginState.loginForResult()
            if (result.result.isSuccess) {
                OpenDorneLioCoroutine().run(result)
            }
        }

        inner class OpenDorneLioCoroutine {
            suspend fun run(@Suppress("UNUSED_PARAMETER") result: CallerResult) {
                val status = accountViewModel.account.status
                // The store gate is checked only after login completes, so a login that changes
                // the account status is taken into account.
                if (status?.storeStatus == 2) {
                    DorneLioListActivity.start(requireActivity())
                } else {
                    showOpenStoreDialog()
                }
            }
        }
    }

    inner class OpenInvCodeBindCoroutine {
        suspend fun run(@Suppress("UNUSED_PARAMETER") result: CallerResult) {
            // startIfUnbound chooses by its name whether to open the binding screen; that decision
            // happens inside the activity helper.
            InvCodeBindActivity.startIfUnbound(requireActivity())
        }
    }

    inner class StoreManagerCoroutine {
        suspend fun run() {
            val result = Router.LoginState.loginForResult()
            if (result.result.isSuccess) {
                OpenStoreManagerCoroutine().run(result)
            }
        }

        inner class OpenStoreManagerCoroutine {
            suspend fun run(@Suppress("UNUSED_PARAMETER") result: CallerResult) {
                val activity = requireActivity()
                // The !! throws a NullPointerException inside the launched coroutine when the
                // account has no user or user id, even after a successful login.
                val id = accountViewModel
                    .account
                    .user?.id!!
                // Uses 4 as the first argument, whereas the store tip uses 2 for the same
                // activity.
                StoreManagerActivity.start(activity, 4, id)
            }
        }
    }

    inner class GoStoreTipDialogCoroutine {
        suspend fun run() {
            // Starts the shop flow without asking for login first, unlike the classes above.
            Router.GoShopPath.navigate(requireActivity())
        }
    }

    /**
     * Keeps the view passed at click time and finds the navigation scene from it rather than from
     * this scene.
     */
    inner class NavigationSceneCoroutine(private val view: View) {
        suspend fun run() {
            view.requireNavigationScene()
                .push(Destination.FeedBack.FeedBackScene.fetchScene("我有话说"))
        }
    }
}
