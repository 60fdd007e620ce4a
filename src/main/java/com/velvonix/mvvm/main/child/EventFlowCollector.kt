/*
 * On every SignSuccessEvent collected, calls refresh() on the scene's view model without reading
 * the event itself.
 */
package com.velvonix.mvvm.main.child

import com.app.library.arch.EventBus
import kotlinx.coroutines.flow.FlowCollector

private class EventFlowCollector(
    private val scene: PersonalHeadScene
) : FlowCollector<EventBus.SignSuccessEvent> {

    override suspend fun emit(value: EventBus.SignSuccessEvent) {
        scene.viewModel.refresh()
    }
}
