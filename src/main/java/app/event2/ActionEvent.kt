package app.event2

import com.app.library.arch.EventBus

/**
 * 说明：通用事件，传递参数
 */
data class ActionEvent(val jsonString: String = ""): EventBus.Event
