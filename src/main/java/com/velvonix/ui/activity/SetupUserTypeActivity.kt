/*
 * Hosts the user-setup scene and shows the app privacy prompt when the privacy view model emits a
 * privacy event. The handler is passed to showMsgInChannel on the MainEvents view model, then
 * shows the prompt on whichever scene is visible at that moment. Privacy initialisation follows
 * only once both privacy flags are set. onCreate also passes the activity to the privacy view
 * model.
 */
package com.velvonix.ui.activity

import android.os.Bundle
import com.bytedance.scene.Scene
import com.bytedance.scene.navigation.NavigationScene
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import com.app.library.arch.BaseArchSceneActivity
import com.velvonix.library.prop.Props
import com.velvonix.mvvm.main.MainEvents
import com.velvonix.mvvm.main.PrivacyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class SetupUserTypeActivity : BaseArchSceneActivity(), KoinComponent {
    override fun getSceneClass(): Class<out Scene> {
        return Destination.ApplicationInit.ApplicationInitHomeComp.ApplicationInitSetUpUserScene.getSceneClass()
    }

    private val userTypeViewModel: MainEvents by viewModel()

    private val mainViewModel: PrivacyViewModel by viewModel()


    override fun rootSceneInit(navigationScene: NavigationScene) {
        super.rootSceneInit(navigationScene)
        // Observed with this activity as owner, so each privacy event runs the handler below.
        mainViewModel.privacyEvent.observe(this) {
            Logger.log("showMsgInChannel showAppPrivacy2")
            userTypeViewModel.showMsgInChannel {
                val currentVisibleScene = navigationScene.currentScene
                Logger.log("SetupUserTypeActivity:showAppPrivacy2 $currentVisibleScene")
                // The navigation stack may have no current scene yet; then no prompt is shown and
                // the flags are not checked.
                if (currentVisibleScene != null) {
                    mainViewModel.showAppPrivacy2(currentVisibleScene)
                    val privacyRead = Props.AppConfig.isPrivacyRead
                    val thirdPrivacyRead = Props.AppConfig.isThirdPrivacyRead
                    // Both flags are read straight after the prompt call; if either is false, only
                    // the prompt is shown.
                    if (privacyRead && thirdPrivacyRead) {
                        mainViewModel.initAppPrivacy(this)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel.initWithActivity(this)
    }
}
