/*
 * Builds the about screen: it inflates the layout, fits the toolbar under the status bar, shows
 * the app version and wires rows to rate the app, open an intro web page, share the app and dial a
 * phone number. Every handler looks up its views from the view passed to onViewCreated, so none of
 * them runs before that call. A coroutine collects logo taps and opens a passcode dialog, which
 * pushes EasterEggScene when the passcode matches.
 */
package com.app.component.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.app.component.about.utils.MarketUtils
import com.velvonix.lib.router.Router
import com.app.library.arch.BaseScene
import com.velvonix.library.exts.callPhones
import com.velvonix.library.exts.createPushOptions
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.oneKeyShare
import com.efs.sdk.base.core.util.PackageUtil
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.view.RxView
import image.source.UriSource
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import app.model2.ShareBean

class AboutApplicationScene : BaseScene() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        // The view is not attached here because the scene framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_about_cfzx, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ImmersionBar pads the toolbar by the status bar height so the title is not drawn under
        // the status bar.
        ImmersionBar.with(requireActivity()).titleBar(view.findViewById<Toolbar>(R.id.toolbar)).init()
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(
            ContextCompat.getDrawable(
                requireSceneContext(),
                R.drawable.ic_head_back
            )
        )
        // Back navigation pops this scene off the navigation scene's stack and does not finish the
        // activity.
        view.findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { view.requireNavigationScene().pop() }
        // The package name is read once here and captured by the rating click handler below.
        val packageName = PackageUtil.getPackageName(activity)
        view.findViewById<TextView>(R.id.tv_app_version)
            .text = PackageUtil.getAppVersionName(activity)
        view.findViewById<LinearLayout>(R.id.ll_about_toScore).setOnClickListener {
            MarketUtils.openMarket(packageName, "")
        }
        view.findViewById<LinearLayout>(R.id.ll_about_introduce).setOnClickListener {
            // The unqualified launch runs on the scene as a CoroutineScope, so the web page
            // navigation happens inside a coroutine tied to this scene.
            launch {
                Router.WebPagePath.navigateUrl(
                    requireSceneContext(),
                    "https://app.example/pages/mianze/about.html"
                )
            }
        }
        view.findViewById<LinearLayout>(R.id.ll_about_toShare).setOnClickListener {
            val bean = ShareBean(
                "示例应用下载",
                "让找厂房变得更加简单",
                "https://app.example",
                UriSource("https://about.example/pic/app.png")
            )
            requireActivity().oneKeyShare(bean)
        }
        view.findViewById<LinearLayout>(R.id.ll_about_phoneNum).setOnClickListener {
            // If the phone text is empty, the tap does nothing.
            if (!view.findViewById<TextView>(R.id.tv_about_cfzx_phone).text.isEmpty2()) {
                // Hyphens are removed before dialing, so a shown "12-34" is dialed as "1234".
                val phone = view.findViewById<TextView>(R.id.tv_about_cfzx_phone)
                    .text.toString().replace("-", "")
                requireActivity().callPhones(listOf(phone))
            }
        }
        // Five taps on the logo within three seconds open a password dialog
        launch {
            // The buffer closes each fixed three-second window early once it holds five clicks, so
            // five quick taps emit at once. A window that ends with fewer clicks, say four, is
            // dropped by the filter, and taps never carry over into the next window.
            RxView.clicks(view.findViewById<ImageView>(R.id.iv_about))
                .buffer(3, TimeUnit.SECONDS, 5)
                .filter { it.size >= 5 }
                .asFlow()
                .collect(object : FlowCollector<List<Any>> {
                    override suspend fun emit(value: List<Any>) {
                        showPasswordDialog(value)
                    }

                    private suspend fun showPasswordDialog(value: List<Any>) {
                        // The dialog cannot be cancelled by tapping outside it or pressing back,
                        // so it closes only through the cancel button or a correct passcode. The
                        // input callback pushes and dismisses only when the text equals one of the
                        // two fixed codes.
                        MaterialDialog.Builder(requireSceneContext())
                            .cancelable(false)
                            .title("请输入口令")
                            .input("输入口令", null, false) { dialog: MaterialDialog, input: CharSequence ->
                                if (input.toString() == "00000000001" || input.toString() == "00000000002") {
                                    // The push runs on the navigation scene that holds this view,
                                    // so EasterEggScene is stacked above the about screen.
                                    view.requireNavigationScene().push(
                                        EasterEggScene(),
                                        createPushOptions {
                                            PushOptions.ClassPathPredicate(EasterEggScene::class.java)
                                        }
                                    )
                                    dialog.dismiss()
                                }
                            }
                            .negativeText("取消")
                            .onNegative { dialog: MaterialDialog, _: DialogAction -> dialog.dismiss() }
                            .show()
                    }

                })
        }
    }
}
