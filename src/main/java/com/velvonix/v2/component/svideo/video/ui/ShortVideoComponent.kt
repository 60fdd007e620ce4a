/*
 * Routes CC component calls for short-video actions to handlers by action name, first loading this
 * module's Koin definitions once. Most actions go to Actions. A few are answered inline: resolving
 * Host from Koin, pushing the purchased-video scene, or returning drawable resource URIs. Any
 * exception raised while dispatching is logged and turned into an error result, so the caller
 * still gets a reply.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.velvonix.v2.component.svideo.video.ui

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.exts.buildResourceUri
import com.velvonix.library.exts.newPushOptions
import com.velvonix.library.exts.pushSceneData
import com.velvonix.v2.component.svideo.video.R
import com.velvonix.v2.component.svideo.video.di.getModules
import com.velvonix.v2.component.svideo.video.ui.purchased.PurchasedVideoListScene
import app.ui.host.Host
import com.bytedance.scene.interfaces.PushOptions
import org.koin.core.context.loadKoinModules
import java.util.concurrent.atomic.AtomicBoolean

class ShortVideoComponent : IComponent, org.koin.core.component.KoinComponent {

    /**
     * The component registers under the ShortVideo destination name, and callers address it by
     * this string.
     */
    override fun getName(): String = Destination.ShortVideo()

    /**
     * Shared by all calls on this instance and guarded by initKoin.
     */
    private val koinStarted = AtomicBoolean(false)

    private fun initKoin() {
        // compareAndSet makes the modules load at most once, even with concurrent calls. If the
        // load fails, the flag is cleared so a later call tries again.
        if (koinStarted.compareAndSet(false, true)) {
            runCatching {
                loadKoinModules(getModules())
            }.onFailure { koinStarted.set(false) }
        }
    }

    /**
     * Only the publish branch returns true without replying here. Every other path, including
     * failures, replies through CC.sendCCResult and then returns false.
     */
    override fun onCall(cc: CC): Boolean {
        // Runs before dispatch so that Koin lookups in the handlers and in the FacInteract branch
        // find their definitions.
        initKoin()
        val actionName = cc.actionName
        runCatching {
            when (actionName) {
                Destination.ShortVideo.ShortVideoVersion() -> Actions.getVersionInfo(cc)
                Destination.ShortVideo.ShortVideoInit() -> Actions.extractFilterAssets(cc)
                Destination.ShortVideo.ShortVideoRecord() -> Actions.startRecord(cc)
                Destination.ShortVideo.ShortVideoCrop() -> Actions.startMediaCrop(cc)
                Destination.ShortVideo.ShortVideoUpload() -> Actions.unusedAction(cc)
                Destination.ShortVideo.ShortVideoPlay() -> Actions.playVideo(cc)
                Destination.ShortVideo.ShortVideoPrileTix() -> Actions.startPrileTix(cc)
                Destination.ShortVideo.ShortVideoPublish() -> {
                    Actions.toPublishUI(cc)
                    // Returning true tells CC that the result will arrive later. If toPublishUI
                    // throws, this line is skipped and the failure path replies instead.
                    return true
                }
                Destination.ShortVideo.ShortVideoFacInteract() -> {
                    val callbackId = cc.callId
                    // Resolve from the component's own scope if it has one, else from the root scope.
                    val scope = if ((this as Any) is org.koin.core.component.KoinScopeComponent) {
                        (this as org.koin.core.component.KoinScopeComponent).scope
                    } else {
                        getKoin().scopeRegistry.rootScope
                    }
                    // Resolved with no qualifier or parameters. If Host is not defined, the
                    // exception is caught below and reported as an error.
                    val host: Host = scope.get(Host::class, null, null)
                    CC.sendCCResult(callbackId, CCResult.successWithNoKey(host))
                }
                Destination.ShortVideo.ShortVideoPublishResult() -> Actions.getPublishResult(cc)
                Destination.ShortVideo.ShortVideoPurchased() -> {
                    // Built with a remove predicate that matches the PurchasedVideoListScene class
                    // before a new instance is pushed.
                    val bundle = newPushOptions {
                        setRemovePredicate(PushOptions.ClassPathPredicate(PurchasedVideoListScene::class.java))
                    }
                    // The push result is forwarded to the caller unchanged.
                    val result = pushSceneData(PurchasedVideoListScene(), bundle)
                    CC.sendCCResult(cc.callId, result)
                }
                Destination.ShortVideo.ShortVideoListIconDrawable() -> {
                    val uri = buildResourceUri(R.drawable.list_video_play_icon)
                    CC.sendCCResult(cc.callId, CCResult.successWithNoKey(uri))
                }
                Destination.ShortVideo.ShortVideoDetailIconDrawable() -> {
                    val uri = buildResourceUri(R.drawable.detail_video_play_icon)
                    CC.sendCCResult(cc.callId, CCResult.successWithNoKey(uri))
                }
                else -> CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
            }
        }.onFailure {
            Logger.log("cc error $actionName -> $it")
            CC.sendCCResult(cc.callId, CCResult.error(it.message))
        }
        // False marks the reply as already sent synchronously above.
        return false
    }
}
