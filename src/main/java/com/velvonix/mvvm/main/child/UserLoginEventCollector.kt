/*
 * Handles events collected from a flow. After an 800 ms pause and a debug log, a LoginSuccessEvent
 * queues a showProfile() call on the IMessagePop taken from the scene's Koin container. Every
 * event then rebinds the account to the scene's current user state.
 */
package com.velvonix.mvvm.main.child

import com.velvonix.library.Logger
import com.app.library.arch.EventBus
import com.velvonix.library.arch.app.IMessagePop
import com.velvonix.lib.router.Destination
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class UserLoginEventCollector(
    private val scene: PersonalHeadScene
) : FlowCollector<EventBus.EventBase> {

    override suspend fun emit(value: EventBus.EventBase) {
        // The pause comes before every event, including those that reach the empty else branch.
        delay(800)
        Logger.debug("UserLoginEvent $value")
        when (value) {
            is EventBus.LoginSuccessEvent -> {
                scene.getKoin().get<IMessagePop>()
                    .enqueue(
                        ShowLoginReference(
                            Destination.LegacyHome.LegacyHomeShowProfileDialog
                        )
                    )
            }
            else -> {
                // 不做处理
            }
        }
        /**
         * 以当前用户状态重新设置
         */
        scene.bindAccount(scene.userState)
    }

    /**
     * 加入 IMessagePop 队列，调用 showProfile()
     */
    private class ShowLoginReference(
        private val receiver: Destination.LegacyHome.LegacyHomeShowProfileDialog
    ) : suspend () -> Unit {
        override suspend operator fun invoke() {
            receiver.showProfile()
        }
    }
}
