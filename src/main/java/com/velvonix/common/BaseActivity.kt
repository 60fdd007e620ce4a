/*
 * Base activity that screens extend. In onCreate it installs an icon-aware layout inflater
 * factory, builds the immersion bar and styles the status bar, sets the analytics scenario, and
 * fills default toolbar options that setToolBar later applies. Fragment helpers put BaseFragment
 * or TFragment instances into their containers, reusing any fragment a container already holds.
 * Back press shows an exit prompt when this is the only activity on the stack and it is neither
 * the main nor the splash screen; otherwise the lazily built root navigation scene gets the first
 * chance to handle it. Coroutines run on lifecycleScope's context and Rx subscriptions go to
 * rxManager, and onDestroy cancels or clears both.
 */
package com.velvonix.common

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.LayoutInflaterCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import account.session.UserSession as AccountProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.navigation.NavigationScene
import com.velvonix.R
import com.velvonix.library.ActivityStack
import com.velvonix.library.Logger
import com.velvonix.library.exts.colorOf
import com.velvonix.library.scene.BlankScene
import com.velvonix.library.scene.SceneHost
import com.velvonix.rx.DisposableManager
import com.velvonix.ui.activity.MainActivity
import com.velvonix.ui.activity.SplashActivity
import com.velvonix.utils.ActivityLauncher
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.netease.nim.uikit.common.fragment.TFragment
import com.netease.nim.uikit.common.util.sys.ReflectionUtil
import com.netease.nim.uikit.model.ToolBarOptions
import com.netease.nim.uikit.tintDrawable
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import java.util.ArrayList

import kotlin.coroutines.CoroutineContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Being a CoroutineScope lets subclasses call launch directly, KoinComponent enables the inject()
 * delegates below, and SceneHost requires getRootNavigationScene.
 */
open class BaseActivity : AppCompatActivity(), CoroutineScope, KoinComponent, SceneHost {
    /**
     * Assigned only by setToolBar, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolBar: Toolbar
        protected set
    /**
     * Set only in onDestroy and read only by the pre-API-17 branch of isDestroyedCompatible.
     */
    private var destroyed: Boolean = false

    /**
     * Uses the runtime subclass's simple name, so each screen logs under its own name rather than
     * "BaseActivity".
     */
    protected val TAG: String by lazy { this.javaClass.simpleName }
    protected val logTag: String get() = TAG
    /**
     * Resolved from Koin on first access, not at construction.
     */
    protected val accountProvider: AccountProvider by inject()

    /** The signed-in user's session, under the other names the screens read it by. */
    protected val accountManager: AccountProvider get() = accountProvider
    protected val appComponent: AccountProvider get() = accountProvider
    protected fun getUserManager(): AccountProvider = accountProvider
    protected fun getSession(): AccountProvider = accountProvider
    protected fun getAppViewModel(): AccountProvider = accountProvider
    protected val gson: Gson
        /**
         * The JvmName keeps this getter from clashing on the JVM with the getGson() function
         * below.
         */
        @JvmName("gsonProperty") get() = gsonLazy.value
    /**
     * Koin lazy delegate, so Gson is resolved the first time gson is read.
     */
    private val gsonLazy: Lazy<Gson> = inject()

    protected fun getGson(): Gson = gson

    protected fun gson(): Gson = gson

    /**
     * Stays null until getRootNavigationScene is first called, and onBackPressed skips the scene
     * while it is null.
     */
    private var rootNavigationScene: NavigationScene? = null

    /**
     * Assigned in onCreate before setStatusBar runs, so an overriding setStatusBar may use it but
     * code running earlier may not.
     */
    protected lateinit var immersionBar: ImmersionBar

    /**
     * Created on first use; onDestroy calls clear() on it, which creates it if nothing ever used
     * it.
     */
    val rxManager: DisposableManager by lazy { DisposableManager() }

    /** Rx 订阅统一加入 [rxManager]，在 onDestroy 时清除 */
    fun compositeDisposable(): DisposableManager = rxManager

    /** onCreate 中创建的沉浸式状态栏 */
    fun immersionBar(): ImmersionBar = immersionBar

