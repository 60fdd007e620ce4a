/*
 * Shows the recent-contacts tab of the home screen and switches between a NIM
 * RecentContactsFragment and a placeholder scene based on the IM login status. The status arrives
 * in two ways: from the shared MainEvents loginStatus, and from NIMClient.getStatus() on each
 * resume. Both paths go through onLoginStatusChanged. That method either puts a new recent
 * fragment into container_message and hides the placeholder, or removes the fragment tagged
 * "recent" and shows the placeholder with text for the current status. The placeholder must be
 * added under tagName in onViewCreated before findSceneByTag, show or hide can reach it. The
 * fragment's callback opens chats, supplies digests for custom messages and forwards unread
 * counts.
 */
package com.velvonix.mvvm.main

import account.session.UserSession
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.bytedance.scene.ktx.requireFragmentActivity
import com.bytedance.scene.ktx.hide
import com.bytedance.scene.ktx.show
import com.velvonix.lib.router.Router
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.app.library.arch.BaseScene
import com.app.library.arch.BaseUserVisibleGroupScene
import com.velvonix.library.exts.contactOfScene
import com.velvonix.library.exts.CallerResult
import com.velvonix.lib.router.fastLoginAction
import com.velvonix.library.exts.sceneSharedViewModel
import com.velvonix.library.exts.lifecycleState
import com.velvonix.library.util.NetworkUtil
import com.velvonix.ui.yunxin.contact.activity.ContactsListActivity
import com.velvonix.ui.yunxin.reminder.ReminderManager
import com.velvonix.ui.yunxin.session.SessionHelper
import com.velvonix.ui.yunxin.session.extension.BurnAfterReadingAttachment
import com.velvonix.ui.yunxin.session.extension.DoodleAttachment
import com.velvonix.ui.yunxin.session.extension.GuessAttachment
import com.velvonix.ui.yunxin.session.extension.PushAttachment
import com.velvonix.ui.yunxin.session.extension.WhiteboardAttachment
import com.velvonix.utils.ActivityLauncher
import com.velvonix.v2.R
import com.gyf.immersionbar.ImmersionBar
import com.netease.nim.uikit.recent.RecentContactsCallback
import com.netease.nim.uikit.recent.RecentContactsFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.android.synthetic.main.session_list.view.main_toolbar
import kotlinx.coroutines.launch
import app.di.koin.getTypeName
import org.koin.core.component.inject

class ContactInHomeScene : BaseUserVisibleGroupScene() {

    /**
     * Comes from sceneSharedViewModel, so loginStatus and unreadCount are shared with other scenes
     * through this instance rather than owned here.
     */
    private val sceneViewModel: MainEvents by sceneSharedViewModel<MainEvents>()
    private val accountInfoProvider: UserSession by inject()
    private val contactViewModel: ContactViewModel by contactOfScene<ContactViewModel>()

    // Tag under which the placeholder scene is added to this group scene
    private val tagName: String by lazy {
        NoLoginScene::class.getTypeName()
    }

    /**
     * Placeholder shown in container_message whenever the recent list is absent. Its text is set
     * by the status branches in onLoginStatusChanged.
     */
    class NoLoginScene : BaseScene() {
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup,
            bundle: Bundle?
        ): View {
            return inflater.inflate(R.layout.layout_common_empty_list, container, false)
        }

        override fun onViewCreated(view: View, bundle: Bundle?) {
            super.onViewCreated(view, bundle)
            view.findViewById<TextView>(R.id.tv_empty_content)
                ?.setText(R.string.not_login)
            // The whole placeholder view is clickable, not only the text.
            view.setOnClickListener(this::onRetryClick)
        }

        private fun onRetryClick(v: View) {
            val ctx = requireActivity()
            // With no connection, only a toast is shown and no navigation happens.
            if (NetworkUtil.isConnectedWith(ctx)) {
                ToastUtils.showToast("请重新登录！")
                launch {
                    Router.UserPath.navigateLogin(requireActivity())
                }
            } else {
                ToastUtils.showToast("无法连接网络，稍后尝试重连...")
            }
        }

