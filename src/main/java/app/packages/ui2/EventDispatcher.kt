/*
 * Collects owner.events through an EventCollector wrapping block, suspending run while collecting.
 */
package app.packages.ui2

import journaling.ui.EventCollector

class EventDispatcher(
    private val owner: ReminderTimeViewModel,
    private val block: (Any) -> Unit,
) {
    suspend fun run() {
        owner.events.collect(EventCollector(2, block))
    }
}
