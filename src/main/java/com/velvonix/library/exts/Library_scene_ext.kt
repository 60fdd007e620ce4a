/*
 * Extension helpers for the Scene navigation library: Koin-backed view model lookups for scenes,
 * opening scenes from any Context, finding the NavigationScene that should host a push, and
 * reading arguments and scope services. An open request first resolves an activity-level context.
 * If none is known while the process is started, a non-dialog scene is handed to
 * SceneCompatActivity. Otherwise it waits for the process to be resumed, finds a router through
 * findNavigationProvider or getOrCreateRootScene, and pushes once that router is itself resumed.
 * getOrCreateRootScene bridges back presses to the root scene, through OnBackPressedDispatcher for
 * ComponentActivity and through placeholder fragment back stack entries otherwise.
 */
package com.velvonix.library.exts

import android.app.Activity
import android.app.Application
import android.app.FragmentManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.bytedance.scene.Scene
import com.bytedance.scene.dialog.DialogContainerScene
import com.bytedance.scene.dialog.DialogScene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ktx.viewModels
import com.bytedance.scene.navigation.NavigationScene
import com.bytedance.scene.navigation.NavigationSceneGetter
import com.velvonix.library.AppManager
import com.velvonix.library.Logger
import com.velvonix.library.scene.BlankScene
import com.velvonix.library.scene.NavigationSceneProvider
import com.velvonix.library.scene.SceneCompatActivity
import kotlinx.coroutines.launch
import org.koin.android.compat.ViewModelCompat
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * Root scope of the globally started Koin instance; GlobalContext.get() throws if Koin has not
 * been started, so every factory below needs Koin running before the first view model access.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun getKoinScope(): Scope = GlobalContext.get().scopeRegistry.rootScope

/**
 * Lazy view model kept in this scene's own store; the factory resolves T from the Koin root scope
 * with the given qualifier and parameters on first access.
 */
inline fun <reified T : ViewModel> Scene.viewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = viewModels({ this }) {
    KoinViewModelFactory(T::class, getKoinScope(), qualifier, parameters)
}

/**
 * Stored in the nearest NavigationScene's store, so scenes under the same navigation scene get the
 * same instance.
 */
inline fun <reified T : ViewModel> Scene.navSceneViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = viewModels({ asNavigationScene() }) {
    KoinViewModelFactory(T::class, getKoinScope(), qualifier, parameters)
}

/**
 * Stored in the parent scene's store, which is resolved only on first access of the lazy value.
 */
inline fun <reified T : ViewModel> Scene.parentSceneViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = viewModels({ requireParentScene() }) {
    KoinViewModelFactory(T::class, getKoinScope(), qualifier, parameters)
}

/**
 * Stored in the activity's store, so every scene in the activity shares it; the cast fails when
 * the scene's activity is not a FragmentActivity.
 */
inline fun <reified T : ViewModel> Scene.sceneSharedViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = viewModels({ activity as FragmentActivity }) {
    KoinViewModelFactory(T::class, getKoinScope(), qualifier, parameters)
}

/**
 * Eager lookup, not lazy: the instance is created or fetched at the call, from the activity's
 * store.
 */
inline fun <reified T : ViewModel> Scene.getActivityViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = ViewModelCompat.getViewModel(activity as FragmentActivity, T::class.java, qualifier, null, parameters)

inline fun <reified T : ViewModel> Scene.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = ViewModelCompat.getViewModel(this, T::class.java, qualifier, parameters = parameters)

/**
 * Returns null when the open was handed off or scheduled, and returns the scene class only when
 * setup threw synchronously. Failures inside the launched coroutines are not caught here.
 */
