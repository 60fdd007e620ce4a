/*
 * Runs the login screen. It fills the username and password fields from a saved account history,
 * shows saved names in a drop-down, checks that the username is a phone number on a throttled
 * button click, and then hands the credentials to the presenter on a background executor. The
 * presenter answers through onLoginResult or onLoginError; a non-null result leads to
 * navigateAfterLogin, which may open MainActivity, answers any collected CC call ids and finishes
 * with a LoginResultEvent. Alongside this it listens for StatusCode events and shows a timed
 * kick-out notice. onCreate must call setupViews before setupInputListeners and handleCallIntent.
 */
package com.velvonix.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import api.error.ApiException
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.bumptech.glide.Glide
import com.bytedance.scene.NavigationSceneUtility
import com.bytedance.scene.SceneDelegate
import com.velvonix.common.MvpActivity
import com.velvonix.common.ContextHolder
import com.velvonix.library.ActivityManager
import com.velvonix.library.Logger
import com.velvonix.library.ThreadPool
import com.velvonix.library.Toaster
import com.velvonix.library.arch.LifecycleChangerObserver
import com.app.library.arch.EventBus
import com.velvonix.library.scene.BlankScene
import com.velvonix.library.di.Storage.Prefs
import com.velvonix.library.exts.colorOf
import com.velvonix.library.exts.drawableOf
import com.velvonix.library.exts.isValid
import com.velvonix.mvp.presenter.LoginPresenter
import com.velvonix.rx.SimpleSubscriber as RxObserver
import com.velvonix.utils.Navigator
import com.velvonix.utils.SnackbarUtils
import com.velvonix.utils.addTo
import com.velvonix.utils.applySchedulers
import com.velvonix.utils.asFlowable
import com.velvonix.utils.isPhone
import com.velvonix.v2.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.netease.nimlib.sdk.StatusCode
import app.mvp.contract.LoginContract
import events.login.LoginResultEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The activity is both the MVP host and the view contract, so the presenter made by
 * createPresenter calls back into showLoadingDialog, showUsernameError, onLoginResult and
 * onLoginError.
 */
