/*
 * Hosts the app's main screen: a bottom bar whose tabs switch child scenes held in one container,
 * an extra-buttons panel above the bar, global colored snackbars and per-tab status-bar styling.
 * onViewCreated runs setupBottomBar, bind and initObservers in that order, so the bar's menu items
 * exist before launchTabScenes reads bottomBar.tabCount. Tab choice flows one way: a bar tap calls
 * mainViewModel.changeTab, and the tabIndex observer calls showSwitcher, which adds, shows or
 * hides children and restyles the status bar through refreshWidget. The shared view models also
 * drive the privacy dialog, the city-switch dialog, badges and system toasts, while the snackbar
 * subscription lives in disposable until onDestroyView.
 */
package com.velvonix.mvvm.main

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.Scene
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ktx.requireFragmentActivity
import com.bytedance.scene.ktx.remove
import com.velvonix.common.webclient.CFZXParser
import com.velvonix.initialization.YunXin
import com.velvonix.lib.router.Destination
import com.velvonix.library.AppManager
import com.velvonix.library.Logger
import com.velvonix.library.address.Region
import com.app.library.arch.BaseGroupScene
import com.app.library.arch.EventBus
import com.velvonix.library.exts.sceneSharedViewModel
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.prop.Props
import com.velvonix.library.scene.PlaceHolderScene
import com.velvonix.library.scene.webview.AppWebScene
import com.velvonix.mvvm.main.child.MainChildScene
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.fragment.PublishDialog
import com.velvonix.ui.helper.SystemToastLayer
import com.velvonix.ui.widget.behavior.MainFloatButtonBehavior
import com.velvonix.utils.SnackbarUtils
import com.velvonix.v2.R
import com.gyf.immersionbar.ImmersionBar
import com.roughike.bottombar.BottomBar
import com.roughike.bottombar.BottomBarTab
import com.roughike.bottombar.CustomBottomBar
import app.event.ColoredTextEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.activity_main.view.scene_extra_bts
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.reflect.Field
import kotlin.coroutines.resume

/**
 * 使用behavior实现附着BottomBar的扩展菜单，并跟随收缩隐藏
 */
class MainScene : BaseGroupScene() {

    /**
     * Resolved on first use; a layout without main_bottom_bar fails here with
     * IllegalStateException instead of a null later on.
     */
    val bottomBar: BottomBar by lazy {
        findViewById(R.id.main_bottom_bar)
            ?: throw IllegalStateException("must need BottomBar id = main_bottom_bar")
    }

    /**
     * Anchor for the colored snackbars and the upper boundary of the clip-disabling walk in
     * setupBottomBar.
     */
    private val contentLayout: CoordinatorLayout by lazy {
        findViewById(R.id.main_content)
    }
    private val mainViewModel: MainEvents by sceneSharedViewModel()

    private val privacyViewModel: PrivacyViewModel by sceneSharedViewModel()

    private val immersionBar: ImmersionBar by lazy {
        ImmersionBar.with(requireActivity())
    }

    private val disposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Read once from the "switch" argument, false when the arguments or the key are absent; when
     * true, showSwitchCity shows no dialog.
     */
    private val switchEnabled: Boolean by lazy {
        arguments?.getBoolean("switch", false) ?: false
    }