fun tryOpenScene(
    context: Context,
    scene: Class<out Scene>,
    arguments: Bundle? = null,
    pushOptions: PushOptions? = null
): Class<out Scene>? {
    return runCatching {
        // An Application has no window to host scenes, so the top activity stands in for it.
        val activityContext: Context? = if (context is Application) AppManager.getTopActivity() else context
        val isDialog = DialogScene::class.java.isAssignableFrom(scene) ||
                DialogContainerScene::class.java.isAssignableFrom(scene)
        if (activityContext == null) {
            val state = ProcessLifecycleOwner.get().lifecycle.currentState
            Logger.d("tryOpenScene context is null ,state $state ，$scene")
            // Without a foreground activity, non-dialog scenes are hosted by a new SceneCompatActivity
            if (state.isAtLeast(Lifecycle.State.STARTED) && !isDialog) {
                SceneCompatActivity.LAUNCHER.openClass(context, scene, arguments)
                return null
            }
        }
        // Reached when an activity is known, or when the process is below STARTED, or when the
        // scene is a dialog; the work waits until the app is resumed.
        ProcessLifecycleOwner.get()
                .lifecycleScope.launchWhenResumed {
                    Logger.d("tryOpenScene launchWhenResumed ")
                    // Router is the context's provider, else a root scene attached to the top
                    // activity; with no activity at all the open is dropped without error.
                    val router = activityContext?.findNavigationProvider()?.navigationScene
                            ?: (this as? Activity ?: AppManager.getTopActivity()
                            ?: return@launchWhenResumed).getOrCreateRootScene()
                    Logger.d("tryOpenScene router $router")
                    // Pushing only while the router is resumed avoids starting a transition on a
                    // stopped navigation scene.
                    router.lifecycleScope.launch {
                        router.whenResumed {
                            // option is used only for logging. For a dialog class with null
                            // pushOptions, the push gets createAnimatedOptions(), which is
                            // translucent; for other classes it gets null.
                            val option = pushOptions ?: PushOptions.Builder().build()
                            Logger.d("tryOpenScene $scene $option")
                            router.push(scene, arguments, pushOptions ?: if (isDialog) createAnimatedOptions() else null)
                        }
                    }
                }
        return null
    }.getOrElse {
        Logger.e("tryOpenScene ", it)
        it.printStackTrace()
        scene
    }
}


/**
 * Instance variant with the same flow and return rule; SceneCompatActivity receives a factory that
 * returns this exact instance, and dialogs are shown rather than pushed.
 */
fun tryOpenScene(context: Context, scene: Scene, pushOptions: PushOptions? = null): Scene? {
    return runCatching {
        val activityContext: Context? = if (context is Application) AppManager.getTopActivity() else context
        if (activityContext == null) {
            val state = ProcessLifecycleOwner.get().lifecycle.currentState
            Logger.d("tryOpenScene context is null ,state $state ，$scene")
            if (state.isAtLeast(Lifecycle.State.STARTED) && !scene.isDialogScene) {
                SceneCompatActivity.LAUNCHER.open(context) { _, _, _ -> scene }
                return null
            }
        }
        ProcessLifecycleOwner.get()
                .lifecycleScope.launchWhenResumed {
                    Logger.d("tryOpenScene launchWhenResumed ")
                    val router = activityContext?.findNavigationProvider()?.navigationScene
                            ?: (this as? Activity ?: AppManager.getTopActivity()
                            ?: return@launchWhenResumed).getOrCreateRootScene()
                    Logger.d("tryOpenScene router $router")
                    router.lifecycleScope.launch {
                        router.whenResumed {
                            val option = pushOptions ?: PushOptions.Builder().build()
                            Logger.d("tryOpenScene $scene $option")
                            if (scene.isDialogScene) {
                                // Dialogs are shown on top of the current scene instead of being pushed
                                (scene as? DialogScene)?.show(router.currentScene ?: router.sceneList.last())
                                        ?: (scene as DialogContainerScene).show(router.currentScene ?: router.sceneList.last())
                            } else {
                                router.push(scene, option)
                            }
                        }
                    }
                }
        return null
    }.getOrElse {
        Logger.e("tryOpenScene ", it)
        it.printStackTrace()
        scene
    }
}


/**
 * Translucent keeps the scene below visible under the dialog animation; the caller's block runs
 * after these defaults, so it can override them.
 */
fun createAnimatedOptions(options: PushOptions.Builder.() -> Unit = {}): PushOptions {
    val builder = PushOptions.Builder()
            .setTranslucent(true)
            .setAnimation(com.bytedance.scene.animation.animatorexecutor.DialogSceneAnimatorExecutor())
    options.invoke(builder)
    return builder.build()
}