        /**
         * Both setters use a safe call on view, so calling them before the view exists or after it
         * is gone does nothing.
         */
        fun setEmptyTextRes(@StringRes txt: Int) {
            view?.findViewById<TextView>(R.id.tv_empty_content)?.setText(txt)
        }

        fun setEmptyText(txt: String) {
            view?.findViewById<TextView>(R.id.tv_empty_content)?.text = txt
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        bundle: Bundle?
    ): ViewGroup {
        return inflater.inflate(R.layout.scene_contact_in_home, container, false) as ViewGroup
    }

    override fun onResume() {
        super.onResume()
        // Each resume clears the list, then re-applies the current login status so the list comes
        // back when already LOGINED.
        clearRecentFragment()
        onLoginStatusChanged(NIMClient.getStatus())
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        ImmersionBar.setTitleBar(requireActivity(), view.main_toolbar)
        view.main_toolbar.inflateMenu(R.menu.main_contact)
        view.main_toolbar.title = ""
        val menu = view.main_toolbar.menu
        if (menu != null) {
            val friendsItem = menu.findItem(R.id.action_friends)
            if (friendsItem != null) {
                friendsItem.setOnMenuItemClickListener { item ->
                    this.onFriendsMenuItemClick(item)
                }
            }
        }

        // Adds the placeholder first, so onLoginStatusChanged can find it by tagName when the
        // observer or onResume runs.
        replace(R.id.container_message, NoLoginScene(), tagName)
        sceneViewModel.loginStatus.observe(this) {
            // Null values are ignored, so the placeholder keeps whatever text it last had.
            it ?: return@observe
            onLoginStatusChanged(it)
        }
    }

    private fun onFriendsMenuItemClick(item: MenuItem): Boolean {
        // Logs the account before the login check, so the value may be null at this point.
        Logger.debug("need is login ${accountInfoProvider.account}")
        launch {
            // The CallerResult passed to the block is not read. The extras are always the same
            // fixed keys plus the current account, read at the moment the block runs.
            fastLoginAction { _: CallerResult ->
                val bundle = Bundle()
                bundle.putInt("key1", 3)
                bundle.putString("key2", "通讯录")
                bundle.putSerializable("key3", accountInfoProvider.account)
                ActivityLauncher.startActivity(ContactsListActivity::class.java, bundle)
            }
        }
        // Returning true consumes the click, even though the launch has only been started.
        return true
    }

    /**
     * Shows or clears the list first, then updates the placeholder text. On LOGINED the text
     * becomes R.string.loading, even though showRecentFragment has just hidden the placeholder.
     */
    private fun onLoginStatusChanged(it: StatusCode) {
        when (it) {
            StatusCode.LOGINED -> showRecentFragment()
            else -> clearRecentFragment()
        }
        // If the placeholder is not registered under tagName, only the fragment change takes
        // effect.
        val substituteContentScene = findSceneByTag<NoLoginScene>(tagName) ?: return
        when (it) {
            StatusCode.NET_BROKEN -> {
                substituteContentScene.setEmptyTextRes(R.string.net_broken)
            }
            StatusCode.LOGINING, StatusCode.SYNCING -> {
                substituteContentScene.setEmptyTextRes(R.string.error_view_loading)
            }
            StatusCode.UNLOGIN -> {
                substituteContentScene.setEmptyTextRes(R.string.not_login)
            }
            else -> {
                substituteContentScene.setEmptyTextRes(R.string.loading)
            }
        }
    }