    /**
     * On API 17 and above this reads Activity.isDestroyed; below that it also reports true once
     * the activity is merely finishing. The JvmName avoids a JVM signature clash with the function
     * of the same name below.
     */
    val isDestroyedCompatible: Boolean
        @JvmName("destroyedCompatible") get() {
            val isDestroyedCompatible: Boolean
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isDestroyedCompatible = isDestroyedCompatible17
            } else {
                isDestroyedCompatible = destroyed || super.isFinishing()
            }
            return isDestroyedCompatible
        }

    fun isDestroyedCompatible(): Boolean = isDestroyedCompatible

    /**
     * For example, isCompatible(21) is true on API 21 and above.
     */
    protected fun isCompatible(apiLevel: Int): Boolean {
        return android.os.Build.VERSION.SDK_INT >= apiLevel
    }

    /*===========================
      property
    ===========================*/
    @get:TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private val isDestroyedCompatible17: Boolean
        get() = super.isDestroyed()

    /**
     * @return Whether should show home menu as up.
     */
    protected fun displayHomeAsUpEnabled(): Boolean = true

    /**
     * Filled in onCreate with app_name as title and a back arrow, so it must not be read before
     * super.onCreate.
     */
    protected lateinit var mToolBarOptions: ToolBarOptions

    /** The toolbar options set up in onCreate, for a screen to adjust before [setToolBar]. */
    protected fun getToolbarConfig(): ToolBarOptions = mToolBarOptions

    /**
     * Builds the scene container once, tagged, with no window background and with state restore
     * enabled. It throws IllegalArgumentException if the builder yields no navigation scene.
     */
    override fun getRootNavigationScene(): NavigationScene {
        if (rootNavigationScene == null) {
            rootNavigationScene = com.bytedance.scene.NavigationSceneUtility.setupWithActivity(this, BlankScene::class.java)
                    .tag("__SceneContainerCompact")
                    .drawWindowBackground(false)
                    .supportRestore(true)
                    .build()
                    .navigationScene ?: throw IllegalArgumentException("can not ini rootNavigationScene")
        }
        // Non-null here because the block above either assigned it or threw.
        return rootNavigationScene!!
    }

    /**
     * Coroutines launched from this activity share lifecycleScope's job, which onDestroy cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext


    /**
     *
     * 设置 MenuKeyDown 按键响应
     *
     * @return 返回
     */
    protected fun onMenuKeyDown(): Boolean = false

    /**
     * The layout holding toolBarId must already be set as content view. The toolbar becomes the
     * support action bar with no elevation.
     */
    fun setToolBar(@IdRes toolBarId: Int, options: ToolBarOptions) {
        toolBar = findViewById(toolBarId)
        setSupportActionBar(toolBar)
        supportActionBar?.elevation = 0f
        // Zero means no title resource; the onCreate default is app_name.
        if (options.titleId != 0) {
            toolBar.setTitle(options.titleId)
        }
        // A non-empty titleString takes precedence over titleId and is drawn in the primary text
        // colour.
        if (!TextUtils.isEmpty(options.titleString)) {
            supportActionBar?.title = options.titleString
            toolBar.setTitleTextColor(colorOf(R.color.primaryText))
        } else {
            supportActionBar?.setTitle(options.titleString)
        }
        if (options.logoId != 0) {
            toolBar.setLogo(options.logoId)
        }
        // The navigateId drawable is tinted black_v2 and its click goes to onNavigateUpClicked,
        // which subclasses may override.
        if (options.isNeedNavigate) {
            val icon = ContextCompat.getDrawable(this, options.navigateId)
            icon?.let { tintDrawable(it, colorOf(R.color.black_v2)) }
            toolBar.navigationIcon = icon
            toolBar.setNavigationOnClickListener { v -> onNavigateUpClicked() }// 返回键监听
        }

        //这里给toolbar添加上titile,为左边对齐
        val toolbarTitle = findViewById<TextView>(com.velvonix.v2.R.id.tv_toolbar_title)
        // When the layout has tv_toolbar_title, the title is moved into that TextView and the
        // action bar title is blanked, so it shows once, left-aligned.
        toolbarTitle?.let { it ->
            if (toolBar.title != null) {
                it.text = toolBar.title
                supportActionBar?.setTitle("")
            }
        }
    }

    /*===========================
          Events
    ===========================*/
    open fun onNavigateUpClicked() {
        onBackPressed()
    }

    /**
     * The menu key's result comes from onMenuKeyDown, which returns false by default; every other
     * key goes to the framework.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return onMenuKeyDown()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Enables keyboard-aware resizing with change logging, dark status bar font, fitsSystemWindows
     * and a fixed light status bar colour. Subclasses override this to restyle.
     */
    protected open fun setStatusBar() {
        immersionBar.keyboardEnable(true)
                .setOnKeyboardListener { isPopup, keyboardHeight -> logKeyboardChange(isPopup, keyboardHeight) }
                .statusBarDarkFont(true, 0.12f)
                .fitsSystemWindows(true)
                .statusBarColor("#F7F7F7")
                .init()
    }

    /**
     * All placements go into one transaction. A candidate with a null container id is skipped, so
     * the result can be shorter than the input. For example, if the first container is empty and
     * the second already holds a restored fragment X, the result is [candidate1, X] and only the
     * first is replaced.
     */
    fun addFragments(fragments: List<BaseFragment<*, *>>): MutableList<BaseFragment<*, *>> {
        val list = ArrayList<BaseFragment<*, *>>(fragments.size)
        val fm = this.supportFragmentManager
        val ft = fm.beginTransaction()
        var changed = false

        for (i in fragments.indices) {
            val candidate = fragments[i]
            val id = candidate.getContainerId()
            if (id != null) {
                var fragment: BaseFragment<*, *>? = fm.findFragmentById(id) as BaseFragment<*, *>?
                if (fragment == null) {
                    changed = true
                    fragment = candidate
                    ft.replace(id, fragment)
                }
                list.add(fragment)
            }
        }

        // Committing only when something changed avoids an empty transaction. State loss is
        // allowed, and any exception from the commit is ignored.
        if (changed) {
            try {
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
            }

        }

        return list
    }

    /**
     * JvmOverloads gives Java callers a version without the back-stack flag. A null fragment or
     * null container id does nothing, and the argument is returned either way.
     */
    @JvmOverloads
    fun switchContent(fragment: BaseFragment<*, *>?, needAddToBackStack: Boolean = false): BaseFragment<*, *>? {
        val fm = this.supportFragmentManager
        val ft = fm.beginTransaction()
        fragment?.getContainerId()?.let {
            ft.replace(it, fragment)
            if (needAddToBackStack) {
                // The back-stack entry is named after the fragment's class.
                ft.addToBackStack(fragment.javaClass.name)
            }
            try {
                ft.commitAllowingStateLoss()
            } catch (e: Exception) {
            }
        }

        return fragment
    }

    fun addFragment(fragment: BaseFragment<*, *>): BaseFragment<*, *> {
        val fragments = ArrayList<BaseFragment<*, *>>(1)
        fragments.add(fragment)
        // Falls back to the argument when addFragments returned nothing because the container id
        // was null.
        return this.addFragments(fragments).firstOrNull() ?: fragment
    }

    fun addTFragment(fragment: TFragment): TFragment {
        val fragments = ArrayList<TFragment>(1)
        fragments.add(fragment)
        return addTFragments(fragments)[0]
    }

    /**
     * Unlike addFragments, this adds rather than replaces and uses a plain commit, so a commit
     * after state is saved throws and is ignored.
     */
    fun addTFragments(fragments: List<TFragment>): MutableList<TFragment> {
        val list = ArrayList<TFragment>(fragments.size)
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        var changed = false

        for (i in fragments.indices) {
            val candidate = fragments[i]
            if (candidate != null) {
                candidate.getContainerId()
                val id = candidate.getContainerId()
                var fragment: TFragment? = fm.findFragmentById(id) as TFragment?
                if (fragment == null) {
                    changed = true
                    fragment = candidate
                    ft.add(id, fragment!!)
                }
                // Inserting at i keeps results in input order because every candidate adds exactly
                // one entry.
                list.add(i, fragment)
            }
        }

        if (changed) {
            try {
                ft.commit()
            } catch (e: Exception) {
            }

        }

        return list
    }

    /**
     * Calls FragmentManager's noteStateNotSaved by name through reflection.
     */
    private fun invokeFragmentManagerNoteStateNotSaved() {
        val fm = this.supportFragmentManager
        ReflectionUtil.invokeMethod(fm, "noteStateNotSaved", null)
    }

    /**
     * This and most callbacks below only log under TAG and then delegate to the framework.
     */
    override fun finish() {
        super.finish()
        Logger.d(TAG, "$TAG : execute ...")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.d(TAG, "$TAG : execute ...")
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to UMShareAPI after the framework, so its share or login flows receive
        // them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttachFragment(fragment: Fragment) {
        Logger.d(TAG, "$TAG : execute ...$fragment")
        super.onAttachFragment(fragment)
    }

    override fun onAttachedToWindow() {
        Logger.d(TAG, "$TAG : execute ...")
        super.onAttachedToWindow()
    }

    override fun onBackPressed() {
        Logger.d(TAG, "$TAG : execute ...")
        // For example, with one activity on the stack that is a settings screen, the dialog shows.
        // Confirming opens SplashActivity, and any dismissal then runs the default back action.
        if (ActivityStack.count() == 1 && shouldPromptExit(ActivityStack.top())) {
            MaterialDialog.Builder(this)
                    .content("是否要进入示例平台？")
                    .positiveText("是的")
                    .onPositive { dialog, which -> onExitConfirmed(dialog, which) }
                    .negativeText("以后再说")
                    .negativeColorRes(R.color.secondaryText)
                    .dismissListener { super.onBackPressed() }
                    .show()
        } else {
            // A missing scene yields null, which is not true, so the default back action runs.
            if (rootNavigationScene?.onBackPressed() != true) {
                super.onBackPressed()
            }
        }
    }

    private fun onExitConfirmed(dialog: MaterialDialog, which: DialogAction) {
        ActivityLauncher.start(SplashActivity::class.java)
    }

    private fun shouldPromptExit(activity: Activity?): Boolean {
        // A null activity counts as neither type, so it returns true.
        return activity !is MainActivity && activity !is SplashActivity
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger.d(TAG, "$TAG : execute ...")
        super.onConfigurationChanged(newConfig)
    }

    override fun onContentChanged() {
        Logger.d(TAG, "$TAG : execute ...")
        super.onContentChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is set before super.onCreate, because a LayoutInflater accepts only one
        // factory and AppCompat would otherwise install its own. Passing delegate keeps
        // AppCompat's view inflation behind the icon handling.
        LayoutInflaterCompat.setFactory2(layoutInflater, com.mikepenz.iconics.context.IconicsLayoutInflater2(delegate));
        super.onCreate(savedInstanceState)

        // 沉浸式状态栏
        immersionBar = ImmersionBar.with(this)
        // Turns off analytics debug output and uses the normal statistics scenario.
        MobclickAgent.setDebugMode(false)
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL)// 普通统计场景类型

        // 初始化toolbar 属性参数
        mToolBarOptions = ToolBarOptions()
        mToolBarOptions.titleId = R.string.app_name
        mToolBarOptions.navigateId = R.drawable.ic_arrow_back_white
        // Runs last, after immersionBar exists.
        setStatusBar()
    }

    private fun logKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
        Logger.i("onKeyboardChange isPopup : $isPopup  , height : $keyboardHeight")
    }

    override fun onDestroy() {
        Logger.d(TAG, "$TAG : execute ...")
        super.onDestroy()
        // The flag is set after super.onDestroy, then Rx subscriptions are cleared and the
        // coroutine scope is cancelled.
        destroyed = true
        rxManager.clear()

        cancel()
    }

    override fun onDetachedFromWindow() {
        Logger.d(TAG, "$TAG : execute ...")
        super.onDetachedFromWindow()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Logs only after the framework has handled the new intent.
        Logger.d(TAG, "$TAG : onNewIntent $intent ...")
    }

    override fun onPause() {
        Logger.d(javaClass.simpleName + " : execute ...")
        super.onPause()
        // Pairs with MobclickAgent.onResume in onResume for session statistics.
        MobclickAgent.onPause(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        Logger.d(TAG, "$TAG : execute ...")
        super.onPostCreate(savedInstanceState)
    }

    override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        Logger.d(TAG, "$TAG : execute ...")
        super.onPostCreate(savedInstanceState, persistentState)
    }

    override fun onPostResume() {
        Logger.d(TAG, "$TAG : execute ...")
        super.onPostResume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Logger.d(TAG, "$TAG : execute ...")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestart() {
        Logger.d(TAG, "$TAG : execute ...")
        super.onRestart()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        Logger.d(TAG, "$TAG : execute ...")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        Logger.d(TAG, "$TAG : execute ...")
        super.onResume()
        // Reports the resume to analytics after the framework's resume.
        MobclickAgent.onResume(this)
    }

    override fun onResumeFragments() {
        Logger.d(TAG, "$TAG : execute ...")
        super.onResumeFragments()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.d(TAG, "$TAG : execute ...")
        // Logs only; the framework saves the fragment and view state.
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        Logger.d(TAG, "$TAG : execute ...")
        super.onStart()
    }

    override fun onStateNotSaved() {
        Logger.d(TAG, "$TAG : execute ...")
        // Logs when the framework notes that saved state is no longer current.
        super.onStateNotSaved()
    }

    override fun onStop() {
        Logger.d(TAG, "$TAG : execute ...")
        super.onStop()
    }

    override fun onTitleChanged(title: CharSequence, color: Int) {
        // Logs only; the title shown in the toolbar is set in setToolBar.
        Logger.d(TAG, "$TAG : execute ...")
        super.onTitleChanged(title, color)
    }
}
