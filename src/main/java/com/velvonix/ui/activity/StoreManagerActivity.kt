/*
 * Routes a signed-in user into store management and hosts its pages. goStoreByAccountStats checks
 * login, account id, certification status and store status in that order, answering each blocking
 * state with a dialog and otherwise launching this activity through start, which packs the action
 * code and user id into the extras "key1" and "key2". On creation the activity reads those extras
 * back and shows the matching page; later page changes arrive as Handler messages whose what codes
 * map onto the same actions. The action last shown is kept in currentAction, which decides whether
 * back asks for confirmation.
 */
package com.velvonix.ui.activity

import account.session.UserSession
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BaseActivity
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.callPhones
import com.velvonix.lib.router.Destination
import com.velvonix.mvp.bean.vo.SettingValues
import com.velvonix.mvp_new.bean.StoreData
import com.velvonix.ui.fragment.StoreArchivesAddUpdateFragment
import com.velvonix.ui.fragment.StoreArchivesEmptyFragment
import com.velvonix.ui.fragment.StoreArchivesFragment
import com.velvonix.ui.fragment.StoreArchivesFragment2
import com.velvonix.ui.fragment.StoreArchivesTipFragment
import com.velvonix.ui.fragment.StorePayFragment
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StoreManagerActivity : BaseActivity(), Handler.Callback {

    companion object : KoinComponent {

        /**
         * Resolved from Koin only on first use, so the session is not looked up until
         * goStoreByAccountStats needs it.
         */
        private val accountLazy: Lazy<UserSession> = inject()

        private fun getAccountService(): UserSession = accountLazy.value

        /**
         * Action codes carried in the "key1" extra; 2 and 4 are also the message what values
         * handled in handleMessage. A launch without the extra reads as 0, which is
         * ACTION_ADD_STORE.
         */
        const val ACTION_SETUP = -2
        const val ACTION_PAY = -1
        const val ACTION_ADD_STORE = 0
        const val ACTION_AUTH = 2
        const val ACTION_SAVE_PROMPT = 3
        const val ACTION_LIST = 4

        /**
         * Must run in a coroutine because the login check suspends. A failed login check or a
         * blank id only shows a toast, and a null status returns with no feedback at all.
         */
        suspend fun goStoreByAccountStats(context: FragmentActivity) {
            val isLogin = Destination.Login.check()
            if (isLogin.result.isSuccess()) {
                val account = getAccountService().account.userInfo
                val id = account?.id
                if (id.isNullOrBlank()) {
                    ToastUtils.showToast("无法获取当前账户信息")
                    return
                }
                val stats = getAccountService().account.status ?: return
                val storeId = getAccountService().account.storeId ?: ""
                //认证状态(0=未认证3=被驳回)
                if (stats.facStatus != 1 && stats.facStatus != 2) {
                    //弹窗提示去认证
                    MaterialDialog.Builder(context).run {
                        // Because run is inline, the return in the else branch leaves
                        // goStoreByAccountStats itself, so any other uncertified value ends the
                        // flow with no dialog and no launch.
                        when (stats.facStatus) {
                            0 -> {
                                content("您还没有已认证的服务商，请先认证服务商！")
                                positiveText("这就去认证")
                                onPositive { _, _ ->
                                    SettingValues.CERTIFICATE.handClick()
                                }
                                negativeText("再想想")
                                negativeColor(com.velvonix.library.exts.getColor(R.color.secondaryText))
                            }
                            3 -> {
                                content("您的服务商认证被驳回，需要重新认证！")
                                positiveText("重新认证")
                                onPositive { _, _ ->
                                    SettingValues.CERTIFICATE.handClick()
                                }
                                negativeText("再想想")
                                negativeColor(com.velvonix.library.exts.getColor(R.color.secondaryText))
                            }
                            else -> return
                        }
                        show()
                    }
                    // Statuses 0 and 3 stop here after showing their dialog; only facStatus 1 and
                    // 2 reach the store checks below.
                    return
                }
                // Store statuses 1, 3, 4 and 5 each end in a dialog without launching anything;
                // any other value falls through to the launch below.
                when (stats.storeStatus) {
                    1 -> {
                        MaterialDialog.Builder(context).run {
                            content("您的店铺已在认证中,请等待审核通过后再试！")
                            positiveText("知道了")
                            show()
                        }
                        return
                    }
                    3 -> {
                        //店铺认证失败
                        MaterialDialog.Builder(context).run {
                            content("店铺认证失败，请修改后进行重新认证！")
                            positiveText("去修改")
                            // Reopens this activity at the edit page, which asks for confirmation
                            // before the user can back out.
                            onPositive { _, _ ->
                                start(context, ACTION_SAVE_PROMPT, id)
                            }
                            negativeText("以后再说")
                            negativeColor(com.velvonix.library.exts.getColor(R.color.secondaryText))
                            show()
                        }
                        return
                    }
                    4 -> {
                        //店铺已关闭
                        MaterialDialog.Builder(context).run {
                            content("您的店铺在已关闭，请联系客服！")
                            positiveText("联系客服")
                            onPositive { _, _ ->
                                context.callPhones(listOf("4000000000"))
                            }
                            negativeText("知道了")
                            negativeColor(com.velvonix.library.exts.getColor(R.color.secondaryText))
                            show()
                        }
                        return
                    }
                    5 -> {
                        MaterialDialog.Builder(context).run {
                            content("您的店铺已过期，请先续费！")
                            positiveText("立即续费")
                            // storeId falls back to an empty string when the account has none.
                            onPositive { _, _ ->
                                StorePayFragment.newInstance(storeId, true).show(context.supportFragmentManager, "StorePayFragment")
                            }
                            negativeText("知道了")
                            negativeColor(com.velvonix.library.exts.getColor(R.color.secondaryText))
                            show()
                        }
                        return
                    }
                    else -> {}
                }
                // For example, storeStatus 2 opens ACTION_LIST, while 0 or any unlisted value
                // opens ACTION_SETUP, the tip page.
                start(
                        context,
                        if (stats.storeStatus == 2) ACTION_LIST else ACTION_SETUP,
                        id
                )
            } else {
                ToastUtils.showToast("请先登录！")
            }
        }

        fun start(context: Context, action: Int, userId: String) {
            val intent = Intent(context, StoreManagerActivity::class.java)
            intent.putExtra("key1", action)
            intent.putExtra("key2", userId)
            context.startActivity(intent)
        }

    }

    /**
     * A missing extra or intent yields 0, so the add-store page is shown.
     */
    private val actionArg: Int by lazy { intent?.getIntExtra("key1", 0) ?: 0 }

    /**
     * Lazy, so a missing id only throws when a page that needs it is built; showPage reads it for
     * ACTION_AUTH alone.
     */
    private val userIdArg: String by lazy {
        intent?.getStringExtra("key2")
                ?: throw IllegalStateException("store manager need user id")
    }

    /**
     * Holds the action last passed to showPage; onBackPressed reads it to decide whether leaving
     * needs confirmation.
     */
    private var currentAction: Int = 0

    /**
     * Empty body: this activity does nothing in this hook.
     */
    override fun setStatusBar() {
    }

    /**
     * storeList is read only for ACTION_LIST. An action outside the six codes still updates
     * currentAction but leaves the current content in place.
     */
    private fun showPage(action: Int, storeList: JsonObject) {
        currentAction = action
        when (action) {
            ACTION_SETUP -> switchContent(StoreArchivesTipFragment.create())
            ACTION_PAY -> switchContent(StoreArchivesAddUpdateFragment.newInstance())
            ACTION_ADD_STORE -> switchContent(StoreArchivesEmptyFragment.newInstance())
            ACTION_AUTH -> switchContent(StoreArchivesFragment.newInstance(userIdArg))
            ACTION_SAVE_PROMPT -> switchContent(StoreArchivesAddUpdateFragment.newInstance(true))
            ACTION_LIST -> {
                // The store detail is parsed only when it has entries; otherwise the empty page is
                // opened with 4.
                if (storeList.size() <= 0) {
                    switchContent(StoreArchivesEmptyFragment.newInstance(4))
                } else {
                    // The anonymous TypeToken subclass supplies the full StoreData type to gson
                    // for parsing.
                    val stores: StoreData = gson.fromJson(storeList, object : TypeToken<StoreData>() {}.type)
                    switchContent(StoreArchivesFragment2.newInstance(false, stores))
                }
            }
        }
    }

    /**
     * Returns true for the three handled groups so the Handler treats the message as consumed, and
     * false for any other what value.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            2 -> {
                showPage(ACTION_AUTH, JsonObject())
            }
            4 -> {
                // A missing or non-JsonObject obj (the store detail) becomes an empty one, which opens the empty
                // page.
                showPage(ACTION_LIST, (msg.obj as? JsonObject) ?: JsonObject())
            }
            // Both the pay action code (-1) and the view id of tv_go_add open the pay page, so a
            // sender may pass either value.
            ACTION_PAY, R.id.tv_go_add -> {
                showPage(ACTION_PAY, JsonObject())
            }
            else -> return false
        }
        return true
    }

    override fun onBackPressed() {
        // Only the edit and pay pages guard against leaving; the positive button has no handler,
        // so choosing it keeps the activity open.
        if (currentAction == ACTION_SAVE_PROMPT || currentAction == ACTION_PAY) {
            MaterialDialog.Builder(this).run {
                content(R.string.save_content_tip)
                positiveText("我再想想")
                // The parent's back handling runs only from the negative button.
                onNegative { _, _ ->
                    super.onBackPressed()
                }
                negativeText("确定退出")
                positiveColor(com.velvonix.library.exts.getColor(R.color.colorAccent))
                negativeColor(com.velvonix.library.exts.getColor(R.color.secondaryText))
                show()
            }
        } else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_manager)
        // currentAction is set here and then again inside showPage.
        currentAction = actionArg
        // The first page always gets an empty JsonObject, so an ACTION_LIST launch starts on the
        // empty page until a what 4 message brings the store detail.
        showPage(actionArg, JsonObject())
    }

}
