/*
 * Routes component calls by action name to three advertise scenes, answering with scene data to
 * push rather than opening anything itself. Each call first loads the module's Koin definitions
 * once, then replies through sendCCResult before onCall returns.
 */
package com.velvonix.v2.component.advertise

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.bytedance.scene.interfaces.PushOptions
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.exts.newPushOptions
import com.velvonix.library.exts.pushSceneData
import com.velvonix.v2.component.advertise.di.getAdvertiseModule
import com.velvonix.v2.component.advertise.ui.detail.BannerDetailScene
import com.velvonix.v2.component.advertise.ui.list.AdvertiseListScene
import com.velvonix.v2.component.advertise.ui.pub.PublishAdvertiseScene
import org.koin.core.context.loadKoinModules
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 广告组件：我的广告列表、广告详情、发布广告。Each action answers with the scene to open.
 */
class AdvertiseComponent : IComponent {

    /**
     * Set before loading so that only one call loads the module; reset on failure so a later call
     * tries again.
     */
    private val started = AtomicBoolean(false)

    private fun initDependencies() {
        if (started.compareAndSet(false, true)) {
            runCatching { loadKoinModules(getAdvertiseModule()) }.onFailure { started.set(false) }
        }
    }

    override fun onCall(cc: CC): Boolean {
        initDependencies()
        try {
            when (cc.actionName) {
                Destination.Advertise.AdvertiseList() -> CC.sendCCResult(
                    cc.callId,
                    pushSceneData(AdvertiseListScene(), newPushOptions {
                        // The push options carry a predicate on the list scene's class, which the
                        // scene stack uses to remove list scenes already pushed.
                        setRemovePredicate(PushOptions.ClassPathPredicate(AdvertiseListScene::class.java))
                    })
                )
                Destination.Advertise.AdvertiseDetail() -> CC.sendCCResult(
                    cc.callId,
                    pushSceneData(BannerDetailScene().apply {
                        // The id is the call's unnamed parameter; without one it is empty.
                        advertiseId = cc.getParamItemWithNoKey<String>() ?: ""
                    }, newPushOptions { })
                )
                Destination.Advertise.AdvertisePublish() -> CC.sendCCResult(
                    cc.callId,
                    pushSceneData(PublishAdvertiseScene(), newPushOptions { })
                )
                else -> CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
            }
        } catch (e: Exception) {
            // An exception while building a scene is logged and sent back as an error result, so
            // the caller still gets a reply.
            Logger.e("$cc call error $e")
            CC.sendCCResult(cc.callId, CCResult.error(e.message))
        }
        // false tells the component framework the result was already sent during this call.
        return false
    }

    override fun getName(): String = Destination.Advertise()
}
