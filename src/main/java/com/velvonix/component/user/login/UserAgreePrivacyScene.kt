/*
 * Shows a consent checkbox beside text linking to the user agreement and the privacy policy, and
 * shares the checkbox state with other code. Each link tap launches a coroutine that opens its
 * page through Router.WebPagePath with the scene's activity. Checkbox changes become a StateFlow
 * held in the scene's coroutine scope and registered under AGREE_FLOW_KEY, where readers look it
 * up instead of touching the view.
 */
package com.velvonix.component.user.login

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.component.user.R
import com.velvonix.lib.router.Router
import com.velvonix.library.Logger
import com.app.library.arch.BaseScene
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.exts.setServiceByKey
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import kotlinx.android.synthetic.main.scene_user_agree_privacy.view.home_user_read_privacy
import kotlinx.android.synthetic.main.scene_user_agree_privacy.view.home_user_read_privacy_text
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class UserAgreePrivacyScene : BaseScene() {

    companion object {
        /**
         * Key under which the consent StateFlow is registered; readers must use the same string.
         */
        const val AGREE_FLOW_KEY = "Key:AgreeFlow"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return inflater.inflate(R.layout.scene_user_agree_privacy, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Without a LinkMovementMethod the ClickableSpans below would not receive taps.
        view.home_user_read_privacy_text.movementMethod =
            LinkMovementMethod()
        view.home_user_read_privacy_text.text =
            buildSpannable("我已阅读并同意")
                .append(buildSpannable("《用户协议》", object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        launch {
                            val activity = requireActivity()
                            Router.WebPagePath
                                .navigateUrl(
                                    activity,
                                    "https://app.portal.example/pages/mianze/mianze.html"
                                )
                        }
                    }
                }))
                .append("和")
                .append(buildSpannable("《隐私协议》", object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        launch {
                            val activity = requireActivity()
                            Router.WebPagePath
                                .navigateUrl(
                                    activity,
                                    "https://app.portal.example/pages/ysqx/index.html"
                                )
                        }
                    }
                }))
        // Main.immediate starts the block without a dispatch when already on the main thread,
        // where the checkbox listener must be attached.
        launch(Dispatchers.Main.immediate) {
            // checkedChanges emits the current checked state on subscription, so the suspending
            // stateIn gets its first value at once and the registration below follows without
            // waiting for a tap.
            val n = RxCompoundButton.checkedChanges(view.home_user_read_privacy).asFlow()
                .onEach {
                    Logger.log("home_user_read_privacy value change $it")
                }
                .stateIn(this)
            setServiceByKey(AGREE_FLOW_KEY, n)
        }
    }
}
