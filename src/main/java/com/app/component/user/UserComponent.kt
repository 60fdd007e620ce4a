/*
 * Provides the user component that CC routes calls to by name. Each time the process comes to the
 * foreground, it makes sure Koin holds a OneKeyUmeng single and hands that instance to
 * IniterCollector. Each call first loads the user Koin module if that has not happened yet. It
 * then matches the action name to a sign scene, a logout or an auto-login, and replies through
 * CC.sendCCResult before onCall returns.
 */
package com.app.component.user

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velvonix.component.user.helper.UserLoginHelper
import com.velvonix.component.user.login.onkey.OneKeyUmeng
import com.velvonix.component.user.sign.SignScene
import com.velvonix.lib.initer.IniterCollector
import com.velvonix.lib.router.Destination
import com.velvonix.library.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import route.util.identity

class UserComponent : IComponent, CoroutineScope by MainScope(), KoinComponent {

    /**
     * The observer is added when the component is constructed, and onStart runs on every process
     * start, not just the first one.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object :
            DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                // The getOrNull check keeps later starts from declaring the module again or
                // registering it with the collector a second time; those starts only log.
                if (getKoin().getOrNull<OneKeyUmeng>() == null) {
                    // 延迟注册OneKeyUmeng模块
                    loadKoinModules(module {
                        single<OneKeyUmeng> {
                            OneKeyUmeng()
                        }
                    })
                    Logger.log("OneKeyUmeng register")
                    // get resolves the single that was just declared, so the collector and Koin
                    // share one instance.
                    get<IniterCollector>().register(get<OneKeyUmeng>())
                } else {
                    Logger.log("OneKeyUmeng has registered...")
                }
            }
        })
    }

    /**
     * Set while the user module is loaded or loading, and reset when a load fails.
     */
    private val initialized = AtomicBoolean(false)

    private fun initModules() {
        // compareAndSet lets only the first onCall load the user module, even across threads.
        // If the load fails, the flag is cleared so a later onCall tries again.
        if (initialized.compareAndSet(false, true)) {
            runCatching {
                loadKoinModules(getUserModule())
            }.onFailure {
                Logger.log("user module load failed: $it")
                initialized.set(false)
            }
        }
    }

    override fun onCall(cc: CC): Boolean {
        initModules()
        // Each branch sends exactly one result with the caller's callId.
        when (cc.actionName) {
            Destination.User2.UserSign.invoke() -> {
                CC.sendCCResult(cc.callId, CCResult.successWithNoKey(SignScene()))
            }

            identity(Destination.User2.UserLoginHelper.getLogoutSync()) -> {
                CC.sendCCResult(cc.callId, CCResult.successWithNoKey(UserLoginHelper.logout()))
            }

            identity(Destination.User2.UserLoginHelper.getInitState()) -> {
                CC.sendCCResult(cc.callId, CCResult.successWithNoKey(UserLoginHelper.autoLogin()))
            }

            else -> {
                // Unknown action names still get a reply, an unsupported-action error, so the
                // caller is never left waiting.
                CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
            }
        }
        // False is returned because every branch above has already sent its result synchronously.
        return false
    }

    /**
     * CC routes calls to this component under this name.
     */
    override fun getName(): String = Destination.User2.invoke()
}