    private fun bind() {
        YunXin.registerObserver(this, mainViewModel)
        val ac = requireActivity()

        privacyViewModel.privacyEvent.observe(
            this,
        ) {
            // Shows the privacy dialog, then reads both Props flags; privacy setup and
            // onActivityReady run only when both flags are true afterwards.
            val show: suspend () -> Unit = {
                privacyViewModel.showAppPrivacy2(this@MainScene)
                val agreed = Props.AppConfig.isPrivacyRead
                val initialized = Props.AppConfig.isThirdPrivacyRead
                if (agreed && initialized) {
                    privacyViewModel.initAppPrivacy(ac)
                    mainViewModel.onActivityReady(ac)
                }
            }
            // Any exception from the dialog task is logged and dropped, so a failed privacy dialog
            // does not end the coroutine with an error.
            launch {
                runCatching { mainViewModel.runDialogTask(show) }
                    .onFailure { Logger.w("show showAppPrivacy error $it") }
            }
        }

        // 监听获得全局的的snackBar事件，这里是前端控制的Snackbar而已
        EventBus.toFlowable2(ColoredTextEvent::class.java)
            .filter { snackBarEvent ->
                val activity = AppManager.getTopActivity()
                // Passes an event only while the top activity has the same class as this scene's
                // host activity, so no snackbar is drawn here while another activity is in front.
                activity?.javaClass?.name == this@MainScene.requireFragmentActivity().javaClass.name
            }
            .subscribeWith(object : SimpleSubscriber<ColoredTextEvent>() {
                override fun onNext(snackBarEvent: ColoredTextEvent) {
                    super.onNext(snackBarEvent)
                    // Event text is shown in white on the event's own color, anchored to
                    // contentLayout.
                    SnackbarUtils.makeSnackbarWithColor(
                        contentLayout,
                        snackBarEvent.text, Color.WHITE, snackBarEvent.color
                    ).show()
                }
            })
            .addTo(disposable)

        // region 使用 Scene 实现 Tab 切换

        val mainScene = this
        val containerId = R.id.scene_container
        launch {
            launchTabScenes(mainScene, containerId)
        }

        // endregion

    }

    // region Start Tab切换页面
    private fun launchTabScenes(mainScene: MainScene, containerId: Int) {
        // Index order must match the bar's tab positions; position 2 is an empty placeholder
        // because selecting it opens the publish dialog in showSwitcher.
        val scenes: ArrayList<UserVisibleHintGroupScene?> = arrayListOf(
            Destination.Home.HomePageScene.getScene(),

            AppWebScene().also {
                it.url = "https://m.portal.example/#/guide"
                it.title = "流程指引"
                it.configBack = false
                it.addIWebUrlParsers(CFZXParser)
            },

            PlaceHolderScene.create(""),
            ContactInHomeScene(),
            PersonalScene()
        )

        // One tag per bar tab, e.g. position 3 gets "main:switcher:3"; if the bar has fewer tabs
        // than there are scenes, the extra scenes get no tag and showSwitcher ignores them.
        val tags = (0 until bottomBar.tabCount).map {
            "main:switcher:$it"
        }

        // Every tab change, from a bar tap or from changeTab, reaches showSwitcher here; index!!
        // throws if the LiveData carries null.
        mainViewModel.tabIndex().observe(mainScene) { index ->
            showSwitcher(scenes, tags, mainScene, containerId, index!!)
        }
        mainViewModel.tabEvent().observe(mainScene) {
        }
        // Selects the first tab at startup, which adds the home scene through the observer above.
        mainViewModel.changeTab(0)
    }

    private fun showSwitcher(
        scenes: List<UserVisibleHintGroupScene?>,
        tags: List<String>,
        mainScene: MainScene,
        containerId: Int,
        index: Int
    ) {
        // An index with no scene or no tag returns without touching the container.
        val scene = scenes.getOrNull(index) ?: return
        val tag = tags.getOrNull(index) ?: return
        // A scene not yet added is added under its tag after anything held under that tag is
        // removed; an added but hidden one is only shown again, so each page keeps its state
        // across switches.
        if (!mainScene.isAdded(scene)) {
            mainScene.remove(tag)
            mainScene.add(containerId, scene, tag)
        } else if (!mainScene.isShow(scene)) {
            mainScene.show(scene)
        }

        // Hides every other tagged child that is currently showing, so only the selected page
        // stays visible.
        tags.forEach {
            val tagChild = mainScene.findSceneByTag<Scene>(it)
            if (tagChild != null && tagChild !== scene && mainScene.isAdded(tagChild) && mainScene.isShow(
                    tagChild
                )
            ) {
                mainScene.hide(tagChild)
            }
        }
        // Position 2 adds the placeholder and then opens the publish dialog; its result callback
        // moves the bar and the view model back to the previous tab.
        if (index == 2) {
            PublishDialog.newInstance().also {
                it.setResultCallback { result ->
                    selectTab(result)
                }
            }.show(this@MainScene)

        }
        refreshWidget(index)
    }

