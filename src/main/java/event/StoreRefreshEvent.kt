package event

import com.app.library.arch.EventBus

/**
 * Asks the store archive pages to reload, e.g. after the store was paid for.
 */
class StoreRefreshEvent : EventBus.Event
