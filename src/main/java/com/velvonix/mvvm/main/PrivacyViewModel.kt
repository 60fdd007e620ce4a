/*
 * Gates app startup behind two stored consent flags, Props.AppConfig.isPrivacyRead and
 * isThirdPrivacyRead. initWithActivity reads both and either runs the success callback or emits
 * privacyEvent. The prompt methods suspend until the user answers. The main-policy prompt runs
 * first, and once it is accepted, or was already accepted, it chains into the third-party prompt,
 * which is skipped when its flag is already set. Accepting stores the flag on the main dispatcher;
 * rejecting clears the login and then either finishes the activity or routes to the login page.
 */
package com.velvonix.mvvm.main

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.app.library.arch.BaseViewModel
import com.bytedance.scene.Scene
import com.velvonix.lib.initer.IniterCollector
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.library.Logger
import com.velvonix.library.exts.buildSpannable
import com.velvonix.library.prop.Props
import com.velvonix.library.scene.DialogWebScene
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.core.component.get

class PrivacyViewModel:BaseViewModel() {
    /**
     * Carries no data: an emission only signals that at least one of the two consent flags was
     * false when initWithActivity ran.
     */
    val privacyEvent = MutableLiveData<Unit>()

    /**
     * @see showPrivacyPolicyScene
     */
    @Deprecated("showThirdPartyPrivacy2", level = DeprecationLevel.WARNING)
    private suspend fun showThirdPartyPrivacy(c:Activity)=suspendCancellableCoroutine<Unit> {  cc ->
        if(Props.AppConfig.isThirdPrivacyRead.not()){
            // The dialog is neither cancelable nor closed by outside taps, so the continuation
            // resumes only through one of the two buttons; without that, the suspended caller
            // would never return.
            MaterialDialog.Builder(c)
                .title("隐私权限须知")
                .content("1.为了地图导航等目的，我们的产品中会嵌入合作方的SDK或其他类似的应用程序，例如高德SDK需要您打开设备位置权限并收集设备所在位置相关信息、设备识别号、联网相关信息。\n" +
                        "2.我们的产品集成友盟+SDK，友盟+SDK需要收集您的设备Mac地址、唯一设备识别码（IMEI/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息）以提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。")
                .positiveText("同意")
                .negativeText("不同意")
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .onPositive { _, _ ->
                    launch {
                        // The flag is written before resuming, so once this function returns after
                        // acceptance, isThirdPrivacyRead already reads true.
                        withContext(Dispatchers.Main){
                            Props.AppConfig.isThirdPrivacyRead = true
                        }
                        cc.resume(Unit)
                    }
                }
                .onNegative { _, _ ->
                    val loggedOut = Destination.User2.UserLoginHelper.clearLogin()
                    launch {
                        // Navigation waits until the login is cleared, so the router opens the
                        // login page for a logged-out user.
                        loggedOut.join()
                        Router.UserPath.navigateLoginDefault(c)
                    }
                    // Resumes at once, without waiting for the logout and navigation launched
                    // above, so the caller can continue before the login page appears.
                    cc.resume(Unit)
                }
                .show()

        }else{
            // Already accepted: resume immediately without showing anything.
            cc.resume(Unit)
        }

    }