    /**
     * Removes the fragment only if one tagged "recent" exists. Any exception from the commit is
     * swallowed, and the placeholder is shown in every case.
     */
    private fun clearRecentFragment() {
        val fm = this.requireFragmentActivity().supportFragmentManager
        val fragment = fm.findFragmentByTag("recent")
        if (fragment != null) {
            runCatching {
                fm.beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        }
        show(tagName)
    }

    /**
     * A new fragment and callback object are built for each LOGINED status, so repeated LOGINED
     * events replace the list rather than reuse it.
     */
    private fun createRecentFragment(): Fragment {
        return RecentContactsFragment().also { recent ->
            recent.setCallback(object : RecentContactsCallback {
                override fun onRecentContactsLoaded() {
                    // 最近联系人列表加载完毕
                    Logger.debug("onRecentContactsLoaded")
                }

                override fun onItemClick(recent: RecentContact) {
                    // 回调函数，以供打开会话窗口时传入定制化参数，或者做其他动作
                    when (recent.sessionType) {
                        SessionTypeEnum.P2P -> {
                            // Clicks that arrive while the scene is below STARTED are dropped, so
                            // requireActivity() is never called for them.
                            if (lifecycleState >= Lifecycle.State.STARTED) {
                                SessionHelper.startP2PSession(
                                    requireActivity(),
                                    recent.contactId
                                )
                            }
                        }
                        SessionTypeEnum.Team -> {
                            if (lifecycleState >= Lifecycle.State.STARTED) {
                                SessionHelper.startTeamSession(
                                    requireActivity(),
                                    recent.contactId
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }

                override fun getDigestOfAttachment(attachment: MsgAttachment): String? {
                    // 设置自定义消息的缩略语
                    if (attachment is GuessAttachment) {
                        return "[猜拳]"
                    } else if (attachment is WhiteboardAttachment) {
                        return "[白板]"
                    } else if (attachment is DoodleAttachment) {
                        return "[贴图]"
                    } else if (attachment is BurnAfterReadingAttachment) {
                        return "[阅后即焚]"
                    } else if (attachment is PushAttachment) {
                        // A null pushItem gives a null type, which falls through to the final else
                        // label. For example, type 1007 returns the same label as 1004.
                        val type = attachment.pushItem?.type
                        return when (type) {
                            1000, 1001, 1002, 1003 -> "[厂房信息]"
                            1004, 1007, 1008 -> "[悬赏信息]"
                            1005 -> "[新闻信息]"
                            1006 -> "[约吗信息]"
                            else -> "[未知信息]"
                        }
                    }
                    // Any attachment type not listed above returns null.
                    return null
                }

                override fun getDigestOfTipMsg(recent: RecentContact): String? {
                    // Looks up the single most recent message by its id and reads its remote
                    // extension.
                    val msg = recent.getRecentMessageId()
                    val uuids = ArrayList<String>(1)
                    uuids.add(msg)
                    val msgs =
                        NIMClient.getService<MsgService>(MsgService::class.java).queryMessageListByUuidBlock(uuids)
                    if (msgs != null && !msgs.isEmpty()) {
                        val msgg = msgs[0]
                        val head = msgg.remoteExtension
                        return if (head == null || head.isEmpty()) {
                            null
                        } else head["content"] as? String
                    }
                    return null
                }

                override fun onUnreadCountChange(unreadCount: Int) {
                    // 未读数变化接口，可以用来收集未读数
                    Logger.debug("unread count = $unreadCount")
                    // Sends the count both to the shared view model and to ReminderManager, so
                    // both always receive the same number.
                    sceneViewModel.unreadCount
                        .set(unreadCount)
                    ReminderManager.getInstance().updateUnreadCount(unreadCount)
                }
            })
        }
    }

    private fun showRecentFragment() {
        // Creates the fragment and commits the replace inside one runCatching. If any step throws,
        // hide is skipped and the placeholder stays visible.
        runCatching {
            val fm = this.requireFragmentActivity().supportFragmentManager
            // Uses the same container_message id as the placeholder's replace, but goes through
            // the activity's supportFragmentManager, tagged "recent" so clearRecentFragment can
            // find it.
            fm.beginTransaction()
                .replace(
                    R.id.container_message,
                    createRecentFragment(),
                    "recent"
                )
                .commit()
            hide(tagName)
        }
    }
}
