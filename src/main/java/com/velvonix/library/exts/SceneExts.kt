package com.velvonix.library.exts

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.bytedance.scene.Scene
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.navigation.NavigationScene

/*
 * Scene helpers under the names the screens and components use, over tryOpenScene and the scene
 * view model stores in Library_scene_ext.
 */

/** Options for a full-screen push; the block sets what differs. */
inline fun newPushOptions(block: PushOptions.Builder.() -> Unit): PushOptions =
    PushOptions.Builder().apply(block).build()

/** Options for a dialog push: translucent, so the scene underneath stays visible. */
fun newDialogPushOptions(block: PushOptions.Builder.() -> Unit = {}): PushOptions = createAnimatedOptions(block)

fun createDefaultOptions(): PushOptions = createAnimatedOptions()

/** Opens the scene over this context; null once it is handed off, the scene when opening failed. */
fun Context.pushScene(scene: Scene, pushOptions: PushOptions? = null): Scene? = tryOpenScene(this, scene, pushOptions)

fun pushScene(context: Context, scene: Class<out Scene>, arguments: Bundle? = null): Class<out Scene>? =
    tryOpenScene(context, scene, arguments)

fun launchScene(context: Context, scene: Scene): Scene? = tryOpenScene(context, scene)

fun Context.openSceneClass(scene: Class<out Scene>, arguments: Bundle? = null): Class<out Scene>? =
    tryOpenScene(this, scene, arguments)

/** Shows a dialog scene over the context, or over the top activity when it is none. */
fun showDialog(context: Context?, scene: Scene): Scene? {
    val host = context ?: com.velvonix.library.AppManager.getTopActivity() ?: return scene
    return tryOpenScene(host, scene, createAnimatedOptions())
}

/** Kept by this scene, for as long as it lives. */
inline fun <reified T : ViewModel> Scene.sceneViewModel(): Lazy<T> = viewModel()

inline fun <reified T : ViewModel> Scene.sceneViewModels(): Lazy<T> = viewModel()

/** Shared by the scenes of one navigation stack. */
inline fun <reified T : ViewModel> Scene.sharedSceneViewModel(): Lazy<T> = navSceneViewModel()

/** Shared by all scenes of the host activity, so the main screen's parts see one instance. */
inline fun <reified T : ViewModel> Scene.eventsOfScene(): Lazy<T> = sceneSharedViewModel()

inline fun <reified T : ViewModel> Scene.contactOfScene(): Lazy<T> = sceneSharedViewModel()

/** A scene argument stored under the property's name, defaultValue until set. */
inline fun <reified T> Scene.sceneArgument(defaultValue: T) = sceneArgumentDelegate(defaultValue)

val Scene.sceneNavigation: NavigationScene get() = requireNavigationScene()

/** The navigation scene of the activity behind this context. */
fun Context.getNavigationScene(): NavigationScene =
    findNavigationProvider()?.navigationScene ?: error("no navigation scene for $this")

fun getLifecycleState(scene: Scene): Lifecycle.State = scene.lifecycleState

/** Answers the call with success, carrying [data] as finishWithData does when there is any. */
fun CC.fastOk(data: Any? = null) =
    if (data == null || data == Unit) CC.sendCCResult(callId, CCResult.success()) else finishWithData(data)

fun CC.finishWithSuccess() = CC.sendCCResult(callId, CCResult.success())

/**
 * Opens a scene or an activity class over the context. Null once it is opened; the class when it
 * is neither or opening failed.
 */
@Suppress("UNCHECKED_CAST")
fun tryOpenClass(context: Context, clazz: Class<*>, arguments: Bundle? = null, navigator: PushOptions? = null): Class<*>? {
    if (Scene::class.java.isAssignableFrom(clazz)) {
        return tryOpenScene(context, clazz as Class<out Scene>, arguments, navigator)
    }
    if (!android.app.Activity::class.java.isAssignableFrom(clazz)) return clazz
    return runCatching {
        val intent = android.content.Intent(context, clazz)
        arguments?.let { intent.putExtras(it) }
        if (context !is android.app.Activity) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        null
    }.getOrElse { clazz }
}

fun Context.openScene(clazz: Class<*>): Class<*>? = tryOpenClass(this, clazz)
