package com.velvonix.mvvm.main

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.library.arch.BaseViewModel
import com.bytedance.scene.Scene
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.StatusCode
import com.umeng.commonsdk.UMConfigure
import com.velvonix.initialization.YunXin
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.Region
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.prop.Props
import com.velvonix.library.util.NetworkUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * 主界面的状态与事件：Tab 切换、消息未读数、城市切换、更新提示、云信状态，
 * 以及按顺序逐个显示的弹窗任务（隐私协议、城市切换、更新等）。
 */
class MainEvents : BaseViewModel() {

    /** 系统消息（顶部提示），点击时执行 [action] */
    class ContactMessageEvent(val text: String, val action: () -> Unit)

    /** 未读消息数，[set] 可在任意线程调用 */
    class UnreadCountLiveData : MutableLiveData<Int>() {
        fun set(count: Int) = postValue(count)
    }

    private val application: Application by inject()
    private val currentCity: CurrentCityLiveData by inject()

    private val tabIndex = MutableLiveData<Int>()

    /** 上一个 Tab 到当前 Tab */
    private val tabEvent = MutableLiveData<Pair<Int, Int>>()

    private var previousTab = 0

    private val cityChanged = MutableLiveData<Pair<Region, Region>>()

    val unreadCount = UnreadCountLiveData()

    val canUpdate = MutableLiveData<Boolean>()

    val contactMessage = MutableLiveData<ContactMessageEvent>()

    /** 云信在线状态 */
    val userStatus = MutableLiveData<StatusCode>()

    val loginStatus: LiveData<StatusCode>
        get() = userStatus

    /** 弹窗任务依次执行，前一个结束后才开始下一个 */
    private val dialogTasks = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        launch {
            for (task in dialogTasks) {
                runCatching { task() }.onFailure { Logger.w("MainEvents", "dialog task error $it") }
            }
        }
    }

    fun tabIndex(): LiveData<Int> = tabIndex

    fun tabEvent(): LiveData<Pair<Int, Int>> = tabEvent

    fun changeTab(index: Int) {
        val current = tabIndex.value
        if (current != null && current != index) {
            previousTab = current
        }
        tabEvent.value = (current ?: index) to index
        tabIndex.value = index
    }

    fun previousTab(): Int = previousTab

    fun contactBadgeCount(): LiveData<Int> = unreadCount

    fun cityChanged(): LiveData<Pair<Region, Region>> = cityChanged

    fun canUpdate(): LiveData<Boolean> = canUpdate

    fun systemMessage(): LiveData<ContactMessageEvent> = contactMessage

    fun runDialogTask(task: suspend () -> Unit) {
        dialogTasks.trySend(task)
    }

    fun showMsgInChannel(task: suspend () -> Unit) = runDialogTask(task)

    fun runBlock(task: suspend () -> Unit) = runDialogTask(task)

    /** 选择城市（定位城市或原来的城市） */
    fun selectCity(region: Region) {
        AddressCompact.onCityEventChanged(region)
    }

    /** 友盟设备 id，尚未取到时再取一次 */
    fun fetchId() {
        if (AppSettings.koinAppUMId.isNotBlank() || !Props.AppConfig.isPrivacyRead) return
        launch {
            UMConfigure.getUMIDString(application)?.takeIf { it.isNotBlank() }?.let {
                AppSettings.koinAppUMId = it
            }
        }
    }

    /** 已登录且同意隐私协议时登录云信，否则显示未登录状态 */
    fun login(scene: Scene) {
        Logger.d("MainEvents", "login from $scene")
        if (Props.AppConfig.isPrivacyRead && userSession.isSessionValid()) {
            YunXin.loginNim(application, userSession.account)
        } else {
            userStatus.value = StatusCode.UNLOGIN
        }
    }

    /** 定位当前城市，与已选城市不同时提示切换 */
    suspend fun initMain(activity: Activity) {
        val located = runCatching {
            Destination.LegacyLocation.LegacyLocationRequestLocation.callWithRequestPermission(activity)
        }.getOrNull() ?: return
        val selected = currentCity.value
        when {
            selected == null || !selected.hasProvinceAndCity() -> selectCity(located)
            located.hasProvinceAndCity() && !located.isSameCity(selected) -> cityChanged.value = located to selected
        }
    }

    /** 收到新版本信息：在“我的”Tab 显示提示点 */
    fun dispatchRouter(update: JsonObject) {
        Logger.d("MainEvents", "dispatchRouter $update")
        canUpdate.value = true
    }

    /** 隐私协议同意并初始化完成后，继续主界面的初始化 */
    fun onActivityReady(activity: Activity) {
        launch {
            initMain(activity)
            NetworkUtil.registerNetwork()
            Destination.User2.UserLoginHelper.logout()
        }
    }
}