    // 发布弹窗回调后，恢复选中之前的Tab
    private fun selectTab(any: Any) {
        // The argument is not read; whatever the dialog returns, the tab from previousTab() is
        // reselected on both the bar and the view model.
        val previousTabPosition = mainViewModel.previousTab()
        bottomBar.selectTabAtPosition(previousTabPosition)
        mainViewModel.changeTab(previousTabPosition)
    }

    // endregion

    @ExperimentalCoroutinesApi
    private fun initObservers() {
        //中台底部标签数量监听
        mainViewModel.contactBadgeCount().observe(this) {
            // A missing contact tab makes the call a no-op, while a null count throws because of
            // !!.
            bottomBar.getTabWithId(R.id.main_tab_contact)?.setBadgeCount(it!!)
        }
        //更新城市监听
        mainViewModel.cityChanged().observe(this) {
            showSwitchCity(it.first, it.second)
        }
        //判断是否更新APP监听
        mainViewModel.canUpdate().observe(this) {
            Logger.w("mainViewModel.canUpdate $it")
            // Every canUpdate emission, whatever its value, marks the mine tab with a dot.
            showBadgeDot(R.id.main_tab_mine)
        }

        //消息监听
        mainViewModel.systemMessage().observe(this) {
            SystemToastLayer.showSystemToast(it!!, requireActivity())
        }
        // 获取id
        mainViewModel.fetchId()
        // 登录
        mainViewModel.login(this)

    }

    private fun setupExtraButtons() {
        // 附着在BottomBar上方的扩展菜单
        val bottomBar =
            findViewById<CustomBottomBar>(R.id.main_bottom_bar) ?: return

        // The child scene is added only when the tag is absent, so a repeat call does not stack a
        // second copy.
        if (findSceneByTag<Scene>("extra_buttons") == null) {
            this.replace(R.id.scene_extra_bts, MainChildScene(), "extra_buttons")
        }

        val extraBtsScene: FrameLayout? = view.scene_extra_bts
        val params: ViewGroup.LayoutParams? = extraBtsScene?.layoutParams
        // The behavior is attached only when the panel's params are CoordinatorLayout params;
        // otherwise the panel keeps its plain layout position.
        if (params is CoordinatorLayout.LayoutParams) {
            params.behavior =
                MainFloatButtonBehavior(bottomBar, view.scene_extra_bts)
        }
    }

    private fun setupBottomBar() {
        requireActivity().window.setBackgroundDrawableResource(R.color.grey_white)

        // The chosen menu sets tabCount, which launchTabScenes later turns into one tag per tab.
        if (!isServiceMode()) {
            bottomBar.setItems(R.xml.bottom_bar_menu)
        } else {
            bottomBar.setItems(R.xml.bottom_bar_menu_ser)
        }

        // Enlarges the icon of the tab at position 2, the publish slot, so it stands out above the
        // bar.
        val firstTab = bottomBar.getTabAtPosition(2)
        if (firstTab != null) {
            val icon = firstTab.findViewById<View>(R.id.bb_bottom_bar_icon)
            if (icon != null) {
                var parent = firstTab as View
                // Walks up from the tab and turns off clipChildren on each ancestor up to and
                // including contentLayout, so the raised icon is not cut off; the walk also stops
                // at a parent that is not a ViewGroup.
                while (true) {
                    if (parent == contentLayout) {
                        break
                    }
                    parent = if (parent.parent is ViewGroup) {
                        parent.parent as ViewGroup
                    } else {
                        break
                    }
                    parent.clipChildren = false
                }
                firstTab.clipChildren = false
                Logger.d("bb_bottom_bar_icon" + icon.layoutParams)
                // Hard cast: icon params of any other type than LinearLayout params throw
                // ClassCastException here.
                val layoutParams = icon.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = firstTab.resources.getDimensionPixelSize(R.dimen.material_80dp)
                layoutParams.height =
                    firstTab.resources.getDimensionPixelSize(R.dimen.material_80dp)
                layoutParams.gravity = Gravity.FILL_VERTICAL
                icon.layoutParams = layoutParams
                // The icon becomes an 80dp square lifted by 24dp, e.g. on a 3x screen a 240px icon
                // raised 72px.
                icon.translationY =
                    -firstTab.resources.getDimensionPixelSize(R.dimen.material_24dp).toFloat()

            }
        }

        setupExtraButtons()

        // Menu ids are mapped to positions, and the view model drives the page switch through
        // tabIndex rather than the bar switching pages itself.
        bottomBar.setOnTabSelectListener { i ->
            val index = bottomBar.findPositionForTabWithId(i)
            mainViewModel.changeTab(index)
            bottomBar.setBadgesHideWhenActive(false)
        }

        // Applies tab 0 styling before the first tabIndex emission arrives.
        refreshWidget(0)
    }

