/*
 * Drives a password-reset screen where the user enters a phone number, requests a verification
 * code, and submits the code with a new password. Text-change streams enable the send and reset
 * buttons. Click streams send the code request through LoginViewModel and the reset through the
 * nested ForgetViewModel, whose Resource results come back over LiveData to toggle a loading
 * dialog and report the outcome. A countdown service is started and bound on the first send, and
 * it reports ticks that relabel and lock the send button. Its instance is handed over through a
 * CompletableDeferred, so send coroutines wait until the service is connected.
 */
package com.velvonix.component.user.login

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Rect
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.api.AccountService
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.ktx.viewModels
import com.app.component.user.R
import com.velvonix.ui.service.CountDownBinder
import com.velvonix.ui.service.CountDownListener
import com.velvonix.ui.service.CountDownService
import com.velvonix.component.user.login.LoginViewModel
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.scene.SceneCompatActivity
import com.app.library.arch.BaseScene
import com.app.library.arch.BaseViewModel
import com.app.library.arch.Resource
import com.velvonix.library.exts.encryptAesWithDefaultKey
import com.google.android.material.textfield.TextInputEditText
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class ForgetScene : BaseScene(),CountDownListener,ServiceConnection {

    companion object {
        fun start(context: Context) {
            SceneCompatActivity.start(context, ForgetScene::class.java)
        }
    }

    /**
     * Both view models are fetched from Koin's global container by class instead of being
     * constructed here, so one factory shape serves any ViewModel that Koin can provide.
     */
    private  val forgetViewModel: ForgetViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                GlobalContext.get().get(modelClass.kotlin)
        }
    }

    private val loginViewModel: LoginViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                GlobalContext.get().get(modelClass.kotlin)
        }
    }

    /**
     * Completed once with the service in onServiceConnected; send coroutines await it, and onTick
     * and onFinish ignore callbacks until it is completed.
     */
    private val job: CompletableDeferred<CountDownService> = CompletableDeferred()
    /**
     * True while seconds remain, and read by the phone-field listener so that typing cannot
     * re-enable the send button mid-countdown.
     */
    private var countingDown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.scene_forget_v2, container, false)
    }

    private fun bindToolbar(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(
            ContextCompat.getDrawable(
                requireSceneContext(),
                R.drawable.ic_head_back
            )
        )
        ImmersionBar.with(requireActivity())
            .keyboardEnable(true)
            .titleBar(view.findViewById<Toolbar>(R.id.toolbar))
            .init()
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            handleBack()
        }

        // Assigned here rather than at declaration because loading is a notNull delegate, so
        // reading it before this line throws.
        loading = MaterialDialog.Builder(requireActivity())
            .content(R.string.loading)
            .progress(true, 0)
            .build()

        // The Resource flags are checked independently, so one value can both dismiss the dialog
        // and report its outcome.
        forgetViewModel.resultLiveData.observe(this) {
            if (it.isLoading()) showLoading()
            if (it.isFinished()) dismissLoading()
            // A successful reset hands the response to showError, which logs it, toasts it only if
            // it is a String, and then navigates back.
            if (it.isSuccess()) showError(it.getOrThrow())
            if (it.isFailure()) {
                val exception = it.exceptionOrNull()
                ToastUtils.showToast(exception?.message)
            }
        }
    }



    private var loading: MaterialDialog by Delegates.notNull()

    private var serviceBound = false

    private fun bindCountDownService() {
        val intent = Intent(requireSceneContext(), CountDownService::class.java)
        // The service is started as well as bound; the Boolean from bindService gates the unbind
        // in onDestroyView.
        ContextCompat.startForegroundService(requireActivity(), intent)
        serviceBound = requireActivity().bindService(intent, this, Context.BIND_AUTO_CREATE)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        (binder as? CountDownBinder)?.countDownService?.let {
            it.setCountDownListener(this)
            job.complete(it)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {}

    fun View.bindFormInputs() {
        // combineLatest emits only once all three fields have emitted, and RxTextView emits the
        // current text on subscribe, so the initial button state is applied at once.
        Observables.combineLatest(
            RxTextView.textChanges(findViewById<EditText>(R.id.register_phone))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The send button depends on the phone field (and waits out a countdown), while the reset button
                    // needs all three fields.
                    findViewById<TextView>(R.id.btn_send).isEnabled = it.isNotEmpty() && !countingDown
                },
            RxTextView.textChanges(findViewById<EditText>(R.id.register_validate_number)),
            RxTextView.textChanges(findViewById<TextInputEditText>(R.id.tied_password))
        ) { phone, validateNum, newPwd ->
            phone.isNotEmpty() && validateNum.isNotEmpty() && newPwd.isNotEmpty()
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // For example, with phone and code filled but the password empty, the combined
                // value is false and the reset button stays disabled.
                findViewById<Button>(R.id.btn_forget_rest).isEnabled = it
            }
            .addTo(forgetViewModel.compositeDisposable)

        bindSend()
        bindUpdate()
    }

    fun showLoading() {
        loading.show()
    }
    fun dismissLoading() {
        loading.dismiss()
    }
    // 点击发送验证码
    private fun View.bindSend() {
        // These are local to one call of bindSend, so a rebinding after an error starts with fresh
        // values.
        var sendJob: Job = Job()
        var start = false
        com.jakewharton.rxbinding2.view.RxView.clicks(findViewById<TextView>(R.id.btn_send))
            .throttleFirst(800, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Cancelling the previous coroutine lets a newer click supersede a request that is
                // still pending.
                sendJob.cancel()
                sendJob = launch {
                    // The countdown service is started and bound on the first send only
                    if (!start) {
                        start = true
                        bindCountDownService()
                    }
                    loginViewModel.sendValidateCode(
                        findViewById<EditText>(R.id.register_phone).text.toString()
                    )
                    // Suspends until the service is connected, then starts a 60-second countdown
                    // whose ticks arrive in onTick.
                    job.await().startCountDown(60)
                }
            }.unsubscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { bindSend() }
            )
            .addTo(loginViewModel.disposables())
    }

    // 找回密码
    private fun View.bindUpdate() {
        // With throttleFirst, a second tap within 800 ms of the first is dropped, so one reset
        // request is sent per burst of taps.
        com.jakewharton.rxbinding2.view.RxView.clicks(findViewById<Button>(R.id.btn_forget_rest))
            .throttleFirst(800, TimeUnit.MILLISECONDS)
            .subscribe {
                forgetViewModel.updatePassword(
                    findViewById<EditText>(R.id.register_phone).text.toString(),
                    findViewById<EditText>(R.id.register_validate_number).text.toString(),
                    findViewById<TextInputEditText>(R.id.tied_password).text.toString()
                )
            }
            .addTo(forgetViewModel.compositeDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideSoftKeyboard()
        // Unbinds only if binding was requested, and clears the flag first so a repeated call does
        // not unbind twice.
        if (serviceBound) {
            serviceBound = false
            requireActivity().unbindService(this)
        }
    }

    private fun hideSoftKeyboard() {
        // Any failure is logged and swallowed so that closing the keyboard never interrupts view
        // teardown or back handling.
        try {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            val activity = requireActivity()
            if (activity.currentFocus?.windowToken != null && imm != null) {
                imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            Logger.w("closeSyskeyBroad", "关闭输入法异常 , 忽略")
        }
    }

     fun isKeyboardVisible(): Boolean {
        val rect = Rect()
        requireActivity().window.decorView.apply {
            getWindowVisibleDisplayFrame(rect)
            val density = context.resources.displayMetrics?.density
            // The keyboard counts as visible when the visible frame is more than 100 dp short of
            // the decor bottom; for example, at density 3 the threshold is 300 px, so a bottom of
            // 2400 against a frame bottom of 1600 gives 800 and counts as visible. With no
            // density, any positive gap counts.
            val diff = bottom - rect.bottom
            return diff > (100 * (density ?: 0f))
        }
    }

     fun handleBack() {
        // Back first closes an open keyboard, and only a back press with the keyboard hidden pops
        // the scene.
        if (isKeyboardVisible()) {
            hideSoftKeyboard()
            return
        }

        requireNavigationScene().pop()
    }

     fun <T> showError(t: T) {
         Logger.e(t)
         // Only String values are toasted; values of any other type are only logged.
         when (t) {
             is String -> {
                 ToastUtils.showToast(t)
             }
         }
        handleBack()
    }

    override fun onTick(leftTimeInSecond: Int) {
        // A tick of zero marks the end of the countdown and clears the flag.
        countingDown = leftTimeInSecond != 0
        // Ticks that arrive before the service handoff completes, or after the view is gone,
        // change nothing on screen.
        if (!job.isCompleted) { return }
        val view = view ?: return
        view.findViewById<TextView>(R.id.btn_send).apply {
            isEnabled = leftTimeInSecond == 0
            isClickable = leftTimeInSecond == 0
            // While counting, the label shows the remaining seconds; at zero it returns to the
            // idle label.
            text = if (leftTimeInSecond == 0) "获取验证码" else String.format("%d秒后重发", leftTimeInSecond)
        }
    }

    override fun onFinish() {
        // Leaves the button in the same state as a zero tick, in case the service finishes without
        // sending one.
        countingDown = false
        if (!job.isCompleted) return
        val view = view ?: return
        view.findViewById<TextView>(R.id.btn_send).isEnabled = true
        view.findViewById<TextView>(R.id.btn_send).isClickable =  true
        view.findViewById<TextView>(R.id.btn_send).text = "获取验证码"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbar(view)
        // Runs after bindToolbar so that the loading dialog and result observer exist before any
        // input stream can trigger a reset.
        view.bindFormInputs()
    }

    class ForgetViewModel : BaseViewModel() {

        private val api: AccountService by inject()
        val resultLiveData: MutableLiveData<Resource<com.google.gson.JsonObject?>> = MutableLiveData()

        fun updatePassword(phone: String, validateNum: String, newPwd: String) {
            launch {
                // runCatching turns any exception from encryption or the API call into a failure
                // Resource instead of letting it escape the coroutine.
                runCatching {
                    // Loading is posted before the request so the scene shows the dialog while it
                    // runs.
                    resultLiveData.postValue(Resource.loading())
                    val params = ArrayMap<String, Any>()
                    params["phone"] = phone
                    // Only the new password is encrypted; the phone number and code are sent as
                    // entered.
                    params["newPassword"] = newPwd.encryptAesWithDefaultKey()
                    params["code"] = validateNum
                    resultLiveData.postValue(Resource.success(api.resetAccountAgain(params)))
                }.onFailure {
                    resultLiveData.postValue(Resource.failure(it))
                }
            }

        }

    }
}
