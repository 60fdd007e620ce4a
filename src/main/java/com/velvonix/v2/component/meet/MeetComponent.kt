/*
 * Turns component calls for the meet feature into pushed scenes. onCall first loads the Koin
 * modules, then checks the action name against five meet destinations. A matching name goes
 * through resolveSceneClass to a scene class, which is pushed with the call's params and answered
 * with a success result. Any other name is answered with an unsupported-action error, and an
 * exception thrown along the way is logged and answered with its message.
 */
package com.velvonix.v2.component.meet

import android.content.SharedPreferences
import androidx.core.os.bundleOf

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.bytedance.scene.Scene
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.velvonix.library.exts.pushScene
import com.velvonix.v2.component.meet.di.modules
import com.velvonix.v2.component.meet.scene.detail.MeetDetailScene
import com.velvonix.v2.component.meet.scene.list.MeetListScene
import com.velvonix.v2.component.meet.scene.update.MeetAddUpdateScene
import meet.guide.MeetGuideScene

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.loadKoinModules

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class MeetComponent : IComponent, KoinComponent {

    private val initialized = AtomicBoolean(false)

    private fun initKoin() {
        // compareAndSet lets only the first caller load the modules, even under concurrent calls.
        // If loading throws, the flag is cleared so a later call tries again.
        if (!initialized.compareAndSet(false, true)) return
        try {
            loadKoinModules(modules)
        } catch (_: Throwable) { initialized.set(false) }
    }

    // The guide is shown at most once per day.
    private fun shouldShowGuide(): Boolean {
        val prefs = get<SharedPreferences>()
        // The zero-padded year-month-day form makes plain string comparison match calendar order,
        // and the old default date sorts before any current day, so the guide shows on the first
        // call.
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val lastShow = prefs.getString("sp:meet:show:guide", "1907-01-01") ?: ""
        val shouldShow = today > lastShow
        // The date is stored on every call, shown or not, so any later call on the same day
        // returns false.
        prefs.edit().putString("sp:meet:show:guide", today).apply()
        return shouldShow
    }

    override fun getName(): String = Destination.Meet.invoke()

    override fun onCall(cc: CC): Boolean {
        initKoin()

        val actionName: String = cc.actionName
        try {
            // The bare component name is also accepted and falls to the else branch of
            // resolveSceneClass, which opens the guide without the daily check.
            val isAction = actionName == Destination.Meet.invoke()
                    || actionName == Destination.Meet.MeetGuide.invoke()
                    || actionName == Destination.Meet.MeetList.invoke()
                    || actionName == Destination.Meet.MeetAddOrUpdate.invoke()
                    || actionName == Destination.Meet.MeetDetail.invoke()
            if (isAction) {
                startScene(cc)
            } else {
                CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
            }
        } catch (e: Exception) {
            Logger.error("$cc call error $e")
            CC.sendCCResult(cc.callId, CCResult.error(e.message))
        }
        // Each path above has already sent its result before this return.
        return false
    }

    private fun resolveSceneClass(name: String): Class<out Scene> = when {
        name == Destination.Meet.MeetList.invoke() -> MeetListScene::class.java
        name == Destination.Meet.MeetGuide.invoke() -> {
            // Once the guide has been shown today, this action opens the list instead.
            if (shouldShowGuide()) MeetGuideScene::class.java else MeetListScene::class.java
        }
        name == Destination.Meet.MeetAddOrUpdate.invoke() -> MeetAddUpdateScene::class.java
        name == Destination.Meet.MeetDetail.invoke() -> MeetDetailScene::class.java
        else -> MeetGuideScene::class.java
    }

    private fun startScene(cc: CC) {
        // The call's params (the list's "from", the detail's id) are the scene's arguments.
        pushScene(cc.context, resolveSceneClass(cc.actionName), bundleOf(*cc.params.toList().toTypedArray()))
        CC.sendCCResult(cc.callId, CCResult.success())
    }

}
