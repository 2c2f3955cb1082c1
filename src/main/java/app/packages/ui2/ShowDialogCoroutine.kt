/*
 * Runs onEvent for each event-bus event, ignoring its value, and ends only by throwing.
 */
package app.packages.ui2

private suspend fun CompanionViewModel.observeEvents(onEvent: () -> Unit): Nothing {
    eventBus.events.collect { onEvent() }
}