class LoginActivity : MvpActivity<LoginPresenter, LoginContract.View>(),
    LoginContract.View {

    companion object {
        // 默认显示的历史记录
        private const val MAX_HISTORY_SIZE = 6
    }

    /**
     * Guards sendPendingCalls so CC results go out at most once, although both navigateAfterLogin
     * and onDestroy call it.
     */
    private var ccSent = false
    /**
     * Set by navigateAfterLogin before sendPendingCalls and finish read it; finish resets it to
     * false after posting the event.
     */
    private var loginSuccess = false
    private var loadingDialog : MaterialDialog? = null
    private var kickOutDialog : MaterialDialog? = null

    // Saved account names (older entries may still be "username:password")
    private val history: LinkedList<String> by lazy {
        // Parsed from Prefs.historyKey() on first access; a null parse result falls back to an
        // empty list, and doLogin writes the whole list back through Prefs.save.
        gson.fromJson<LinkedList<String>>(Prefs.historyKey(), object : TypeToken<LinkedList<String>>() {}.type) ?: LinkedList()
    }
    /**
     * Filled from the launch intent and from each onNewIntent; a repeated id is kept and gets one
     * result per occurrence.
     */
    private val pendingCallIds = mutableListOf<String>()
    /**
     * Empty when the intent has no "key1" extra, which navigateAfterLogin uses to decide whether
     * to open MainActivity.
     */
    private val extraValue by lazy {
        intent.getStringExtra("key1") ?: ""
    }
    override val layoutId: Int
        get() = R.layout.activity_login

    private val contentView by lazy {
        (findViewById<FrameLayout>(android.R.id.content)).getChildAt(0)
    }

    /**
     * Assigned in setupViews; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: SceneDelegate

    /**
     * Holds the current click subscription so triggerSignIn can dispose and remove it before
     * subscribing again.
     */
    private var signInDisposable: Disposable? = null

    /**
     * Does nothing unless the username field has no error and a password has been typed.
     */
    private fun doLogin() {
        Logger.log("login in")
        val password = findViewById<TextInputEditText>(R.id.login_password).text
        if (TextUtils.isEmpty(findViewById<AutoCompleteTextView>(R.id.login_username_auto).error) && !TextUtils.isEmpty(password)) {
            val userName = findViewById<AutoCompleteTextView>(R.id.login_username_auto).text?.toString() ?: "errrrrrr"
            val accountInfo = userName
            // History changes only when isValid(userName) returns false: matching entries are
            // removed, the name goes to the front, and one entry is dropped from the end if the
            // list grew past MAX_HISTORY_SIZE, e.g. six entries plus a new name gives seven, and
            // the oldest is removed.
            if (!isValid(userName)) {
                // filter builds a separate list first, so removing from history inside forEach
                // does not change the list being iterated.
                history.filter { it.substringBefore(":") == userName }.forEach {
                    history.remove(it)
                }
                history.addFirst(accountInfo)
                if (history.size > MAX_HISTORY_SIZE) history.removeLast()
            }
            // The list is saved whenever this branch runs, whether or not it changed.
            val hisStr = gson.toJson(history)
            Prefs.save(hisStr)
            presenter?.login(findViewById<AutoCompleteTextView>(R.id.login_username_auto).text.toString(), password.toString())
        }
    }

    /**
     * Builds a non-cancelable dialog with agree and disagree buttons; showPermissionDialog takes
     * its builder and overrides these settings before showing it.
     */
    private fun buildAgreementDialog(): MaterialDialog {
        return MaterialDialog.Builder(this).apply {
            cancelable(false)
            positiveText(R.string.agreed)
            negativeText(R.string.disagree)
        }.build()
    }

    override fun getLayoutResId(): Int = layoutId


    /**
     * Returns the text after the first ':' of the entry at position, or null when the position is
     * out of range (including -1) or the entry has no ':'; "name:pw" gives "pw".
     */
    private fun getPasswordAt(position: Int): String? =
        history.getOrNull(position)?.takeIf { it.contains(":") }?.substringAfter(":")

    /**
     * Same rule for a single entry: an empty string or a plain name gives null.
     */
    private fun extractPassword(savedAccount: String?): String? =
        savedAccount?.takeIf { it.contains(":") }?.substringAfter(":")

    private fun getHistoryUsernames(): List<String> {

        // split always returns at least one element, so every entry contributes its part before
        // ':' and none is dropped.
        return history.mapNotNull { it.split(":").firstOrNull() }
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter()
    }

    /**
     * First setup step from onCreate: fills fields from history, loads the logo and builds the
     * SceneDelegate that delegate requires.
     */
    private fun setupViews() {
        // 按钮颜色
        findViewById<Button>(R.id.login_sign_in_button).apply {
            (background as? GradientDrawable)?.setColor(resources.getColor(R.color.colorAccent))
        }

        // 加载真实数据
        val lastAccount = history.firstOrNull() ?: ""
        findViewById<AutoCompleteTextView>(R.id.login_username_auto).setText(lastAccount.split(":").firstOrNull())
        findViewById<TextInputEditText>(R.id.login_password).setText(extractPassword(lastAccount))

        findViewById<AutoCompleteTextView>(R.id.login_username_auto).apply {
            // The adapter gets a copy of the names taken now; names that doLogin adds later do not
            // appear in it.
            setAdapter(ArrayAdapter<String>(this@LoginActivity, android.R.layout.simple_dropdown_item_1line, getHistoryUsernames()))
            setOnItemClickListener { parent, _, i, _ ->
                val name = parent.getItemAtPosition(i)?.toString()
                // Maps the picked name back to the first entry with the same part before ':'; if
                // none matches, indexOfFirst gives -1 and the password field is set to null.
                val password = getPasswordAt(history.indexOfFirst { it.substringBefore(":") == name })
                this@LoginActivity.findViewById<TextInputEditText>(R.id.login_password).setText(password)
            }
        }

        findViewById<ImageView>(R.id.iv_login_close).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.goto_register).setOnClickListener {
            // The request code 1 here matches the requestCode 1 that onActivityResult treats as a
            // finished registration.
            Navigator.go(RegisterActivity::class.java, 1)
        }

        findViewById<TextView>(R.id.goto_forget_pwd).setOnClickListener {
            ForgetActivity.start(this@LoginActivity)
        }
        // The launcher icon is center-cropped and given rounded corners with a radius of twice
        // material_4dp and a margin of 0.
        Glide.with(this)
            .load(drawableOf(R.mipmap.ic_launcher)).transform(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(), jp.wasabeef.glide.transformations.RoundedCornersTransformation(
                    this@LoginActivity.resources.getDimensionPixelOffset(R.dimen.material_4dp)
                        .times(2), 0
                )
            ).into(findViewById<ImageView>(R.id.iv_logo_v2))

        initSubviews()
        lifecycle.addObserver(LifecycleChangerObserver.observer)
        // Hosts a BlankScene in login_frame_container; supportRestore(true) lets the scene stack
        // come back after the activity is recreated.
        delegate = NavigationSceneUtility.setupWithActivity(this, BlankScene::class.java)
            .toView(R.id.login_frame_container)
            .supportRestore(true)
            .build()
        setImmersiveNavBar(com.gyf.immersionbar.ImmersionBar.isNavigationAtBottom(this))
    }

    /**
     * Ignores both arguments and opens this app's system details settings page through a
     * "package:" URI.
     */
    private fun onPermissionDialogAction(dialog: MaterialDialog, which: DialogAction) {
        val uri = Uri.parse("package:$packageName")
        Logger.e(uri)
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
    }

    private fun setImmersiveNavBar(immerse: Boolean) {
    }

    /**
     * reset clears earlier ImmersionBar settings; the keyboard listener drives onKeyboardChanged,
     * and titleBar keeps the close icon clear of the transparent status bar.
     */
    override fun setStatusBar() {
        resources.getDimension(R.dimen.material_40dp)

        immersionBar
            .reset()
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .titleBar(R.id.iv_login_close)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                onKeyboardChanged(isPopup, keyboardHeight)
            }
            .statusBarDarkFont(true, 0.12f)
            .statusBarColor(R.color.white)
            .setOnNavigationBarListener { isNavigationAtBottom, navigationBarType ->
                onNavigationBarChanged(isNavigationAtBottom, navigationBarType)
            }
            .init()
    }

    /**
     * Hides the logo while the keyboard is up and shows it again when the keyboard closes.
     */
    private fun onKeyboardChanged(isPopup: Boolean, keyboardHeight: Int) {
        Logger.log("onKeyboardChange isPopup : $isPopup  , height : $keyboardHeight ,root ")
        findViewById<ImageView>(R.id.iv_logo_v2).visibility = if (isPopup) View.GONE else View.VISIBLE
    }

    private fun onNavigationBarChanged(isNavigationAtBottom: Boolean, navigationBarType: Any?) {
        Logger.log("setOnNavigationBarListener $isNavigationAtBottom")
        setImmersiveNavBar(isNavigationAtBottom)
    }

    /**
     * Only a cancel (back key, since outside taps are off) reaches this; the presenter is told
     * through onDismiss.
     */
    private fun onProgressDismissed(di: DialogInterface) {
        presenter?.onDismiss()
    }

    /**
     * Each call builds and shows a new indeterminate dialog and keeps only the latest one in
     * loadingDialog.
     */
    override fun showLoadingDialog() {
        loadingDialog = MaterialDialog.Builder(this)
            .content("正在登录...")
            .progress(true, 0)
            .cancelable(true)
            .canceledOnTouchOutside(false)
            .cancelListener { di ->
                onProgressDismissed(di)
            }
            .show()
    }

    /**
     * Once isDestroyedCompatible() reports the activity gone, the dialog is left alone and only a
     * log line is written.
     */
    override fun hideLoadingDialog() {
        if (!isDestroyedCompatible()) {
            loadingDialog?.dismiss()
        } else {
            Log.e("activity?.isDestroyed", "activity?.isDestroyed or activity?.isFinishing")
        }
    }

    /**
     * Clearing also turns off isErrorEnabled on the TextInputLayout, so the error line is removed
     * as well as the text.
     */
    override fun showUsernameError(isShow: Boolean, tip: String?) {
        if (isShow) {
            findViewById<TextInputLayout>(R.id.til_username).error = tip
        } else {
            findViewById<TextInputLayout>(R.id.til_username).error = null
            findViewById<TextInputLayout>(R.id.til_username).isErrorEnabled = false
        }
    }

    /**
     * Takes the first click per second. A non-empty username that fails isPhone shows an error and
     * stops; an empty username skips the check and goes on to prepareAndLogin.
     */
    private fun triggerSignIn() {
        // Disposing and removing the old subscription first leaves a single click handler after
        // the re-subscription in onError.
        signInDisposable?.dispose()
        compositeDisposable.remove(signInDisposable)
        signInDisposable = RxView.clicks(findViewById<Button>(R.id.login_sign_in_button))
            .throttleFirst(1, TimeUnit.SECONDS).applySchedulers().subscribeWith(object : RxObserver<Any>() {
                override fun onNext(aVoid: Any) {
                    val username = findViewById<AutoCompleteTextView>(R.id.login_username_auto).text.toString()

                    if (!TextUtils.isEmpty(username)) {
                        if (!isPhone(username.toString())) {
                            showUsernameError(true, "请输入正确的手机号")
                            return
                        }
                    }
                    showUsernameError(false,null)
                    launch {
                        prepareAndLogin()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Logger.i("@@@@      $e")
                    // A null result makes onLoginResult return at once, so no navigation happens
                    // here.
                    onLoginResult<Any>(null)
                    // subscribe again so the button keeps working after an error
                    triggerSignIn()
                }
            })
        signInDisposable?.let { compositeDisposable.add(it) }

    }

    /**
     * Runs after setupViews. It forces the button on, wires the drop-down hit area, clears
     * username errors on typing, subscribes to StatusCode events and finally starts the click
     * stream.
     */
    private fun setupInputListeners() {

        // 处理“登录”enable
        findViewById<Button>(R.id.login_sign_in_button).isEnabled = true
        findViewById<Button>(R.id.login_sign_in_button).isClickable = true
        findViewById<Button>(R.id.login_sign_in_button).setTextColor(colorOf(R.color.enable_text))
        // dp12 widens the drop-down hit area beyond the padding on both sides.
        val dp12 = resources.getDimensionPixelSize(R.dimen.material_12dp)
        // true when the finger is lifted over the right-hand drop-down area of the username field
        val isInTouch: (MotionEvent) -> Boolean = {
            it.action == MotionEvent.ACTION_UP && it.x > findViewById<AutoCompleteTextView>(R.id.login_username_auto).width - findViewById<AutoCompleteTextView>(R.id.login_username_auto).totalPaddingRight - dp12 && it.x < findViewById<AutoCompleteTextView>(R.id.login_username_auto).width - findViewById<AutoCompleteTextView>(R.id.login_username_auto).paddingRight + dp12
        }
        val showDropdown: (MotionEvent) -> Unit = {
            findViewById<AutoCompleteTextView>(R.id.login_username_auto).showDropDown()
        }
        // isInTouch decides whether each touch is consumed and also filters the stream; with width
        // 600, totalPaddingRight 80, paddingRight 20 and dp12 30, an ACTION_UP with x between 490
        // and 610 opens the list, at most once per 600 ms.
        RxView.touches(findViewById<AutoCompleteTextView>(R.id.login_username_auto), isInTouch)
            .filter(isInTouch)
            .throttleFirst(600, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(showDropdown, { it.printStackTrace() })
            .let { addTo(it, compositeDisposable) }

        // textChanges also emits the current text on subscribe, so the error is cleared once at
        // startup as well as on each edit.
        RxTextView.textChanges(findViewById<AutoCompleteTextView>(R.id.login_username_auto))
            .subscribe({
                showUsernameError(false,null)
            }, { it.printStackTrace() })
            .let { addTo(it, compositeDisposable) }

        // Each posted StatusCode is mapped through statusCodeFlow on the io scheduler and then
        // handled on the main thread by statusHandler.
        EventBus.observe(StatusCode::class.java).observeOn(Schedulers.io()).flatMap { statusCodeFlow(it).asFlowable() }
            .compose(ThreadPool.main()).subscribe(::statusHandler, { it.printStackTrace() }).let {
                addTo(it, compositeDisposable)
            }
        triggerSignIn()

    }

    /**
     * Codes for which wontAutoLogin() is true pass straight through; UNLOGIN goes through a
     * 2-second throttleLast and distinctUntilChanged on its own single-item stream; any other code
     * gives an empty stream and is ignored.
     */
    private fun statusCodeFlow(status: StatusCode): Observable<StatusCode>{
        if (status.wontAutoLogin()) {
            return Observable.just(status)
        }
        if (status == StatusCode.UNLOGIN) {
            return Observable.just(status).throttleLast(2, TimeUnit.SECONDS).distinctUntilChanged()
        }
        return Observable.empty()
    }

    private fun statusHandler(code: StatusCode) {
        Logger.log(logTag, "statusCode = $code")
        EventBus.clear(StatusCode::class.java) // 处理一次，不再处理
        // Codes that won't auto-login call ActivityManager.finishAll with this activity's class
        // before any dialog is shown.
        if (code.wontAutoLogin()) {
            ActivityManager.finishAll(this.javaClass)
        }
        // Every branch of the when overwrites the initial value; -1 marks codes that get no
        // dialog.
        @StringRes var res = R.string.kick_out
        when (code) {
            StatusCode.KICKOUT, StatusCode.PWD_ERROR -> {
                res = R.string.kick_out
            }
            StatusCode.KICK_BY_OTHER_CLIENT -> {
                res = R.string.kick_out_other_client
            }
            StatusCode.FORBIDDEN ->{
                res = R.string.login_forbidden
            }
            else -> {
                res = -1
            }
        }

        // Any earlier notice is dismissed first, with exceptions caught, so a new notice does not
        // stack on an old one.
        try {
            kickOutDialog?.dismiss()
        }catch (e : Exception){
            e.printStackTrace()
        }


        if (res != -1){
            // Built on ContextHolder.get(this); a coroutine dismisses it 2000 ms after it is
            // shown.
            kickOutDialog = MaterialDialog.Builder(ContextHolder.get(this)).content(res)
                .autoDismiss(true)
                .showListener { di ->
                    launch {
                        delay(2000)
                        di.dismiss()
                    }
                }.show()
        }
    }

    /**
     * Since && binds tighter than ||, MainActivity starts when key1 is empty and no call ids are
     * pending, or whenever a MainActivity already exists; e.g. key1 set and no MainActivity skips
     * it.
     */
    fun navigateAfterLogin() {
        if (TextUtils.isEmpty(extraValue) && pendingCallIds.isEmpty() || ActivityManager.hasActivity(MainActivity::class.java)) {
            Logger.print("close login view :new MainActivity")
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else {
            "login_need_back" == extraValue
        }
        // Must be set before sendPendingCalls and finish, which both read it to report the
        // outcome.
        loginSuccess = true
        sendPendingCalls()
        finish()
    }

    /**
     * Any non-null result counts as success; its value is not inspected.
     */
    override fun <T : Any?> onLoginResult(result: T?) {
        if (result == null) return
        navigateAfterLogin()
    }

    /**
     * Only an ApiException with a non-zero code shows a toast: 302 and 404 share one message, 408
     * shows the timeout text, and other codes show the error message; other throwables show
     * nothing.
     */
    override fun onLoginError(error: Throwable?) {
        if (error is ApiException) {
            if (error.code != 0) {
                when (error.code) {
                    302, 404 -> Toaster.show("云信：${getString(R.string.login_failed_error1)}")
                    408 -> Toaster.show(R.string.connect_timeout)
                    else -> Toaster.show("登录失败: ${error.message}")
                }
            }
        }
    }


    //键盘回车事件
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Enter key-down clicks the sign-in button, feeding the same throttled click stream; only
        // ACTION_DOWN is consumed, so the matching key-up still goes to super.
        if (KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN) {
            findViewById<Button>(R.id.login_sign_in_button).performClick()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Dialogs are dismissed first. When "key2" is present, its value and loginSuccess are posted
     * as a LoginResultEvent, then loginSuccess is reset so a later finish reports failure.
     */
    override fun finish() {
        loadingDialog?.dismiss()
        kickOutDialog?.dismiss()
        super.finish()
        if (!TextUtils.isEmpty(intent.getStringExtra("key2"))) {
            val from = intent.getStringExtra("key2") ?: ""
            EventBus.post(LoginResultEvent(from, loginSuccess))
        }
        loginSuccess = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 with result 1 shows a snackbar and, after 900 ms, passes the non-null
        // resultCode to onLoginResult, which goes on to navigateAfterLogin.
        if (requestCode == 1 && resultCode == 1) {
            SnackbarUtils.show(
                findViewById<ConstraintLayout>(R.id.login_content),
                "注册成功,马上跳转...",
                -11751600
            ).show()
            launch {
                delay(900)
                onLoginResult(resultCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews must run before setupInputListeners, and the call id from the launch intent
        // is collected last.
        setupViews()
        setupInputListeners()
        handleCallIntent(intent)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        kickOutDialog?.dismiss()
        kickOutDialog = null
        // Answers callers even when the user leaves without logging in; ccSent makes this a no-op
        // if navigateAfterLogin already answered.
        sendPendingCalls()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleCallIntent(intent)
    }

    /**
     * A null intent or an intent without "cc_extra_call_id" adds nothing.
     */
    private fun handleCallIntent(intent: Intent?) {
        if (intent != null) {
            val callId = intent.getStringExtra("cc_extra_call_id")
            if (callId != null) {
                pendingCallIds.add(callId)
            }
        }
    }

    /**
     * Each id gets success if loginSuccess is true at this moment, otherwise an error naming the
     * id; ids added after the first send get no result because ccSent stays true.
     */
    fun sendPendingCalls() {
        if (ccSent) return
        ccSent = true
        pendingCallIds.forEach { callId ->
            Logger.log("sendCC -> $callId")
            CC.sendCCResult(callId, if (loginSuccess) CCResult.success() else CCResult.error("not login for call id $callId"))
        }
    }

    /**
     * A failure in Navigator.prepare is printed and ignored; the finally block hands doLogin to
     * the ThreadPool.io() executor in either case.
     */
    fun prepareAndLogin() {
        try {
            Navigator.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ThreadPool.io().execute {
                doLogin()
            }
        }
    }

    /**
     * Formats no_permission with the app name and a storage label. The later negativeText call
     * replaces the empty one, and the positive button opens the settings page through
     * onPermissionDialogAction.
     */
    fun showPermissionDialog() {
        buildAgreementDialog().builder.cancelable(true).content(String.format(getString(R.string.no_permission),
            *arrayOf(getString(R.string.app_name),"存储"))
        ).positiveText("去设置").negativeText("")
            .onPositive(::onPermissionDialogAction).negativeText("知道了").show()
        Logger.log(logTag, "requestStorageFailed,redirect to settings")
    }

    override fun initSubviews() {
    }

}
