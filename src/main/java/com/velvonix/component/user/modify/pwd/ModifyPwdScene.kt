/*
 * Lets a user change their password. While the user types in the old or new field, both are
 * checked against a format of 6 to 20 letters or digits. Tapping next step checks all three fields
 * in order and shows the first error as a toast. A valid form calls confirm, which awaits the
 * login destination and, only if login succeeds, asks the nested view model to submit the change
 * through the account repository. The view model's success flag, observed in onViewCreated, shows
 * a success toast and pops this scene.
 */
package com.velvonix.component.user.modify.pwd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.library.arch.BaseScene
import com.bytedance.scene.ktx.requireNavigationScene
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.app.component.user.R
import com.velvonix.lib.router.Destination
import com.velvonix.library.ToastUtils
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.viewModel
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.android.synthetic.main.scene_modify_pwd.view.*
import kotlinx.coroutines.launch

class ModifyPwdScene : BaseScene() {

    private val viewModel: ModifyPwdViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.scene_modify_pwd, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a true value reacts, and the view model only ever posts true, so a failed change
        // leaves the screen open.
        viewModel.isSuccess.observe(this) {
            if (it) ToastUtils.showToast(requireSceneContext().getString(R.string.modify_password_success)).also { requireNavigationScene().pop() }
        }
        Observables.combineLatest(view.et_old_pwd.textChanges(), view.et_new_pwd.textChanges()) { oldPwd, newPwd ->
            val regex = Regex("[0-9A-Za-z]{6,20}$")
            regex.matches(oldPwd) && regex.matches(newPwd)
        }.subscribeBy(onNext = {
            if (!it) ToastUtils.showToast("新密码必须6到20位的数字或字母")
        })
        view.tv_next_step.setOnClickListener {
            // Each just emits once, so the combined stream gives a single valid-or-not result per
            // tap and confirm runs at most once per tap.
            Observables.combineLatest(
                Observable.just<CharSequence>(view.et_old_pwd.text),
                Observable.just<CharSequence>(view.et_new_pwd.text),
                Observable.just<CharSequence>(view.et_confirm_new_pwd.text)
            ) { oldPwd, newPwd, confirmPwd ->
                // Shows the first validation error, if any, and tells whether the form is valid
                var valid = false
                if (oldPwd.isEmpty2()) {
                    ToastUtils.showToastRes(R.string.prompt_password)
                } else if (newPwd.isEmpty2()) {
                    ToastUtils.showToastRes(R.string.prompt_new_password)
                } else if (confirmPwd.isEmpty2()) {
                    ToastUtils.showToastRes(R.string.confirm_password)
                } else if (!Regex("[0-9A-Za-z]{6,20}$").matches(confirmPwd.trim())) {
                    ToastUtils.showToast("新密码必须6到20位的数字或字母")
                } else if (newPwd.trim().toString() != confirmPwd.trim().toString()) {
                    ToastUtils.showToastRes(R.string.confirm_password_not_eq)
                } else {
                    ToastUtils.cancelToast()
                    valid = true
                }
                valid
            }
                .filter { it }
                .subscribe { confirm() }
        }
    }

    private fun confirm() {
        lifecycleScope.launch {
            // Only a logged-in user may change the password
            val login = Destination.Login.await()
            if (login.result.isSuccess) {
                // The fields are read again, untrimmed, once the login wait ends.
                viewModel.modifyPassword(view.et_old_pwd.text.toString(), view.et_new_pwd.text.toString())
            }
        }
    }

    class ModifyPwdViewModel : AbsViewModel() {

        /**
         * Private mutable source behind the read-only isSuccess; postValue lets the result be set
         * from any thread.
         */
        private val _isSuccess = MutableLiveData<Boolean>()
        val isSuccess: LiveData<Boolean> get() = _isSuccess

        fun modifyPassword(oldPassword: String, newPassword: String) {
            // Only a success result is handled, so nothing is posted when the change fails.
            callOpt({ AccountRepo.changePassword(oldPassword, newPassword) }) {
                onSuccess {
                    _isSuccess.postValue(true)
                }
            }
        }

    }

}
