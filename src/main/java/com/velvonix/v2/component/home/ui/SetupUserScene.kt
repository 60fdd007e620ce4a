/*
 * Lets the user pick one of two user types on a guide screen, stores the choice, then opens the
 * home page and leaves. Both images run the same steps in a coroutine: saveUserType writes the
 * type to three settings, the home route opens with this scene's arguments, and after a 300 ms
 * pause this scene is popped. The toolbar is placed as the status-bar title bar and given a fixed
 * prompt.
 */
package com.velvonix.v2.component.home.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.scene.ktx.requireNavigationScene
import com.velvonix.lib.router.Router
import com.velvonix.library.Logger
import com.app.library.arch.BaseScene
import com.velvonix.library.prop.AppSettings
import com.velvonix.library.prop.Props
import com.velvonix.v2.component.home.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class SetupUserScene : BaseScene() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_guide_type, container, false)
    }

    /**
     * Both config holders get the same string, and the service flag is true only for exactly
     * "type_service", so "type_company" or any other value clears it.
     */
    fun saveUserType(type: String) {
        Props.AppConfig.typeSelect = type
        AppSettings.koinTypeSelect = type
        AppSettings.koinIsAppService2 = type == "type_service"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These arguments are passed on unchanged to the home route.
        Logger.f("onViewCreated $arguments")

        with(view) {
            // ImmersionBar treats the toolbar as the title bar and offsets its content below the
            // status bar.
            ImmersionBar.with(requireActivity())
                .titleBar(findViewById<TextView>(R.id.toolbar))
                .init()
            findViewById<TextView>(R.id.toolbar)?.text = "请选择您的身份"

            findViewById<ImageView>(R.id.iv_1)
                .setOnClickListener {
                    launch {
                        // The type is saved first, so it is already written when the home page
                        // opens.
                        saveUserType("type_company")
                        Router.HomePagePath.navigate(requireActivity(), true, arguments)
                        // The pop happens only after navigate returns and this delay ends, so the
                        // home page has time to open first.
                        delay(300L)
                        // leave this scene once the home page has been opened
                        view.requireNavigationScene().pop()
                    }
                }

            findViewById<ImageView>(R.id.iv_2)
                .setOnClickListener {
                    launch {
                        // These are the same steps as the first image, but storing the service
                        // type sets the service flag to true.
                        saveUserType("type_service")
                        Router.HomePagePath.navigate(requireActivity(), true, arguments)
                        delay(300L)
                        view.requireNavigationScene().pop()
                    }
                }
        }
    }
}