inline fun createPushOptions(pushOptions: (PushOptions.Builder) -> Unit) =
        PushOptions.Builder().apply {
            pushOptions.invoke(this)
        }.build()

/**
 * Resolution order is the ContextWrapper chain, then the alive top activity when it differs from
 * this context, then a SceneHost root navigation scene, then a scene found in the top activity's
 * view tree. Returns null when all of these fail.
 */
fun Context.findNavigationProvider(): NavigationSceneProvider? {
    var current: Context? = this
    var provider: NavigationSceneProvider? = null
    // Walk the ContextWrapper chain looking for a provider
    while (provider == null) {
        // The current context is tested before unwrapping, so this context itself counts; the loop
        // stops at the first provider or at the end of the chain.
        provider = current as? NavigationSceneProvider
        current = (current as? ContextWrapper)?.baseContext
        if (current == null) {
            break
        }
    }
    // Without a top activity, only the wrapper chain's result can be returned.
    val activity = AppManager.getTopActivity() ?: return provider
    if (provider == null && activity != this && activity.isActivityAlive()) {
        provider = activity as? NavigationSceneProvider
    }
    // A BaseActivity hosts pushed scenes on its own root navigation scene, the one its Back asks first.
    if (provider == null && activity is com.velvonix.library.scene.SceneHost) {
        provider = object : NavigationSceneProvider {
            override val navigationScene: NavigationScene
                get() = activity.getRootNavigationScene()
        }
    }
    if (provider == null) {
        // Looks up the scene attached to the view with the library's id, then uses it directly if
        // it is a NavigationScene or otherwise its enclosing navigation scene.
        val found = com.bytedance.scene.utlity.ViewUtility.findSceneByView(activity.findViewById<View>(com.bytedance.scene.R.id.t))
        if (found != null) {
            val navigation = found as? NavigationScene ?: NavigationSceneGetter.getNavigationScene(found)
            if (navigation != null) {
                provider = object : NavigationSceneProvider {
                    override val navigationScene: NavigationScene
                        get() = navigation
                }
            }
        }
    }
    return provider
}

/**
 * Depth-first pre-order search: the view's own tag first, then children in index order; the first
 * scene found wins.
 */
fun View.findScene(): Scene? {
    (getTag(com.bytedance.scene.R.id.i) as? Scene)?.let { return it }
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            getChildAt(index).findScene()?.let { return it }
        }
    }
    return null
}

/**
 * A stored value is returned as-is when it is an instance of the default's class, or when the
 * default is null and the value is non-null. For example, default 0 with a stored String "5" fails
 * the type check and goes to CCUtil. A missing bundle returns the default directly.
 */
fun <T> Scene.getArgument(key: String, defaultValue: T): T {
    val bundle = arguments ?: return defaultValue
    val value = bundle.get(key)
    @Suppress("UNCHECKED_CAST")
    if (value != null && (defaultValue == null || (defaultValue as Any)::class.java.isInstance(value))) return value as T
    return com.billy.cc.core.component.CCUtil.getNavigateParam(bundle, key, defaultValue)
}

val Scene.lifecycleState: Lifecycle.State
    get() = lifecycle.currentState

/**
 * The key is T's full class name, so getService<T>() with its default key finds it; null services
 * are not registered.
 */
inline fun <reified T> Scene.setService(service: T) {
    if (service != null) {
        scope.register(T::class.getFullName(), service)
    }
}

fun Scene.setServiceByKey(key: String, service: Any?) {
    if (service != null) {
        scope.register(key, service)
    }
}

inline fun <reified T> Scene.getService(key: String = T::class.getFullName()): T {
    return scope.getService(key)
}

/**
 * Same lookup as getService, but a null result throws IllegalStateException naming the key.
 */
inline fun <reified T> Scene.getRequiredService(key: String = T::class.getFullName()): T {
    return scope.getService<T>(key) ?: error("no such service for $key")
}

inline fun <reified T> Scene.removeService(key: String = T::class.getFullName()) {
    scope.unRegister(key)
}

/**
 * Attaches a root NavigationScene to the activity and keeps back presses in sync with it.
 */