    private fun isServiceMode(): Boolean = AppSettings.koinIsAppService2

    private fun isSwitchEnabled(): Boolean = switchEnabled

    private fun refreshWidget(index: Int) {
        Logger.d("refreshWidget $index")
        val scene: FrameLayout? = view?.scene_extra_bts
        // The extra-buttons panel is visible only on tab 0.
        if (index == 0) scene?.visibility =
            View.VISIBLE else scene?.visibility = View.GONE
        immersionBar.reset().keyboardEnable(true).transparentStatusBar().init()
        when (index) {
            0 -> {
                // Change immersionBar by scene
                immersionBar.reset().keyboardEnable(true).transparentStatusBar().init()
            }
            // Tabs 1 to 3 get an opaque light status bar with dark font; tab 4 is transparent with
            // light font; any index outside 0 to 4 keeps only the reset above the when block.
            1, 2, 3 -> {
                immersionBar
                    .reset()
                    .keyboardEnable(true)
                    .statusBarDarkFont(true, 0.12f)
                    .statusBarColor("#F7F7F7")
                    .init()
            }
            4 -> {
                immersionBar.reset().keyboardEnable(true).transparentStatusBar().statusBarDarkFont(false, 0.12f).init()
            }
        }

    }

    private fun showBadgeDot(id: Int) {
        try {
            Logger.d("get UpdateBadgeEvent:showBadgeDot")
            val item: BottomBarTab? = bottomBar.getTabWithId(id)
            var badge: TextView? = null
            item?.setBadgeCount(1)
            // The badge view sits in a private field named badge and is read by reflection; if
            // that field is absent the exception is caught and only the numeric badge of 1
            // remains.
            val declaredField: Field? = item?.javaClass?.getDeclaredField("badge")
            declaredField?.isAccessible = true
            val fieldBadge: Any? =
                declaredField?.get(item)
            if (fieldBadge is TextView) {
                badge = fieldBadge
            }
            // Empty text at 5sp shrinks the count badge to a small dot.
            badge?.text = ""
            badge?.textSize = 5f
            Logger.d("set UpdateBadgeEvent:showBadgeDot $declaredField -> $badge success")

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Logger.d("set UpdateBadgeEvent:showBadgeDot error $e")
        }
    }

    fun showSwitchCity(current: Region, old: Region) {
        if (isSwitchEnabled()) return

        mainViewModel.runDialogTask {
            // Suspends until the dialog's dismiss listener resumes it, so runDialogTask stays on
            // this dialog while it is open; the positive button selects the detected city and the
            // negative one the old city.
            suspendCancellableCoroutine<Unit> { continuation ->
                val latestCity = current.area
                val dialog = MaterialDialog.Builder(requireSceneContext())
                    .content(String.format("检测到当前城市为【%s】,是否切换？", latestCity))
                    .positiveText("是")
                    .onPositive { _, _ ->
                        mainViewModel.selectCity(
                            current
                        )
                    }
                    .negativeText("否")
                    .onNegative { _, _ ->
                        mainViewModel.selectCity(
                            old
                        )
                    }
                    .dismissListener {
                        continuation.resume(Unit)
                    }
                    .show()
                // If the task is cancelled first, the dialog is closed instead of being left on
                // screen.
                continuation.invokeOnCancellation { dialog.dismiss() }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        return inflater.inflate(R.layout.activity_main, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBottomBar()
        bind()
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears sticky events on the bus and ends the snackbar subscription added in bind.
        EventBus.clearStickyEvents()
        disposable.dispose()
    }
}
