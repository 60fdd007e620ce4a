/*
 * Holds the home screen's state as a chain of LiveData driven by two trigger fields. postRefresh
 * sets refreshTrigger, which loads the feed for the current service or company flag. Each loaded
 * feed passes through handleTracker, which stores its codes with the city code and may set
 * reloadTrigger; banners and new-hot lists are then mapped from it. reloadTrigger separately
 * fetches a JsonObject section for actions. After the first successful load, onStateChanged starts
 * a delayed prompt that picks one of two dialogs at random and queues it through IMessagePop,
 * while the type dialog saves a new type and recreates the activity.
 */
package com.velvonix.v2.component.home.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.whenStarted
import com.bytedance.scene.Scene
import com.bytedance.scene.dialog.DialogScene
import com.velvonix.lib.router.Destination
import com.velvonix.library.AppManager
import com.velvonix.library.Logger
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.library.arch.app.IMessagePop
import com.velvonix.library.arch.livedata.AddressPairHolderLiveData
import com.velvonix.library.arch.livedata.AddressPairLiveData
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import com.velvonix.library.exts.awaitLifecycleEvent
import com.velvonix.library.exts.createDefaultOptions
import com.velvonix.library.exts.tryOpenScene
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.prop.Props
import com.velvonix.v2.component.home.repo.HomeRepository
import com.velvonix.v2.component.home.ui.SwitchTypeBarFragment
import com.velvonix.v2.component.home.ui.dialog.OneClickTaskEasyDialogScene
import com.google.gson.JsonObject
import home.feed.HomeFeed
import home.feed.HomeFeed.HomeFeedBanner
import home.feed.HomeFeed.HomeFeedNewHot
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class HomeViewModel : BaseViewModel() {

    private val refreshTrigger = MutableLiveData<Unit>()

    private val reloadTrigger = MutableLiveData<Unit>()

    private val cacheStore: AddressPairHolderLiveData by inject()

    private val propertyStore: AddressPairLiveData by inject()

    val trackerStore: CurrentCityLiveData by inject()

    private val homeRepository: HomeRepository by inject()

    /**
     * loadHome reruns each time refreshTrigger is set and reads koinIsAppService2 at that moment,
     * so nothing loads before the first postRefresh.
     */
    val stateData: LiveData<Resource<HomeFeed>> = refreshTrigger.switchMap {
        homeRepository.loadHome(AppSettings.koinIsAppService2)
    }

    /**
     * Loading and failed resources emit nothing here, so observers keep the last loaded feed.
     */
    val dataLiveData: LiveData<HomeFeed> = stateData.switchMap { e ->
        liveData {
            e.handleTracker(cacheStore, propertyStore, trackerStore)?.let { emit(it) }
        }
    }

    val listData: LiveData<List<HomeFeedBanner>> = dataLiveData.map {
        it.banner.orEmpty()
    }

    val actionData: LiveData<JsonObject> = reloadTrigger.switchMap {
        liveData {
            val data =
                Destination.LegacyHome.LegacyHomeActionData.fetchData()
            // An empty object emits nothing; a missing section emits an empty JsonObject instead
            // of null.
            if (data.size() > 0) {
                val section = if (AppSettings.koinIsAppService2) {
                    data.getAsJsonObject("service")
                } else {
                    data.getAsJsonObject("home")
                }
                emit(section ?: JsonObject())
            }
        }
    }

    val typeListData: LiveData<List<HomeFeedNewHot>> = dataLiveData.switchMap {
        liveData {
            emit(it.newhot.orEmpty())
        }
    }

    fun popTaskStart(scene: Scene) {
        launch {
            try {
                val formattedDate = dateFormat.format(Date())

                // Zero-padded yyyy-MM-dd strings compare in calendar order, so this holds only
                // when today is later than the stored date.
                if (formattedDate > Props.AppConfig.oneClickDate) {
                    // 1000 * 60 ms, one minute before the prompt is queued.
                    val delaySec: Long = 1000 * 60L
                    Logger.debug("popTaskStart sec 60 ,  $delaySec")
                    delay(delaySec)
                    // The date is stored through the dialog's end block rather than here.
                    val callback: () -> Unit = {
                        Props.AppConfig.oneClickDate = formattedDate
                    }
                    // Randomly pick one of the two prompts
                    val definition: suspend () -> Unit = if (Math.random() > 0.5) {
                        suspend { callOneClick(callback) }
                    } else {
                        suspend { callPushAction(callback, scene) }
                    }
                    // The chosen suspend block is handed to IMessagePop instead of being run here.
                    getKoin().get<IMessagePop>().enqueue(
                        definition
                    )
                }
            } catch (e: Throwable) {
                Logger.info("shouldCounterDownShowOneCLickTaskPrompt error $e")
            }
        }
    }

    /**
     * This flag lives per ViewModel instance, so a new instance can start the prompt again.
     */
    private var taskPromptStarted = false

    /**
     * Called by the home scene on each load state: the first loaded feed starts the one-click task
     * prompt (popTaskStart shows it at most once a day).
     */
    fun onStateChanged(scene: Scene) {
        // Only the current value counts: a loading or failed state leaves the flag unset and the
        // next call retries.
        if (!taskPromptStarted && stateData.value?.isSuccess() == true) {
            taskPromptStarted = true
            popTaskStart(scene)
        }
    }

    fun triggerReload() {
        reloadTrigger.value = Unit
    }

    /**
     * A refresh also reloads the action data, and handleTracker may post a further reload when
     * lc_code changes.
     */
    fun postRefresh() {
        Logger.debug("postRefresh reload")
        refreshTrigger.value = Unit
        triggerReload()
    }

    private fun saveSwitchType(selectType: String) {
        Props.AppConfig.typeSelect = selectType
        // The flags are derived from the value read back from the stored setting.
        val typeSelect = Props.AppConfig.typeSelect
        AppSettings.koinTypeSelect = typeSelect
        // Any type other than "type_service" selects the company branch.
        AppSettings.koinIsAppService2 = typeSelect == "type_service"
    }

    fun showSwitchTypeDialog(activity: FragmentActivity) {
        val isApp = AppSettings.koinIsAppService2
        val fragment = SwitchTypeBarFragment.newInstance(isApp)
        // The dialog switches to the other type.
        fragment.onStartCallback = {
            saveSwitchType(if (isApp) "type_company" else "type_service")
            if (AppSettings.koinIsAppService2 != isApp) {
                startPushAction(activity)
            }
        }
        fragment.show(activity.supportFragmentManager, "SwitchTypeFragmentBar")
    }


    private fun startPushAction(activity: FragmentActivity) {
        launch {
            activity.recreate()
        }
    }

    private suspend fun callOneClick(callback: () -> Unit) {
        // Without a top activity this throws, and neither the dialog nor the date callback runs.
        val fragmentActivity =
            AppManager.getTopActivity() ?: throw IllegalStateException("not context find!")

        val dialogScene = OneClickTaskEasyDialogScene()

        tryOpenScene(
            fragmentActivity,
            dialogScene,
            createDefaultOptions()
        )

        dialogScene.awaitLifecycleEvent(endBlock = callback)
        Logger.info("callOneClick  end")
    }

    private suspend fun callPushAction(callback: () -> Unit, scene: Scene) {
        // A missing or non-FragmentActivity top activity returns quietly, leaving the stored date
        // unchanged.
        val fragmentActivity =
            AppManager.getTopActivity() as? FragmentActivity ?: return

        val dialogScene = Destination.LegacyHome.LegacyHomePublishActionDialogFragment
            .getDialogFragment(scene) as DialogScene

        // whenStarted suspends until the activity is at least STARTED before the dialog is shown
        // and awaited.
        fragmentActivity.whenStarted {
            dialogScene.show(scene)
            dialogScene.awaitLifecycleEvent(endBlock = callback)
        }

        Logger.info("callPushAction  end2")
    }

    /**
     * A loaded feed is handed back after its lc_code and tran_code are stored with the current city
     * code, as the home presenter stores them; loading and failure give null.
     */
    private fun Resource<HomeFeed>.handleTracker(
        tranStore: AddressPairHolderLiveData,
        codeStore: AddressPairLiveData,
        cityStore: CurrentCityLiveData,
    ): HomeFeed? {
        val feed = getOrNull() ?: return null
        val cityCode = cityStore.value?.cityCode.orEmpty()
        // the action grid picks 银行直贷 or 税费计算 by the stored lc_code: a changed code reloads it
        val codeChanged = (codeStore.value?.second ?: "") != feed.lc_code
        // postValue delivers later on the main thread, so codeStore.value may still hold the old
        // pair right after this call.
        codeStore.postValue(cityCode to feed.lc_code)
        if (codeChanged) reloadTrigger.postValue(Unit)
        // An empty tran_code is stored as "0".
        tranStore.postValue(cityCode to feed.tran_code.ifEmpty { "0" })
        return feed
    }

    companion object {
        /**
         * One formatter in the companion object is shared by all instances and is created on first
         * use in popTaskStart.
         */
        private val dateFormat: SimpleDateFormat by lazy {
            SimpleDateFormat("yyyy-MM-dd")
        }
    }

}