    /**
     * Same consent flow as showThirdPartyPrivacy, but shown as a DialogWebScene over the given
     * scene. Work is launched in viewModelScope, so it is cancelled together with this view model.
     */
    private suspend fun showPrivacyPolicyScene(scene: Scene)=suspendCancellableCoroutine<Unit> { cc ->
        if(Props.AppConfig.isThirdPrivacyRead.not()){
            val webScene = DialogWebScene()
            // The page address is passed to the web dialog under the "url" key.
            webScene.arguments = bundleOf("url" to "https://app.example/pages/ysqx/index2.html")
            webScene.setWebBuilder {
                positiveText("同意")
                negativeText("不同意")
                cancelable(false)
                canceledOnTouchOutside(false)
                onPositive { _, _ ->
                    viewModelScope.launch {
                        withContext(Dispatchers.Main){
                            Props.AppConfig.isThirdPrivacyRead = true
                        }
                        cc.resume(Unit)
                    }
                }
                onNegative { _, _ ->
                    val loggedOut = Destination.User2.UserLoginHelper.clearLogin()
                    // The login page opens once the account is cleared, else the router finds the user
                    // still logged in; the activity is taken now, while the dialog scene is attached.
                    val activity = webScene.requireActivity()
                    viewModelScope.launch {
                        loggedOut.join()
                        Router.UserPath.navigateLoginDefault(activity)
                    }
                    // Like the accept path, this resumes the caller. It does not wait for the
                    // logout and navigation launched just above.
                    cc.resume(Unit)
                }
            }
            webScene.show(scene)
        }else{
            cc.resume(Unit)
        }

    }

    /**
     * Resolves IniterCollector through Koin and suspends until its initAll returns, passing both
     * the activity and this view model. Log lines mark the start and end.
     */
    suspend fun initAppPrivacy(activity: Activity){
        Logger.i("PrivacyViewModel","read appPrivacyInit ,start init !")
        get<IniterCollector>().initAll(activity,this)
        Logger.d("PrivacyViewModel","init appPrivacyInit init end")
    }

    fun initWithActivity(ac:Activity,authSuccessCallBack:()->Unit={}) {
        launch{
            val privacyRead =Props.AppConfig.isPrivacyRead
            val thirdPrivacyRead =Props.AppConfig.isThirdPrivacyRead
            Logger.d("PrivacyViewModel","initWithActivity:privacyRead $privacyRead ,thirdPrivacyRead $thirdPrivacyRead")
            // Both flags must be true. For example, privacyRead true and thirdPrivacyRead false
            // skips the callback and emits privacyEvent instead.
            if(privacyRead && thirdPrivacyRead){
                authSuccessCallBack()
            }else{
                privacyEvent.value =Unit
            }
        }
    }

