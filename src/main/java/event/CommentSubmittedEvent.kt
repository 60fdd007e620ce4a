package event

import com.app.library.arch.EventBus

/**
 * Posted after a store comment was sent, so the comment lists reload.
 */
class CommentSubmittedEvent : EventBus.Event
