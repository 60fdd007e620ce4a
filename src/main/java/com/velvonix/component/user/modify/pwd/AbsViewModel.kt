package com.velvonix.component.user.modify.pwd

import com.app.library.arch.BaseViewModel
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A view model that runs a request and hands its answer to the handlers set in [callOpt].
 */
abstract class AbsViewModel : BaseViewModel() {

    class CallOptions<T> {
        internal var success: (T) -> Unit = {}

        fun onSuccess(block: (T) -> Unit) {
            success = block
        }
    }

    /**
     * Runs [call] in this view model's scope; a failure shows its message and reaches no handler, a cancelled call nothing.
     */
    fun <T> callOpt(call: suspend () -> T, options: CallOptions<T>.() -> Unit) {
        val handlers = CallOptions<T>().apply(options)
        launch {
            val result = try {
                call()
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                Logger.e(e)
                ToastUtils.showToast(e.message)
                return@launch
            }
            handlers.success(result)
        }
    }
}