private fun Activity.getOrCreateRootScene(): NavigationScene {
    Logger.d("tryOpenScene launchWhenResumed $this")
    // Attaches a NavigationScene rooted at BlankScene under a fixed tag; requireNotNull throws
    // IllegalArgumentException if setup yields no navigation scene.
    val scene = requireNotNull(
        com.bytedance.scene.NavigationSceneUtility.setupWithActivity(this, BlankScene::class.java)
                .tag("__SceneContainerCompact_tmp").drawWindowBackground(false).supportRestore(true).build().navigationScene
    ) { "can not ini rootNavigationScene" }
    val isComponentActivity = this is ComponentActivity
    Logger.e("call back in dispatcher ...", isComponentActivity)
    if (this is ComponentActivity) {
        val dispatcher = onBackPressedDispatcher
        // The scene is asked first. If it does not handle the press, the callback disables itself
        // so the dispatcher's re-dispatch reaches the next callback or the default behavior, then
        // re-enables for the next press.
        dispatcher.addCallback {
            Logger.e("call back in", dispatcher)
            val handled = scene.onBackPressed()
            isEnabled = handled
            if (!handled) {
                dispatcher.onBackPressed()
                isEnabled = true
            }
        }
    } else {
        // Shared by both listeners: previousCount detects shrinking, pendingPops counts pops
        // started by the scene. Example: user back after A→B pushed drops the count from 1 to 0
        // with pendingPops 0, so the scene handles it. A scene-initiated pop of B sets pendingPops
        // to 1, and the resulting shrink only decrements it.
        var previousCount = 0
        var pendingPops = 0
        val listener = FragmentManager.OnBackStackChangedListener {
            Logger.i("backStackChange " + fragmentManager.backStackEntryCount)
            val count = fragmentManager.backStackEntryCount
            // Only a shrinking back stack from a system back pop reaches the scene. Growth from our
            // own placeholder commits and shrinks from our own placeholder removals are ignored.
            if (count < previousCount) {
                if (pendingPops > 0) pendingPops-- else scene.onBackPressed()
            }
            previousCount = count
        }
        fragmentManager.addOnBackStackChangedListener(listener)
        // Mirror every push with a placeholder back stack entry so the system back key reaches the scene
        scene.addOnNavigationChangedListener(scene) { from, to, isPush ->
            Logger.i("navigationChange $from ,$to ,$isPush")
            val manager = fragmentManager
            if (isPush && from != null) {
                val transaction = manager.beginTransaction()
                // The pushed scene's toString() is the tag, so the later pop, where that scene is
                // from, finds the same entry.
                val tag = to.toString()
                transaction.add(EmptyFragment(), tag)
                transaction.addToBackStack(tag)
                transaction.commit()
            } else if (!isPush && from != null) {
                val tag = from.toString()
                // After a user back, the entry is already gone, so no extra pop is counted and the
                // scene's own pop is not echoed back.
                if ((0 until manager.backStackEntryCount).any { manager.getBackStackEntryAt(it).name == tag }) {
                    pendingPops++
                    manager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
            }
        }
        // Detaches the back stack listener when the root scene is destroyed, since the fragment
        // manager outlives it.
        scene.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                fragmentManager.removeOnBackStackChangedListener(listener)
            }
        })
    }
    return scene
}

/**
 * Walks parentScene links until a scene has no parent; returns this when it is already the root.
 */
fun Scene.findRootScene(): Scene {
    var scene = this
    while (scene.parentScene != null) {
        scene = scene.parentScene!!
    }
    return scene
}

/**
 * Uses this scene if it is a NavigationScene, otherwise the navigation scene that contains it.
 */
fun Scene.asNavigationScene(): NavigationScene =
        this as? NavigationScene ?: requireNavigationScene()

/**
 * An activity provider takes precedence over the scene's own root navigation scene.
 */
val Scene.navigationScene: NavigationScene
    get() = (activity as? NavigationSceneProvider)?.navigationScene ?: findRootScene().asNavigationScene()

val Scene.isDialogScene: Boolean
    get() =
        this is DialogScene || this is DialogContainerScene
