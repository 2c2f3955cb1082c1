package com.cyvonix.app.features.contents.analytics

/** A block on the manager's queue and when it was queued. */
internal class QueuedTick(val time: Long, val block: () -> Any?) {
    fun action(time: Long) {
        block()
    }
}