    /**
     * 弹出用户隐私相关协议
     * @see showAppPrivacy2
     */
    @Deprecated("showAppPrivacy2", level = DeprecationLevel.WARNING)
    suspend fun showAppPrivacy(activity: Activity)=suspendCancellableCoroutine<Unit> { c ->
        if(Props.AppConfig.isPrivacyRead){
            // Main policy was already accepted: go straight to the third-party prompt, and resume
            // only after it has been answered or skipped.
            launch {
                showThirdPartyPrivacy(activity)
                c.resume(Unit)
            }
        }else{
            MaterialDialog.Builder(activity)
                .title("个人信息保护指引")
                .content(buildSpannable("感谢您的信任及使用示例平台！现依据国家法律法规监管政策，示例平台Android端作为响应推出了相对应的隐私政策及其概要，请您务必仔细阅读并透彻理解以下内容。本《隐私政策概要》将要向您说明以下几点：\n" +
                        "1、为帮助您浏览信息、注册登录、认证服务商、开通店铺、发布信息、推广信息、在线交流，我们会向您征求同意并收集部分必要信息；\n" +
                        "2、为提供上述服务，我们需向您获取必要权限如：网络、定位、推送通知权限，并向您获取电话号码的信息，为了使示例平台大多数功能正常使用建议您允许示例平台获取这些权限及信息，示例平台于某些功能还可能会向您获取邮箱、音频视频、保存文件、照相照片、通讯录、日历等敏感信息及权限，您有权拒绝示例平台获取这些非必要权限及信息;\n" +
                        "3、未经您本人允许，示例平台App不会向任何第三方提供、共享、获取你的信息；\n" +
                        "4、你可以与个人中心访问、修改您的个人信息，也可在个人中心绑定、修改您的提现账号，如有疑问，我们也提供了咨询投诉举报方式；\n" +
                        "5、欲了解更详细内容请点击下方查看用户协议及隐私政策查看及了解，点击下方同意按钮，您便可以开始使用示例平台App了。")
                .append("点击查看")
                .append(buildSpannable("用户协议", object : ClickableSpan() {
                    // Opens the user agreement page through the router, passing "inner" set to
                    // true.
                    override fun onClick(widget: View) {
                        launch {
                            Router.WebPagePath.navigateUrl(activity,
                                "https://app.example/pages/mianze/mianze.html",mapOf("inner" to true))
                        }
                    }
                })
                .append("及")
                .append(buildSpannable("隐私协议", object : ClickableSpan() {
                    // Same as the user agreement span, but opens the privacy agreement page.
                    override fun onClick(widget: View) {
                        launch {
                            Router.WebPagePath.navigateUrl(activity,
                                "https://m.example/#/docx",mapOf("inner" to true))
                        }
                    }
                }))))
                .positiveText("同意")
                .negativeText("不同意并退出")
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .onPositive { _, _ ->
                    launch {
                        // Sets isPrivacyRead and deletes the sp:read:privacy key. Only after that
                        // does the third-party prompt start, and the caller resumes once that
                        // prompt completes.
                        withContext(Dispatchers.Main){
                            Props.AppConfig.isPrivacyRead = true
                            Props.AppConfig.deleteKeys("sp:read:privacy")
                        }
                        showThirdPartyPrivacy(activity)
                        c.resume(Unit)
                    }

                }
                .onNegative { _, _ ->
                     launch {
                         // The flag reset runs in its own launch. Clearing the login, finishing
                         // the activity and resuming all happen without waiting for it.
                         withContext(Dispatchers.Main){
                             Props.AppConfig.isPrivacyRead = false
                         }
                     }
                    // Unlike the third-party rejection path, nothing waits on clearLogin here,
                    // because the activity finishes instead of navigating.
                    Destination.User2.UserLoginHelper.clearLogin()
                    activity.finish()
                    c.resume(Unit)
                }
                .show()

        }

    }

     /**
     * 弹出用户隐私相关协议
     */
    suspend fun showAppPrivacy2(scene: Scene)=suspendCancellableCoroutine<Unit> { c ->

        if(Props.AppConfig.isPrivacyRead){
            // Scene-based counterpart of showAppPrivacy: when the main policy was already
            // accepted, only the third-party scene is shown before resuming.
            launch {
                showPrivacyPolicyScene(scene)
                c.resume(Unit)
            }
        }else{

            // First-consent prompt shown as a web dialog over the scene. Its outcomes mirror
            // showAppPrivacy, and the third-party step is handled by showPrivacyPolicyScene.
            val webScene = DialogWebScene()
            webScene.arguments = bundleOf("url" to "https://app.example/pages/ysqx/index.html")
            webScene.setWebBuilder {
                positiveText("同意")
                negativeText("不同意并退出")
                cancelable(false)
                canceledOnTouchOutside(false)
                onPositive { _, _ ->
                    launch {
                        // The flag is stored and the key removed before the second prompt, so a
                        // repeated call would skip straight to the third-party step.
                        withContext(Dispatchers.Main){
                            Props.AppConfig.isPrivacyRead  = true
                            Props.AppConfig.deleteKeys("sp:read:privacy")
                        }
                        showPrivacyPolicyScene(scene)
                        c.resume(Unit)
                    }
                }
                onNegative { _, _ ->
                    launch {
                        withContext(Dispatchers.Main){
                            Props.AppConfig.isPrivacyRead = false
                        }

                    }
                    Destination.User2.UserLoginHelper.clearLogin()
                    // scene.activity can be null. In that case nothing is finished, but the
                    // continuation still resumes, so the caller is not left suspended.
                    scene.activity?.finish()
                    c.resume(Unit)
                }
            }
            webScene.show(scene)
        }

    }

}
